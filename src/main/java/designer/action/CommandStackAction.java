/*
 * One class serves as undo or redo, chosen by the flag. Run moves the shared stack in that
 * direction. As a stack listener, it recomputes its enabled state after every change to the stack.
 */
package designer.action;

import java.util.EventObject;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.actions.ActionFactory;

public class CommandStackAction extends Action implements CommandStackListener {

	private final CommandStack commandStack;

	private final boolean undo;

	public CommandStackAction(CommandStack commandStack, boolean undo) {
		super(undo ? "Undo" : "Redo");
		setId(undo ? ActionFactory.UNDO.getId() : ActionFactory.REDO.getId());
		this.commandStack = commandStack;
		this.undo = undo;
		commandStack.addCommandStackListener(this);
		// This sets the initial enabled state, because no stack event has fired yet; the event
		// argument is not read.
		commandStackChanged(null);
	}

	public void commandStackChanged(EventObject event) {
		setEnabled(undo ? commandStack.canUndo() : commandStack.canRedo());
	}

	@Override
	public void run() {
		if (undo)
			commandStack.undo();
		else
			commandStack.redo();
	}

}
