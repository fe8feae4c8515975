/*
 * Name-change command whose target element is a rule parameter.
 */
package commands;

import vlspec.rules.Parameter;

public class ChangeParameterNameCommand extends ChangeNameCommand {

	public void setParameter(Parameter parameter) {
		element = parameter;
	}

}
