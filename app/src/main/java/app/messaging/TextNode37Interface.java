package app.messaging;

/**
 * A GraphQL node with: text value.
 */
public interface TextNode37Interface extends GraphQlNodeMarker {
    String getTextValue();
}
