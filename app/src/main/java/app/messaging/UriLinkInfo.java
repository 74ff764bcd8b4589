package app.messaging;

/**
 * A GraphQL node with: uri node, id.
 */
public interface UriLinkInfo extends GraphQlNodeMarker {
    UriInfo getUriNode();

    String getId();
}
