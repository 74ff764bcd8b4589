package app.messaging;

/**
 * Selected entry exposing an AudienceCandidate, the same contract as ParticipantSource.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SelectedParticipant extends GraphQlNodeMarker {
    default AudienceCandidate getCandidate() { return getImageRef(); }
    default AudienceCandidate getImageRef() { return asLinked(); }
    default AudienceCandidate asLinked() { return null; }
}
