/*
 * A participant's join state; SourcedPair keeps one as its source with a title and subtitle.
 */
package app.messaging;

public interface ParticipantJoinState {
}
