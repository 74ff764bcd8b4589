/*
 * Container view returning its layout field as an optional LayoutNode5 subtree, typed as
 * HasStoryHolder.
 */
package app.messaging;

public final class ContainerNode6 extends GraphQlTree implements HasSectionHolder {
    public ContainerNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasSectionHolder
    public HasStoryHolder getLayout() {
        return (HasStoryHolder) getCachedNullableTree(-1643741307, LayoutNode5.class, -1408217919);
    }
}
