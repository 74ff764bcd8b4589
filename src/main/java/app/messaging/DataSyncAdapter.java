/*
 * Turns player readiness into a single listener call: it registers for ReadyEvent through
 * getEventClass, and both onEvent and onPrepared forward to callback.onReady(). Every other player
 * callback has an empty body, so queue, error, seek, buffering and surface changes are all dropped
 * here. Because two separate paths reach onReady, a listener that receives both a ReadyEvent and
 * an onPrepared call is told twice and has to tolerate repeats.
 */
package app.messaging;

import java.util.List;

public final class DataSyncAdapter extends BaseObservable implements GrootObserver {
    public final PlayerEventListener callback;

    /**
     * The class returned here decides which events reach onEvent, so changing it changes what
     * counts as ready.
     */
    @Override
    public final Class getEventClass() {
        return ReadyEvent.class;
    }

    public DataSyncAdapter(PlayerEventListener playerEventListener) {
        super(false);
        this.callback = playerEventListener;
    }

    /**
     * The event is never read or cast, so any event routed here triggers onReady whatever it
     * contains.
     */
    @Override
    public final void onEvent(PlayerEvent playerEvent) {
        this.callback.onReady();
    }

    /**
     * This and the other empty overrides only satisfy GrootObserver and do nothing; putting
     * behavior into one of them changes what this adapter reports.
     */
    @Override
    public final void onPlaybackErrorWithFlag(MediaSource mediaSource, PlayerErrorType playerErrorType, boolean z) {
    }

    @Override
    public final void onTitleChanged(String str) {
    }

    @Override
    public final void onPlaybackStopped(PlaybackReason playbackReason, RecordingRequested recordingRequested, String str) {
    }

    @Override
    public final void onSurfaceDestroyed() {
    }

    @Override
    public final void onQueueChanged(List list) {
    }

    @Override
    public final void onUrlChanged(String str) {
    }

    @Override
    public final void onSurfaceAttached() {
    }

    @Override
    public final void onSizeChanged(int i, int i2, boolean z, boolean z2) {
    }

    @Override
    public final void onSeekCompleted() {
    }

    @Override
    public final void onEnded() {
    }

    @Override
    public final void onStopReason(PlaybackReason playbackReason) {
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onStalled() {
    }

    @Override
    public final void onIdChanged(String str) {
    }

    @Override
    public final void onBuffering() {
    }

    @Override
    public final void onMutedChanged(boolean z) {
    }

    @Override
    public final void onSourceChanged(String str) {
    }

    @Override
    public final void onMetadataReceived(List list) {
    }

    @Override
    public final void onLabelsChanged(String str, String str2) {
    }

    @Override
    public final void onTrackChanged(TrackFormat trackFormat, TrackFormat trackFormat2) {
    }

    @Override
    public final void onSeekStarted() {
    }

    @Override
    public final void onBufferingChanged(boolean z) {
    }

    @Override
    public final void onParticipantEvent(ParticipantEvent participantEvent) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z) {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onSubtitleChanged(String str) {
    }

    @Override
    public final void onCuesReceived(List list) {
    }

    @Override
    public final void onLoopingChanged(boolean z) {
    }

    @Override
    public final void onPlaybackError(MediaSource mediaSource, PlayerErrorType playerErrorType, String str, String str2) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onMediaError(MediaEvent mediaEvent) {
    }

    @Override
    public final void onDataReceived(byte[] bArr, long j, long j2) {
    }

    /**
     * This is the second route to onReady, taken by the direct prepared callback rather than by
     * the typed event.
     */
    @Override
    public final void onPrepared() {
        this.callback.onReady();
    }
}
