package app.messaging;

/**
 * A GraphQL node with: card wrapper.
 */
public interface ItemNodeFields extends GraphQlNodeMarker {
    CardRefFields getCardWrapper();
}
