package app.messaging;

/**
 * Shares onRefresh() with RefreshListener, so a class implementing both writes it once.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface RefreshCallback2
{
    default void onRefresh() { onDismissRequested(); }
    default void onDismissRequested() { }
}
