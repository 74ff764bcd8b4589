/*
 * Runs when the wait for a video escalation runs out, and ends the escalation as not accepted by
 * passing false where the accept path passes true.
 */
package app.messaging;

public final class MessengerWebrtcVideoEscalationTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$maybeRegisterVideoEscalationTimeout$1";
    public final CallState2 uiHandler;

    public MessengerWebrtcVideoEscalationTimeoutRunnable(CallState2 o) {
        this.uiHandler = o;
    }

    @Override
    public final void run() {
        this.uiHandler.finishVideoEscalation(false);
    }
}
