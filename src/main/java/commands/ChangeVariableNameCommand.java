/*
 * Name-change command whose target element is a rule variable.
 */
package commands;

import vlspec.rules.Variable;

public class ChangeVariableNameCommand extends ChangeNameCommand {

	public void setVariable(Variable variable) {
		element = variable;
	}

}
