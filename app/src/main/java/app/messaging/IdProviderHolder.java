package app.messaging;

/**
 * A GraphQL node with one id provider child.
 */
public interface IdProviderHolder extends GraphQlNodeMarker {
    IdProvider3 getIdProviderHolder();
}
