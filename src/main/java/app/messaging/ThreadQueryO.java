package app.messaging;

/**
 * Top of the thread chain, leading to ThreadWrapperN, then ThreadWrapperM, then MessageThreadL.
 */
public final class ThreadQueryO extends ReactionEntry implements ThreadQuerySource {
	
	public ThreadQueryO(ElementNode node) {
		super(node);
	}
	
	@Override
	public ThreadWrapperNSource getThreadResult() {
		// The child comes from BooleanStringHelper.getNestedTree, not a field key here, and a null
		// passes through as null.
		ElementNode node = BooleanStringHelper.getNestedTree(this);
		return node != null ? new ThreadWrapperN(node) : null;
	}
}
