package app.messaging;

/**
 * Shares onRefresh() with RefreshListener, so a class implementing both writes it once.
 */
public interface RefreshCallback2
{
    void onRefresh();
}
