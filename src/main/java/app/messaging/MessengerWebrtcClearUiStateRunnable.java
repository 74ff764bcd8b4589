/*
 * Runs the delayed UI clear. It first drops the stored clearUiRunnable reference, so the state no
 * longer holds this finished task, then updates UI state with null values and 1.
 */
package app.messaging;

public final class MessengerWebrtcClearUiStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$clearUiStateWithDelay$1";
    public final CallState2 uiHandler;

    public MessengerWebrtcClearUiStateRunnable(CallState2 o) {
        this.uiHandler = o;
    }

    @Override
    public final void run() {
        CallState2 state = this.uiHandler;
        state.clearUiRunnable = null;
        CallState2.updateUiState(state, null, null, 1);
    }
}
