/*
 * Models the root of a feed item and shares field keys with AlbumNode4: title, the owner and meta
 * slots, entries and the preview slot. It pairs those keys with other child classes, so here they
 * yield a range list, a caption leaf, video holders and a media root.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedRootNode extends GraphQlTree implements FeedRootSource {
    public FeedRootNode(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getTitle() {
        return getCachedNullableString(386178907);
    }

    @Override
    public final TextItemListSource getTextItemList() {
        return (TextItemListSource) getCachedNullableTree(-1724546052, RangeListTwo.class, -2092548476);
    }

    @Override
    public final MediaAttachmentSource getReviewBlock() {
        // The review block is built with the static getCachedTreeStatic, unlike the nullable
        // children around it.
        return (MediaAttachmentSource) GraphQlTree.getCachedTreeStatic(this, MediaItemNode5.class, 1629367862);
    }

    @Override
    public final TextSource2 getCaptionBlock() {
        return (TextSource2) getCachedNullableTree(-896505829, CaptionLeaf2.class, -168786218);
    }

    @Override
    public final ImmutableList getPreviews() {
        // Previews, children and entries come back as raw ImmutableLists. Previews hold
        // PreviewHolder5 elements and entries hold VideoHolder8 elements.
        return getCachedTreeList(38267255, PreviewHolder5.class, 329182444);
    }

    @Override
    public final ImmutableList getChildren() {
        return readChildList();
    }

    @Override
    public final ImmutableList getEntries() {
        return getCachedTreeList(1048094064, VideoHolder8.class, -1442292532);
    }

    @Override
    public final MediaRootSource getMediaRoot() {
        // Reads the key that AlbumNode4.getPreview reads, but builds MediaRootNode3 instead of
        // LinkHolder17.
        return (MediaRootSource) getCachedNullableTree(-880905839, MediaRootNode3.class, -1941216748);
    }

    @Override
    public final String getKey() {
        return readKeyString();
    }
}
