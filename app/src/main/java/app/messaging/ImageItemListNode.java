/*
 * Provides a field list of ImageNode8 children built by getCachedTreeList, each of which exposes a
 * reinterpreted deadline.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageItemListNode extends GraphQlTree implements FieldListProvider {
    public ImageItemListNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getFields() {
        return getCachedTreeList(79305447, ImageNode8.class, -904578670);
    }
}
