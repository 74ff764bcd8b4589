/*
 * Reads one nullable image subtree, wrapped as ImageNode14, and a list of ImageNodeList entries
 * through the tree's cached accessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AttachmentNode7 extends GraphQlTree implements ImageHolderFields {
    public AttachmentNode7(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ImageFields getImage() {
        return (ImageFields) getCachedNullableTree(-447446250, ImageNode14.class, 91566050);
    }

    /**
     * Each element of the list is read as an ImageNodeList, which in turn exposes its own
     * PageInfo.
     */
    @Override
    public ImmutableList getImages() {
        return getCachedTreeList(-822903238, ImageNodeList.class, -445990860);
    }
}
