/*
 * Manages an inline text box over one table cell; setRequest must be called before show. Show
 * places the box at the request's item and column, filled with the part's current value. Enter
 * applies the text: it is checked, the verdict goes to the viewer's status area, and if accepted
 * the value becomes the request's direct-edit feature. The part's command for the request then
 * runs on the edit domain's stack. Escape or loss of focus discards the text.
 */
package editingmanager;

import designer.request.TableEditingRequest;

import editors.RuleSettingViewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

import parts.AbstractSetAbleTableEditPart;

public abstract class TableEditingManager implements Listener {

	protected final AbstractSetAbleTableEditPart part;

	private TableEditingRequest request;

	private TableEditor editor;

	private Text text;

	public TableEditingManager(AbstractSetAbleTableEditPart part) {
		this.part = part;
	}

	public void setRequest(TableEditingRequest request) {
		this.request = request;
	}

	public void show() {
		editor = new TableEditor(request.getTable());
		editor.grabHorizontal = true;
		text = new Text(request.getTable(), SWT.NONE);
		text.setText((String) part.getEditValue(request.getPosition()));
		text.selectAll();
		text.addListener(SWT.DefaultSelection, this);
		text.addListener(SWT.Traverse, this);
		text.addListener(SWT.FocusOut, this);
		editor.setEditor(text, request.getItem(), request.getPosition());
		text.setFocus();
	}

	public void handleEvent(Event event) {
		// A Traverse event other than Escape, such as Tab, is ignored.
		if (event.type == SWT.DefaultSelection)
			apply(text.getText());
		else if (event.type == SWT.FocusOut || event.detail == SWT.TRAVERSE_ESCAPE)
			bringDown();
	}

	/**
	 * Returns why the value is refused, or null if it is accepted.
	 */
	protected String check(String value) {
		// The message uses the column header: a column headed name gives "The name must not be
		// empty."
		if (value.isEmpty())
			return "The " + request.getTable().getColumn(request.getPosition()).getText() + " must not be empty.";
		return null;
	}

	private void apply(String value) {
		RuleSettingViewer viewer = (RuleSettingViewer) part.getViewer();
		String error = check(value);
		// This is called on success too, so an accepted value replaces any earlier refusal
		// message.
		viewer.setErrorMessage(error);
		if (error != null)
			return;
		request.setDirectEditFeature(value);
		bringDown();
		viewer.getEditDomain().getCommandStack().execute(part.getCommand(request));
	}

	public void bringDown() {
		if (text != null) {
			// text is cleared before dispose, so any handleEvent reentry during disposal finds it
			// null and does not dispose twice.
			Text old = text;
			text = null;
			old.dispose();
			editor.dispose();
		}
	}

}
