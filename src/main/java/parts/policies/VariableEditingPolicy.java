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
		switch (edit.getPosition()) {
		case 1:
			command = new ChangeVariableNameCommand();
			((ChangeVariableNameCommand) command).setVariable((Variable) getHost().getModel());
			((ChangeVariableNameCommand)command).setNewName((String) edit.getDirectEditFeature());
			break;
		case 2:
			command = new ChangeVariableTypeCommand();
			((ChangeVariableTypeCommand) command).setVariable((Variable) getHost().getModel());
			((ChangeVariableTypeCommand)command).setNewType((String) edit.getDirectEditFeature());
		default:
			break;
		}
		return command;
	}

}
