/*
 * Read-only view over an element node that exposes one URI, which ContinuationHelper produces from
 * this model.
 */
package app.messaging;

public final class AlternateUriLink extends BaseModel2 implements UriRefBType {

	@Override
	public String getUri() {
		return ContinuationHelper.getUriString(this);
	}

	public AlternateUriLink(ElementNode msgelement) {
		super(msgelement);
	}
}
