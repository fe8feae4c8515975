/*
 * Undoable retyping of a TypedElement that a subclass stores in element; execute saves the current
 * type first so that undo can restore it.
 */
package commands;

import org.eclipse.gef.commands.Command;

import vlspec.rules.TypedElement;

public abstract class ChangeTypeCommand extends Command {

	protected TypedElement element;

	private String newType;

	private String oldType;

	public void setNewType(String newType) {
		this.newType = newType;
	}

	@Override
	public void execute() {
		oldType = element.getType();
		element.setType(newType);
	}

	@Override
	public void undo() {
		element.setType(oldType);
	}

}
