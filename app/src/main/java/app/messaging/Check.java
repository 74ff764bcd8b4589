/*
 * Implements PinnedFlag by returning the superclass's boolean under key -892481550 as the pinned
 * state.
 */
package app.messaging;

public final class Check extends GraphQlTree implements PinnedFlag {
    public Check(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.PinnedFlag
    public boolean isPinned() {
        return super.getBooleanValue(-892481550);
    }
}
