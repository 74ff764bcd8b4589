/*
 * Immutable wrapper keeping the search host fragment passed in as a listener.
 */
package app.messaging;

public final class ListenerHolderB2 {
    public final SearchHostFragment listener;

    public ListenerHolderB2(SearchHostFragment listener) {
        this.listener = listener;
    }
}
