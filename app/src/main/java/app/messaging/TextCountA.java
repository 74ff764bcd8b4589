package app.messaging;

/**
 * A GraphQL node with: text, count.
 */
public interface TextCountA extends GraphQlNodeMarker {
    String getText();

    int getCount();
}
