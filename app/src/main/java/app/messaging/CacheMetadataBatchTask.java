/*
 * Flushes CacheMetadataLookup's pending queue: a run moves the queued items into one list, hands
 * it to batchWriter.writeBatch, and then posts batchRunnable again after delayMillis. Failures are
 * counted in the shared retryCount, which counts consecutive failed batches.
 */
package app.messaging;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Drains the queued cache metadata operations, writes them as one batch and
 * reschedules itself.
 */
public final class CacheMetadataBatchTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "CacheMetadataLookup$batchExecutionRunnable$1";

    public final CacheMetadataLookup batcher;

    public CacheMetadataBatchTask(CacheMetadataLookup batcher) {
        this.batcher = batcher;
    }

    @Override
    public final void run() {
        CacheMetadataLookup batcher = this.batcher;
        ArrayList batch = CollectionFactory.newArrayList();
        ConcurrentLinkedQueue queue = batcher.pendingQueue;
        // Items offered while this loop drains are picked up too; poll can still return null if
        // the queue empties between isEmpty and poll.
        while (!queue.isEmpty()) {
            Object polled = queue.poll();
            if (polled != null) {
                batch.add(polled);
            }
        }
        if (!batch.isEmpty()) {
            try {
                batcher.batchWriter.writeBatch(batch);
                // A success clears the failure count, so the limit applies only to consecutive
                // failures.
                batcher.retryCount = 0;
            } catch (Exception e) {
                int i = batcher.retryCount + 1;
                batcher.retryCount = i;
                String msg = Strings2.concatStringIntString(
                        "Batch update failed (attempt ", "/3)", i);
                String tag = StringTable13.getStringByIndex(763);
                Logger4.logError(tag, msg, e);
                // Failures one and two put the batch back at the tail, behind items queued
                // meanwhile; the third drops it and resets the count so the next batch starts from
                // zero.
                if (batcher.retryCount < 3) {
                    // Re-queue for the next run
                    queue.addAll(batch);
                } else {
                    String dropMsg = Strings2.concatStringIntString(
                            "Batch update failed 3 times \u2014 dropping ", " operations",
                            batch.size());
                    Logger4.logWarning(tag, dropMsg);
                    batcher.retryCount = 0;
                }
            }
        }
        // Reschedule the batch task
        Handler handler = batcher.handler;
        if (handler != null) {
            Runnable runnable = batcher.batchRunnable;
            // Removing first leaves at most one pending post of batchRunnable on this handler.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, batcher.delayMillis);
        }
    }
}
