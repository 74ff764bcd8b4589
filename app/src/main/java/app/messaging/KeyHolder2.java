package app.messaging;

/**
 * A GraphQL node with: key provider.
 */
public interface KeyHolder2 extends GraphQlNodeMarker {
    KeyProvider2 getKeyProvider();
}
