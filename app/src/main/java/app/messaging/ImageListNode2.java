/*
 * Image list exposing its entries as ImageEntryNode children, built by getCachedTreeList under one
 * fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageListNode2 extends GraphQlTree implements ImageList6 {
    public ImageListNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getImages() {
        return getCachedTreeList(-272701181, ImageEntryNode.class, 608251670);
    }
}
