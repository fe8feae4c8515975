/*
 * A selection-driven action. Each selection change stores the selected edit parts and enables the
 * action only if their combined command can execute. Run builds the command again from the stored
 * parts and executes it on the shared stack. By default the request type is the action id, so a
 * part takes part by understanding that id; subclasses change the request and the filter.
 */
package designer.action;

import java.util.Collections;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;

public class MoveVPAction extends Action implements ISelectionChangedListener {

	private final CommandStack commandStack;

	protected List<?> selectedParts = Collections.EMPTY_LIST;

	public MoveVPAction(CommandStack commandStack, String id) {
		super(id);
		setId(id);
		this.commandStack = commandStack;
		// The action starts disabled until the first selection event arrives.
		setEnabled(false);
	}

	public void selectionChanged(SelectionChangedEvent event) {
		selectedParts = ((IStructuredSelection) event.getSelection()).toList();
		setEnabled(getCommand().canExecute());
	}

	protected Request createRequest() {
		return new Request(getId());
	}

	protected boolean understands(EditPart part, Request request) {
		return part.understandsRequest(request);
	}

	protected Command getCommand() {
		Request request = createRequest();
		CompoundCommand command = new CompoundCommand();
		for (Object part : selectedParts) {
			if (understands((EditPart) part, request))
				command.add(((EditPart) part).getCommand(request));
		}
		// unwrap returns the single command when only one part answered, and a command that cannot
		// execute when none did, which keeps the action disabled.
		return command.unwrap();
	}

	@Override
	public void run() {
		commandStack.execute(getCommand());
	}

}
