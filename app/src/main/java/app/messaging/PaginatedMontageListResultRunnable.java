/*
 * Hands the paginated fetcher's result to its listener through onDetached. When the listener field
 * is null, the run does nothing.
 */
package app.messaging;

// Hands the paginated montage list result to the fetcher's listener, if one is set.
public final class PaginatedMontageListResultRunnable implements Runnable {

    public final PaginatedGqlMontageListFetcher paginatedFetcher;

    public PaginatedMontageListResultRunnable(
            PaginatedGqlMontageListFetcher paginatedFetcher) {
        this.paginatedFetcher = paginatedFetcher;
    }

    @Override
    public void run() {
        // The listener is read into a local once, so a later change to the field cannot slip
        // between the check and the call.
        AttachListener listener =
                paginatedFetcher.listener;
        if (listener != null) {
            listener.onDetached(
                    paginatedFetcher.result);
        }
    }
}
