package app.messaging;

/**
 * A GraphQL node with: card.
 */
public interface CardRefFields extends GraphQlNodeMarker {
    CardFields3 getCard();
}
