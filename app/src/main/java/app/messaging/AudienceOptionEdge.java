package app.messaging;

/**
 * Option edge that also exposes one AudienceCandidate through getCandidate.
 */
public interface AudienceOptionEdge extends GraphQlNodeMarker {
    AudienceCandidate getCandidate();
}
