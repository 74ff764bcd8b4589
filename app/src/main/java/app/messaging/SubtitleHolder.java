package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SubtitleHolder extends GraphQlNodeMarker {
    /**
     * The subtitle is a plain String; nothing here guarantees that it is non-null.
     */
    default String getSubtitle() { return getTitleText(); }
    default String getTitleText() { return null; }
}
