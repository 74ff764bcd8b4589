package app.messaging;

/**
 * Selected entry exposing an AudienceCandidate, the same contract as ParticipantSource.
 */
public interface SelectedParticipant extends GraphQlNodeMarker {
    AudienceCandidate getCandidate();
}
