/*
 * Exposes the wrapped element's URI string, read through ContinuationHelper rather than a keyed
 * field.
 */
package app.messaging;

public final class UriNode12 extends BaseModel2 implements ThumbnailUriNode {

	@Override
	public String getUri() {
		return ContinuationHelper.getUriString(this);
	}

	public UriNode12(ElementNode runtime) {
		super(runtime);
	}
}
