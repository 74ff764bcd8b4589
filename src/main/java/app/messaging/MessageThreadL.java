/*
 * Reads a message-thread child that is present only for matching node types.
 */
package app.messaging;

public final class MessageThreadL extends ReactionEntry implements MessageThreadSource {
	
	public MessageThreadL(ElementNode node) {
		super(node);
	}
	
	@Override
	public GraphQLOperationModel getMessageThread() {
        GraphQLTreeNode node = (GraphQLTreeNode) this.node;
		// The type test comes first, so a node that is not a MessageThread returns null without
		// getCachedNullableReinterpret being called.
		if (node.fulfillsType("MessageThread")) {
            return (GraphQLOperationModel) node.getCachedNullableReinterpret(808168952, GraphQLOperationModel.class, 1517090099);
		}
		return null;
	}

	@Override
	public StorySpec getGlobalGroupThread() {
        // A null from getTreeIfType gives null, otherwise a StoryNode11 wraps the child.
        ElementNode node = this.node.getTreeIfType("MessengerGlobalGroupThread", -858609990);
		return node != null ? new StoryNode11(node) : null;
	}
}
