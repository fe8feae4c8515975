/*
 * Type-change command whose target element is a rule variable.
 */
package commands;

import vlspec.rules.Variable;

public class ChangeVariableTypeCommand extends ChangeTypeCommand {

	public void setVariable(Variable variable) {
		element = variable;
	}

}
