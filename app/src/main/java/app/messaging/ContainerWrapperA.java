package app.messaging;

/**
 * Adds one nesting level by wrapping the image holder child as a UriWrapperZ, or null when it is
 * absent.
 */
public final class ContainerWrapperA extends ReactionEntry implements ImageWrapper2 {

	public ContainerWrapperA(ElementNode node) {
		super(node);
	}

	@Override
	public ImageContainer2 getImageHolder() {
		ElementNode node = this.node.getTree(106642994);
		return node != null ? new UriWrapperZ(node) : null;
	}
}
