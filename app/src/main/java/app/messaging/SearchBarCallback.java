package app.messaging;

/**
 * What InboxSearchBarCallback implements: onSearchBarTapped.
 */
public interface SearchBarCallback {
    void onSearchBarTapped();
}
