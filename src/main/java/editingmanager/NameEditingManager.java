/*
 * Name cell editor that also refuses a name already held by another parameter or variable of the
 * same rule, then applies the base emptiness check.
 */
package editingmanager;

import java.util.ArrayList;
import java.util.List;

import parts.AbstractSetAbleTableEditPart;

import vlspec.rules.Rule;
import vlspec.rules.TypedElement;

public class NameEditingManager extends TableEditingManager {

	private final Rule rule;

	public NameEditingManager(AbstractSetAbleTableEditPart part, Rule rule) {
		super(part);
		this.rule = rule;
	}

	@Override
	protected String check(String value) {
		List<TypedElement> used = new ArrayList<TypedElement>(rule.getParameter());
		used.addAll(rule.getVariable());
		for (TypedElement element : used) {
			// The element being edited is skipped, so entering its current name again passes: for
			// parameter a, entering "a" passes.
			if (element != part.getModel() && value.equals(element.getName()))
				return "The name " + value + " is already used in the rule.";
		}
		return super.check(value);
	}

}
