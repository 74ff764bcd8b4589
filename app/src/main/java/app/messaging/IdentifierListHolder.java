/*
 * Top of the identifier chain: getIdRefF, getIdRefE, getIdRefD, getIdRefC and getId lead down to
 * Identifier2.
 */
package app.messaging;

public final class IdentifierListHolder extends GraphQlTree implements IdHolderF {
    public IdentifierListHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdHolderE getIdRefF() {
        return (IdHolderE) getCachedNullableTree(3433103, IdentifierList.class, 1123660967);
    }
}
