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
		switch (edit.getPosition()) {
		case 1:
			command = new ChangeParameterNameCommand();
			((ChangeParameterNameCommand) command)
					.setParameter((Parameter) getHost().getModel());
			((ChangeParameterNameCommand)command)
			.setNewName((String) edit.getDirectEditFeature());
			break;
		case 2:
			command = new ChangeParameterTypeCommand();
			((ChangeParameterTypeCommand) command)
					.setParameter((Parameter) getHost().getModel());
			((ChangeParameterTypeCommand)command)
			.setNewType((String) edit.getDirectEditFeature());
		default:
			break;
		}
		return command;
	}

}
