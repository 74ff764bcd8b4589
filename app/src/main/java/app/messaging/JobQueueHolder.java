/*
 * Bundles a job queue, two Supplier2 fields and a volatile running flag whose writes are visible
 * across threads.
 */
package app.messaging;

import com.facebook.wearable.common.util.queue.JobQueue;

public final class JobQueueHolder {
    public JobQueue jobQueue;
    public Supplier2 flagsA;
    public Supplier2 flagsB;
    public volatile boolean running;
}
