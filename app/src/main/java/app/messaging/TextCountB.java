package app.messaging;

/**
 * A GraphQL node with: text, count.
 */
public interface TextCountB extends GraphQlNodeMarker {
    String getText();

    int getCount();
}
