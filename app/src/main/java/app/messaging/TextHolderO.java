package app.messaging;

/**
 * A GraphQL node with a single text string.
 */
public interface TextHolderO extends GraphQlNodeMarker {
    String getTextK();
}
