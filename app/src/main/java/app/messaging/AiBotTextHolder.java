package app.messaging;

/**
 * The returned String carries no non-null guarantee in its signature.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface AiBotTextHolder extends GraphQlNodeMarker {
    default String getText() { return getLabelText(); }
    default String getLabelText() { return getCaptionText(); }
    default String getCaptionText() { return null; }
}
