package app.messaging;

/**
 * A GraphQL node with a single text string.
 */
public interface TextHolderQ extends GraphQlNodeMarker {
    String getTextM();
}
