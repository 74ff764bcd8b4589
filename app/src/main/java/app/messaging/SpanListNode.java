/*
 * Returns a span list's title and its ranges, each range built as a RangeNode2 by
 * getCachedListOfTrees.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SpanListNode extends GraphQlTree implements SpanListHolder {
    public SpanListNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ImmutableList getRanges() {
        return getCachedListOfTrees(-235118791, RangeNode2.class);
    }

    @Override
    public final String getTitle() {
        return getTitleValue();
    }
}
