/*
 * Turns a variable into a new parameter with the same name and type. The rule is read before
 * execute, while the variable is still contained in it, because removal clears that link.
 */
package commands;

import vlspec.rules.Parameter;
import vlspec.rules.Variable;

public class MoveVariableToParameterCommand extends AddRemoveCommand {

	public MoveVariableToParameterCommand(String label) {
		super(label);
	}

	public void setVariable(Variable variable) {
		Parameter parameter = new Parameter();
		parameter.setName(variable.getName());
		parameter.setType(variable.getType());
		setRemoved(variable.getRule().getVariable(), variable);
		setAdded(variable.getRule().getParameter(), parameter);
	}

}
