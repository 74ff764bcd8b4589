package app.messaging;

/**
 * The node data at the end of the GraphNodeRoot chain: a GraphQL tree model with no fields read
 * through this interface.
 */
public interface GraphNodeData extends GraphQlNodeMarker {
}
