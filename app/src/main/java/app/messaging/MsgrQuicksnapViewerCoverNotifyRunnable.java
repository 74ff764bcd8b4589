/*
 * Calls the signal's onCovered callback when run, but only if covered is true at that moment. If
 * the value changed back before the Runnable executed, no notification is sent.
 */
package app.messaging;

public final class MsgrQuicksnapViewerCoverNotifyRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapViewerCoverSignal$notifyCovered$1";
    public final MsgrQuicksnapViewerCoverSignal signal;

    public MsgrQuicksnapViewerCoverNotifyRunnable(MsgrQuicksnapViewerCoverSignal msgrQuicksnapViewerCoverSignal) {
        this.signal = msgrQuicksnapViewerCoverSignal;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerCoverSignal msgrQuicksnapViewerCoverSignal = this.signal;
        if (ValueHelpers.isTrue(msgrQuicksnapViewerCoverSignal.covered)) {
            msgrQuicksnapViewerCoverSignal.onCovered.invoke();
        }
    }
}
