/*
 * Despite the error name, it passes the paginated fetcher's result to the listener's onAttached.
 * When no listener is set, it does nothing.
 */
package app.messaging;

// Calls listener.onAttached(result) for the paginated GQL montage list, if a listener is set.
public final class PaginatedMontageListErrorRunnable implements Runnable {

    public final PaginatedGqlMontageListFetcher paginatedFetcher;

    public PaginatedMontageListErrorRunnable(
            PaginatedGqlMontageListFetcher paginatedFetcher) {
        this.paginatedFetcher = paginatedFetcher;
    }

    @Override
    public void run() {
        // The same local reference is both null-checked and called, so the field is read only
        // once.
        AttachListener listener =
                paginatedFetcher.listener;
        if (listener != null) {
            listener.onAttached(paginatedFetcher.result);
        }
    }
}
