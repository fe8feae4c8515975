package parts;

import designer.request.TableEditingRequest;

import editingmanager.NameEditingManager;

import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.graphics.Image;

import parts.policies.NewSetAbleEditingPolicy;

import vlspec.rules.Rule;

/**
 * Edit part for the trailing placeholder row. It shows kind "new" with a blank name and type, and
 * its only editable column is the name, which is edited against the parent's rule.
 */
public class NewSetAbleTableEditPart extends AbstractSetAbleTableEditPart {

	public NewSetAbleTableEditPart(Object model) {

		super(model);

	}

	@Override
	protected void createEditPolicies() {

		super.createEditPolicies();

		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE,
				new NewSetAbleEditingPolicy());

	}

	@Override
	protected Image getImage() {

		return null;

	}

	public String getKind() {

		return "new";

	}

	public String getName() {

		return "";

	}

	public String getType() {

		return "";

	}

	protected void performDirectEdit(TableEditingRequest request) {

		if (manager != null) {

			manager = null;

		}

		// Only column 1 opens an editor; requests for the kind or type column are ignored.
		if (request.getPosition() == 1) {

			manager = new NameEditingManager(this, getRule());

			manager.setRequest(request);

			manager.show();

		} else {

			return;

		}

	}

	@Override
	protected Rule getRule() {

		// The parent is the rule-setting part, whose model is the Rule.
		return (Rule) getParent().getModel();

	}

}
