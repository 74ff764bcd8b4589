package app.messaging;

/**
 * Edge that leads directly to one AudienceCandidate.
 */
public interface AudienceCandidateEdge extends GraphQlNodeMarker {
    AudienceCandidate getCandidate();
}
