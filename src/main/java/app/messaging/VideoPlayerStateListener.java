/*
 * Adapts a video player's many callbacks to a set of PlayerStateObserver instances. Only ready,
 * prepared, buffering, playing, playback started, paused, ended, error and video size events reach
 * observers, translated into playback state, playing flag, error and size calls; the other
 * callbacks do nothing. The listeners field is read without a null check, so it must be set before
 * any forwarding callback fires.
 */
package app.messaging;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideoPlayerStateListener implements PlayerListener2 {
    /**
     * Raw Set of observers; each forwarding callback casts it and notifies every element in
     * iteration order.
     */
    public Set listeners;

    @Override
    public void onPlaybackInfoUpdated(PlaybackInfo info, int i) {
    }

    @Override
    public void onDecoderInitialized(String str, long j) {
    }

    @Override
    public void onCacheStatus(String str, boolean z) {
    }

    @Override
    public void onCuesChanged(List list) {
    }

    @Override
    public void onDataSourceOpened(String str, boolean z, long j) {
    }

    @Override
    public void onTrackSelected(TrackFormat format, String str, List list, long j, boolean z) {
    }

    @Override
    public void onReady(SurfaceDrawnEvent event) {
        // Each observer gets two calls: first-frame rendered, then state READY.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onFirstFrameRendered();
            observer.onPlaybackStateChanged(PlaybackState.READY);
        }
    }

    @Override
    public void onWarning(MediaEvent event, String str, String str2, long j) {
    }

    @Override
    public void onDroppedFrames(String str, long j) {
    }

    @Override
    public void onMetadata(byte[] bArr, String str, long j) {
    }

    @Override
    public void onReleased() {
        for (Object observer : this.listeners) {
        }
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onSegmentMetadata(byte[] bArr, String str, long j, long j2) {
    }

    @Override
    public void onCustomEvent(Object obj) {
    }

    @Override
    public void onId3Data(byte[] bArr, long j) {
    }

    @Override
    public void onPlaybackError(PlayerFailover playerFailover, MediaEvent event, PlayerRecoveryMode playerRecoveryMode, PlayerRequest playerRequest, String str) {
        // Required because the event's media type name and source error code are formatted into
        // the log.
        Preconditions2.requireNonNull(event);
        // Logs once per error, before any observer is notified.
        Logger4.logFormatted("HatchVideoPlayerGrootListener", "Playback error domain=%s code=%d",
                CollectionUtils2.arrayOf(event.mediaType.name(), event.source.errorCode));
        // Observers get onError with no details; the error data goes only to the log.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onError();
        }
    }

    @Override
    public void onPlayerEvent(PlayerStateEvent event) {
    }

    @Override
    public void onPrepared(long j, String str) {
        // Prepared sets only READY and leaves the playing flag unchanged.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onPlaybackStateChanged(PlaybackState.READY);
        }
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onSeek(long j) {
    }

    @Override
    public void onBuffering(boolean z) {
        // The boolean argument is not read; every call reports BUFFERING and clears the playing
        // flag.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onPlaybackStateChanged(PlaybackState.BUFFERING);
            observer.setPlaying(false);
        }
    }

    @Override
    public void onPlaying(int i) {
        // Restores READY and sets the flag, replacing any earlier BUFFERING state.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onPlaybackStateChanged(PlaybackState.READY);
            observer.setPlaying(true);
        }
    }

    @Override
    public void onFailover(PlayerFailover playerFailover) {
    }

    @Override
    public void onMuteChanged(boolean z) {
    }

    @Override
    public void onQualityChanged(String str) {
    }

    @Override
    public void onViewportChanged(int i, int i2) {
    }

    @Override
    public void onDebugInfo(String str, Map map) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onTracksChanged(List list) {
    }

    @Override
    public void onFormatChanged(TrackFormat format, TrackFormat format2, String str, String str2, List list, long j) {
    }

    @Override
    public void onStallStarted() {
    }

    @Override
    public void onEnded(PlayerFailover playerFailover, long j) {
        // Sets state ENDED and clears the playing flag.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onPlaybackStateChanged(PlaybackState.ENDED);
            observer.setPlaying(false);
        }
    }

    @Override
    public void onWarningEvent(MediaEvent event) {
    }

    @Override
    public void onPlaybackPaused(PlayerFailover playerFailover, String str, long j, long j2, boolean z) {
        // Changes only the playing flag and keeps the last reported playback state.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.setPlaying(false);
        }
    }

    @Override
    public void onPlaybackRequested(PlayerFailover playerFailover, String str, long j, long j2, boolean z, boolean z2) {
    }

    @Override
    public void onStallEnded() {
    }

    @Override
    public void onSurfaceAvailable() {
    }

    @Override
    public void onVideoSize(int i, int i2, float f) {
        // Width and height pass through unchanged; the float argument is not forwarded.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.onVideoSizeChanged(i, i2);
        }
    }

    @Override
    public void onPlaybackStarted(PlayerRequest playerRequest, String str, String str2, String str3, String str4, String str5, long j, boolean z) {
        // Sets only the flag; in this class, READY comes from onReady, onPrepared or onPlaying.
        for (PlayerStateObserver observer : (Set<PlayerStateObserver>) this.listeners) {
            observer.setPlaying(true);
        }
    }

    @Override
    public void onRequestCancelled(PlayerRequest playerRequest) {
    }

    @Override
    public void onRecoverableError(MediaEvent event) {
    }

    @Override
    public void onSurfaceDestroyed() {
    }
}
