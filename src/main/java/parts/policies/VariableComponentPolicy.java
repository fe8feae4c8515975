/*
 * Component policy for a Variable host. A delete request yields a DeleteVariableCommand for the
 * host's model, and requests typed "candelete" are also accepted.
 */
package parts.policies;

import designer.command.delete.stable.DeleteVariableCommand;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

import vlspec.rules.Variable;

public class VariableComponentPolicy extends ComponentEditPolicy {
 
	@Override
	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		DeleteVariableCommand command = new DeleteVariableCommand();
		command.setVariable((Variable) getHost().getModel());
		return command;
	}
	
	@Override
	public boolean understandsRequest(Request req) {
		// Only the "candelete" type is handled here; other types are decided by
		// ComponentEditPolicy.
		if (req.getType().equals("candelete")) {
			return true;
		}
		return super.understandsRequest(req);
	}

}
