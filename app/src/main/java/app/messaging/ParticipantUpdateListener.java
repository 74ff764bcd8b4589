/*
 * Receives call participant updates: a start notice with the earlier snapshot, then the earlier
 * and later snapshots.
 */
package app.messaging;

/**
 * What UserActionsParticipantListener implements: onParticipantUpdate, onUpdateStart.
 */
public interface ParticipantUpdateListener {
    void onParticipantUpdate(CallStateSnapshot2 prevSnapshot, CallStateSnapshot2 nextSnapshot);

    void onUpdateStart(CallStateSnapshot2 prevSnapshot);
}
