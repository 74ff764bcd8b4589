/*
 * The live state of a conference call that call operations act on: the engine's handle on the
 * call and the manager told when it ends. A null state stands for an ended call.
 */
package app.messaging;

public final class ConferenceCallState {
    public final SessionCall call;
    public final ConferenceCallManager callManager;

    public ConferenceCallState(SessionCall call, ConferenceCallManager callManager) {
        this.call = call;
        this.callManager = callManager;
    }
}
