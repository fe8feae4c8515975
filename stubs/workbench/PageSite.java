/*
 * Stand-in for the Eclipse workbench's page site (PageBookView's PageSite and
 * its SubActionBars): the workbench does not run here. Real JFace managers back
 * the action bars; global action handlers are kept in a map; there is no
 * workbench page, window or service, and context menus are not registered
 * with the workbench's extension mechanism.
 */
package workbench;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.services.IServiceLocator;

public class PageSite implements IPageSite, IActionBars {

	private final Shell shell;

	private final IStatusLineManager statusLineManager;

	private final ToolBarManager toolBarManager = new ToolBarManager();

	private final MenuManager menuManager = new MenuManager();

	private final Map<String, IAction> globalActionHandlers = new HashMap<String, IAction>();

	private ISelectionProvider selectionProvider;

	public PageSite(Shell shell, IStatusLineManager statusLineManager) {
		this.shell = shell;
		this.statusLineManager = statusLineManager;
	}

	public IActionBars getActionBars() {
		return this;
	}

	/**
	 * Does nothing in this stub; Eclipse's page site registers the menu with the workbench so that
	 * contributed actions appear in it.
	 */
	public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
	}

	/**
	 * Null in this stub, whereas Eclipse's page site returns the page that holds the view.
	 */
	public IWorkbenchPage getPage() {
		return null;
	}

	public IWorkbenchWindow getWorkbenchWindow() {
		return null;
	}

	public Shell getShell() {
		return shell;
	}

	public ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	public void setSelectionProvider(ISelectionProvider provider) {
		selectionProvider = provider;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	public <T> T getService(Class<T> api) {
		return null;
	}

	public boolean hasService(Class<?> api) {
		return false;
	}

	public void clearGlobalActionHandlers() {
		globalActionHandlers.clear();
	}

	public IAction getGlobalActionHandler(String actionId) {
		return globalActionHandlers.get(actionId);
	}

	public void setGlobalActionHandler(String actionId, IAction handler) {
		globalActionHandlers.put(actionId, handler);
	}

	public IMenuManager getMenuManager() {
		return menuManager;
	}

	public IServiceLocator getServiceLocator() {
		return this;
	}

	public IStatusLineManager getStatusLineManager() {
		return statusLineManager;
	}

	public ToolBarManager getToolBarManager() {
		return toolBarManager;
	}

	public void updateActionBars() {
		toolBarManager.update(false);
	}

}
