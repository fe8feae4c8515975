/*
 * Removes a variable from its rule's variable list; undo reinserts it at the same index.
 */
package designer.command.delete.stable;

import commands.AddRemoveCommand;

import vlspec.rules.Variable;

public class DeleteVariableCommand extends AddRemoveCommand {

	public void setVariable(Variable variable) {
		setRemoved(variable.getRule().getVariable(), variable);
	}

}
