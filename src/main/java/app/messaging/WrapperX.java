package app.messaging;

/**
 * Exposes the response section child as a RequestWrapperW, or null when that child is missing.
 */
public final class WrapperX extends ReactionEntry implements ResponseContainer {
	
	public WrapperX(ElementNode node) {
		super(node);
	}
	
	@Override
	public ResponseSectionHolder getResponseSection() {
		ElementNode node = this.node.getTree(-1336106763);
		return node != null ? new RequestWrapperW(node) : null;
	}
}
