/*
 * Exposes an optional child tree as a FlowLabel; a new wrapper is built on each call, or null when
 * absent.
 */
package app.messaging;

public final class FlowLabelHolder extends BaseModel2 implements LabelHolderType {
	@Override
	public app.messaging.LabelType getLabel() {
		ElementNode rt = modelRuntime.getTree(264426317);
		return (rt != null) ? new app.messaging.FlowLabel(rt) : null;
	}

	public FlowLabelHolder(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
