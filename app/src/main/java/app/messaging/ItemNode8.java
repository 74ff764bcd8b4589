/*
 * Typed read-only view over a GraphQlTree node. Each ItemNodeView getter passes fixed integer
 * field keys to an inherited lookup: the children come back as a list of CounterNode2 nodes, the
 * detail as a PostNode2, and the text and id as strings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemNode8 extends GraphQlTree implements ItemNodeView {
    public ItemNode8(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.ItemNodeView
    public ImmutableList getChildren() {
        return getCachedTreeList(-1269628825, CounterNode2.class, -945266937);
    }

    @Override // X.ItemNodeView
    public String getText() {
        return getCachedNullableString(1113849080);
    }

    @Override // X.ItemNodeView
    public PostNodeView getDetail() {
        return (PostNodeView) getCachedNullableTree(2066854973, PostNode2.class, 1214642794);
    }

    @Override // X.ItemNodeView
    public String getId() {
        return getIdValue();
    }
}
