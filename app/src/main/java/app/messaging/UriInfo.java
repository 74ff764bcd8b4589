package app.messaging;

/**
 * A GraphQL node with: uri.
 */
public interface UriInfo extends GraphQlNodeMarker {
    String getUri();
}
