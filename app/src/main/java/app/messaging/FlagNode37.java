/*
 * Leaf node with one boolean flag, read by key from the backing tree.
 */
package app.messaging;

public final class FlagNode37 extends TreeWithGraphQL implements FlagFields4 {
    public FlagNode37(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FlagFields
    public final boolean isFlagged() {
        return getBooleanValue(358182482);
    }
}
