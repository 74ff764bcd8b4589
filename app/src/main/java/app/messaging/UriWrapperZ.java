package app.messaging;

/**
 * Exposes an image URI child as a UriNodeY, or null when the child is missing.
 */
public final class UriWrapperZ extends ReactionEntry implements ImageContainer2 {
	
	public UriWrapperZ(ElementNode node) {
		super(node);
	}
	
	@Override
	public ImageUriHolder2 getImageUri() {
		ElementNode node = this.node.getTree(100313435);
		return node != null ? new UriNodeY(node) : null;
	}
}
