package app.messaging;

/**
 * A GraphQL node with: item.
 */
public interface ItemEdgeFields extends GraphQlNodeMarker {
    CardWrapperFields getItem();
}
