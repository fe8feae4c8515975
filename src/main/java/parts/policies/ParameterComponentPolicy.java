/*
 * Component policy for a Parameter host. A delete request yields a DeleteParameterCommand for the
 * host's model, and requests typed "candelete" are accepted as well.
 */
package parts.policies;

import designer.command.delete.stable.DeleteParameterCommand;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import vlspec.rules.Parameter;

public class ParameterComponentPolicy extends ComponentEditPolicy {
 
	@Override
	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		DeleteParameterCommand command = new DeleteParameterCommand();
		command.setParameter((Parameter) getHost().getModel());
		return command;
	}
	
	@Override
	public boolean understandsRequest(Request req) {
		// The "candelete" type is claimed here; every other type is left to ComponentEditPolicy to
		// judge.
		if (req.getType().equals("candelete")) {
			return true;
		}
		return super.understandsRequest(req);
	}

}
