/*
 * Turns a parameter into a new variable with the same name and type. The rule is read while the
 * parameter is still contained, because removing it from the containment list clears that link.
 */
package commands;

import vlspec.rules.Parameter;
import vlspec.rules.Variable;

public class MoveParameterToVariableCommand extends AddRemoveCommand {

	public MoveParameterToVariableCommand(String label) {
		super(label);
	}

	public void setParameter(Parameter parameter) {
		Variable variable = new Variable();
		variable.setName(parameter.getName());
		variable.setType(parameter.getType());
		setRemoved(parameter.getRule().getParameter(), parameter);
		setAdded(parameter.getRule().getVariable(), variable);
	}

}
