package app.messaging;

/**
 * A GraphQL node with: text.
 */
public interface SubtitleLeaf extends GraphQlNodeMarker {
    String getText();
}
