package app.messaging;

/**
 * A GraphQL node with: id node.
 */
public interface IdNodeHolderModel extends GraphQlNodeMarker {
    IdModel6 getIdNode();
}
