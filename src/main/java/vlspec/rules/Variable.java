/*
 * A typed element kept in a rule's variable list; it adds nothing to TypedElement.
 */
package vlspec.rules;

public class Variable extends TypedElement {

}
