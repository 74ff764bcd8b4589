/*
 * Rearranges the inbox item list around the hatch row that HatchInboxRowItemSupplierImplementation
 * produces. Every HatchRowResult and EmptyRowResult is first stripped out. When the row qualifies,
 * the first hatch row is put back, carrying the count of visible threads above it. If it is pinned
 * to top it goes just above the first thread; otherwise it goes after the last visible thread that
 * is pinned or newer than its snapshot cutoff. Hidden threads are dropped from every returned list
 * except the untouched input, and each path that inserts the row sets the shared snapshot flag to
 * isUserQuery.
 */
package com.facebook.messaging.hatchkit.inboxrow.plugins.itemlistprocessor;

import app.messaging.AnalyticsLogger5;
import app.messaging.Assertions2;
import app.messaging.BooleanUtils2;
import app.messaging.CallbackValue;
import app.messaging.CollectionUtils2;
import app.messaging.ContextUtil;
import app.messaging.ProviderFactory;
import app.messaging.EmptyRowResult;
import app.messaging.ExceptionFactory;
import app.messaging.HatchRowResult;
import app.messaging.ListBuilders;
import app.messaging.InboxItemSource;
import app.messaging.ItemInfo;
import app.messaging.Preconditions2;
import app.messaging.PromoSettings;
import app.messaging.ThreadData;
import app.messaging.TltvSnapshotHolder;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class HatchInboxRowItemListProcessor {

    public static final ImmutableList processItems(final AnalyticsLogger5 config, final ImmutableList items) {
        final boolean isUserQuery = BooleanUtils2.requireNonNullPair(items, config);
        final PromoSettings promoSettings = (PromoSettings) config.getComponent(PromoSettings.class);
        // settingsMatch is true only when a PromoSettings component exists and its userQuery
        // equals isUserQuery, and a match keeps the row out of the list.
        final boolean settingsMatch = promoSettings != null && promoSettings.userQuery == isUserQuery;

        // First hatch row in the list, if any
        HatchRowResult hatchRow = null;
        Iterator itemInfoIterator = items.iterator();
        while (itemInfoIterator.hasNext()) {
            ItemInfo itemInfo = (ItemInfo) itemInfoIterator.next();
            if (itemInfo instanceof HatchRowResult) {
                hatchRow = (HatchRowResult) itemInfo;
                break;
            }
        }
        // With neither a hatch row nor an empty-row marker there is nothing to strip, so the input
        // list itself is returned, hidden threads included.
        if (hatchRow == null) {
            boolean hasEmptyRow = false;
            for (Object item : items) {
                if (item instanceof EmptyRowResult) {
                    hasEmptyRow = true;
                    break;
                }
            }
            if (!hasEmptyRow) {
                return items;
            }
        }

        ArrayList filteredItems = CollectionUtils2.newArrayList();
        for (Object item : items) {
            if (!(item instanceof HatchRowResult) && !(item instanceof EmptyRowResult)) {
                filteredItems.add(item);
            }
        }

        // The row is placed only when it is present, the settings do not match and isActive equals
        // isMuted. Breaking out of this labelled block falls through to returning the visible
        // items without any row.
        processRow:
        if (hatchRow != null && !settingsMatch && hatchRow.isActive == hatchRow.isMuted) {
            // Index of the first thread item
            int insertIndex = 0;
            boolean hasThread = false;
            for (Object item : filteredItems) {
                if (item instanceof ThreadData) {
                    hasThread = true;
                    break;
                }
                insertIndex++;
            }
            // If there is no thread, insertIndex ends equal to the list size and hasThread stays
            // false, which leads to the no-thread placement below; insertIndex is never negative
            // here.
            if (hasThread && insertIndex >= 0) {
                if (!hatchRow.isPinnedToTop) {
                    // Place the row after the last visible thread that is pinned or newer than the snapshot cutoff
                    final ListIterator listIterator = ProviderFactory.listIteratorAtEnd(filteredItems);
                    while (listIterator.hasPrevious()) {
                        ItemInfo itemInfo = (ItemInfo) listIterator.previous();
                        if (!(itemInfo instanceof ThreadData) || isHiddenItem(itemInfo)) {
                            continue;
                        }
                        ThreadSummary summary = ((ThreadData) itemInfo).threadSummary;
                        if (!summary.pinned && summary.timestampMs < hatchRow.snapshot.cutoffTimestamp) {
                            continue;
                        }
                        // After previous(), nextIndex() is the index of the element just returned,
                        // so the row lands right after that thread. For [T0 pinned, T1 newer than
                        // cutoff, T2 older, T3 older] the scan skips T3 and T2, stops at T1 and
                        // sets insertIndex to 2. If no thread qualifies, insertIndex stays at the
                        // first thread.
                        int nextIndex = listIterator.nextIndex();
                        if (nextIndex >= 0) {
                            insertIndex = nextIndex + 1;
                        }
                        break;
                    }
                    int lastThreadIndex = -1;
                    final ListIterator listIterator2 = ProviderFactory.listIteratorAtEnd(filteredItems);
                    while (listIterator2.hasPrevious()) {
                        ItemInfo itemInfo = (ItemInfo) listIterator2.previous();
                        if (itemInfo instanceof ThreadData && !isHiddenItem(itemInfo)) {
                            lastThreadIndex = listIterator2.nextIndex();
                            break;
                        }
                    }
                    // When the row would sit below every visible thread and the list holds a
                    // CallbackValue, the row is skipped by leaving the labelled block.
                    if (insertIndex > lastThreadIndex) {
                        for (Object item : filteredItems) {
                            if (item instanceof CallbackValue) {
                                break processRow;
                            }
                        }
                    }
                }
                // Number of visible threads above the row
                int visibleThreadCount = 0;
                // Counting runs over the positions before insertIndex but skips hidden threads; in
                // the example above the count is 2.
                Iterator countIterator = filteredItems.subList(0, insertIndex).iterator();
                while (countIterator.hasNext()) {
                    ItemInfo itemInfo = (ItemInfo) countIterator.next();
                    if (itemInfo instanceof ThreadData && !isHiddenItem(itemInfo)) {
                        if (++visibleThreadCount < 0) {
                            Assertions2.throwCountOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                }
                final HatchRowResult countedRow = hatchRow.withThreadCount(visibleThreadCount);
                final ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(filteredItems.size() + 1);
                final Iterator iterator2 = filteredItems.iterator();
                int index = 0;
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    // index counts positions in filteredItems, hidden items included, so
                    // insertIndex matches the positions computed above even though hidden items
                    // are not copied.
                    int nextIndex = index + 1;
                    if (index < 0) {
                        Assertions2.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ItemInfo itemInfo = (ItemInfo) next;
                    if (index == insertIndex) {
                        builder.add(countedRow);
                    }
                    Preconditions2.checkNotNull(itemInfo);
                    if (!isHiddenItem(itemInfo)) {
                        builder.add(itemInfo);
                    }
                    index = nextIndex;
                }
                // An insertIndex equal to the list size is never reached inside the loop, so the
                // row is appended here.
                if (insertIndex == filteredItems.size()) {
                    builder.add(countedRow);
                }
                TltvSnapshotHolder.snapshotFlag.set(isUserQuery);
                return ListBuilders.build(builder);
            }

            // No thread exists from here on, so there is nothing hidden to drop. The row is added
            // only when it is muted or filtered and no CallbackValue is present.
            if (!hatchRow.isMuted && !hatchRow.isFiltered) {
                return ImmutableList.copyOf(filteredItems);
            }
            for (Object item : filteredItems) {
                if (item instanceof CallbackValue) {
                    return ImmutableList.copyOf(filteredItems);
                }
            }
            // Place the row right after the last inbox subtabs item, or at the end
            int subtabsEnd = filteredItems.size();
            final ListIterator listIterator3 = ProviderFactory.listIteratorAtEnd(filteredItems);
            while (listIterator3.hasPrevious()) {
                if (((ItemInfo) listIterator3.previous()).getItemSource() == InboxItemSource.INBOX_SUBTABS) {
                    final int nextIndex = listIterator3.nextIndex();
                    if (nextIndex >= 0) {
                        subtabsEnd = nextIndex + 1;
                    }
                    break;
                }
            }
            TltvSnapshotHolder.snapshotFlag.set(isUserQuery);
            final ImmutableList.Builder builder2 = ImmutableList.builder();
            builder2.addAll(filteredItems.subList(0, subtabsEnd));
            // The row carries a thread count of zero because the list holds no thread.
            builder2.add(hatchRow.withThreadCount(0));
            builder2.addAll(filteredItems.subList(subtabsEnd, filteredItems.size()));
            return ListBuilders.build(builder2);
        }

        // Reached when the row is not placed: the list minus hatch rows, empty-row markers and
        // hidden threads.
        AbstractCollection visibleItems = CollectionUtils2.newArrayList();
        for (Object item : filteredItems) {
            if (!isHiddenItem((ItemInfo) item)) {
                visibleItems.add(item);
            }
        }
        return ImmutableList.copyOf(visibleItems);
    }

    /**
     * True only for a ThreadData whose thread key reports hidden; any other item type counts as
     * visible.
     */
    public static final boolean isHiddenItem(final ItemInfo itemInfo) {
        return itemInfo instanceof ThreadData && ((ThreadData) itemInfo).threadSummary.threadKey.isHidden();
    }
}
