package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface AddressApi extends GraphQlNodeMarker {
    String getUri();
}
