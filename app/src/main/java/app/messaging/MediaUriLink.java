/*
 * URI view whose value comes from ContinuationHelper. CoplayMatchDetails returns it as the primary
 * link.
 */
package app.messaging;

public final class MediaUriLink extends BaseModel2 implements UriRefAType {

	@Override
	public String getUri() {
		return ContinuationHelper.getUriString(this);
	}

	public MediaUriLink(ElementNode msgelement) {
		super(msgelement);
	}
}
