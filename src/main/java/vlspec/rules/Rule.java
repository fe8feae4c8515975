/*
 * EMF model object holding a rule's parameters and variables in two containment lists, each
 * created on first access. Adding an element to either list makes this rule its container, which
 * TypedElement.getRule reads; removing the element clears that link.
 */
package vlspec.rules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

public class Rule extends EObjectImpl {

	private EList<Parameter> parameter;

	private EList<Variable> variable;

	public EList<Parameter> getParameter() {
		if (parameter == null)
			parameter = new EObjectContainmentEList<Parameter>(Parameter.class, this, RulesPackage.RULE__PARAMETER);
		return parameter;
	}

	public EList<Variable> getVariable() {
		if (variable == null)
			variable = new EObjectContainmentEList<Variable>(Variable.class, this, RulesPackage.RULE__VARIABLE);
		return variable;
	}

}
