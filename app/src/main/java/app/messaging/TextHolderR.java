package app.messaging;

/**
 * A GraphQL node with a single text string.
 */
public interface TextHolderR extends GraphQlNodeMarker {
    String getTextN();
}
