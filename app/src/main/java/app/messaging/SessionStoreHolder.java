/*
 * Immutable wrapper holding the search controller supplied at construction.
 */
package app.messaging;

public final class SessionStoreHolder {
    public final SearchController store;

    public SessionStoreHolder(SearchController store) {
        this.store = store;
    }
}
