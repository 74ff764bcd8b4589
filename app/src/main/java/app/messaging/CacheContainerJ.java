package app.messaging;

/**
 * Gives access to the cache edge list under one child field as a CacheListI, or null when that
 * child is missing.
 */
public final class CacheContainerJ extends ReactionEntry implements CacheContainerSource {
	
	public CacheContainerJ(ElementNode node) {
		super(node);
	}
	
	@Override
	public CacheListSource getCacheList() {
		ElementNode node = this.node.getTree(439334807);
		return node != null ? new CacheListI(node) : null;
	}
}
