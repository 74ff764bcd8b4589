/*
 * Sets the adapter's forceRefresh flag back to false and does no other work. Running it again has
 * no further effect.
 */
package app.messaging;

// Clears the adapter's force refresh flag after an item delete.
public final class MontageViewerThreadPagerForceRefreshResetRunnable implements Runnable {

    public final MontageViewerThreadPagerAdapter adapter;

    public MontageViewerThreadPagerForceRefreshResetRunnable(
            MontageViewerThreadPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.forceRefresh = false;
    }
}
