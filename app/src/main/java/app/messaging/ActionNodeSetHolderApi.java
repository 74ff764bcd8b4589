package app.messaging;

/**
 * A GraphQL node with: action node set.
 */
public interface ActionNodeSetHolderApi extends GraphQlNodeMarker {
    ActionNodeSetApi getActionNodeSet();
}
