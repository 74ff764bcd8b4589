package app.messaging;

/**
 * Accepts one untyped Object and returns nothing.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ObjectSink {
    default void add(Object vh) { onObject(vh); }
    default void onObject(Object vh) { }
}
