/*
 * AudienceSection view that wraps a WrapperNode6; ParentNode3 reaches it as its root, and it leads
 * on to FlaggedNode3.
 */
package app.messaging;

public final class OuterWrapperNode extends GraphQlTree implements AudienceSection {
    public OuterWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceGroup getGroup() {
        return (AudienceGroup) getCachedNullableTree(1091464861, WrapperNode6.class, 954218761);
    }
}
