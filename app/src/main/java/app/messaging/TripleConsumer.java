package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TripleConsumer {
    /**
     * Takes two untyped objects and a float, and returns nothing.
     */
    default void apply(Object buffer, Object sessionTracker, float durationS) { applyWeighted(buffer, sessionTracker, durationS); }
    default void applyWeighted(Object buffer, Object sessionTracker, float durationS) { }
}
