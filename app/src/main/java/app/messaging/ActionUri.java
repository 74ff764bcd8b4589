/*
 * Exposes a URI string, read through the shared ContinuationHelper.readUri helper.
 */
package app.messaging;

public final class ActionUri extends BaseModel2 implements LinkType2 {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public ActionUri(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
