/*
 * Fills the live-updates bottom sheet from a fetch result: only the first page is used, its active
 * and pending lists are stored on the sheet, loading is cleared and the views are refreshed. A
 * missing page or list becomes EmptyLists.EMPTY, so the sheet is never given a null list. Errors
 * clear loading and refresh without touching the stored lists.
 */
package app.messaging;

import com.facebook.messaging.watchparty.msys.liveupdates.WatchPartyLiveUpdatesBottomSheet;

import java.util.List;

public final class WatchPartyUpdatesCallback implements ResultCallback {
    public final WatchPartyLiveUpdatesBottomSheet sheet;

    public WatchPartyUpdatesCallback(WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet) {
        this.sheet = watchPartyLiveUpdatesBottomSheet;
    }

    @Override
    public final void onResult(List list) {
        // An empty result gives a null page here, so both lists fall back to empty below.
        LiveUpdatesPage page = (LiveUpdatesPage) ListUtils.getFirst(list);
        WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet = this.sheet;
        List list2 = page != null ? page.activeUpdates : null;
        if (list2 == null) {
            list2 = EmptyLists.EMPTY;
        }
        watchPartyLiveUpdatesBottomSheet.activeUpdates = list2;
        List list3 = page != null ? page.pendingUpdates : null;
        if (list3 == null) {
            list3 = EmptyLists.EMPTY;
        }
        watchPartyLiveUpdatesBottomSheet.pendingUpdates = list3;
        watchPartyLiveUpdatesBottomSheet.loading = false;
        WatchPartyLiveUpdatesBottomSheet.refreshViews(watchPartyLiveUpdatesBottomSheet);
    }

    @Override
    public final void onError(Throwable th) {
        WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet = this.sheet;
        watchPartyLiveUpdatesBottomSheet.loading = false;
        WatchPartyLiveUpdatesBottomSheet.refreshViews(watchPartyLiveUpdatesBottomSheet);
    }
}
