/*
 * Receives a video player's callbacks. GrootObserverManager implements it to fan each callback out
 * to the observers it holds, on its handler's thread.
 */
package app.messaging;

import java.util.List;

/**
 * All callbacks return void, so the manager can pass each one on to every observer without
 * combining results; a method added here has to be added to every implementer, since none has a
 * default body.
 */
public interface GrootObserver {
    void onAudioEnabledChanged(boolean enabled);

    void onBackground();

    void onBufferingChanged(boolean buffering);

    void onCaptionsChanged(ParticipantEvent event);

    void onDataReceived(byte[] data, long first, long second);

    void onDeleted();

    void onDescriptionChanged(String description);

    /**
     * The two booleans carry no names that tell them apart, so an implementer has to keep their
     * positions exactly as declared.
     */
    void onDimensionsChanged(int width, int height, boolean first, boolean second);

    /**
     * onEventLogged and onTransitionRequested both take an EventSource and a PlayerErrorType; the
     * second takes a boolean where the first takes two strings.
     */
    void onEventLogged(EventSource source, PlayerErrorType errorType, String first, String second);

    void onForeground();

    /**
     * onItemsAdded, onItemsRemoved and onPlaylistChanged take raw Lists with no element type, so
     * an implementer has to cast each element itself.
     */
    void onItemsAdded(List items);

    void onItemsRemoved(List items);

    void onKeyValueChanged(String key, String value);

    void onLoopingChanged(boolean looping);

    void onMutedChanged(boolean muted);

    void onOverlayChanged(MediaEvent event);

    void onPlayRequested();

    void onPlaybackSourceChanged(PlaybackReason reason);

    void onPlayerRecycled();

    void onPlayerStateChanged(PlaybackReason reason, PlaybackState state, String value);

    void onPlaylistChanged(List items);

    void onRestart();

    void onSeekEnded();

    void onSeekStarted();

    void onSizeChanged(TrackFormat from, TrackFormat to);

    void onSourceLoaded(String source);

    void onSourceUrlChanged(String url);

    void onStop();

    void onSubtitleChanged(String subtitle);

    void onSurfaceDestroyed();

    void onTitleChanged(String title);

    void onTransitionRequested(EventSource source, PlayerErrorType errorType, boolean flag);

    void onVideoIdChanged(String videoId);

    void onVideoPrepared();
}
