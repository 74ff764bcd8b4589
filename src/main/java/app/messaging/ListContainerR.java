package app.messaging;

/**
 * Exposes the paged list child as a CountedListQ, or null when the node has no such child.
 */
public final class ListContainerR extends ReactionEntry implements ListContainerSource {
	
	public ListContainerR(ElementNode node) {
		super(node);
	}
	
	@Override
	public CountedListSource getCountedList() {
		ElementNode node = this.node.getTree(2081931542);
		return node != null ? new CountedListQ(node) : null;
	}
}
