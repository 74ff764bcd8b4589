/*
 * Exposes one boolean flag, read by getBooleanValue under a single field key.
 */
package app.messaging;

public final class Flag14 extends GraphQLTreeNode implements FlagModel8 {
    public Flag14(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(-944669532);
    }
}
