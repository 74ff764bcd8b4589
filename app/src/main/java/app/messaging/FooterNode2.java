/*
 * Wraps an optional CaptionsWrapperNode child, read under the same key HeaderNode3 uses for its
 * body child.
 */
package app.messaging;

public final class FooterNode2 extends GraphQLTreeNode implements FooterNode2Interface {
    public FooterNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public CaptionsWrapperNodeInterface getFooter() {
        return (CaptionsWrapperNodeInterface) super.getCachedNullableTree(768356679, CaptionsWrapperNode.class, 1704951031);
    }
}
