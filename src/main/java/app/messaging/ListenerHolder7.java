package app.messaging;

/**
 * Binds an event handler and a required name to a MsgrArenaImpressionTracker. The tracker's
 * callback, from ActionCallbacks.create, captures both the handler and this holder.
 */
public final class ListenerHolder7 {
    public final MsgrArenaImpressionTracker binder;
    public final String name;
    public CountLabel label;
    public final ArenaMarketXmaRefreshEventHandler handler;

    public ListenerHolder7(ArenaMarketXmaRefreshEventHandler arenaMarketXmaRefreshEventHandler, CountLabel countLabel, String str) {
        Preconditions2.requireNonNull(str);
        this.handler = arenaMarketXmaRefreshEventHandler;
        this.name = str;
        this.label = countLabel;
        // binder is assigned last, after handler, name and label are set, because the callback
        // receives this.
        this.binder = new MsgrArenaImpressionTracker(ActionCallbacks.create(arenaMarketXmaRefreshEventHandler, this, 59));
    }
}
