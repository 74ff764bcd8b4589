/*
 * Logs a thread session activation at a captured timestamp, but only if the owning session is
 * still active when the task runs.
 */
package app.messaging;

// Logs the activation while the session is still active.
public final class TamActivationSubmitTask implements Runnable {
    public static final String __redex_internal_original_name = "TamThreadSessionEventHandler$PerSessionTamThreadSession$submitActivation$1";
    public final TamSession session;
    public final TamThreadSession threadSession;
    public final long timestamp;

    public TamActivationSubmitTask(TamSession session, TamThreadSession threadSession, long timestamp) {
        this.session = session;
        this.threadSession = threadSession;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        final TamSession tamSession = this.session;
        final Object lock = tamSession.lock;
        final TamThreadSession threadSession = this.threadSession;
        final long j = this.timestamp;
        // The session lock is held across both the active check and the log call, so no other
        // holder of that lock can change active between them.
        synchronized (lock) {
            // The logger is resolved through ServiceLocator7 by the thread session's key, and it
            // logs under TamEventKeys.ACTIVATION with the session's thread key.
            if (tamSession.active) {
                ((EventLogger12) ServiceLocator7.resolve(threadSession.serviceKey)).logActivation(TamEventKeys.ACTIVATION, tamSession.threadKey, j);
            }
        }
    }
}
