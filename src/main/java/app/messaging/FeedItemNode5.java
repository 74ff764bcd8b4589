/*
 * Models one feed story. Each getter maps a field key to a child class and casts the built node to
 * the interface the caller wants, so the node classes of this package form the tree beneath it.
 * Single children use several different inherited lookups, and lists come back as raw
 * ImmutableLists. The creation time has a presence check beside its getter.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedItemNode5 extends GraphQlTree implements StorySource {
    public FeedItemNode5(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final VideoInfoSource getContent() {
        return (VideoInfoSource) getCachedReinterpret(1345027844, ImageSetNode2.class, -1565854999);
    }

    @Override
    public final ImmutableList getAttachments() {
        // Attachments are LinkTargetNode3 elements. The segments below are AlbumHolder2 elements,
        // each of which wraps one AlbumNode4.
        return getCachedTreeList(-1422944994, LinkTargetNode3.class, -935652323);
    }

    @Override
    public final ImmutableList getSegments() {
        return GraphQlTree.getCachedTreeListStatic(this, AlbumHolder2.class, -1531215191);
    }

    @Override
    public final LogoSource getHeader() {
        return (LogoSource) getCachedNullableTree(-589485252, NameNode14.class, -670660065);
    }

    @Override
    public final MediaSetSource getReview() {
        // The review is the only child read through CommonHelpers.getCachedTreeValue. It yields a
        // ReviewNode4, whose rating and comment are themselves gated by flags.
        return (MediaSetSource) CommonHelpers.getCachedTreeValue(this, ReviewNode4.class, -1915725485);
    }

    @Override
    public final ItemListSource3 getFooter() {
        return (ItemListSource3) getCachedNullableTree(954925063, RangeList2.class, -1135035000);
    }

    @Override
    public final String getSubtitle() {
        return getCachedNullableString(-391211750);
    }

    @Override
    public final TypeInfoSource getTypeInfo() {
        return (TypeInfoSource) getCachedNullableTree(1971977949, LabelHolder20.class, 2026931906);
    }

    @Override
    public final String getCaptionText() {
        return getCachedNullableString(415415742);
    }

    @Override
    public final ButtonInfoSource getExtra() {
        return (ButtonInfoSource) getCachedNullableTree(-1071752347, ExtraNode6.class, 947951351);
    }

    @Override
    public final boolean hasCreationTime() {
        // Both creation-time methods use key 1932333101. Check hasCreationTime first, because
        // getCreationTime returns a primitive long and cannot signal absence with null.
        return hasFieldValue(1932333101);
    }

    @Override
    public final long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public final String getId() {
        return readIdString();
    }
}
