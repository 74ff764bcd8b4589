/*
 * Wraps a message list observer and sends it only a window of the items: incoming lists are kept
 * whole, and dispatchWindow passes on the first pageLimit of them. Older-page requests first widen
 * the window over items already held, and go to the inner paging control, if bound, only when none
 * are hidden. Downstream hasMoreBefore is true when items are hidden or the source reported more;
 * hasMoreAfter passes through.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WindowedPaginator implements PagingControl, MessageListObserver {
    public boolean hasPendingExtras;
    public final MessageListObserver downstream;
    public int lastSize;
    public int pageLimit;
    public final int initialSize;
    public volatile PagingControl innerPager;
    public List auxItems;
    public boolean hasPendingWindow;
    public List items;

    public WindowedPaginator(MessageListObserver downstream, int initialSize) {
        this.downstream = downstream;
        this.initialSize = initialSize;
        this.auxItems = this.items = EmptyList.INSTANCE;
        this.pageLimit = initialSize;
        // -1 marks that no list has arrived yet, so the first load uses initialSize.
        this.lastSize = -1;
        // Checked after the fields are set; a zero or negative size throws.
        if (initialSize <= 0) {
            throw Strings2.newIllegalArgumentInt("initialLimit must be > 0, got ", initialSize);
        }
    }

    public static final void dispatchWindow(WindowedPaginator paginator) {
        List visible;
        // With 50 items and pageLimit 30, the first 30 are sent and more before is reported.
        boolean hasMoreItems = paginator.items.size() > paginator.pageLimit;
        if (hasMoreItems) {
            visible = ListUtils.takeFirst(paginator.items, paginator.pageLimit);
        } else {
            visible = paginator.items;
        }
        MessageListObserver downstream = paginator.downstream;
        boolean hasMoreBefore = hasMoreItems || paginator.hasPendingExtras;
        boolean hasMoreAfter = paginator.hasPendingWindow;
        downstream.onMessagesLoaded(visible, paginator.auxItems, hasMoreBefore, hasMoreAfter);
    }

    @Override
    public Integer getState() {
        PagingControl innerPaginator = this.innerPager;
        if (innerPaginator != null) {
            return innerPaginator.getState();
        }
        // While no inner pager is bound, the state reads as LazyMode.SECOND.
        return LazyMode.SECOND;
    }

    @Override
    public synchronized void onMessagesLoaded(List items, List extras, boolean hasMoreBefore, boolean hasMoreAfter) {
        // grow the window by at least one item when the lists differ
        int minGrowth = ComposeHelpers.differ(items, extras) ? 1 : 0;
        int prevSize = this.lastSize;
        this.lastSize = items.size();
        // First load: initialSize clamped by clampToListSize. Later loads grow the limit by the
        // number of added items, or by minGrowth if none were added, then clamp: limit 30,
        // previous 40 items, now 45 gives 35.
        this.pageLimit = prevSize < 0 ? ViewHelpers4.clampToListSize(items, this.initialSize) : ViewHelpers4.clampToListSize(items, this.pageLimit + Math.max(minGrowth, items.size() - prevSize));
        this.items = items;
        this.auxItems = extras;
        this.hasPendingExtras = hasMoreBefore;
        this.hasPendingWindow = hasMoreAfter;
        dispatchWindow(this);
    }

    @Override
    public void onEmptyResult() {
        this.downstream.onEmptyResult();
    }

    @Override
    public void paginateNewer(Function1 callback) {
        PagingControl innerPaginator = this.innerPager;
        if (innerPaginator != null) {
            innerPaginator.paginateNewer(callback);
            return;
        }
        // Newer pages always need a bound inner pager; without one this throws.
        throw CollectionFactory.illegalState("bindInner() must be called before paginating");
    }

    @Override
    public synchronized void paginateOlder(Function1 callback) {
        int prevSize = this.pageLimit;
        int hiddenCount = this.items.size() - prevSize;
        if (hiddenCount > 0) {
            // When 30 or fewer items are hidden, all are shown; otherwise the window grows by 20.
            // With 100 items and limit 40, 60 are hidden, so the limit becomes 60.
            this.pageLimit = hiddenCount <= 30 ? this.items.size() : prevSize + 20;
            dispatchWindow(this);
            // Answered locally with FIRST, FIRST and true, without touching the inner pager.
            callback.invoke(new PaginationResult(LazyMode.FIRST, LazyMode.FIRST, true));
            return;
        }
        PagingControl innerPaginator = this.innerPager;
        if (innerPaginator != null) {
            innerPaginator.paginateOlder(callback);
            return;
        }
        throw CollectionFactory.illegalState("bindInner() must be called before paginating");
    }

    @Override
    public void refresh() {
        PagingControl innerPaginator = this.innerPager;
        if (innerPaginator != null) {
            // Without an inner pager, refresh does nothing.
            innerPaginator.refresh();
        }
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
