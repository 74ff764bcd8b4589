/*
 * Copies one search result into the shared ThreadSearchState: the enabled flag becomes hasMore,
 * the text becomes the next cursor, and the item list is pushed to the results sink.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThreadSearchResultsListener implements ResultCallback {
    public final ThreadSearchState state;

    public ThreadSearchResultsListener(ThreadSearchState state) {
        this.state = state;
    }

    @Override
    public final void onSearchResult(ListFlagTextHolder result) {
        ThreadSearchState searchState = this.state;
        searchState.hasMore = ArgChecker.isFlagSet(result.enabled);
        searchState.cursor = result.text;
        ImmutableList items = result.items;
        // A null item list skips the sink, but hasMore and cursor have already been overwritten.
        if (items != null) {
            searchState.resultsSink.accept(items);
        }
    }
}
