/*
 * The task that PushBugReportBuffer.flushNow submits and waits on: appends the pending batch to
 * the current buffer file (PushBugReportBuffer.flushToFile); its result is null once the batch is
 * written.
 */
package app.messaging;

import java.util.List;
import java.util.concurrent.Callable;

public final class BufferFlushCallable implements Callable {
    public final PushBugReportBuffer buffer;
    public final List batch;

    public BufferFlushCallable(PushBugReportBuffer buffer, List batch) {
        this.buffer = buffer;
        this.batch = batch;
    }

    @Override
    public Object call() {
        PushBugReportBuffer.flushToFile(this.buffer, this.batch);
        return null;
    }
}
