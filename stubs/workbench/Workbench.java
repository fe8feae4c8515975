/*
 * Stand-in for the Eclipse workbench that hosts the rule-settings pages: it
 * opens a window and does for the two pages what a page book view does (site,
 * control, action bars, contents). It is the project's start.
 */
package workbench;

import designer.IParameterSettingPage;
import designer.IVariableSettingPage;
import designer.VlspecTreeEditor;

import editors.ParameterSettingPage;
import editors.VariableSettingPage;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.Page;

import vlspec.rules.Rule;

public class Workbench {

	public final VlspecTreeEditor editor = new VlspecTreeEditor();

	public final StatusLineManager statusLine = new StatusLineManager();

	public final ParameterSettingPage parameterPage;

	public final VariableSettingPage variablePage;

	public final Rule rule = new Rule();

	public Workbench(Shell shell) {
		CommandStack commandStack = (CommandStack) editor.getAdapter(CommandStack.class);
		shell.setLayout(new GridLayout(2, true));
		parameterPage = new ParameterSettingPage(editor, commandStack);
		variablePage = new VariableSettingPage(editor, commandStack);
		open(shell, "Parameters", parameterPage);
		open(shell, "Variables", variablePage);
		statusLine.createControl(shell).setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		((IParameterSettingPage) parameterPage).setContens(rule);
		((IVariableSettingPage) variablePage).setContens(rule);
	}

	private void open(Shell shell, String title, Page page) {
		Group group = new Group(shell, SWT.NONE);
		group.setText(title);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Each page gets its own site and toolbar, sharing only the status line; in Eclipse a page
		// site's action bars are sub-bars of the hosting view's.
		PageSite site = new PageSite(shell, statusLine);
		page.init(site);
		site.getToolBarManager().createControl(group);
		page.createControl(group);
		page.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		page.setActionBars(site);
	}

	public static void main(String[] args) {
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("VLSpec rule settings");
		new Workbench(shell);
		shell.setSize(900, 400);
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		display.dispose();
	}

}
