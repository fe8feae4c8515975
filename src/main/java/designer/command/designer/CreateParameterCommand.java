/*
 * Adds one new Parameter, preset to type int, to the parameter list of the rule passed to setRule;
 * setName names it, and undo removes it.
 */
package designer.command.designer;

import commands.AddRemoveCommand;

import vlspec.rules.Parameter;
import vlspec.rules.Rule;

public class CreateParameterCommand extends AddRemoveCommand {

	private Parameter parameter = new Parameter();

	public CreateParameterCommand() {
		parameter.setType("int");
	}

	public void setRule(Rule rule) {
		setAdded(rule.getParameter(), parameter);
	}

	public void setName(String name) {
		parameter.setName(name);
	}

}
