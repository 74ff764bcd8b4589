package app.messaging;

/**
 * A GraphQL node with: ranked ref.
 */
public interface RankedRefProvider extends GraphQlNodeMarker {
    RankedItemList getRankedRef();
}
