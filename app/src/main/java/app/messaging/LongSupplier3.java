package app.messaging;

/**
 * Returns a primitive long, so it cannot signal absence with null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface LongSupplier3 {
    default long get() { return getTimestamp(); }
    default long getTimestamp() { return 0L; }
}
