/*
 * Reads a list of CategoryNode children under one key and returns them as a raw ImmutableList of
 * tags.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CategoryList extends GraphQlTree implements TagListProvider {
    public CategoryList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedTreeList(1563798003, CategoryNode.class, 1398086507);
    }
}
