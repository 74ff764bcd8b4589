/*
 * Wrapper whose single getter returns its header field as an optional BlockListNode subtree typed
 * as HasBlockList.
 */
package app.messaging;

public final class HeaderWrapperNode extends GraphQlTree implements HasHeaderWrapper {
    public HeaderWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasHeaderWrapper
    public HasBlockList getHeader() {
        return (HasBlockList) getCachedNullableTree(-1618272542, BlockListNode.class, 195780841);
    }
}
