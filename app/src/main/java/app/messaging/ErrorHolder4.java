/*
 * Carries a message string with its throwable and a broadcast flow model.
 */
package app.messaging;

import com.facebook.messaging.sharing.broadcastflow.intent.model.BroadcastFlowIntentModel;

import redex.$StoreFenceHelper;

public final class ErrorHolder4 {
    public String message;
    public Throwable error;
    public BroadcastFlowIntentModel model;

    /**
     * Records the message and the error and sets model to null; the no-argument constructor sets
     * nothing.
     */
    public ErrorHolder4(String str, Throwable th) {
        this.message = str;
        this.error = th;
        this.model = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ErrorHolder4() {}
}
