/*
 * Hands the fetcher state's result to its listener through onDetached. When no listener is set,
 * the result is dropped and nothing is thrown.
 */
package app.messaging;

// Hands the fetched montage list result to the fetcher's listener, if one is set.
public final class GqlMontageListNewResultRunnable implements Runnable {

    public final GqlMontageListFetcherState fetcherState;

    public GqlMontageListNewResultRunnable(
            GqlMontageListFetcherState fetcherState) {
        this.fetcherState = fetcherState;
    }

    @Override
    public void run() {
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        AttachListener listener =
                fetcherState.listener;
        if (listener != null) {
            listener.onDetached(fetcherState.result);
        }
    }
}
