/*
 * Runnable with two modes, chosen by the starter's started flag. The first run only marks the
 * starter started and adds its lifecycle observer to the process lifecycle. Every later run calls
 * start directly.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.appjob.MsgrQuicksnapCreationEngineStarterImpl;

public final class ForegroundStartTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapCreationEngineStarterImpl$startAtEachForeground$1";
    public final MsgrQuicksnapCreationEngineStarterImpl starter;

    public ForegroundStartTask(MsgrQuicksnapCreationEngineStarterImpl msgrQuicksnapCreationEngineStarterImpl) {
        this.starter = msgrQuicksnapCreationEngineStarterImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapCreationEngineStarterImpl msgrQuicksnapCreationEngineStarterImpl = this.starter;
        if (msgrQuicksnapCreationEngineStarterImpl.started) {
            msgrQuicksnapCreationEngineStarterImpl.start();
            return;
        }
        // The flag is set before addObserver, so this branch runs once and the observer is added
        // once; repeated runs take the start path instead.
        msgrQuicksnapCreationEngineStarterImpl.started = true;
        ViewUtils2.getProcessLifecycle().addObserver(msgrQuicksnapCreationEngineStarterImpl.retryRunnable);
    }
}
