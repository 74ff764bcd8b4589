/*
 * A view that InboxSearchBarCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SearchBarCallback {
    void onSearchBarTapped();
}
