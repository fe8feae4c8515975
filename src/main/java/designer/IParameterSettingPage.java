/*
 * Lets a page be handed the model object it displays; Workbench passes the Rule.
 */
package designer;

public interface IParameterSettingPage {

	public void setContens(Object obj);

}
