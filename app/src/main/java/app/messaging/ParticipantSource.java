package app.messaging;

/**
 * Source that exposes one AudienceCandidate through getCandidate.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ParticipantSource extends GraphQlNodeMarker {
    default AudienceCandidate getCandidate() { return getImageRef(); }
    default AudienceCandidate getImageRef() { return asLinked(); }
    default AudienceCandidate asLinked() { return null; }
    default Participant2 getThreadInfo() { return null; }
}
