/*
 * Forwards each callback event to CallStateCoordinator.update for the coordinator it was built
 * with.
 */
package app.messaging;

public final class CallEndListenerAdapter implements CallbackListener {
    public final CallStateCoordinator coordinator;

    public CallEndListenerAdapter(CallStateCoordinator callStateCoordinator) {
        this.coordinator = callStateCoordinator;
    }

    @Override
    public final void onEvent() {
        CallStateCoordinator.update(this.coordinator);
    }
}
