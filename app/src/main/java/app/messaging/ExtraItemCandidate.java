package app.messaging;

/**
 * A GraphQL node with: as linked.
 */
public interface ExtraItemCandidate extends GraphQlNodeMarker {
    AudienceCandidate asLinked();
}
