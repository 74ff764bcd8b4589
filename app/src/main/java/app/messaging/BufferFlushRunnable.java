/*
 * Periodic task that PushBugReportBuffer schedules every 60 s. Each run calls flushNow, which may
 * hold the scheduler thread for up to 5 s while waiting on the write.
 */
package app.messaging;

/**
 * Originally {@code PushBugReportBuffer$scheduleBufferFlushTaskAsync$1}.
 */
public final class BufferFlushRunnable implements Runnable {
    public final PushBugReportBuffer buffer;
    
    public static final String __redex_internal_original_name = "PushBugReportBuffer$scheduleBufferFlushTaskAsync$1";
    
    public BufferFlushRunnable(PushBugReportBuffer pushBugReportBuffer) {
        super();
        this.buffer = pushBugReportBuffer;
    }

    @Override  // java.lang.Runnable
    public final void run() {
      this.buffer.flushNow();
    }
}
