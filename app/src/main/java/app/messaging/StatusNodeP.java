/*
 * Page-info view made of an end cursor string and a has-next-page flag, both read from the wrapped
 * node on every call.
 */
package app.messaging;

public final class StatusNodeP extends ReactionEntry implements StatusSource {
	
	public StatusNodeP(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getEndCursor() {
		return node.getString(-77796550);
	}
	
	@Override
	public boolean hasNextPage() {
		return node.getBoolean(-1575811850);
	}
}
