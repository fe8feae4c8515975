/*
 * Base GEF edit policy that accepts requests typed "editing" and hands each TableEditingRequest to
 * a subclass's getDirectEditCommand, leaving every other request to AbstractEditPolicy.
 */
package parts.policies;

import designer.request.TableEditingRequest;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;

public abstract class EditingPolicy extends AbstractEditPolicy {

	protected abstract Command getDirectEditCommand(TableEditingRequest edit);

	@Override
	public boolean understandsRequest(Request req) {
		if (req.getType().equals("editing")) {
			return true;
		}
		return super.understandsRequest(req);
	}

	@Override
	public Command getCommand(Request request) {
		// The choice here goes by the request's class, not its type string, so an "editing"
		// request of another class still reaches super.getCommand.
		if (request instanceof TableEditingRequest) {
			return getDirectEditCommand((TableEditingRequest) request);
		}
		return super.getCommand(request);
	}

}
