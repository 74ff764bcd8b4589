/*
 * State view whose only getter returns its visibility field as an optional VisibilityNode3 typed
 * as HasFlag.
 */
package app.messaging;

public final class StateNode5 extends GraphQlTree implements HasFlagHolder {
    public StateNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasFlagHolder
    public HasFlag getVisibility() {
        return (HasFlag) getCachedNullableTree(-771931614, VisibilityNode3.class, 1774224463);
    }
}
