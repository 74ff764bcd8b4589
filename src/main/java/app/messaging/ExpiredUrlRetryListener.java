/*
 * Handles metadata fetched again after an expired-URL failure. Missing data is logged before
 * onRetry runs. A payload for a different attachmentPk goes to urlRefresher without calling
 * onRetry. A matching payload records the fetch time under (retryKey, attachmentId) in
 * RecentFetchTracker before onRetry runs.
 */
package app.messaging;

import android.net.Uri;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ExpiredUrlRetryListener implements MetadataListener {
    /**
     * Holds the keyPk constructor argument, a long. The onMetadata parameter of the same name is a
     * String, and the log line uses both.
     */
    public final long attachmentId;
    public final Function0 onRetry;
    public final String attachmentPk;
    public final String retryKey;
    public final SuspendFunction2 urlRefresher;

    public ExpiredUrlRetryListener(String attachmentPkIn, String retryKey0, Function0 onRetry0, SuspendFunction2 refresher, long keyPk) {
        this.attachmentId = keyPk;
        this.onRetry = onRetry0;
        this.attachmentPk = attachmentPkIn;
        this.retryKey = retryKey0;
        this.urlRefresher = refresher;
    }

    @Override
    public void onImageLoaded(BitmapRef bitmapRef) {
    }

    @Override
    public void onMetadataProgress(MediaMetadata mediaMetadata, String keyPk) {
    }

    @Override
    public void onMetadata(CacheEntry3 cacheEntry, String attachmentId) {
        MediaAttachment3 encryptedPayload = null;
        Uri destUri = null;
        if (cacheEntry != null) {
            encryptedPayload = cacheEntry.payload;
            destUri = cacheEntry.e2eeDestinationUri;
        }
        // A missing payload or destination still reaches onRetry after the error is logged.
        if (encryptedPayload == null || destUri == null) {
            Logger4.logError("[MP] MediaManager",
                    StringConcat.join("attachmentPk: ", ". Expired URL retry metadata fetch failed: ", attachmentId, this.attachmentId));
        } else if (!Preconditions.areEqual(encryptedPayload.attachmentPk, this.attachmentPk)) {
            this.urlRefresher.invoke(encryptedPayload, destUri);
            return;
        } else {
            long keyPk = this.attachmentId;
            RecentFetchTracker tracker = RecentFetchTracker.instance;
            String key = this.retryKey;
            long mediaMessage2 = SystemClock.elapsedRealtime();
            // Writes to the static fetchTimes map while holding the tracker instance's lock.
            // elapsedRealtime is monotonic, so the stored time is not affected by wall-clock
            // changes.
            synchronized (tracker) {
                Preconditions.checkNotNull(key);
                RecentFetchTracker.fetchTimes.put(Pair2.of(key, keyPk), mediaMessage2);
            }
        }
        this.onRetry.invoke();
    }
}
