package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StringListener extends EventBase {
    /**
     * Single-string callback; this interface puts no rule on null values.
     */
    default void onString(String str) { onStringReceived(str); }
    default void onStringReceived(String str) { }
}
