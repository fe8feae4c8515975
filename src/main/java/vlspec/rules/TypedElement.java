/*
 * Base of parameters and variables: a name and a type. Each setter sends an EMF SET notification
 * carrying the old and new value when notification is required. getRule returns the containing
 * Rule, or null while the element sits in neither of a rule's lists.
 */
package vlspec.rules;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public abstract class TypedElement extends EObjectImpl {

	private String name;

	private String type;

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.TYPED_ELEMENT__NAME, oldName, name));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.TYPED_ELEMENT__TYPE, oldType, type));
	}

	public Rule getRule() {
		return (Rule) eContainer();
	}

}
