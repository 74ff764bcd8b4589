package app.messaging;

/**
 * Exposes one field of the wrapped node as a ReinterpretedModel.
 */
public final class ReinterpretedNodeG extends ReactionEntry implements ReinterpretedSource {
	
	public ReinterpretedNodeG(ElementNode node) {
		super(node);
	}
	
	@Override
	public ReinterpretedModel getReinterpretedModel() {
		// The cast throws if the node is not a GraphQLTreeNode, and the field key, class and
		// second key are passed together.
		return (ReinterpretedModel) ((GraphQLTreeNode) node).getCachedReinterpret(66691381, ReinterpretedModel.class, -832065796);
	}
}
