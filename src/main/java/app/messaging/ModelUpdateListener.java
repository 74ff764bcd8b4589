/*
 * Receives a new call session and posts an ActiveCallModelUpdater to the engine's handler, so the
 * active-call update runs on that handler's thread and not the caller's.
 */
package app.messaging;

public final class ModelUpdateListener implements ResponseHandler2 {
    public final ActiveCallCallback callback;

    public ModelUpdateListener(ActiveCallCallback activeCallCallback) {
        this.callback = activeCallCallback;
    }

    @Override
    public void onResponseReceived(CallSession callSession) {
        RsysRtcEngine rsysRtcEngine = this.callback.engine;
        ((HandlerHolder) rsysRtcEngine.handlerHolderRef.supplier.get()).handler.post(new ActiveCallModelUpdater(rsysRtcEngine, callSession));
    }
}
