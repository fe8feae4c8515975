/*
 * The delete form of the selection-driven action. It sends one group REQ_DELETE request that lists
 * every selected part, but asks only parts that understand a "candelete" request for a command.
 */
package designer.action;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.ui.actions.ActionFactory;

public class DeleteAction extends MoveVPAction {

	public DeleteAction(CommandStack commandStack) {
		// The id is the workbench delete id, so the registry and the context menu find this action
		// under ActionFactory.DELETE.
		super(commandStack, ActionFactory.DELETE.getId());
		setText("Delete");
	}

	@Override
	protected Request createRequest() {
		GroupRequest request = new GroupRequest(RequestConstants.REQ_DELETE);
		request.setEditParts(selectedParts);
		return request;
	}

	@Override
	protected boolean understands(EditPart part, Request request) {
		return part.understandsRequest(new Request("candelete"));
	}

}
