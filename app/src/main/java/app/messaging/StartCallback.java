package app.messaging;

/**
 * Shares onStart() with StartStopListener, ViewerCallbacks and ProgressHandler.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StartCallback
{
    default void onStart() { onStartRequested(); }
    default void onStartRequested() { }
}
