/*
 * Stores a new call session in the holder, then notifies each model listener inside a trace named
 * after the listener's trace name followed by ".onModelUpdate".
 */
package app.messaging;

public final class AppModelStateUpdater implements Runnable {
    public static final String __redex_internal_original_name = "RsysAppModelStateImpl$onNewModel$1";
    public final CallSessionHolder2 holder;
    public final CallSession callSession;

    public AppModelStateUpdater(CallSessionHolder2 callSessionHolder2, CallSession callSession) {
        this.holder = callSessionHolder2;
        this.callSession = callSession;
    }

    @Override
    public final void run() {
        CallSessionHolder2 callSessionHolder2 = this.holder;
        CallSession callSession = this.callSession;
        // The session is stored before the loop, so a listener that reads the holder during its
        // update sees the new session.
        callSessionHolder2.callSession = callSession;
        for (ModelListener modelListener : (java.util.Set<ModelListener>) callSessionHolder2.listeners) {
            TraceUtil.trace(Strings2.concatStrings(modelListener.getTraceName(), ".onModelUpdate"), new LazyComponentFactory(modelListener, callSession, 31));
        }
    }
}
