/*
 * Type-change command whose target element is a rule parameter.
 */
package commands;

import vlspec.rules.Parameter;

public class ChangeParameterTypeCommand extends ChangeTypeCommand {

	public void setParameter(Parameter parameter) {
		element = parameter;
	}

}
