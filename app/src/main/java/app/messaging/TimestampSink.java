package app.messaging;

/**
 * Receives a primitive long, so callers cannot pass null.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TimestampSink {
    default void add(long delay) { onTimestamp(delay); }
    default void onTimestamp(long delay) { }
}
