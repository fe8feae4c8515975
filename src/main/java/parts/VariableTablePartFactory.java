package parts;

import model.NewSetAble;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

import vlspec.rules.Rule;
import vlspec.rules.Variable;

/**
 * Maps variable-table models to edit parts: a Rule becomes the rule-setting part, a Variable a
 * row, and a NewSetAble the placeholder row; any other model gives null.
 */
public class VariableTablePartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {

		if (model instanceof Rule) {

			return new VariableRuleSettingTableEditPart(model);

		} else if (model instanceof Variable) {

			return new VariableTableEditPart(model);

		} else if (model instanceof NewSetAble) {

			return new NewSetAbleTableEditPart(model);
		}

		return null;

	}

}
