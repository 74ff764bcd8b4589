/*
 * Singleton HScrollState whose onEvent ignores every event, for callers that need a listener but
 * no reaction.
 */
package app.messaging;

public final class PymkNoOpEventListener implements HScrollState {
    public static final PymkNoOpEventListener INSTANCE = new PymkNoOpEventListener();

    public PymkNoOpEventListener() {
    }

    @Override
    public final void onEvent(ActionTarget actionTarget) {
    }
}
