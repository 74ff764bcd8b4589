package app.messaging;

/**
 * URI view whose value comes from BooleanStringHelper.getUri on this wrapper.
 */
public final class UriNodeF extends ReactionEntry implements UriHolder10 {
	
	public UriNodeF(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getUri() {
		return BooleanStringHelper.getUri(this);
	}
}
