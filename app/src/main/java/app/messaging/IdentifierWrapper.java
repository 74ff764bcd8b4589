/*
 * Reads a nullable IdentifierHolder field, so the id sits two getters further down: getIdRefC,
 * then getId.
 */
package app.messaging;

public final class IdentifierWrapper extends GraphQlTree implements IdHolderD {
    public IdentifierWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdHolderC getIdRefD() {
        return (IdHolderC) getCachedNullableTree(528648080, IdentifierHolder.class, 1734636682);
    }
}
