package app.messaging;

/**
 * A GraphQL node with: as linked.
 */
public interface AudienceOwnerEdge extends GraphQlNodeMarker {
    AudienceCandidate asLinked();
}
