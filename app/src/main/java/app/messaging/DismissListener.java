package app.messaging;

/**
 * Single no-argument method, so a lambda or method reference fits.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface DismissListener {
    default void onDismiss() { onDismissed(); }
    default void onDismissed() { }
}
