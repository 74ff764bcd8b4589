/*
 * Turns player state events into calls on a PlayerEventListener. onPlayerStateEvent converts the
 * event's VideoPlayerState to a PlaybackState by ordinal and hands it, with the event's reason and
 * video id, to onPlayerStateChanged, which forwards six of the states to the listener. Every other
 * GrootObserver callback is empty, so only state changes reach the listener.
 */
package app.messaging;

import java.util.List;

public final class PlayerStateEventMapper extends BaseObservable implements GrootObserver {
    /**
     * Receives every forwarded state for the mapper's whole lifetime.
     */
    public final PlayerEventListener listener;
    /**
     * Reported inside the LoopCompletedEvent sent on PLAYBACK_COMPLETE.
     */
    public int loopCount;
    /**
     * Position passed to onPlaying when PLAYING arrives.
     */
    public long lastPosition;

    /**
     * Empty, like every callback from here to onSurfaceDestroyed; only onPlayerStateChanged acts.
     */
    @Override
    public void onDeleted() {
    }

    @Override
    public void onAudioEnabledChanged(boolean z) {
    }

    @Override
    public void onPlayerRecycled() {
    }

    @Override
    public void onSourceUrlChanged(String str) {
    }

    @Override
    public void onOverlayChanged(MediaEvent mediaEvent) {
    }

    @Override
    public void onSubtitleChanged(String str) {
    }

    @Override
    public void onSizeChanged(TrackFormat trackFormat, TrackFormat trackFormat2) {
    }

    @Override
    public void onLoopingChanged(boolean z) {
    }

    @Override
    public void onItemsAdded(List list) {
    }

    @Override
    public void onItemsRemoved(List list) {
    }

    @Override
    public void onEventLogged(EventSource eventSource, PlayerErrorType playerErrorType, String str, String str2) {
    }

    @Override
    public void onPlayRequested() {
    }

    @Override
    public void onSeekStarted() {
    }

    @Override
    public void onSeekEnded() {
    }

    @Override
    public void onCaptionsChanged(ParticipantEvent participantEvent) {
    }

    @Override
    public void onDataReceived(byte[] bArr, long j, long j2) {
    }

    @Override
    public void onBufferingChanged(boolean z) {
    }

    @Override
    public void onMutedChanged(boolean z) {
    }

    @Override
    public void onTransitionRequested(EventSource eventSource, PlayerErrorType playerErrorType, boolean z) {
    }

    @Override
    public void onSourceLoaded(String str) {
    }

    @Override
    public void onVideoIdChanged(String str) {
    }

    @Override
    public void onVideoPrepared() {
    }

    @Override
    public void onPlaybackSourceChanged(PlaybackReason playbackReason) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPlaylistChanged(List list) {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onTitleChanged(String str) {
    }

    @Override
    public void onDescriptionChanged(String str) {
    }

    @Override
    public void onBackground() {
    }

    @Override
    public void onForeground() {
    }

    @Override
    public void onDimensionsChanged(int i, int i2, boolean z, boolean z2) {
    }

    @Override
    public void onKeyValueChanged(String str, String str2) {
    }

    @Override
    public void onSurfaceDestroyed() {
    }

    /**
     * Names PlayerStateEvent, the type onPlayerStateEvent casts its argument to; any other event
     * type would fail that cast.
     */
    @Override
    public Class getEventType() {
        return PlayerStateEvent.class;
    }

    @Override
    public void onPlayerStateEvent(PlayerEvent playerEvent) {
        PlayerStateEvent playerStateEvent = (PlayerStateEvent) playerEvent;
        Checks.checkNotNull(playerStateEvent);
        VideoPlayerState videoPlayerState = playerStateEvent.type;
        String str = playerStateEvent.videoId;
        Checks.checkNotNull(videoPlayerState);
        PlaybackState playbackState;
        // Mapping is by ordinal, so it depends on VideoPlayerState's declaration order: ordinal 4
        // becomes PLAYING, and any ordinal above 10 throws instead of picking a state.
        switch (videoPlayerState.ordinal()) {
            case 0:
                playbackState = PlaybackState.UNINITIALIZED;
                break;
            case 1:
                playbackState = PlaybackState.UNPREPARED;
                break;
            case 2:
                playbackState = PlaybackState.PREPARED;
                break;
            case 3:
                playbackState = PlaybackState.ATTEMPT_TO_PLAY;
                break;
            case 4:
                playbackState = PlaybackState.PLAYING;
                break;
            case 5:
                playbackState = PlaybackState.SEEKING;
                break;
            case 6:
                playbackState = PlaybackState.ATTEMPT_TO_PAUSE;
                break;
            case 7:
                playbackState = PlaybackState.PAUSED;
                break;
            case 8:
                playbackState = PlaybackState.FINISH_ONE_LOOP;
                break;
            case 9:
                playbackState = PlaybackState.PLAYBACK_COMPLETE;
                break;
            case 10:
                playbackState = PlaybackState.ERROR;
                break;
            default:
                throw CoroutineUtils.unexpectedValue();
        }
        // Goes through the same entry point as the GrootObserver callback, so a state reaches the
        // listener the same way by either route.
        onPlayerStateChanged(playerStateEvent.reason, playbackState, str);
    }

    public PlayerStateEventMapper(PlayerEventListener playerEventListener) {
        super(false);
        this.listener = playerEventListener;
    }

    @Override
    public void onPlayerStateChanged(PlaybackReason playbackReason, PlaybackState playbackState, String str) {
        Checks.checkNotNullArgument(playbackState);
        // UNINITIALIZED, UNPREPARED, SEEKING, PAUSED and ERROR match no branch and produce no
        // listener call.
        if (playbackState == PlaybackState.ATTEMPT_TO_PLAY) {
            this.listener.onAttemptToPlay();
        } else if (playbackState == PlaybackState.PLAYING) {
            this.listener.onPlaying(this.lastPosition);
        } else if (playbackState == PlaybackState.ATTEMPT_TO_PAUSE) {
            PlayerEventListener playerEventListener = this.listener;
            // Only the pause path takes a reason, and a null one becomes BY_UNSET.
            if (playbackReason == null) {
                playbackReason = PlaybackReason.BY_UNSET;
            }
            playerEventListener.onAttemptToPause(playbackReason);
        } else if (playbackState == PlaybackState.PLAYBACK_COMPLETE) {
            // PLAYBACK_COMPLETE and FINISH_ONE_LOOP go to different listener methods.
            this.listener.onLoopCompleted(new LoopCompletedEvent(this.loopCount));
        } else if (playbackState == PlaybackState.FINISH_ONE_LOOP) {
            this.listener.onFinishOneLoop();
        } else if (playbackState == PlaybackState.PREPARED) {
            this.listener.onPrepared();
        }
    }
}
