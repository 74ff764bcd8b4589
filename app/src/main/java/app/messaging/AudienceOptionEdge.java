package app.messaging;

/**
 * Option edge that also exposes one AudienceCandidate through getCandidate.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface AudienceOptionEdge extends GraphQlNodeMarker {
    default AudienceCandidate getCandidate() { return asLinked(); }
    default AudienceCandidate asLinked() { return null; }
}
