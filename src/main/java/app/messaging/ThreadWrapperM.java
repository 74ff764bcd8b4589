package app.messaging;

/**
 * Exposes the thread node child as a MessageThreadL, or null when that child is missing.
 */
public final class ThreadWrapperM extends ReactionEntry implements ThreadWrapperSource {
	
	public ThreadWrapperM(ElementNode node) {
		super(node);
	}
	
	@Override
	public MessageThreadSource getThreadNode() {
		ElementNode node = this.node.getTree(738950403);
		return node != null ? new MessageThreadL(node) : null;
	}
}
