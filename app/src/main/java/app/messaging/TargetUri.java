/*
 * Exposes a URI via ContinuationHelper.readUri, typed as TargetUriType for User2's primary URI
 * slot.
 */
package app.messaging;

public final class TargetUri extends BaseModel2 implements TargetUriType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public TargetUri(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
