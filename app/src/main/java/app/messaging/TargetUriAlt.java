/*
 * Exposes a URI via ContinuationHelper.readUri, typed as TargetUriAltType for User2's sponsor-tree
 * slot.
 */
package app.messaging;

public final class TargetUriAlt extends BaseModel2 implements TargetUriAltType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public TargetUriAlt(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
