/*
 * Exposes a URI via ContinuationHelper.readUri, used as Story3's link child.
 */
package app.messaging;

public final class Link7 extends BaseModel2 implements UriType {
	@Override
	public String getUri() {
		return ContinuationHelper.readUri(this);
	}

	public Link7(ElementNode modelRuntime) {
		super(modelRuntime);
	}
}
