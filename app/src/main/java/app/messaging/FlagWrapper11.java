/*
 * Middle flag layer, building its child as FlagNode37 under one key and returning it as
 * FlagFields.
 */
package app.messaging;

public final class FlagWrapper11 extends TreeWithGraphQL implements FlagHolder {
    public FlagWrapper11(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FlagHolder
    public final FlagFields getFlag() {
        return (FlagFields) getCachedNullableTree(323795845, FlagNode37.class, -1191804052);
    }
}
