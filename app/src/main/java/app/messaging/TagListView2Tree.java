/*
 * Lists token spans as a raw ImmutableList that getTreeListField builds from key 1467894092 with
 * TagViewTree elements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListView2Tree extends GraphQlTree implements TagListView2 {
    public TagListView2Tree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public ImmutableList getTokenSpans() {
        return getTreeListField(1467894092, TagViewTree.class);
    }
}
