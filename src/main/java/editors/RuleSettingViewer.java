/*
 * Shows GEF edit parts in a three-column SWT table instead of a graphical canvas. createControl
 * builds the table, and hookControl wires it up. EventDispatcher forwards raw mouse, key, focus
 * and track events to the edit domain, and a table selection listener turns row selection into
 * viewer selection. fireSelectionChanged pushes viewer selection back into the table, and the
 * ignore flag stops the two directions from echoing. A left click also works out which column was
 * hit and sends a TableEditingRequest to that row's edit part. Lookup, selection and editing all
 * treat each TableItem's data as its edit part.
 */
package editors;

import designer.request.TableEditingRequest;
import designer.viewers.ITViewer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.parts.AbstractEditPartViewer;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;

import parts.ITableEditPart;
import parts.RootTableEditPart;

public class RuleSettingViewer extends AbstractEditPartViewer implements ITViewer {
	/**
	 * Set only while a selection that came from the table is pushed into the viewer, so
	 * showSelectionInTable does not write it back.
	 */
	private boolean ignore = false;
	private Map<Object,EditPart> map;// 渲染器和编辑部件关联的数据
	private Table table;
	/**
	 * Null until the hosting page passes one in makeContributions; until then error messages are
	 * dropped.
	 */
	private IStatusLineManager statusLineManager;
	
	public void setErrorMessage(String errorMessage){
		if(statusLineManager != null){
			statusLineManager.setErrorMessage(errorMessage);
		}
	}
	public void setStatusLineManager(IStatusLineManager manager) {
		statusLineManager = manager;		
	}
	
	class EventDispatcher
	implements MouseListener,MouseMoveListener,KeyListener,MouseTrackListener,FocusListener
	{
		/**
		 * Any of the first three mouse buttons; used to tell a drag from a plain move.
		 */
		protected static final int ANY_BUTTON = SWT.BUTTON1 | SWT.BUTTON2 | SWT.BUTTON3;
		
		public void keyPressed(KeyEvent event) {
			getEditDomain().keyDown(event,RuleSettingViewer.this);
		}
		
		public void keyReleased(KeyEvent event) {
			getEditDomain().keyUp(event,RuleSettingViewer.this);
		}
		
		public void mouseDoubleClick(MouseEvent me){
			getEditDomain().mouseDoubleClick(me,RuleSettingViewer.this);
		}
		
		public void mouseDown(MouseEvent me){
			// The edit domain always sees the press, but the column and edit handling below runs
			// only for the left button.
			getEditDomain().mouseDown(me,RuleSettingViewer.this);
			if (me.button !=1) return;
			if(table != null){
				// Row at the click point, or null when the click is below the last row.
				TableItem tie = table.getItem(new org.eclipse.swt.graphics.Point(me.x,me.y));
				if(tie != null){
					// find the column under the mouse; -1 if none
					Rectangle rect = tie.getBounds(0);
					// Bounds are tested inclusively on both edges, column 0 first. With column 0
					// at x 0, width 100, and column 1 starting at x 100, a click at x 100 counts
					// as column 0 and a click at x 150 counts as column 1.
					if(me.x >=rect.x && me.y >= rect.y && me.x <= rect.width + rect.x && me.y <= rect.height + rect.y){
						activeColumn = 0;
					}else{
						rect = tie.getBounds(1);
						if(me.x >=rect.x && me.y >= rect.y && me.x <= rect.width + rect.x && me.y <= rect.height + rect.y){
							activeColumn = 1;
						}else{
							rect = tie.getBounds(2);
							if(me.x >=rect.x && me.y >= rect.y && me.x <= rect.width + rect.x && me.y <= rect.height + rect.y){
								activeColumn = 2;
							}else{
								activeColumn = -1;
							}
						}
					}
					
					// activeColumn must be set before this call, because handleSelect copies it
					// into the request.
					handleSelect(tie);
				}
			}
		}
		
		public void mouseEnter(MouseEvent me){
			getEditDomain().viewerEntered(me,RuleSettingViewer.this);
		}
		
		public void mouseExit(MouseEvent me){
			getEditDomain().viewerExited(me,RuleSettingViewer.this);
		}
		
		public void mouseHover(MouseEvent me){
			getEditDomain().mouseHover(me,RuleSettingViewer.this);
		}
		
		public void mouseMove(MouseEvent me){
			// Movement with any button held is reported as a drag; otherwise it is a plain move.
			if((me.stateMask & ANY_BUTTON) != 0)
				getEditDomain().mouseDrag(me,RuleSettingViewer.this);
			else
				getEditDomain().mouseMove(me,RuleSettingViewer.this);
		}
		public void mouseUp(MouseEvent me) {
			getEditDomain().mouseUp(me,RuleSettingViewer.this);
		}
		
		public void focusGained(FocusEvent event) {
			getEditDomain().focusGained(event,RuleSettingViewer.this);
		}
		
		public void focusLost(FocusEvent event) {
			getEditDomain().focusLost(event,RuleSettingViewer.this);
		}
	
	}
	private EventDispatcher dispatcher = new EventDispatcher();
	/**
	 * Column of the last left click inside a row. The value is 0, 1 or 2, or -1 when no column's
	 * bounds held the point; it starts at 0.
	 */
	private int activeColumn = 0;
	public RuleSettingViewer(EditDomain dom) {
		super();
		// The root part is given the table as its widget in hookControl and loses it in
		// unhookControl.
		RootTableEditPart rep = new RootTableEditPart();
		setRootEditPart(rep);
		setEditDomain(dom);
	}
	
	private void handleSelect(TableItem selection) {
		Object object = selection.getData();
		// Rows whose data is not an ITableEditPart get no request.
		if(object instanceof ITableEditPart){
			// The request carries the hit column, the table and the row, so the edit part can tell
			// which cell was clicked.
			TableEditingRequest request = new TableEditingRequest();
			request.setPosition(activeColumn);
			request.setTable(this.table);
			request.setItem(selection);
			((ITableEditPart)object).performRequest(request);
		}
	}
	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#createControl(Composite)
	 */
	public Control createControl(Composite parent) {
		// MULTI allows several rows at once, matching the multi-part selection built in
		// hookControl. FULL_SELECTION highlights whole rows.
		table = new Table(parent,SWT.MULTI|SWT.H_SCROLL|SWT.V_SCROLL|SWT.FULL_SELECTION);
		table.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		table.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
		// The first column has no header text. No column is given a width here; the resize
		// listener below sizes them.
		TableColumn tableColumn = new TableColumn(table, SWT.NONE);
		tableColumn.setMoveable(false);
		table.showColumn(tableColumn);
		tableColumn = new TableColumn(table, SWT.NONE);
		tableColumn.setText("name");
		tableColumn.setMoveable(false);
		table.showColumn(tableColumn);
		tableColumn = new TableColumn(table, SWT.NONE);
		tableColumn.setText("type");
		tableColumn.setMoveable(false);
		table.showColumn(tableColumn);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.addControlListener(new ControlAdapter(){
			public void controlResized(ControlEvent e) {
				Rectangle area = table.getClientArea();
				TableColumn[] columns = table.getColumns();
				// Sizes the columns once, on the first resize where the table has a positive width
				// and column 0 still has zero width: 20%, 40%, and the rest less 4 pixels. A width
				// of 500 gives 100, 200 and 196. The listener then removes itself, so later manual
				// resizing is left alone.
				if(area.width > 0) {
					if(columns[0].getWidth() == 0){
						columns[0].setWidth(area.width * 20 / 100);
						columns[1].setWidth(area.width * 40 / 100);
						columns[2].setWidth(area.width - columns[0].getWidth() - columns[1].getWidth() - 4);
						table.removeControlListener(this);
					}
				}
			}
		});
		// Records the table as the viewer's control; getControl, hookControl and the lookup
		// methods all work on it.
		this.setControl(table);
		return table;
	}

	public EditPart findObjectAtExcluding(Point pt, Collection exclude, Conditional condition) {
		if(getControl() == null)
			return null;
		Table table = (Table)getControl();
		Rectangle area = table.getClientArea();
		// Points outside the client area give no part.
		if(pt.x < 0 || pt.y < 0 || pt.x >= area.width || pt.y >= area.height)
			return null;
		EditPart result = null;
		TableItem tie = table.getItem(new org.eclipse.swt.graphics.Point(pt.x,pt.y));
		// A row's data is taken as its edit part. Empty space below the rows falls back to the
		// table's own data.
		if(tie != null)
			result = (EditPart)tie.getData();
		 else
			result = (EditPart)table.getData();
		// Walks up from the hit part, itself included, to the first part that passes the condition
		// (a null condition passes all) and is not in exclude. exclude must not be null. Returns
		// null when the walk passes the root.
		while(result != null){
			if(condition == null || condition.evaluate(result)){
				if(!exclude.contains(result))
					return result;
			} 
			result = result.getParent();
		}
		return null;
	}
	
	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#fireSelectionChanged()
	 */
	protected void fireSelectionChanged() {
		// Listeners are told first, then the table is brought in line with the new selection.
		super.fireSelectionChanged();
		showSelectionInTable();
	}

	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#hookControl()
	 */
	protected void hookControl() {
		if(getControl() == null){
			return;
		}
		Table table = (Table)getControl();
		// One dispatcher object serves all five listener kinds.
		table.addFocusListener(dispatcher);
		table.addMouseListener(dispatcher);
		table.addMouseMoveListener(dispatcher);
		table.addKeyListener(dispatcher);
		table.addMouseTrackListener(dispatcher);
		
		
		table.addSelectionListener(new SelectionListener(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem[] ties = table.getSelection();
				Object[] newSelection = new Object[ties.length];
				for(int i =0; i < ties.length; i++){
					newSelection[i] = ties[i].getData();
				}
				// ignore is raised around setSelection so the resulting fireSelectionChanged does
				// not reselect the same rows in the table.
				ignore = true;
				setSelection(new StructuredSelection(newSelection));
				ignore = false;
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection, such as a double-click or Enter, is handled the same as a
				// plain selection.
				widgetSelected(e);
			}
			
		});
		
		// The root edit part must implement ITableEditPart. It receives the table as its widget
		// before the superclass hooks the control.
		ITableEditPart tep = (ITableEditPart)getRootEditPart();
		tep.setWidget(table);
		super.hookControl();
	}
	public void reveal(EditPart part) {
		// Only parts backed by a TableItem can be scrolled into view; anything else is ignored.
		if(!(part instanceof ITableEditPart))
			return;
		ITableEditPart tablePart = (ITableEditPart)part;
		Table table = (Table)getControl();
		Widget widget = tablePart.getWidget();
		if(widget instanceof TableItem)
			table.showItem((TableItem)widget);
	}
	private void showSelectionInTable() {
		// Skipped while the change came from the table itself, or when there is no live table.
		if(ignore || getControl() == null || getControl().isDisposed())
			return;
		List selection = getSelectedEditParts();
		Table table = (Table)getControl();
		List tableParts = new ArrayList();
		for(int i = 0; i < selection.size(); i++){
			// Each selected part is cast to ITableEditPart, so every selectable part must
			// implement it. Parts whose widget is not a row are left out, for example one holding
			// the Table itself.
			ITableEditPart part = (ITableEditPart)selection.get(i);
			if(part.getWidget() instanceof TableItem)
				tableParts.add(part);
		}
		TableItem[] tableItems = new TableItem[tableParts.size()];
		for(int i = 0; i < tableParts.size(); i++){
			ITableEditPart part = (ITableEditPart)tableParts.get(i);
			tableItems[i] = (TableItem)part.getWidget();
		}
		// Replaces the table's selection with exactly these rows; an empty list clears it.
		table.setSelection(tableItems);
	}
	
	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#unhookControl()
	 */
	protected void unhookControl() {
		if(getControl() == null){
			return;
		}
		map = null;// 释放内存
		// The superclass unhooks first; only then does the root part lose its table widget.
		super.unhookControl();
		ITableEditPart tep = (ITableEditPart)getRootEditPart();
		tep.setWidget(null);
	}
	public int getKey() {
		return 6;
	}
	public void setSelected(Object obj, EditPartViewer viewer){
		// intentionally empty
	}
	
	public Map<Object, EditPart> getRefrencesEditParts() {
		// Created lazily, and created again after unhookControl has dropped it.
		if(map == null)
			map = new HashMap<Object, EditPart>();
		return map;
	}
	public void requestActivation() {
		// Needs the control, so calling this before createControl throws a NullPointerException.
		getControl().setFocus();
	}
}
