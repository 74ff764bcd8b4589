/*
 * Wraps one nested IdNode19 child and hands it out as IdHolderA, so an id is reached in two steps.
 */
package app.messaging;

public final class IdHolderNode3 extends GraphQlTree implements IdHolderB {
    public IdHolderNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdHolderA getIdHolder() {
        return (IdHolderA) getCachedNullableTree(106164915, IdNode19.class, 2074705545);
    }
}
