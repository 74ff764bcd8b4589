package app.messaging;

/**
 * A GraphQL node with: text.
 */
public interface TextHolderAC extends GraphQlNodeMarker {
    String getText();
}
