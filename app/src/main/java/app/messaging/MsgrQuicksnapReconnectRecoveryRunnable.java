/*
 * Calls retry on the held reconnect-recovery step when run, so the retry happens whenever the
 * Runnable is executed.
 */
package app.messaging;

public final class MsgrQuicksnapReconnectRecoveryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapAppJob$ReconnectRecovery$step$1";
    public final ReconnectRecoveryStep step;

    public MsgrQuicksnapReconnectRecoveryRunnable(ReconnectRecoveryStep reconnectRecoveryStep) {
        this.step = reconnectRecoveryStep;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.step.retry();
    }
}
