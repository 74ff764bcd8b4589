package app.messaging;

/**
 * Receives a primitive int, so callers cannot pass null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IntSink {
    default void add(int delay) { onIntValue(delay); }
    default void onIntValue(int delay) { }
}
