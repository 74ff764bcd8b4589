/*
 * Exposes a URI via ContinuationHelper.readUri, typed as LinkTargetType rather than LinkType2.
 */
package app.messaging;

public final class ActionLinkUri extends BaseModel2 implements LinkTargetType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public ActionLinkUri(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
