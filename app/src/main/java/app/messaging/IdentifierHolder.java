/*
 * Holds a nullable Identifier2 field, the innermost step of the chain that ends at an id string.
 */
package app.messaging;

public final class IdentifierHolder extends GraphQlTree implements IdHolderC {
    public IdentifierHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdView getIdRefC() {
        return (IdView) getCachedNullableTree(2138939008, Identifier2.class, 691993093);
    }
}
