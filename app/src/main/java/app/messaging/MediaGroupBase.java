package app.messaging;

/**
 * A GraphQL node with: resource wrapper, link node.
 */
public interface MediaGroupBase extends GraphQlNodeMarker {
    MediaSetBase getResourceWrapper();

    UriHolder4 getLinkNode();
}
