/*
 * Base for table edit parts that listen to their EMF model. Activation registers the part as an
 * adapter on the model, and deactivation removes it, so notifyChanged only receives changes while
 * the part is active. notifyChanged does nothing here; subclasses override it to refresh rows or
 * children.
 */
package parts;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

public abstract class AbstractRuleSettingTableEditPart extends
		AbstractTableEditPart implements Adapter {

	protected Object editValue;

	private Notifier target;

	public AbstractRuleSettingTableEditPart(Object model) {

		super(model);

	}

	/*
	 * activateメソッドのオーバーライド
	 */
	public void activate() {

		// The isActive guard stops the adapter from being added twice when activate is called
		// again.
		if (isActive())
			return;

		((Notifier) getModel()).eAdapters().add(this);

		super.activate();
	}

	@Override
	protected void createEditPolicies() {

	}

	/*
	 * deactivateメソッドのオーバーライド
	 */
	public void deactivate() {

		// Mirrors activate: an inactive part has no adapter registered, so there is nothing to
		// remove.
		if (!isActive())
			return;

		((Notifier) getModel()).eAdapters().remove(this);

		super.deactivate();

	}

	/***************************************************************************
	 * Adapter implementation
	 * 
	 * @see org.eclipse.emf.common.notify.Adapterのメソッド
	 **************************************************************************/
	public boolean isAdapterForType(Object type) {

		// Matches only when the requested type is exactly the model's runtime class.
		return type.equals(getModel().getClass());

	}

	public void setTarget(Notifier newTarget) {

		target = newTarget;

	}

	public Notifier getTarget() {

		return target;

	}

	/***************************************************************************
	 * NotificationListener implementation
	 * 
	 **************************************************************************/
	public void notifyChanged(Notification notification) {

	}

}
