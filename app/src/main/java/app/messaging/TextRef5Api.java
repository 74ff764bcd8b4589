package app.messaging;

/**
 * A GraphQL node with: text, text empty.
 */
public interface TextRef5Api extends GraphQlNodeMarker {
    String getText();

    boolean isTextEmpty();
}
