package app.messaging;

/**
 * A node with its currency.
 */
public interface CurrencyShape extends GraphQlNodeMarker {
    GraphQLOperationModel getCurrency();
}
