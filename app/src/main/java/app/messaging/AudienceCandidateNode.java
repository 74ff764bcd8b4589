package app.messaging;

/**
 * Node exposing an AudienceCandidate, the same getter as the edge type.
 */
public interface AudienceCandidateNode extends GraphQlNodeMarker {
    AudienceCandidate getCandidate();
}
