package app.messaging;

/**
 * A GraphQL node with: url node alt, text node alt, id.
 */
public interface LinkItemNodeAltInterface extends GraphQlNodeMarker {
    LinkUrlInterface getUrlNodeAlt();

    LinkTextInterface getTextNodeAlt();

    String getId();
}
