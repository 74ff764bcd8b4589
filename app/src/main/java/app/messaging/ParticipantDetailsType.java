package app.messaging;

/**
 * A participant's details node, as ParticipantEntry reads it.
 */
public interface ParticipantDetailsType extends GraphQlNodeMarker {
}
