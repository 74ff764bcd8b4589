package app.messaging;

/**
 * A GraphQL node with: card.
 */
public interface CardWrapperFields extends GraphQlNodeMarker {
    CardFields3 getCard();
}
