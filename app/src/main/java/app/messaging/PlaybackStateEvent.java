package app.messaging;

/** An event of a media player's playback state, as PlaybackStateDispatchHandler dispatches it. */
public abstract class PlaybackStateEvent {
}
