/*
 * Holds the command stack, action registry and key handler that both rule-setting pages share, and
 * hands each of them out through getAdapter. The constructor registers two move actions, undo,
 * redo and delete, and all of them execute on the one stack. It also binds the Delete key to the
 * delete action. Selection changes reported to the synchronizer are forwarded to the delete
 * action, so its enabled state follows the selection in either viewer.
 */
package designer;

import designer.action.CommandStackAction;
import designer.action.DeleteAction;
import designer.action.MoveVPAction;

import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;

public class VlspecTreeEditor {

	private final CommandStack commandStack = new CommandStack();

	private final ActionRegistry actionRegistry = new ActionRegistry();

	private final KeyHandler keyHandler = new KeyHandler();

	private final DeleteAction deleteAction = new DeleteAction(commandStack);

	// the delete action is shared by both viewers; each page hooks its own move action to its viewer
	private final SelectionSynchronizer selectionSynchronizer = new SelectionSynchronizer() {
		@Override
		public void selectionChanged(SelectionChangedEvent event) {
			super.selectionChanged(event);
			deleteAction.selectionChanged(event);
		}
	};

	public VlspecTreeEditor() {
		// The ids double as labels; RuleDefinitionMenuProvider and the tests look the actions up
		// by these exact strings.
		actionRegistry.registerAction(new MoveVPAction(commandStack, "moving parameter to variable"));
		actionRegistry.registerAction(new MoveVPAction(commandStack, "moving variable to parameter"));
		actionRegistry.registerAction(new CommandStackAction(commandStack, true));
		actionRegistry.registerAction(new CommandStackAction(commandStack, false));
		actionRegistry.registerAction(deleteAction);
		// This matches a key press whose character is SWT.DEL and whose key code is 127, with no
		// modifier keys.
		keyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), deleteAction);
	}

	public Object getAdapter(Class<?> type) {
		if (type == ActionRegistry.class)
			return actionRegistry;
		if (type == KeyHandler.class)
			return keyHandler;
		if (type == CommandStack.class)
			return commandStack;
		return null;
	}

	public SelectionSynchronizer getSelectionSynchronizer() {
		return selectionSynchronizer;
	}

}
