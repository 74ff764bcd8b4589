/*
 * Wraps the first content entry's reaction count in a ReactionCountItem, returning null when the
 * row source is null or empty or the count is null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ReactionCountFilter implements ParticipantFilter {
    public static final ReactionCountFilter DEFAULT = new ReactionCountFilter(0);
    public static final ComposerFactory filter = ReactionCountFilterFactory.INSTANCE;

    public ReactionCountFilter() {
    }

    public ReactionCountFilter(int i) {
    }

    @Override
    public ComposerFactory getFilterFactory() {
        return filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        ReactionCountItem reactionCountItem = null;
        if (cqlRowSource != null && cqlRowSource.getCount() > 0) {
            Number reactionCount = cqlRowSource.getReactionCount(0);
            if (reactionCount != null) {
                // Only null is rejected, so a count of 0 still produces an item; the value is
                // stored through Number.intValue.
                int i2 = reactionCount.intValue();
                reactionCountItem = new ReactionCountItem();
                reactionCountItem.count = i2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return reactionCountItem;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
