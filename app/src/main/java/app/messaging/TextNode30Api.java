package app.messaging;

/**
 * A GraphQL node with: text, text empty.
 */
public interface TextNode30Api extends GraphQlNodeMarker {
    String getText();

    boolean isTextEmpty();
}
