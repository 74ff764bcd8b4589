package app.messaging;

/**
 * A node with its uri container c.
 */
public interface UriContainerDBase extends GraphQlNodeMarker {
    UriContainerCBase getUriContainerC();
}
