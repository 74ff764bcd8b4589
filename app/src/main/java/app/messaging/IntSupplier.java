package app.messaging;

/**
 * Returns a primitive int, so it cannot signal absence with null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IntSupplier {
    default int get() { return getCount(); }
    default int getCount() { return 0; }
}
