package app.messaging;

/**
 * Source that exposes one AudienceCandidate through getCandidate.
 */
public interface ParticipantSource extends GraphQlNodeMarker {
    AudienceCandidate getCandidate();
    default Participant2 getThreadInfo() { return null; }
}
