package app.messaging;

/**
 * A GraphQL node with: inner.
 */
public interface InnerTree extends GraphQlNodeMarker {
    ItemList getInner();
}
