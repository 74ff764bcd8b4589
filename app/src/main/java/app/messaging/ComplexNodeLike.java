package app.messaging;

/**
 * A GraphQL node with: info node, node list, available.
 */
public interface ComplexNodeLike extends GraphQlNodeMarker {
    Identifiable2 getInfoNode();

    NodeListLike getNodeList();

    boolean isAvailable();
}
