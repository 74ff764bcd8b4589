/*
 * Graph node interface exposing the participants as a ResultNode value.
 */
package app.messaging;

public interface ParticipantHolder extends GraphQlNodeMarker {
   default ResultNode getParticipants() {
       return null;
   }
   default ParticipantFlagSet getFlags() { return null; }
}
