/*
 * Reads one feed from the tree field by field, with nested parts such as the group, summary and
 * stats each fetched through getCachedNullableTree with its own model class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Feed2 extends GraphQlTree implements MediaView {
    public Feed2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(-738997328, PhotoSetWrapper.class, 1903526251);
    }

    @Override
    public TargetView getGroup() {
        return (TargetView) getCachedNullableTree(-1406328437, TargetNode.class, -1036049199);
    }

    @Override
    public ThumbnailView getSummary() {
        return (ThumbnailView) getCachedNullableTree(3029410, Summary7.class, 1901946689);
    }

    /**
     * Returns a primitive long, so hasTimestamp, reading the same key, is how a missing timestamp
     * is told apart.
     */
    @Override
    public long getTimestamp() {
        return getTimeValue(2003148228);
    }

    @Override
    public FlagsView getStats() {
        return (FlagsView) getCachedNullableTree(-191501435, Stats.class, 377727283);
    }

    @Override
    public boolean hasTimestamp() {
        return hasFieldValue(2003148228);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
