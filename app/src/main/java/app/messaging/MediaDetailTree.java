/*
 * Implements Story4, the type MediaTree.getMedia casts to. It offers a raw list naming
 * MediaItemTree as its entries, a nullable LabelTree child and a nullable MetaTree child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaDetailTree extends GraphQlTree implements Story4 {
    public MediaDetailTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ImmutableList getMediaItems() {
        return getCachedTreeList(-738997328, MediaItemTree.class, -1744687352);
    }

    @Override
    public TextHolderL getLabelTree() {
        return (TextHolderL) getCachedNullableTree(954925063, LabelTree.class, 280914219);
    }

    @Override
    public StoryMeta getMeta() {
        return (StoryMeta) getCachedNullableTree(-1071752347, MetaTree.class, 1486795553);
    }
}
