/*
 * GEF edit part base that renders into SWT table widgets instead of figures. A parent whose widget
 * is a Table creates a TableItem for each child, and every part stores itself as its widget's
 * data. refreshVisuals writes the image and text array into the part's TableItem. Widgets travel
 * downward through setWidget, which gives each existing child a fresh item, while removing a child
 * disposes its item. Synchronizer lookups return the model; registration hooks and keys are empty.
 */
package parts;

import designer.parts.ISynchronizerEditPart;
import designer.viewers.ITViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;

public abstract class AbstractTableEditPart extends AbstractEditPart implements
		ITableEditPart, ISynchronizerEditPart {

	protected Widget widget;

	/* コンストラクタ */
	public AbstractTableEditPart(Object model) {

		setModel(model);

	}

	public AbstractTableEditPart() {
		super();
	}

	protected void addChildVisual(EditPart childEditPart, int index) {

		// The local name hides the field; both hold the same widget, read through the getter.
		Widget widget = getWidget();

		TableItem item = null;

		// index add
		if (widget instanceof Table) {

			Table table = (Table) widget;

			item = new TableItem(table, SWT.NONE, index);

		}

		((ITableEditPart) childEditPart).setWidget(item);

	}

	protected final boolean checkTableItem() {

		// True only for a live TableItem, so the setters skip a Table, a disposed widget or a null
		// widget without error.
		return (widget != null && !widget.isDisposed() && !(widget instanceof Table));

	}

	protected void createEditPolicies() {

	}

	/**
	 * Returns null. Subclasses that support DnD should override.
	 */
	public DragTracker getDragTracker(Request req) {
		return null;
	}

	/**
	 * Returns the Image for this EditPart. Subclasses can override to supply an
	 * Image to display in the widget.
	 */
	protected Image getImage() {
		return null;
	}

	/**
	 * Returns the text label for the widget's item. Subclasses can override to
	 * supply a different label.
	 */
	protected String[] getText() {
		return new String[] { getClass().getName() };
	}

	public Widget getWidget() {
		return widget;
	}

	protected void refreshVisuals() {

		setWidgetImage(getImage());

		setWidgetText(getText());

	}

	protected void removeChildVisual(EditPart childEditPart) {

		ITableEditPart tableEditPart = (ITableEditPart) childEditPart;

		// Disposing removes the row from the table; clearing the reference afterwards makes later
		// refreshes skip this part.
		tableEditPart.getWidget().dispose();

		tableEditPart.setWidget(null);

	}

	protected void reorderChild(EditPart editpart, int position) {

		// The superclass removes and re-adds the child's visual, which gives it a new empty
		// TableItem; refresh fills its text again.
		super.reorderChild(editpart, position);
		editpart.refresh();

	}

	@SuppressWarnings("unchecked")
	public void setWidget(Widget widget) {

		List<ITableEditPart> children = getChildren();

		if (widget != null) {

			// Widget data points back to this part, so widget-level code can find the edit part.
			widget.setData(this);

			// Casts to Table, so a non-null widget here must be a Table. Children get appended
			// items in child order and are refreshed to fill them.
			for (int i = 0; i < children.size(); i++) {

				ITableEditPart tep = children.get(i);

				tep.setWidget(new TableItem((Table) widget, SWT.NONE));

				tep.refresh();

			}

		} else {

			// A null widget is passed on to every child, so a whole subtree stops drawing
			// together.
			for (ITableEditPart iTable : children) {

				iTable.setWidget(null);

			}

		}

		this.widget = widget;

	}

	protected final void setWidgetImage(Image image) {

		if (checkTableItem()) {

			((TableItem) getWidget()).setImage(image);

		}

	}

	protected final void setWidgetText(String[] text) {

		if (checkTableItem()) {

			((TableItem) getWidget()).setText(text);

		}

	}

	/**
	 * 
	 * @see designer.parts.ISynchronizerEditPart#getSynchronizerObject()
	 */

	public Object getSynchronizerObject(ITViewer viewer) {

		return getModel();

	}

	/**
	 * 
	 * @see designer.parts.ISynchronizerEditPart#getSecondSynchronizerObject()
	 */

	public Object getSecondSynchronizerObject(ITViewer viewer) {

		return getModel();

	}

	public ITViewer getITViewer() {

		return null;

	}

	public void registerEditPart() {

	}

	public void unregisterEditPart() {

	}

	public List<Object> getKeys() {
		// A new empty list on every call; this part contributes no keys.
		return new ArrayList<Object>();
	}

}
