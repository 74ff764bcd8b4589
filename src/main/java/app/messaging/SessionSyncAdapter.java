/*
 * Forwards playback errors to a PlayerEventListener, each paired with the user session given at
 * construction. Errors arrive two ways: as a PlaybackErrorEvent through onEvent, chosen by
 * getEventClass, or through the four-argument onPlaybackError callback, which builds an equivalent
 * PlaybackErrorEvent itself. Both routes end in onPlaybackErrorReported with the same session. All
 * other observer callbacks, including onPlaybackErrorWithFlag, have empty bodies and report
 * nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SessionSyncAdapter extends BaseObservable implements GrootObserver {
    public final PlayerEventListener callback;
    public final FbUserSession session;

    /**
     * Ties onEvent to PlaybackErrorEvent; the cast in onEvent relies on delivered events matching
     * this class.
     */
    @Override
    public final Class getEventClass() {
        return PlaybackErrorEvent.class;
    }

    @Override
    public final void onDataReceived(byte[] bArr, long j, long j2) {
    }

    @Override
    public final void onMediaError(MediaEvent mediaEvent) {
    }

    @Override
    public final void onMetadataReceived(List list) {
    }

    @Override
    public final void onQueueChanged(List list) {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onUrlChanged(String str) {
    }

    @Override
    public final void onIdChanged(String str) {
    }

    @Override
    public final void onSizeChanged(int i, int i2, boolean z, boolean z2) {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onLoopingChanged(boolean z) {
    }

    @Override
    public final void onParticipantEvent(ParticipantEvent participantEvent) {
    }

    @Override
    public final void onMutedChanged(boolean z) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z) {
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final void onSeekStarted() {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onSeekCompleted() {
    }

    @Override
    public final void onLabelsChanged(String str, String str2) {
    }

    @Override
    public final void onSourceChanged(String str) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onPlaybackStopped(PlaybackReason playbackReason, RecordingRequested recordingRequested, String str) {
    }

    @Override
    public final void onBuffering() {
    }

    @Override
    public final void onSurfaceAttached() {
    }

    @Override
    public final void onCuesReceived(List list) {
    }

    @Override
    public final void onSubtitleChanged(String str) {
    }

    @Override
    public final void onTrackChanged(TrackFormat trackFormat, TrackFormat trackFormat2) {
    }

    /**
     * Errors reported through this flagged variant are not forwarded; only onPlaybackError and
     * onEvent reach the listener.
     */
    @Override
    public final void onPlaybackErrorWithFlag(MediaSource mediaSource, PlayerErrorType playerErrorType, boolean z) {
    }

    @Override
    public final void onBufferingChanged(boolean z) {
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onStopReason(PlaybackReason playbackReason) {
    }

    @Override
    public final void onSurfaceDestroyed() {
    }

    @Override
    public final void onTitleChanged(String str) {
    }

    @Override
    public final void onStalled() {
    }

    /**
     * Both fields are final and set once, so every report from this adapter carries the same
     * session.
     */
    public SessionSyncAdapter(FbUserSession fbUserSession, PlayerEventListener playerEventListener) {
        super(false);
        this.session = fbUserSession;
        this.callback = playerEventListener;
    }

    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        // The cast throws ClassCastException if an event of another type is delivered, so
        // registration must match getEventClass.
        PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) playerEvent;
        NullChecks.checkNotNull(playbackErrorEvent);
        this.callback.onPlaybackErrorReported(this.session, playbackErrorEvent);
    }

    @Override
    public final void onPlaybackError(MediaSource mediaSource, PlayerErrorType playerErrorType, String str, String str2) {
        // The message, source and error type are checked, but the detail string is not passed to
        // the check and may be null in the built event.
        ArgChecks.checkAllNotNull(str, mediaSource, playerErrorType);
        PlayerEventListener playerEventListener = this.callback;
        FbUserSession fbUserSession = this.session;
        // The fresh event has the same shape onEvent receives, so the listener cannot tell the two
        // routes apart.
        PlaybackErrorEvent playbackErrorEvent = new PlaybackErrorEvent();
        playbackErrorEvent.message = str;
        playbackErrorEvent.source = mediaSource;
        playbackErrorEvent.detail = str2;
        playbackErrorEvent.errorType = playerErrorType;
        // This volatile write follows all four field stores, so under the Java memory model they
        // are published no later than it, before the event reaches the listener.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        playerEventListener.onPlaybackErrorReported(fbUserSession, playbackErrorEvent);
    }
}
