package parts;

import model.LayoutContainer;
import model.NewSetAble;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

import vlspec.rules.Parameter;
import vlspec.rules.Rule;

/**
 * Maps parameter-table models to edit parts: a Rule becomes the rule-setting part, a Parameter a
 * row, and a NewSetAble the placeholder row. The layout container argument is not used.
 */
public class ParameterTablePartFactory implements EditPartFactory {

	public ParameterTablePartFactory(LayoutContainer layoutModel) {

	}

	public EditPart createEditPart(EditPart context, Object model) {

		if (model instanceof Rule) {

			return new ParameterRuleSettingTableEditPart(model);

		} else if (model instanceof Parameter) {

			return new ParameterTableEditPart(model);

		} else if (model instanceof NewSetAble) {

			return new NewSetAbleTableEditPart(model);
		}

		// Any other model yields null.
		return null;

	}

}
