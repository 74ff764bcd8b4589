package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface EnabledHolder2 extends GraphQlNodeMarker {
    /**
     * Returns a primitive boolean, so the enabled state can never come back as null.
     */
    default boolean isEnabled() { return isFlagEnabled(); }
    default boolean isFlagEnabled() { return false; }
}
