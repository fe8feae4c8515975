/*
 * Type cell editor with only the base check, which refuses an empty value.
 */
package editingmanager;

import parts.AbstractSetAbleTableEditPart;

public class TypeEditingManager extends TableEditingManager {

	public TypeEditingManager(AbstractSetAbleTableEditPart part) {
		super(part);
	}

}
