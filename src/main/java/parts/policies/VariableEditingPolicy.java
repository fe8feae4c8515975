/*
 * Maps a table direct edit on a Variable host to a command that renames it or changes its type.
 * The column position chooses the command, and the edited text is the new value.
 */
package parts.policies;

import commands.ChangeVariableNameCommand;
import commands.ChangeVariableTypeCommand;

import designer.request.TableEditingRequest;

import org.eclipse.gef.commands.Command;

import vlspec.rules.Variable;

public class VariableEditingPolicy extends EditingPolicy {

	@Override
	protected Command getDirectEditCommand(TableEditingRequest edit) {
		Command command = null;
		// Position 1 gives a rename and 2 a type change; any other position returns null, so no
		// command runs.
		switch (edit.getPosition()) {
		case 1:
			ChangeVariableNameCommand nameCommand = new ChangeVariableNameCommand();
			nameCommand.setVariable((Variable) getHost().getModel());
			nameCommand.setNewName((String) edit.getDirectEditFeature());
			command = nameCommand;
			break;
		case 2:
			ChangeVariableTypeCommand typeCommand = new ChangeVariableTypeCommand();
			typeCommand.setVariable((Variable) getHost().getModel());
			typeCommand.setNewType((String) edit.getDirectEditFeature());
			command = typeCommand;
		default:
			break;
		}
		return command;
	}

}
