package app.messaging;

/**
 * The method is onFinish(), the same as FinishCallback's, so one body serves both.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ExitCallback
{
    default void onFinish() { onSuccess(); }
    default void onSuccess() { }
}
