/*
 * Removes a parameter from its rule's parameter list; undo reinserts it at the same index.
 */
package designer.command.delete.stable;

import commands.AddRemoveCommand;

import vlspec.rules.Parameter;

public class DeleteParameterCommand extends AddRemoveCommand {

	public void setParameter(Parameter parameter) {
		setRemoved(parameter.getRule().getParameter(), parameter);
	}

}
