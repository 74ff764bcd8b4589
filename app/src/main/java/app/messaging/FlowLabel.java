/*
 * Wraps a node and exposes one string field as the label text.
 */
package app.messaging;

public final class FlowLabel extends BaseModel2 implements LabelType {
	@Override
	public String getText() {
		return modelRuntime.getString(90461619);
	}

	public FlowLabel(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
