/*
 * Calls refresh on the fetcher's refresher only while its scheduled field is non-null. A run that
 * arrives after scheduling was cleared does nothing.
 */
package app.messaging;

public final class RefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "Exo2DashLiveManifestFetcher$$ExternalSyntheticLambda3";
    public final Exo2DashLiveManifestFetcher fetcher;

    public RefreshTask(Exo2DashLiveManifestFetcher exo2DashLiveManifestFetcher) {
        this.fetcher = exo2DashLiveManifestFetcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.fetcher.refresher.scheduled != null) {
            this.fetcher.refresher.refresh();
        }
    }
}
