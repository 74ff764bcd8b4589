/*
 * Pairs an id string with an optional thumbnail. The thumbnail child comes from
 * MessengerUtils.getMediaTree and is null when absent.
 */
package app.messaging;

public final class IdUriNode extends BaseModel2 implements ThumbnailNode {

	@Override
	public ThumbnailUriNode getThumbnail() {
		ElementNode runtime = MessengerUtils.getMediaTree(this);
		if (runtime != null) {
			return new UriNode12(runtime);
		}
		return null;
	}

	@Override
	public String getId() {
		return ContinuationHelper.getIdString(this);
	}

	public IdUriNode(ElementNode runtime) {
		super(runtime);
	}
}
