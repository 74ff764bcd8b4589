/*
 * Handles a capture failure. It logs an error tagged with the handler name plus a capture-error
 * suffix, marks the call state store as failed, then walks the state's listeners.
 */
package app.messaging;

import java.util.Iterator;

public final class MessengerWebrtcCaptureErrorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$onCaptureError$1";
    public final CallState2 uiHandler;

    public MessengerWebrtcCaptureErrorRunnable(CallState2 o) {
        this.uiHandler = o;
    }

    @Override
    public final void run() {
        CallState2 state = this.uiHandler;
        ((CallErrorLogger) state.callErrorLogger.get()).logError(CoroutineUtils.concatStrings("MessengerWebrtcUiHandler", "_capture_error"));
        state.callStateStore.markFailed(true);
        Iterator iterator = ProviderFactory.iterator(CallState2.getListeners(state));
        // Each listener is only passed to Checks.checkListener. No listener callback is invoked
        // here.
        while (iterator.hasNext()) {
            Checks.checkListener(iterator.next());
        }
    }
}
