/*
 * A view that UserActionsParticipantListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface ParticipantUpdateListener {
    void onParticipantUpdate(CallStateSnapshot2 prevSnapshot, CallStateSnapshot2 nextSnapshot);

    void onUpdateStart(CallStateSnapshot2 prevSnapshot);
}
