/*
 * Top of the tag chain: getRecords returns the edge list as TagEdgeWrapper items, so names sit
 * three calls down.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagEdgeConnection extends GraphQLTreeNode implements RecordListProvider {
    public TagEdgeConnection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getRecords() {
        return getEdgeTreeList(1970933007, TagEdgeWrapper.class);
    }
}
