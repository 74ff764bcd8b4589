/*
 * Implements PinnedFlagHolder by returning the Check built by the inherited getCachedNullableTree
 * under key -514276788, cast to PinnedFlag.
 */
package app.messaging;

public final class CheckHolder extends GraphQlTree implements PinnedFlagHolder {
    public CheckHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.PinnedFlagHolder
    public PinnedFlag getPinnedFlag() {
        return (PinnedFlag) super.getCachedNullableTree(-514276788, Check.class, 1991110329);
    }
}
