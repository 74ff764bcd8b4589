/*
 * Collects cache metadata operations and writes them in batches: operations wait in pendingQueue,
 * and once the cache is initialized batchRunnable drains the queue every delayMillis on handler,
 * writing each batch through batchWriter.
 */
package app.messaging;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CacheMetadataLookup {
    /** Writes one batch of metadata operations; a failure is retried with the next run. */
    public interface BatchWriter {
        void writeBatch(List operations) throws Exception;
    }

    public final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public final BatchWriter batchWriter;
    public final Handler handler;
    public final long delayMillis;
    public final Runnable batchRunnable = new CacheMetadataBatchTask(this);
    /** Failed attempts in a row of the current batch. */
    public int retryCount;

    public CacheMetadataLookup(BatchWriter batchWriter, Handler handler, long delayMillis) {
        this.batchWriter = batchWriter;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    /** Once the cache is initialized, the batch task starts its cycle on the handler. */
    public static void handleCacheInitialized(CacheMetadataLookup lookup) {
        Handler handler = lookup.handler;
        if (handler != null) {
            handler.removeCallbacks(lookup.batchRunnable);
            handler.postDelayed(lookup.batchRunnable, lookup.delayMillis);
        }
    }
}
