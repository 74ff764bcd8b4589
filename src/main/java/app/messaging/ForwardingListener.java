/*
 * Hands each resolved call model to the engine by posting an updater to its handler, so the update
 * runs on that handler's thread rather than the caller's.
 */
package app.messaging;

/**
 * Forwards a resolved call model to the engine's handler thread.
 */
public final class ForwardingListener implements ResponseHandler2 {

    public final CallbackHost host;

    public ForwardingListener(CallbackHost host) {
        this.host = host;
    }

    @Override
    public void onResponseReceived(CallModelResolver callModel) {
        EngineCallback listener = host.callback;
        // Responses that arrive with no callback set are dropped.
        if (listener != null) {
            RsysRtcEngine engine = listener.engine;

            Object contextHolder = engine.handlerSource.holderProvider.get();

            Runnable runnable = new ActiveCallModelUpdater(engine, callModel);
            ((HandlerHolder) contextHolder).handler.post(runnable);
        }
    }
}
