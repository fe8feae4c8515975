package parts;

import org.eclipse.gef.EditPart;
import org.eclipse.swt.widgets.Widget;

/**
 * Table counterpart of an edit part: the SWT widget it draws into and per-column edit values.
 */
public interface ITableEditPart extends EditPart {

	public Widget getWidget();

	public void setWidget(Widget widget);

	public Object getEditValue(int activeColumn);
}
