/*
 * Receives the chat's live-update pages for the watch-party presenter and applies them only while
 * the presenter is added; in both onResult and onError, results arriving after it is removed are
 * dropped. On success, sportsEnabled comes from the first page, active and pending updates are
 * gathered across all pages, loading is cleared and the presenter refreshes. On error only loading
 * is cleared before the refresh, so earlier update lists stay in place.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class WatchPartySubscriptionsCallback implements ResultCallback {
    public final WatchPartyPresenter fragment;

    public WatchPartySubscriptionsCallback(WatchPartyPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(List list) {
        WatchPartyPresenter watchPartyPresenter = this.fragment;
        if (watchPartyPresenter.isAdded()) {
            LiveUpdatesPage page = (LiveUpdatesPage) ListUtils.getFirst(list);
            boolean z = true;
            // sportsEnabled is true only when a first page exists, its sport type is BASKETBALL
            // and the config flag for the presenter's session is on; an empty list or any other
            // sport gives false.
            if ((page != null ? page.sportType : null) == SportType.BASKETBALL) {
                ServiceLocator7.ensureOpen(watchPartyPresenter.flagProvider);
                if (!CoroutineUtils.isFlagOn(ProviderFactory.getConfigProvider(ViewHelpers2.getUserSession(watchPartyPresenter)), 72343836428810187L)) {
                    z = false;
                }
            } else {
                z = false;
            }
            watchPartyPresenter.sportsEnabled = z;
            ArrayList newArrayList = CollectionUtils2.newArrayList();
            // Gathers every page's active updates into one new list, so later pages contribute
            // here even though only the first page decides the sports flag.
            for (LiveUpdatesPage updatesPage : (List<LiveUpdatesPage>) list) {
                CollectionUtils.addAll(updatesPage.activeUpdates, newArrayList);
            }
            watchPartyPresenter.activeUpdates = newArrayList;
            ArrayList newArrayList2 = CollectionUtils2.newArrayList();
            for (LiveUpdatesPage updatesPage : (List<LiveUpdatesPage>) list) {
                CollectionUtils.addAll(updatesPage.pendingUpdates, newArrayList2);
            }
            watchPartyPresenter.pendingUpdates = newArrayList2;
            // loading is cleared before refresh, so the refresh sees the finished state.
            watchPartyPresenter.loading = false;
            WatchPartyPresenter.refresh(watchPartyPresenter);
        }
    }

    @Override
    public final void onError(Throwable th) {
        WatchPartyPresenter watchPartyPresenter = this.fragment;
        if (watchPartyPresenter.isAdded()) {
            Logger4.logError("WatchPartyThreadSubscriptionsFragment", th, "Error fetching the chat's live updates");
            watchPartyPresenter.loading = false;
            WatchPartyPresenter.refresh(watchPartyPresenter);
        }
    }
}
