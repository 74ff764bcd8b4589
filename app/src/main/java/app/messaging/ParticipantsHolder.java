/*
 * Returned by Holder11.getHolderC, and it exposes the participants list as a ResultNode.
 */
package app.messaging;

public interface ParticipantsHolder extends GraphQlNodeMarker {
   ResultNode getParticipantsList();
}
