/*
 * Top of the flag chain: two hops, through FlagWrapper11 and then FlagNode37, lead to the boolean.
 */
package app.messaging;

public final class FlagContainer4 extends TreeWithGraphQL implements FlagContainerHolder {
    public FlagContainer4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FlagContainerHolder
    public final FlagHolder getFlagContainer() {
        return (FlagHolder) getCachedNullableTree(1026442562, FlagWrapper11.class, -602588771);
    }
}
