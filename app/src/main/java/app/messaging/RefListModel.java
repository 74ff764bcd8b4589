/*
 * List of RefHolderModel entries, built by getCachedTreeListNullable from only a field key and an
 * element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RefListModel extends GraphQLTreeNode implements RefListShape {
    public RefListModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getRefs() {
        return getCachedTreeListNullable(-511133906, RefHolderModel.class);
    }
}
