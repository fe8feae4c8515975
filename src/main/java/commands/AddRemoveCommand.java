/*
 * An undoable GEF command that takes one element out of a list, puts one into a list, or both.
 * Subclasses call setRemoved and setAdded before the command runs. Undo reverses both steps and
 * puts the removed element back at its old position.
 */
package commands;

import java.util.List;

import org.eclipse.gef.commands.Command;

@SuppressWarnings("unchecked")
public abstract class AddRemoveCommand extends Command {

	private List removeList;

	private Object removed;

	private List addList;

	private Object added;

	private int index;

	public AddRemoveCommand() {
		super();
	}

	public AddRemoveCommand(String label) {
		super(label);
	}

	protected void setRemoved(List list, Object element) {
		removeList = list;
		removed = element;
	}

	protected void setAdded(List list, Object element) {
		addList = list;
		added = element;
	}

	@Override
	public void execute() {
		if (removed != null) {
			// The position is saved so that undo can reinsert at the same place: removing y from
			// [x, y, z] stores 1, and undo puts y back between x and z.
			index = removeList.indexOf(removed);
			removeList.remove(index);
		}
		if (added != null)
			addList.add(added);
	}

	@Override
	public void undo() {
		if (added != null)
			addList.remove(added);
		if (removed != null)
			removeList.add(index, removed);
	}

}
