/*
 * ActiveSet view with an enabled flag, a presence check on that flag, and a nested
 * ReinterpretHolderNode edge that leads to an ExtendedNode.
 */
package app.messaging;

public final class ActiveNode2 extends GraphQlTree implements ActiveSet {
    public ActiveNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final boolean hasActive() {
        // Uses the same key as isEnabled, so the presence check and the value always refer to one
        // field.
        return hasFieldValue(2038328686);
    }
    @Override
    public final boolean isEnabled() {
        return getBooleanValue(2038328686);
    }
    @Override
    public final ActiveEdge getActiveNode() {
        return (ActiveEdge) getCachedNullableTree(860661479, ReinterpretHolderNode.class, -86536817);
    }
}
