package parts;

import commands.MoveVariableToParameterCommand;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;

import parts.policies.VariableComponentPolicy;
import parts.policies.VariableEditingPolicy;

import vlspec.rules.Rule;
import vlspec.rules.Variable;

/**
 * Row for a single Variable: it shows "var", the variable's name and type, and installs
 * direct-edit and component policies. It handles the "moving variable to parameter" request itself
 * by returning a command that carries this variable. Other requests and commands go to the
 * superclass handling and the policies.
 */
public class VariableTableEditPart extends AbstractSetAbleTableEditPart {

	public VariableTableEditPart(Object model) {

		super(model);

	}

	public Variable getVariable() {

		return (Variable) getModel();

	}

	@Override
	protected void createEditPolicies() {

		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE,
				new VariableEditingPolicy());

		installEditPolicy(EditPolicy.COMPONENT_ROLE,
				new VariableComponentPolicy());

	}

	public String getKind() {

		return "var";

	}

	public String getName() {

		return getVariable().getName();

	}

	public String getType() {

		return getVariable().getType();

	}

	protected Rule getRule() {

		return getVariable().getRule();

	}

	/**
	 * understandsRequestメソッドのオーバーライド
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#understandsRequest(org.eclipse.gef.Request)
	 */

	public boolean understandsRequest(Request req) {

		// Claiming the request type here makes the part accept it even though no installed policy
		// handles it.
		if (req.getType().equals("moving variable to parameter")) {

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

		if (request.getType().equals("moving variable to parameter")) {

			// Builds the command directly instead of asking edit policies; the request type string
			// is passed on as the command id.
			return getMoveCommmand("moving variable to parameter");

		} else {

			return super.getCommand(request);

		}

	}

	private Command getMoveCommmand(String id) {

		MoveVariableToParameterCommand command = new MoveVariableToParameterCommand(
				id);

		// The command only needs the variable; its owning rule is reached from it.
		command.setVariable(getVariable());

		return command;

	}

}
