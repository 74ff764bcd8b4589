/*
 * Reads a list of CategoryItemWrapper children through readTreeListOf, which takes a key and a
 * class but no second key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagGroup extends GraphQlTree implements EntryDetailLike {
    public TagGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getTagEntries() {
        return readTreeListOf(1619892491, CategoryItemWrapper.class);
    }
}
