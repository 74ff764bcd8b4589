/*
 * Leaf node that exposes one string list, read under its own key, as the values of a tag list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList9 extends GraphQlTree implements TagListView {
    public TagList9(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.TagListView
    public ImmutableList getValues() {
        return getCachedStringList(1305892378);
    }
}
