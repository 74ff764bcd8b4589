package app.messaging;

/**
 * Accepts any Object and returns nothing, so implementations must check types themselves.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ValueConsumer {
    default void consume(Object value) { accept(value); }
    default void accept(Object value) { }
}
