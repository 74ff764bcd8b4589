/*
 * Exposes a currency child, obtained through getCachedReinterpret with GraphQLOperationModel.class
 * and returned as that same class.
 */
package app.messaging;

public final class CurrencyModel extends GraphQLTreeNode implements CurrencyShape {
    public CurrencyModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public GraphQLOperationModel getCurrency() {
        return (GraphQLOperationModel) getCachedReinterpret(-137250823, GraphQLOperationModel.class, -1010146059);
    }
}
