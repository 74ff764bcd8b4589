/*
 * Wraps the child tree under one field key as a ReinterpretedNodeG, returning null when that child
 * is absent.
 */
package app.messaging;

public final class CacheWrapperH extends ReactionEntry implements CacheWrapperSource {
	
	public CacheWrapperH(ElementNode node) {
		super(node);
	}
	
	@Override
	public ReinterpretedSource getNode() {
		ElementNode node = this.node.getTree(3386882);
		return node != null ? new ReinterpretedNodeG(node) : null;
	}
}
