/*
 * Merges a shopping state's default feed items with its active ones. An active item is dropped
 * when its primary or secondary ID already appears among the defaults. The remaining active items
 * are appended after the defaults, and the whole list is sorted with FeedComparator.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FeedListMerger {
    public static final List mergeUniqueFeeds(ShoppingState shoppingState) {
        Preconditions2.checkNotNull(shoppingState);
        List feos = shoppingState.activeItems;
        // With no active items, the defaultItems list itself is returned, unsorted.
        if (feos.isEmpty()) {
            return shoppingState.defaultItems;
        }
        List defaultFeos = shoppingState.defaultItems;
        AbstractCollection knownIds = CollectionFactory.newCollection();
        Iterator iterator = defaultFeos.iterator();
        while (iterator.hasNext()) {
            FeedViewModelD feed = LayoutHelpers.nextFeedItem(iterator);
            EnumSubList.addAllInto(UiFactory.listOfStrings(feed.primaryId, feed.secondaryId), knownIds);
        }
        AbstractCollection newFeeds = CollectionFactory.newArrayList();
        for (Object element : feos) {
            FeedViewModelD feed = (FeedViewModelD) element;
            // Example: defaults holding IDs (a, b) drop an active item with IDs (b, c) and keep
            // one with IDs (c, d).
            if (!knownIds.contains(feed.primaryId) && !ListUtils.containsValue(knownIds, feed.secondaryId)) {
                newFeeds.add(element);
            }
        }
        ArrayList merged = ListUtils.concat(defaultFeos, newFeeds);
        FeedSortKey sortKey = new FeedSortKey(10);
        return ListUtils.sortedWith(merged, new FeedComparator(sortKey, 7));
    }
}
