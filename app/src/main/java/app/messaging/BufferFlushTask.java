/*
 * The task that PushBugReportBuffer.log hands to its executor when it cuts a batch: appends the
 * batch to the current buffer file (PushBugReportBuffer.flushToFile), which may then rotate.
 */
package app.messaging;

import java.util.List;

public final class BufferFlushTask implements Runnable {
    public final PushBugReportBuffer buffer;
    public final List batch;

    public BufferFlushTask(PushBugReportBuffer buffer, List batch) {
        this.buffer = buffer;
        this.batch = batch;
    }

    @Override
    public void run() {
        PushBugReportBuffer.flushToFile(this.buffer, this.batch);
    }
}
