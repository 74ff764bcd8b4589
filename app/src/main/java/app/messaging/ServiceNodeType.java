package app.messaging;

/**
 * A GraphQL node with one service child.
 */
public interface ServiceNodeType extends GraphQlNodeMarker {
    ServiceItemType getService();
}
