package app.messaging;

/**
 * A GraphQL node with: id, text node, url node.
 */
public interface LinkItemNodeInterface extends GraphQlNodeMarker {
    String getId();

    TextNodeInterface getTextNode();

    UrlInterface getUrlNode();
}
