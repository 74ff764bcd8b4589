/*
 * Immutable wrapper keeping the search host fragment passed in as a listener.
 */
package app.messaging;

public final class ListenerHolderA2 {
    public final SearchHostFragment listener;

    public ListenerHolderA2(SearchHostFragment listener) {
        this.listener = listener;
    }
}
