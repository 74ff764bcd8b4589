/*
 * Exposes tags as an ImmutableList of strings, read by key through getCachedStringList rather than
 * as nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListModel3 extends GraphQLTreeNode implements TagListShape {
    public TagListModel3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-582838479);
    }
}
