/*
 * Information on a thread participant, held by ThreadParticipantHolder.
 */
package app.messaging;

public interface ParticipantInfo {
}
