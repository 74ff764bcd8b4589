package app.messaging;

/**
 * Query text, dismissal and selection changes are reported separately.
 */
public interface SearchListener {
    default void onQueryChanged(String str) {
    }

    default void onSearchDismissed() {
    }

    default void onSelectionChanged(SearchQuery searchQuery) {
    }
}
