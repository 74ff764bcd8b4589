package app.messaging;

/**
 * A GraphQL node with: as linked.
 */
public interface ExtraCandidate extends GraphQlNodeMarker {
    AudienceCandidate asLinked();
}
