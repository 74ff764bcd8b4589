package app.messaging;

/**
 * A GraphQL node whose count item is a CountListFields (CountHolderModel).
 */
public interface CountHolderProvider extends GraphQlNodeMarker {
    CountListFields getCountItem();
}
