package parts;

import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.editparts.AbstractEditPart;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Widget;

/**
 * Root of the table viewer. It stores the viewer and the Table widget and hands that same widget
 * to its single contents part, which then creates items for its own children. It never offers an
 * executable command, drag tracker or cell editor.
 */
public class RootTableEditPart extends AbstractEditPart implements
		RootEditPart, ITableEditPart {

	private EditPartViewer viewer;

	private Widget widget;

	private ITableEditPart contents;

	/**
	 * The contents part draws into the whole Table, not into a new item of it.
	 */
	protected void addChildVisual(EditPart childEditPart, int index) {

		((ITableEditPart) childEditPart).setWidget(widget);

	}

	protected void createEditPolicies() {

	}

	public Command getCommand(Request request) {
		return UnexecutableCommand.INSTANCE;
	}

	public EditPart getContents() {
		return contents;
	}

	public DragTracker getDragTracker(Request request) {
		return null;

	}

	public RootEditPart getRoot() {

		return this;

	}

	public EditPartViewer getViewer() {

		return viewer;

	}

	public Widget getWidget() {

		return widget;
	}

	/**
	 * Left empty so that children change only through setContents, never through a model-driven
	 * refresh.
	 */
	protected void refreshChildren() {

	}

	protected void removeChildVisual(EditPart childEditPart) {

		((ITableEditPart) childEditPart).setWidget(null);

	}

	public void setContents(EditPart editpart) {

		// All rows are cleared first, so the old items are gone before the new contents add
		// theirs.
		if (contents != null) {

			if (getWidget() != null) {

				((Table) getWidget()).removeAll();

			}

			removeChild(contents);

		}

		contents = (ITableEditPart) editpart;

		// Index -1 appends; addChildVisual then passes the current widget, which may still be
		// null.
		if (contents != null)

			addChild(contents, -1);

	}

	public void setViewer(EditPartViewer epviewer) {

		viewer = epviewer;

	}

	public void setWidget(Widget w) {

		widget = w;

		// If the widget arrives after the contents, it is passed down now so the rows get built.
		if (contents != null)

			contents.setWidget(w);

	}

	public Object getEditValue(int activeColumn) {
		return null;
	}

	public void setValue(Object obj) {

	}

	public CellEditor getCellEditor(Composite composite) {
		return null;
	}

	public void applyEditorValue() {

	}


}
