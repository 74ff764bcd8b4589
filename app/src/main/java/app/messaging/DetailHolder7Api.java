package app.messaging;

/**
 * A GraphQL node with: detail node.
 */
public interface DetailHolder7Api extends GraphQlNodeMarker {
    InfoNode3Api getDetailNode();
}
