/*
 * Reaches its child through MessagingUiHelpers.getUserNode rather than a direct keyed read, then
 * wraps it as ActionListHolder2, or returns null.
 */
package app.messaging;

public final class ActionListContainer extends BaseModel2 implements ActionListWrapperType {
	@Override
	public app.messaging.ActionListHolderType getActionList() {
		ElementNode rt = MessagingUiHelpers.getUserNode(this);
		return (rt != null) ? new app.messaging.ActionListHolder2(rt) : null;
	}

	public ActionListContainer(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
