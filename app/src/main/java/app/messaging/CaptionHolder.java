package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface CaptionHolder extends GraphQlNodeMarker {
    /**
     * The caption is a plain String; callers must handle any null themselves.
     */
    default String getCaption() { return getText(); }
    default String getText() { return null; }
}
