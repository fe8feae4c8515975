/*
 * Turns a direct edit on a NewSetAble model into a create command. The model's kind decides
 * whether a variable or a parameter is created. Either command is bound to the model's rule and
 * named with the text the user typed.
 */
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
		Command command = null;
		// The host's model must be a NewSetAble, or this cast throws ClassCastException.
		NewSetAble setAble = (NewSetAble) getHost().getModel();
		// kind 0 creates a variable, kind 1 a parameter
		switch (setAble.getKind()) {
		case 0:
			CreateVariableCommand createVariable = new CreateVariableCommand();
			createVariable.setRule(setAble.getRule());
			createVariable.setName((String) edit.getDirectEditFeature());
			command = createVariable;
			break;
		case 1:
			CreateParameterCommand createParameter = new CreateParameterCommand();
			createParameter.setRule(setAble.getRule());
			createParameter.setName((String) edit.getDirectEditFeature());
			command = createParameter;
			break;
		// Any kind other than 0 or 1 leaves the command null, so the edit produces no command.
		default: break;
		}
		
		return command;
		
	}

	

}
