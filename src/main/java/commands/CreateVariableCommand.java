/*
 * Adds one new Variable, preset to type int, to the variable list of the rule given to setRule;
 * undo removes it again.
 */
package commands;

import vlspec.rules.Rule;
import vlspec.rules.Variable;

public class CreateVariableCommand extends AddRemoveCommand {

	private Variable variable = new Variable();

	public CreateVariableCommand() {
		variable.setType("int");
	}

	public void setRule(Rule rule) {
		setAdded(rule.getVariable(), variable);
	}

	public void setName(String name) {
		variable.setName(name);
	}

}
