package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface VisibilityHolder2 extends GraphQlNodeMarker {
    /**
     * Returns a primitive boolean, so visibility is always either true or false.
     */
    default boolean isVisible() { return isShown(); }
    default boolean isShown() { return false; }
}
