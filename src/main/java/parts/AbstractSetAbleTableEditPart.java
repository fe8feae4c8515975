/*
 * Base for rows showing a variable, a parameter or the "new" placeholder. A row's cells come from
 * the subclasses' kind, name and type strings, and name or type notifications repaint it. A
 * request of type "editing" opens a name or type editing manager for the chosen column. Only one
 * manager is held at a time, so starting a new edit brings down the previous one.
 */
package parts;

import designer.request.TableEditingRequest;
import designer.viewers.ITViewer;

import editingmanager.NameEditingManager;
import editingmanager.TableEditingManager;
import editingmanager.TypeEditingManager;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.Request;
import org.eclipse.swt.widgets.Table;

import vlspec.rules.Rule;
import vlspec.rules.RulesPackage;

public abstract class AbstractSetAbleTableEditPart extends
		AbstractRuleSettingTableEditPart {

	protected TableEditingManager manager;

	protected Object editValue = "int";

	public AbstractSetAbleTableEditPart(Object model) {

		super(model);

	}

	public abstract String getKind();

	public abstract String getName();

	public abstract String getType();

	protected abstract Rule getRule();

	@Override
	protected void refreshVisuals() {

		// When the widget is the Table itself rather than a TableItem, there are no cells to
		// paint.
		if (getWidget() instanceof Table) {

			return;

		}

		super.refreshVisuals();

	}

	protected String[] getText() {

		return new String[] { getKind(), getName(), getType() };

	}

	public void notifyChanged(Notification notification) {

		// Name, type and feature ID 3 all fall through to the same refresh; other features are
		// ignored.
		int featureID = notification.getFeatureID(RulesPackage.class);

		switch (featureID) {
		case RulesPackage.TYPED_ELEMENT__NAME:

		case RulesPackage.TYPED_ELEMENT__TYPE:

		case 3:
			refreshVisuals();

			break;

		}

	}

	public void performRequest(Request request) {

		// Manager Method On Direct Editing
		if (request.getType() == "editing") {
			// Direct editing runs first, and the superclass still receives the same request
			// afterwards.
			performDirectEdit((TableEditingRequest) request);

		}

		super.performRequest(request);

	}

	protected void performDirectEdit(TableEditingRequest request) {

		// Close and drop any open editor so two editors never overlay the table at once.
		if (manager != null) {
			manager.bringDown();

			manager = null;

		}

		// Column 0 (kind) is read-only, column 1 edits the name against the owning rule, column 2
		// edits the type, and any other column does nothing.
		if (request.getPosition() == 0)

			return;

		else if (request.getPosition() == 1)

			manager = new NameEditingManager(this, getRule());

		else if (request.getPosition() == 2)

			manager = new TypeEditingManager(this);

		else
			return;

		manager.setRequest(request);

		manager.show();

	}

	public Object getEditValue(int activeColumn) {

		// Column 1 gives the current name, column 2 the type, and anything else null.
		switch (activeColumn) {

		case 1:
			return getName();

		case 2:
			return getType();

		}
		return null;

	}

	public Object getSynchronizerObject(ITViewer viewer) {

		// Synchronizes on the parent's model, the rule under the rule-setting part, rather than on
		// this row's own model.
		return getParent().getModel();

	}

}
