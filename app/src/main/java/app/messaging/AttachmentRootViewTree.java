/*
 * Root of an attachment. It combines the media group, fetched with getGroupTree, and an optional
 * caption group built as StoryRefViewTree under key 116079.
 */
package app.messaging;

public final class AttachmentRootViewTree extends GraphQlTree implements AttachmentRootView {
    public AttachmentRootViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public AttachmentView getMediaGroup() {
        return (AttachmentView) getGroupTree(AttachmentViewTree.class, -483127070);
    }

    @Override
    public StoryRefView getCaptionGroup() {
        return (StoryRefView) getCachedNullableTree(116079, StoryRefViewTree.class, -597934273);
    }
}
