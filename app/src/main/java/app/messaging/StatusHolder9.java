/*
 * Holds an EmptyNode3 status node and a list of StatusNode9 summaries, read from separate keys.
 * The list is a raw ImmutableList whose elements are typed only by the StatusNode9 class argument.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StatusHolder9 extends GraphQLTreeNode implements StatusHolderType {
    public StatusHolder9(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public EmptyNodeType getStatusNode() {
        return (EmptyNodeType) getCachedNullableTree(-1724546052, EmptyNode3.class, -727744663);
    }

    @Override
    public ImmutableList getStatuses() {
        return getCachedTreeList(102977279, StatusNode9.class, 1896928868);
    }
}
