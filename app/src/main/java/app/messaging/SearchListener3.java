package app.messaging;

/**
 * No callback carries the query text; each reports only the event.
 */
public interface SearchListener3 {
    void onSearchStarted();
    void onSearchCleared();
    void onSearchSubmitted();
    void onSearchChanged();
    void onSearchClosed();
}
