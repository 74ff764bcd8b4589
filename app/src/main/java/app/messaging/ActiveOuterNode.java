/*
 * ActiveSection view that wraps an ActiveWrapperNode; ActiveParentNode reaches it as its root
 * tree.
 */
package app.messaging;

public final class ActiveOuterNode extends GraphQlTree implements ActiveSection {
    public ActiveOuterNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ActiveGroup getActiveOuter() {
        return (ActiveGroup) getCachedNullableTree(1091464861, ActiveWrapperNode.class, -864148941);
    }
}
