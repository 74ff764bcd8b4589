/*
 * Wraps ParticipantHolder and is reached from ParticipantListWrapper on the way to the
 * participants.
 */
package app.messaging;

public interface ParticipantListHolder extends GraphQlNodeMarker {
   ParticipantHolder getParticipantList();
}
