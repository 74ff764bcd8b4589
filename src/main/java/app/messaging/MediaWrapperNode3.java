/*
 * Wraps one optional child, the attachment node, which is read as a cached nullable tree, built as
 * StoryAttachmentImplNode and then cast to its interface.
 */
package app.messaging;

public final class MediaWrapperNode3 extends GraphQLTreeNode implements MediaWrapperNode3Interface {
    public MediaWrapperNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public StoryAttachmentImplNodeInterface getAttachmentNode() {
        return (StoryAttachmentImplNodeInterface) super.getCachedNullableTree(-1025084533, StoryAttachmentImplNode.class, 113337059);
    }
}
