/*
 * Thread summary reached from PostSummaryNode: a cached list of EventRoot items, optional flag and
 * title children, a creation time and an id. Flag and title values each sit one level down, so
 * reading either takes a second call on the returned node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadNode6 extends GraphQLTreeNode implements CommentsConnection {
    public ThreadNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(-738997328, EventRoot.class, 1617295102);
    }

    @Override
    public CountFlag3 getFlags() {
        return (CountFlag3) getCachedNullableTree(1862304409, PrimaryFlagNode.class, -242778655);
    }

    @Override
    public NamedHolder7 getTitle() {
        return (NamedHolder7) getCachedNullableTree(1971977949, TitleWrapper2.class, -409503366);
    }

    /**
     * Shares its key with getCreationTime, so checking it first tells a stored time from an absent
     * one.
     */
    @Override
    public boolean hasCreationTime() {
        return hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
