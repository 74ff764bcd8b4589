/*
 * Exposes a URI via ContinuationHelper.readUri, used as TargetStatus's target child.
 */
package app.messaging;

public final class Target2 extends BaseModel2 implements FlowLinkType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public Target2(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
