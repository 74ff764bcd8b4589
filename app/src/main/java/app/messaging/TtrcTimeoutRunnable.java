/*
 * Timeout callback registered by TtrcTaskQueue.drainQueue; running it calls drainQueue on the
 * parent queue, which does nothing once that queue's scheduled flag is set.
 */
package app.messaging;

/**
 * Originally {@code WorkMessagingPostTTRCExecutor$timeoutRunnable$1}.
 */
public final class TtrcTimeoutRunnable implements Runnable {
   
    public final TtrcTaskQueue parent;
    public static final String __redex_internal_original_name = "WorkMessagingPostTTRCExecutor$timeoutRunnable$1";
    
    public TtrcTimeoutRunnable(TtrcTaskQueue ttrcTaskQueue) {
        super();
        this.parent = ttrcTaskQueue;
    }

    @Override  // java.lang.Runnable
    public final void run() {
      TtrcTaskQueue.drainQueue(this.parent);
    }
}
