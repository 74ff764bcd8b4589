package app.messaging;

/**
 * A GraphQL node with: text, count.
 */
public interface TextCountC extends GraphQlNodeMarker {
    String getText();

    int getCount();
}
