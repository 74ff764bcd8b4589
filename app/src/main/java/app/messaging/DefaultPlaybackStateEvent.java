/*
 * A PlaybackStateEvent subclass that adds nothing; both constructors have empty bodies.
 */
package app.messaging;

public final class DefaultPlaybackStateEvent extends PlaybackStateEvent {
    public DefaultPlaybackStateEvent() {
    }

    public DefaultPlaybackStateEvent(int i) {
    }
}
