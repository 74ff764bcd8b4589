package app.messaging;

/**
 * Section header view that returns one field of the node as a GraphQLOperationModel.
 */
public final class ReinterpretedNodeU extends ReactionEntry implements PromptSectionHolder {
	
	public ReinterpretedNodeU(ElementNode node) {
		super(node);
	}
	
	@Override
	public GraphQLOperationModel getResponse() {
		// Requires a GraphQLTreeNode, otherwise the cast throws.
		return (GraphQLOperationModel) ((GraphQLTreeNode) node).getCachedReinterpret(-499902089, GraphQLOperationModel.class, -1121199273);
	}
}
