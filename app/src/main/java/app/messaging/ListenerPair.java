/*
 * Gives one PlayerEventListener two handlers, each built with this pair so they can reach callback
 * and the shared count, which starts at zero.
 */
package app.messaging;

public final class ListenerPair {
    public final PlayerEventListener callback;
    public final BaseObservable firstListener;
    public int count;
    public final BaseObservable secondListener;

    public ListenerPair(PlayerEventListener playerEventListener) {
        this.callback = playerEventListener;
        this.firstListener = new PlaybackStateDispatchHandler(this);
        this.secondListener = new EventDispatchHandler(this);
    }
}
