/*
 * Reads a section's items and thumbnails as cached lists and its tag list as a cached nullable
 * tree. Each read passes two integer keys and the child class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The constructor only hands the index and data array to GraphQlTree, and every read goes through
 * its cache helpers.
 */
public final class SectionNode12 extends GraphQlTree implements SectionHolder {
    public SectionNode12(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ImmutableList getItems() {
        // Raw lists: the class argument names the element type, IdNameNode here and ThumbnailNode2
        // below.
        return getCachedTreeList(-1422944994, IdNameNode.class, 508876602);
    }

    @Override
    public final ImmutableList getThumbnails() {
        return getCachedTreeList(-738997328, ThumbnailNode2.class, -1582388745);
    }

    @Override
    public final ListHolderZ getTagList() {
        return (ListHolderZ) getCachedNullableTree(-2034953805, TagListNode.class, -838503331);
    }
}
