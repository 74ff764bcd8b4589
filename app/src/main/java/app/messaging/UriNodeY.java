package app.messaging;

/**
 * URI view whose value comes from BooleanStringHelper.getUri on this wrapper.
 */
public final class UriNodeY extends ReactionEntry implements ImageUriHolder2 {
	
	public UriNodeY(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getUri() {
		return BooleanStringHelper.getUri(this);
	}
}
