/*
 * Leads the user-label chain FlowUserHolder to FlowUser to FlowLabelHolder to FlowLabel, with a
 * null check at each hop.
 */
package app.messaging;

public final class FlowUserHolder extends BaseModel2 implements LabelListType {
	@Override
	public app.messaging.LabelListHolderType getUser() {
		ElementNode rt = modelRuntime.getTree(3480);
		return (rt != null) ? new app.messaging.FlowUser(rt) : null;
	}

	public FlowUserHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
