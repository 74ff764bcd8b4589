/*
 * Callback pair made of a String-with-boolean result and a parameterless success hook.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ResultListener8 {
    default void onResultReceived(String str, boolean z) { onFailure(str, z); }
    default void onFailure(String str, boolean z) { }

    void onSuccess();
}
