package parts;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import model.NewSetAble;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;

import vlspec.rules.Parameter;
import vlspec.rules.Rule;
import vlspec.rules.RulesPackage;

/**
 * Rule-level part of the parameter table. Its children are the rule's parameters with an empty
 * symbol, followed by one kind 1 placeholder, and a change to the rule's parameter list rebuilds
 * the rows.
 */
public class ParameterRuleSettingTableEditPart extends
		AbstractRuleSettingTableEditPart {

	private NewSetAble setAble;

	public ParameterRuleSettingTableEditPart(Object model) {

		super(model);

		// Created once, so every refreshChildren returns the same placeholder object and its
		// existing edit part is kept.
		setAble = new NewSetAble(1, (Rule) model);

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

		for (Iterator<Parameter> it = getRule().getParameter().iterator(); it
				.hasNext();) {

			Parameter par = it.next();

			// Parameters with a non-empty symbol are left out of this table.
			if (par.getSymbol().isEmpty()) {
				list.add(par);
			}

		}

		// Appended last so the "new" row always sits below the real rows.
		list.add(setAble);

		return list;

	}

	public void notifyChanged(Notification notification) {

		int featureID = notification.getFeatureID(RulesPackage.class);

		switch (featureID) {

		case RulesPackage.RULE__PARAMETER:

			// Reconciles child parts against getModelChildren, adding, removing or reordering
			// rows.
			refreshChildren();

			break;

		}

	}

	@Override
	public Object getEditValue(int activeColumn) {
		return null;
	}

}
