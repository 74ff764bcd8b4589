package app.messaging;

/**
 * A GraphQL node with: action node set holder.
 */
public interface ActionNodeSetContainerApi extends GraphQlNodeMarker {
    ActionNodeSetHolderApi getActionNodeSetHolder();
}
