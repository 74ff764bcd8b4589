/*
 * Implements AccountApi with id and name getters that forward straight to GraphQlTree's
 * getIdString and getNameString helpers.
 */
package app.messaging;

public final class IdNameTree extends GraphQlTree implements AccountApi {
    public IdNameTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getId() {
        return getIdString();
    }

    @Override
    public String getName() {
        return getNameString();
    }
}
