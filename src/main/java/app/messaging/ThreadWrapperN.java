package app.messaging;

/**
 * Exposes one child as a ThreadWrapperM and returns null when the child is absent.
 */
public final class ThreadWrapperN extends ReactionEntry implements ThreadWrapperNSource {
	
	public ThreadWrapperN(ElementNode node) {
		super(node);
	}
	
	@Override
	public ThreadWrapperSource getThreadWrapper() {
		ElementNode node = this.node.getTree(1206473262);
		return node != null ? new ThreadWrapperM(node) : null;
	}
}
