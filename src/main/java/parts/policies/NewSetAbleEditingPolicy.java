package parts.policies;

import commands.CreateVariableCommand;

import designer.command.designer.CreateParameterCommand;
import designer.request.TableEditingRequest;

import model.NewSetAble;

import org.eclipse.gef.commands.Command;

public class NewSetAbleEditingPolicy extends EditingPolicy {


	public NewSetAbleEditingPolicy() 
	{
		super();
	}
	
	@Override
	protected Command getDirectEditCommand(TableEditingRequest edit) {
		Object o = null;
		NewSetAble setAble = (NewSetAble) getHost().getModel();
		// kind 0 creates a variable, kind 1 a parameter
		switch (setAble.getKind()) {
		case 0:
			o = new CreateVariableCommand();
			((CreateVariableCommand) o).setRule(((NewSetAble) getHost().getModel()).getRule());
			((CreateVariableCommand) o).setName((String) edit.getDirectEditFeature());
			break;
		case 1:
			o = new CreateParameterCommand();
			((CreateParameterCommand) o).setRule(((NewSetAble) getHost().getModel()).getRule());
			((CreateParameterCommand) o).setName((String) edit.getDirectEditFeature());
			break;
		default: break;
		}
		
		return (Command) o;
		
	}

	

}
