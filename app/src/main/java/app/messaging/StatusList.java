/*
 * Pairs a list of ThumbLeaf nodes with an optional StatusLeaf.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatusList extends GraphQlTree implements StatusListView {
    public StatusList(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusListView
    public ImmutableList getStatusItems() {
        return getCachedTreeList(-1435596768, ThumbLeaf.class, 696357896);
    }

    @Override // X.StatusListView
    public StatusLeafView getStatusLeaf() {
        // This key is the one BriefNode uses for its StatusValue, but here it is built as
        // StatusLeaf, so the concrete class depends on the parent.
        return (StatusLeafView) getCachedNullableTree(-1467128510, StatusLeaf.class, 1267243841);
    }
}
