package app.messaging;

/**
 * A node with its card.
 */
public interface SourceRefAF extends GraphQlNodeMarker {
    IdHolder32 getCard();
}
