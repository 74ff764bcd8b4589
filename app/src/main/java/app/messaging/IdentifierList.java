/*
 * Reads a nullable IdentifierWrapper field, exposed as IdHolderD, one level above IdentifierHolder
 * in the identifier chain.
 */
package app.messaging;

public final class IdentifierList extends GraphQlTree implements IdHolderE {
    public IdentifierList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdHolderD getIdRefE() {
        return (IdHolderD) getCachedNullableTree(687788958, IdentifierWrapper.class, 1265446180);
    }
}
