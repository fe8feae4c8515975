/*
 * Feature ids that Rule and TypedElement pass to EMF lists and change notifications.
 */
package vlspec.rules;

public interface RulesPackage {

	int TYPED_ELEMENT__NAME = 0;

	int TYPED_ELEMENT__TYPE = 2;

	int RULE__PARAMETER = 3;

	int RULE__VARIABLE = 7;

}
