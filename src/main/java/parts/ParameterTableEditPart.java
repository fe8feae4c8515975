package parts;

import commands.MoveParameterToVariableCommand;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;

import parts.policies.ParameterComponentPolicy;
import parts.policies.ParameterEditingPolicy;

import vlspec.rules.Parameter;
import vlspec.rules.Rule;

/**
 * Row for a single Parameter: it shows "par", the parameter's name and type, and installs
 * direct-edit and component policies. It handles the "moving parameter to variable" request itself
 * by returning a command that carries this parameter. Other requests and commands go to the
 * superclass handling and the policies.
 */
public class ParameterTableEditPart extends AbstractSetAbleTableEditPart {

	public ParameterTableEditPart(Object model) {

		super(model);

	}

	public Parameter getParameter() {

		return (Parameter) getModel();

	}

	@Override
	protected void createEditPolicies() {

		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE,
				new ParameterEditingPolicy());

		installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new ParameterComponentPolicy());

	}

	public String getKind() {

		return "par";

	}

	public String getName() {

		return getParameter().getName();

	}

	public String getType() {

		return getParameter().getType();

	}

	protected Rule getRule() {

		return getParameter().getRule();

	}

	/**
	 * understandsRequestメソッドのオーバーライド
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#understandsRequest(org.eclipse.gef.Request)
	 */

	public boolean understandsRequest(Request req) {

		// Claiming the request type here makes the part accept it even though no installed policy
		// handles it.
		if (req.getType().equals("moving parameter to variable")) {

			return true;

		} else {

			return super.understandsRequest(req);

		}

	}

	/**
	 * 
	 * @see org.eclipse.gef.EditPart#getCommand(org.eclipse.gef.Request)
	 */

	public Command getCommand(Request request) {

		if (request.getType().equals("moving parameter to variable")) {

			// Builds the command directly instead of asking edit policies; the request type string
			// is passed on as the command id.
			return getMoveCommmand("moving parameter to variable");

		} else {

			return super.getCommand(request);

		}

	}

	private Command getMoveCommmand(String id) {

		MoveParameterToVariableCommand command = new MoveParameterToVariableCommand(
				id);

		// The command only needs the parameter; its owning rule is reached from it.
		command.setParameter(getParameter());

		return command;

	}

}
