/*
 * Builds the context menu each time it opens, from actions looked up by id in the shared registry:
 * undo and redo, a separator, then delete and the two move actions.
 */
package editors;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.actions.ActionFactory;

public class RuleDefinitionMenuProvider extends ContextMenuProvider {

	private final ActionRegistry registry;

	public RuleDefinitionMenuProvider(EditPartViewer viewer, ActionRegistry registry) {
		super(viewer);
		this.registry = registry;
	}

	@Override
	public void buildContextMenu(IMenuManager menu) {
		menu.add(registry.getAction(ActionFactory.UNDO.getId()));
		menu.add(registry.getAction(ActionFactory.REDO.getId()));
		menu.add(new Separator());
		menu.add(registry.getAction(ActionFactory.DELETE.getId()));
		// These ids must equal the strings that VlspecTreeEditor registers the move actions under.
		menu.add(registry.getAction("moving parameter to variable"));
		menu.add(registry.getAction("moving variable to parameter"));
	}

}
