package app.messaging;

/**
 * A GraphQL node with: text, count.
 */
public interface TextCountD extends GraphQlNodeMarker {
    String getText();

    int getCount();
}
