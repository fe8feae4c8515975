package parts;

import java.util.LinkedList;
import java.util.List;

import model.NewSetAble;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

import vlspec.rules.Rule;
import vlspec.rules.RulesPackage;

/**
 * Rule-level part of the variable table. Its children are all the rule's variables in list order
 * plus one trailing kind 0 placeholder, refreshed when the rule's variable list changes.
 */
public class VariableRuleSettingTableEditPart extends
		AbstractRuleSettingTableEditPart {

	private NewSetAble setAble;

	public VariableRuleSettingTableEditPart(Object model) {

		super(model);

		// A single placeholder instance is kept, so refreshes reuse its edit part.
		setAble = new NewSetAble(0, (Rule) model);

	}

	public Rule getRule() {

		return (Rule) getModel();

	}

	/**
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */

	protected List getModelChildren() {

		List<EObject> list = new LinkedList<EObject>();

		// Unlike the parameter table, variables are not filtered.
		list.addAll(getRule().getVariable());

		list.add(setAble);

		return list;
	}

	public void notifyChanged(Notification notification) {

		int featureID = notification.getFeatureID(RulesPackage.class);

		switch (featureID) {

		case RulesPackage.RULE__VARIABLE:

			refreshChildren();

			break;

		}

	}

	@Override
	public Object getEditValue(int activeColumn) {
		return null;
	}

}
