/*
 * A typed element kept in a rule's parameter list, with a symbol readable through getSymbol.
 */
package vlspec.rules;

public class Parameter extends TypedElement {

	private String symbol = "";

	public String getSymbol() {
		return symbol;
	}

}
