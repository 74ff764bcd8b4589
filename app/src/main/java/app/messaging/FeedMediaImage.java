package app.messaging;

/**
 * A GraphQL node with: text.
 */
public interface FeedMediaImage extends GraphQlNodeMarker {
    String getText();
}
