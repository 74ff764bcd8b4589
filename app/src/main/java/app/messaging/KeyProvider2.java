package app.messaging;

/**
 * A GraphQL node with: key.
 */
public interface KeyProvider2 extends GraphQlNodeMarker {
    DualListProvider getKey();
}
