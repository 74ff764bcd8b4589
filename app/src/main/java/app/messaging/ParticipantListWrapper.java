/*
 * Outermost of three participant wrappers, so two more unwraps reach the ResultNode.
 */
package app.messaging;

public interface ParticipantListWrapper extends GraphQlNodeMarker {
   ParticipantListHolder getParticipantListWrapper();
}
