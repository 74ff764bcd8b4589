package app.messaging;

/**
 * Same label key as StringNodeG, exposed through a different interface.
 */
public final class StringNodeH extends ReactionEntry implements LabelHolderAlt {
	
	public StringNodeH(ElementNode node) {
		super(node);
	}
	
	@Override
	public String getLabel() {
		return node.getString(3556653);
	}
}
