/*
 * Exposes a URI via ContinuationHelper.readUri as ButtonTargetType, used by Photo2's thumbnail
 * getter.
 */
package app.messaging;

public final class PhotoThumbUri extends BaseModel2 implements ButtonTargetType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public PhotoThumbUri(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
