/*
 * Hosts a table of variables in an Eclipse page that is attached to the tree editor. It is built
 * like the parameter page, but uses VariableTablePartFactory, its own context menu ID, and the
 * move action registered under the variable-to-parameter label. init runs first and takes that
 * action and the undo/redo handlers from the editor's action registry. createControl then creates
 * a RuleSettingViewer on an edit domain sharing the editor's command stack, so edits here join the
 * editor's undo history. Selection and contents calls reach the viewer once createControl has made
 * it.
 */
package editors;

import designer.IVariableSettingPage;
import designer.VlspecTreeEditor;
import designer.action.MoveVPAction;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.Page;

import parts.VariableTablePartFactory;

public class VariableSettingPage extends Page implements IVariableSettingPage{
	private RuleSettingViewer viewer;
	/** 
	 * The viewer's control. 
	 */
	private Control control;
	private CommandStack commandStack;
	/**
	 * Set in init and added as a selection listener in createControl, so init has to run first for
	 * the action to follow the table.
	 */
	MoveVPAction moveVPAction;
	private final VlspecTreeEditor designerEditor;
	public VariableSettingPage(VlspecTreeEditor parent,CommandStack commandStack) {
		designerEditor = parent;
		this.commandStack =commandStack;
	}
	
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// Not guarded against a null viewer; calling this before createControl throws a
		// NullPointerException.
		getViewer().addSelectionChangedListener(listener);
	}
	/** 
	 * Creates a control for this page.
	 */
	public void createControl(Composite parent) {
		EditDomain domain = new EditDomain();
		// With the editor's command stack, commands from this table are undone and redone through
		// the same history as the editor's own.
		domain.setCommandStack(commandStack);
		viewer = new RuleSettingViewer(domain);
		control = viewer.createControl(parent);
		// Joins the editor's selection synchronizer so selection here stays in step with the
		// editor's other viewers.
		hookOutlineViewer();
		// configure the viewer
		ActionRegistry registry = (ActionRegistry)designerEditor.getAdapter(ActionRegistry.class);
		KeyHandler kh = (KeyHandler)designerEditor.getAdapter(KeyHandler.class);
		viewer.setKeyHandler(kh);
		// The variable factory builds the row edit parts, and the viewer starts with no contents.
		viewer.setEditPartFactory(new VariableTablePartFactory());
		viewer.setContents(null);
		viewer.addSelectionChangedListener(moveVPAction);//设置选择相关的Action，如果设置了，就从table中选择vp

		ContextMenuProvider provider = new RuleDefinitionMenuProvider(viewer,registry);
		viewer.setContextMenu(provider);
		// Registered under a page-specific ID so menu contributions can target this page.
		getSite().registerContextMenu("designer.pages.VariableSettingPage",provider,viewer);
	}
	
	/**
	 * Hook the viewer with the root model.
	 */
	protected void hookOutlineViewer() {
		designerEditor.getSelectionSynchronizer().addViewer(getViewer());
	}
	
	public void setContens(Object obj){
		// Dropped while the viewer is still null, so contents must be set after createControl.
		if(viewer !=null){
			viewer.setContents(obj);
		}
	}
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.IPage#makeContributions(org.eclipse.jface.action.IMenuManager, org.eclipse.jface.action.IToolBarManager, org.eclipse.jface.action.IStatusLineManager)
	 */
	public void makeContributions(
			IMenuManager menuManager,
			IToolBarManager toolBarManager,
			IStatusLineManager statusLineManager) {
		super.makeContributions(menuManager, toolBarManager, statusLineManager);
		// Lets the viewer show error messages on the status line; the viewer must already exist.
		viewer.setStatusLineManager(statusLineManager);
	}
	public Control getControl() {
		return control;
	}
	
	public ISelection getSelection() {
		if (getViewer() == null)
			return StructuredSelection.EMPTY;
		return getViewer().getSelection();
	}
	
	/* (non-Javadoc)
	 * Method declared on IPage
	 */
	public void init(IPageSite pageSite) {
		super.init(pageSite);
		ActionRegistry registry = (ActionRegistry)designerEditor.getAdapter(ActionRegistry.class);
		// Found by this label. When the registry lacks it, the toolbar gets nothing.
		moveVPAction = (MoveVPAction)registry.getAction("moving variable to parameter");
		if(moveVPAction != null)
			pageSite.getActionBars().getToolBarManager().add(moveVPAction);
		IActionBars bars = pageSite.getActionBars();
		String id = ActionFactory.UNDO.getId();
		// Undo and redo use the editor's registry actions, so they act on the shared command
		// stack. The registry must not be null here.
		bars.setGlobalActionHandler(id,registry.getAction(id));
		id = ActionFactory.REDO.getId();
		bars.setGlobalActionHandler(id,registry.getAction(id));
	}
	
	protected EditPartViewer getViewer() {
		return viewer;
	}
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		getViewer().removeSelectionChangedListener(listener);
	}
	public void setFocus() {
		if (getControl() != null)
			getControl().setFocus();
	}
	public void setSelection(ISelection selection) {
		if (getViewer() != null)
			getViewer().setSelection(selection);
	}
}
