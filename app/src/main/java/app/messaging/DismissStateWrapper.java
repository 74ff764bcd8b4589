/*
 * Gives its active state as a DismissedNode, which ActiveContainer callers see as ActiveHolder.
 */
package app.messaging;

public final class DismissStateWrapper extends GraphQlTree implements ActiveContainer {

    public DismissStateWrapper(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * Uses getCachedReinterpret here, not getCachedNullableTree as the other wrapper getters do.
     */
    @Override
    public ActiveHolder getActiveState() {
        return (ActiveHolder) getCachedReinterpret(58630873, DismissedNode.class, -318305953);
    }
}
