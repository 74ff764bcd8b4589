/*
 * Holds one nullable Flag9 field, exposed as FlagView; Settings5 reaches it through getFlagHolder.
 */
package app.messaging;

public final class FlagHolder58 extends GraphQlTree implements ScopeHolderB {
    public FlagHolder58(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FlagView getScopeB() {
        return (FlagView) getCachedNullableTree(240329036, Flag9.class, 1367751135);
    }
}
