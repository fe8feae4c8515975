/*
 * A direct-edit request of type "editing" that also carries the table, the row item and the column
 * index of the cell being edited. TableEditingManager reads these to place its text box, then
 * stores the typed value as the direct-edit feature.
 */
package designer.request;

import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class TableEditingRequest extends DirectEditRequest {

	private int position;

	private Table table;

	private TableItem item;

	public TableEditingRequest() {
		super("editing");
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public Table getTable() {
		return table;
	}

	public void setTable(Table table) {
		this.table = table;
	}

	public TableItem getItem() {
		return item;
	}

	public void setItem(TableItem item) {
		this.item = item;
	}

}
