/*
 * An event about a call participant, handed to the session callbacks (onParticipantEvent,
 * onCaptionsChanged, onError); the callbacks that the app has use no members of it.
 */
package app.messaging;

public class ParticipantEvent {
}
