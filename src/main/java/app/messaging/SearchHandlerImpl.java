/*
 * Runs inbox searches for a host view and restores the full thread list when a query is cleared.
 * Each search runs on the calling thread, and its result goes to the main-thread executor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SearchHandlerImpl implements SearchHandler {
    public final SearchHost host;

    public SearchHandlerImpl(SearchHost searchHost) {
        this.host = searchHost;
    }

    @Override
    public boolean submitSearch(String str, String str2, boolean z) {
        SearchHost searchHost = this.host;
        Context context = searchHost.view.getContext();
        // Without a context nothing can be rendered, so the search is refused with false.
        if (context == null) {
            return false;
        }
        MigColorScheme colorScheme = searchHost.colorScheme;
        Component2 componentSearch = searchHost.searchRepositoryHolder.holder.repository.search(new RenderContext(context, null, null), colorScheme, str);
        // The query is remembered only when a result exists, yet the callback is posted even for a
        // null result.
        if (componentSearch != null) {
            searchHost.currentQuery = str;
        }
        ((MainThreadExecutor) ServiceLocator4.getService(ServiceLocatorKeys.currentScope(), 16432)).post(new SearchResultsCallback(componentSearch, searchHost));
        return true;
    }

    @Override
    public void onSearchQueryCleared(String str) {
        SearchHost searchHost = this.host;
        // Only clearing the current query, with no active search, drops the results and redraws
        // the threads from the view data's current state.
        if (StringUtils.textEquals(searchHost.currentQuery, str, false)) {
            ContextProvider2 provider = searchHost.activityHolder.provider;
            if (provider.activeSearch == null) {
                provider.searchResults = null;
                InboxViewData inboxViewData = provider.inboxViewData;
                if (inboxViewData != null) {
                    ContextProvider2.renderThreads(provider, inboxViewData.currentState().threadList, false);
                }
            }
        }
    }
}
