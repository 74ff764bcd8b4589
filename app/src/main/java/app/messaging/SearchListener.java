/*
 * Told of query text changes, selection of a SearchQuery, and search dismissal.
 */
package app.messaging;

public interface SearchListener {
    void onQueryChanged(String str);

    void onSearchDismissed();

    void onSelectionChanged(SearchQuery searchQuery);
}
