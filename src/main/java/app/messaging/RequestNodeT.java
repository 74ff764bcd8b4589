package app.messaging;

/**
 * Item view whose only accessor yields a ThreadNodeK section.
 */
public final class RequestNodeT extends ReactionEntry implements SectionHolder5 {
	
	public RequestNodeT(ElementNode node) {
		super(node);
	}
	
	@Override
	public ItemDetailsHolder getSection() {
		// The child from getNonNullChild is wrapped with no null check.
		ElementNode node = IteratorUtil.getNonNullChild(this.node, -657848688);
		return new ThreadNodeK(node);
	}
}
