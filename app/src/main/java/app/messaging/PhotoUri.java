/*
 * Exposes a URI read via ContinuationHelper.readUri, typed as ButtonLinkType for photo buttons.
 */
package app.messaging;

public final class PhotoUri extends BaseModel2 implements ButtonLinkType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public PhotoUri(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
