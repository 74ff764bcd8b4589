package app.messaging;

/**
 * Reads the label as one string field of the wrapped node.
 */
public final class StringNodeG extends ReactionEntry implements LabelHolder5 {
	
	public StringNodeG(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getLabel() {
		return node.getString(3556653);
	}
}
