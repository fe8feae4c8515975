/*
 * Maps a table direct edit on a Parameter host to a command that changes either its name or its
 * type. The edited column's position picks the command, and the edited text becomes the new value.
 */
package parts.policies;

import commands.ChangeParameterNameCommand;
import commands.ChangeParameterTypeCommand;

import designer.request.TableEditingRequest;

import org.eclipse.gef.commands.Command;

import vlspec.rules.Parameter;

public class ParameterEditingPolicy extends EditingPolicy {

	@Override
	protected Command getDirectEditCommand(TableEditingRequest edit) {
		Command command = null;
		// Position 1 renames the parameter and 2 changes its type. Any other position leaves the
		// command null, so no change is made.
		switch (edit.getPosition()) {
		case 1:
			ChangeParameterNameCommand nameCommand = new ChangeParameterNameCommand();
			nameCommand.setParameter((Parameter) getHost().getModel());
			nameCommand.setNewName((String) edit.getDirectEditFeature());
			command = nameCommand;
			break;
		case 2:
			ChangeParameterTypeCommand typeCommand = new ChangeParameterTypeCommand();
			typeCommand.setParameter((Parameter) getHost().getModel());
			typeCommand.setNewType((String) edit.getDirectEditFeature());
			command = typeCommand;
		default:
			break;
		}
		return command;
	}

}
