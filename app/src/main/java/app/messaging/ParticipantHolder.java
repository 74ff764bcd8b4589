/*
 * Graph node interface exposing the participants as a ResultNode value.
 */
package app.messaging;

public interface ParticipantHolder extends GraphQlNodeMarker {
   ResultNode getParticipants();
   default ParticipantFlagSet getFlags() { return null; }
}
