/*
 * Calls fetchManifest(true) on the captured BaseManifestFetcher when run, so a manifest fetch can
 * be posted or scheduled as a Runnable.
 */
package app.messaging;

public final class RefreshManifestTask implements Runnable {
    public static final String __redex_internal_original_name = "BaseManifestFetcher$1";
    public final BaseManifestFetcher manifestFetcher;

    public RefreshManifestTask(final BaseManifestFetcher baseManifestFetcher) {
        this.manifestFetcher = baseManifestFetcher;
    }

    @Override
    public void run() {
        this.manifestFetcher.fetchManifest(true);
    }
}
