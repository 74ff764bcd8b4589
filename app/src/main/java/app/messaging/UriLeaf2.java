/*
 * Exposes the wrapped element's URI string through ContinuationHelper, as UriNode12 does.
 */
package app.messaging;

public final class UriLeaf2 extends BaseModel2 implements MediaUriNode {

	@Override
	public String getUri() {
		return ContinuationHelper.getUriString(this);
	}

	public UriLeaf2(ElementNode runtime) {
		super(runtime);
	}
}
