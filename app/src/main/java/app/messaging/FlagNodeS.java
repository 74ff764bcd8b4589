package app.messaging;

/**
 * Exposes one boolean field of the wrapped node as isFlagged.
 */
public final class FlagNodeS extends ReactionEntry implements FlagSource {
	
	public FlagNodeS(ElementNode node) {
		super(node);
	}
	
	@Override
	public boolean isFlagged() {
		return node.getBoolean(-2010864753);
	}
}
