/*
 * Lets a page be handed the model object it displays; Workbench passes the Rule.
 */
package designer;

public interface IVariableSettingPage {

	public void setContens(Object obj);

}
