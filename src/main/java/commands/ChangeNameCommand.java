/*
 * Undoable rename of a TypedElement that a subclass stores in element; execute saves the current
 * name first so that undo can write it back.
 */
package commands;

import org.eclipse.gef.commands.Command;

import vlspec.rules.TypedElement;

public abstract class ChangeNameCommand extends Command {

	protected TypedElement element;

	private String newName;

	private String oldName;

	public void setNewName(String newName) {
		this.newName = newName;
	}

	@Override
	public void execute() {
		oldName = element.getName();
		element.setName(newName);
	}

	@Override
	public void undo() {
		element.setName(oldName);
	}

}
