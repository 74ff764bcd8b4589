/*
 * Looks up a child tree by the type name "User" plus a key and wraps it as a FlowLabelHolder, or
 * returns null.
 */
package app.messaging;

public final class FlowUser extends BaseModel2 implements LabelListHolderType {
	@Override
	public app.messaging.LabelHolderType getLabelHolder() {
		ElementNode rt = modelRuntime.getTreeByName("User", -204926550);
		return (rt != null) ? new app.messaging.FlowLabelHolder(rt) : null;
	}

	public FlowUser(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
