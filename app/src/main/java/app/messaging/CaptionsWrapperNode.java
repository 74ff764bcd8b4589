/*
 * Wraps an optional CaptionListNode child; its key matches the one BodyNode5 uses for its
 * TextListNode6 child.
 */
package app.messaging;

public final class CaptionsWrapperNode extends GraphQLTreeNode implements CaptionsWrapperNodeInterface {
    public CaptionsWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public CaptionListNodeInterface getCaptionsNode() {
        return (CaptionListNodeInterface) super.getCachedNullableTree(1258734948, CaptionListNode.class, 59085598);
    }
}
