package app.messaging;

/**
 * Reads one string field of the wrapped node as its text.
 */
public final class TextNodeR extends ReactionEntry implements TextNodeSource {
	
	public TextNodeR(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getText() {
		return node.getString(601564825);
	}
}
