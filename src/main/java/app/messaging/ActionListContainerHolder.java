/*
 * Leads the action chain ActionListContainer, ActionListHolder2, ActionList6, then one
 * ActionTargetHolder per target, with each single-child hop null-checked.
 */
package app.messaging;

public final class ActionListContainerHolder extends BaseModel2 implements ActionListRefType {
	@Override
	public app.messaging.ActionListWrapperType getActionListContainer() {
		ElementNode rt = modelRuntime.getTree(3480);
		return (rt != null) ? new app.messaging.ActionListContainer(rt) : null;
	}

	public ActionListContainerHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
