package app.messaging;

/**
 * One no-argument method, so a lambda or method reference can implement it.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface CancelCallback
{
    default void onCancel() { onStart(); }
    default void onStart() { }

    default void dismissChatHead() {
    }

    default void onCancel(Throwable cause) {
    }
}
