package app.messaging;

/**
 * Single abstract method taking one boolean; usable as a lambda.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ToggleListener {
    default void onToggled(boolean value) { onEnabledChanged(value); }
    default void onEnabledChanged(boolean value) { }
}
