/*
 * GUI tests that open the workbench window on a fresh rule and drive the parameter and variable
 * tables as a user would. They send SWT events for clicks, Enter, Delete and selection, and run
 * actions from the editor's registry. Results are checked in the model lists and in the table
 * rows, read as kind|name|type strings. Each table ends in a "new||" row used to create elements.
 * The shell is disposed after each test.
 */
package editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.actions.ActionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import vlspec.rules.Parameter;
import vlspec.rules.Variable;
import workbench.Workbench;

public class RuleSettingPagesTest {

	private Shell shell;

	private Workbench workbench;

	private Table parameters;

	private Table variables;

	@Before
	public void open() {
		shell = new Shell(Display.getDefault());
		workbench = new Workbench(shell);
		shell.setSize(900, 400);
		shell.open();
		parameters = (Table) workbench.parameterPage.getControl();
		variables = (Table) workbench.variablePage.getControl();
	}

	@After
	public void close() {
		shell.dispose();
	}

	private void addParameter(String name, String type) {
		Parameter parameter = new Parameter();
		parameter.setName(name);
		parameter.setType(type);
		// This adds straight to the model, bypassing the command stack, so the addition cannot be
		// undone; the pages still show it, as the row checks prove.
		workbench.rule.getParameter().add(parameter);
	}

	private void addVariable(String name, String type) {
		Variable variable = new Variable();
		variable.setName(name);
		variable.setType(type);
		workbench.rule.getVariable().add(variable);
	}

	private static List<String> rows(Table table) {
		List<String> rows = new ArrayList<String>();
		for (TableItem item : table.getItems())
			rows.add(item.getText(0) + "|" + item.getText(1) + "|" + item.getText(2));
		return rows;
	}

	/** Clicks a cell, types the value into the inline editor it opens and presses Enter. */
	private static void edit(Table table, int row, int column, String value) {
		while (table.getDisplay().readAndDispatch());
		Rectangle bounds = table.getItem(row).getBounds(column);
		Event event = new Event();
		event.button = 1;
		// The click lands two pixels in from the cell's left edge, at mid height, so it falls
		// inside the chosen column.
		event.x = bounds.x + 2;
		event.y = bounds.y + bounds.height / 2;
		table.notifyListeners(SWT.MouseDown, event);
		// The inline Text is taken as the table's last child, the control created most recently.
		Control[] editors = table.getChildren();
		Text text = (Text) editors[editors.length - 1];
		text.setText(value);
		// DefaultSelection is the event Enter raises on a Text; TableEditingManager applies the
		// value when it receives it.
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	private static void select(Table table, int row) {
		table.setSelection(row);
		// setSelection alone fires no event, so Selection is sent by hand to let the viewer pass
		// the selection on to the actions.
		table.notifyListeners(SWT.Selection, new Event());
	}

	private void run(String actionId) {
		ActionRegistry registry = (ActionRegistry) workbench.editor.getAdapter(ActionRegistry.class);
		// The test fails with the action id as its message if the action is disabled, so this also
		// checks that enabling follows the selection or the stack.
		assertTrue(actionId, registry.getAction(actionId).isEnabled());
		registry.getAction(actionId).run();
	}

	private String statusMessage() {
		for (Control child : ((Composite) workbench.statusLine.getControl()).getChildren()) {
			if (child instanceof CLabel)
				return ((CLabel) child).getText();
		}
		return null;
	}

	@Test
	public void parameterPageListsTheParametersAndANewRow() {
		addParameter("a", "int");
		addParameter("b", "bool");
		assertEquals(List.of("par|a|int", "par|b|bool", "new||"), rows(parameters));
		assertEquals(List.of("new||"), rows(variables));
	}

	@Test
	public void variablePageListsTheVariablesAndANewRow() {
		addVariable("x", "int");
		assertEquals(List.of("var|x|int", "new||"), rows(variables));
		assertEquals(List.of("new||"), rows(parameters));
	}

	@Test
	public void newRowsAddAParameterAndAVariableOfTypeInt() {
		// Row 0, column 1 is the new row's name cell, since both tables start empty.
		edit(parameters, 0, 1, "a");
		edit(variables, 0, 1, "x");
		assertEquals(List.of("par|a|int", "new||"), rows(parameters));
		assertEquals(List.of("var|x|int", "new||"), rows(variables));
		assertEquals("a", workbench.rule.getParameter().get(0).getName());
		assertEquals("int", workbench.rule.getVariable().get(0).getType());
	}

	@Test
	public void renamingAndRetyping() {
		addParameter("a", "int");
		addVariable("x", "int");
		edit(parameters, 0, 1, "b");
		edit(variables, 0, 2, "bool");
		assertEquals("b", workbench.rule.getParameter().get(0).getName());
		assertEquals("bool", workbench.rule.getVariable().get(0).getType());
		assertEquals(List.of("par|b|int", "new||"), rows(parameters));
		assertEquals(List.of("var|x|bool", "new||"), rows(variables));
	}

	@Test
	public void anEmptyOrUsedNameIsRefusedOnTheStatusLine() {
		addParameter("a", "int");
		addVariable("x", "int");
		edit(parameters, 0, 1, "");
		assertEquals("The name must not be empty.", statusMessage());
		// Row 1 is the new row; x is refused because variable x already holds that name, and no
		// parameter is created.
		edit(parameters, 1, 1, "x");
		assertEquals("The name x is already used in the rule.", statusMessage());
		assertEquals(List.of("par|a|int", "new||"), rows(parameters));
		assertEquals(1, workbench.rule.getParameter().size());
		// Entering a's own name again is accepted, since the element itself is skipped, and the
		// message is cleared.
		edit(parameters, 0, 1, "a");
		assertEquals("", statusMessage());
	}

	@Test
	public void deleteKeyDeletesAndUndoPutsItBackInPlace() {
		addVariable("x", "int");
		addVariable("y", "int");
		addVariable("z", "int");
		select(variables, 1);
		Event event = new Event();
		// SWT.DEL with key code 127 matches the KeyStroke the editor binds to the delete action.
		event.character = SWT.DEL;
		event.keyCode = 127;
		variables.notifyListeners(SWT.KeyDown, event);
		// y at row 1 is gone; undo must put it back at index 1, not at the end.
		assertEquals(List.of("var|x|int", "var|z|int", "new||"), rows(variables));
		run(ActionFactory.UNDO.getId());
		assertEquals(List.of("var|x|int", "var|y|int", "var|z|int", "new||"), rows(variables));
	}

	@Test
	public void movingAParameterToTheVariablesAndBackKeepsNameAndType() {
		addParameter("a", "bool");
		select(parameters, 0);
		run("moving parameter to variable");
		assertEquals(List.of("new||"), rows(parameters));
		assertEquals(List.of("var|a|bool", "new||"), rows(variables));
		select(variables, 0);
		run("moving variable to parameter");
		assertEquals(List.of("par|a|bool", "new||"), rows(parameters));
		assertEquals(0, workbench.rule.getVariable().size());
	}

	@Test
	public void undoAndRedoAnEdit() {
		addParameter("a", "int");
		edit(parameters, 0, 1, "b");
		run(ActionFactory.UNDO.getId());
		assertEquals(List.of("par|a|int", "new||"), rows(parameters));
		run(ActionFactory.REDO.getId());
		assertEquals("b", workbench.rule.getParameter().get(0).getName());
		assertEquals(List.of("par|b|int", "new||"), rows(parameters));
	}

}
