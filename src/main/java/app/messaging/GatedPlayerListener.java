/*
 * Passes each player callback on unchanged to another PlayerListener2, after checking its
 * arguments. The gated callbacks are player errors, timing events, surface draws, stalls, resume,
 * the failure and timed-failover callbacks, requests, and the two single-MediaEvent callbacks. All
 * others always reach the delegate, including lifecycle calls such as onReady, onPause, onRelease
 * and onEnded. Both fields must be assigned before the first callback, because every method uses
 * delegate and the gated ones read gate on each call.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Forwards every callback to {@link #delegate}; some callbacks are forwarded only while
 * {@link #gate} allows it.
 */
public final class GatedPlayerListener implements PlayerListener2 {

    /**
     * Receives every forwarded callback. It is public and mutable, so it can be swapped between
     * callbacks, and each later call goes to whatever object is assigned at that moment.
     */
    public PlayerListener2 delegate;
    /**
     * Read afresh on every gated callback rather than cached, so a new function or a change in the
     * state it reads takes effect at the next callback. When it yields false, the callback is
     * dropped after its argument checks have run.
     */
    public Function0<Boolean> gate;

    @Override public void onPlayerError(PlayerError error, int code) {
        // The argument checks come before the gate test, so a bad argument fails the call even
        // while the gate is closed and the callback would have been dropped.
        Preconditions2.requireNonNull(error);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onPlayerError(error, code);
    }

    @Override public void onTimingEvent(String label, long ms) {
        Preconditions2.checkNotNull(label);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onTimingEvent(label, ms);
    }

    @Override public void onBooleanEvent(String key, boolean value) {
        // Ungated, so this reaches the delegate whatever gate returns; only the key is checked.
        Preconditions2.checkNotNull(key);
        delegate.onBooleanEvent(key, value);
    }

    @Override public void onErrors(List errors) {
        Preconditions2.checkNotNull(errors);
        delegate.onErrors(errors);
    }

    @Override public void onFlaggedEvent(String label, boolean value, long ms) {
        Preconditions2.checkNotNull(label);
        delegate.onFlaggedEvent(label, value, ms);
    }

    @Override public void onTrackSelected(TrackFormat format, String track, List indices,
                                          long timeMs, boolean autoSelect) {
        Preconditions2.checkNotNull(format);
        // track is checked for emptiness as well as for null. indices is passed through unchecked.
        Preconditions2.checkNotEmpty(track);
        delegate.onTrackSelected(format, track, indices, timeMs, autoSelect);
    }

    @Override public void onSurfaceDrawn(SurfaceDrawnEvent event) {
        // The event is not checked here; the only condition for forwarding is the gate.
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onSurfaceDrawn(event);
    }

    @Override public void onMediaEvent(MediaEvent event, String source, String url, long ms) {
        // event is forwarded without a check; only source and url are validated.
        Preconditions2.requireNonNull(source);
        Preconditions2.checkValid(url);
        delegate.onMediaEvent(event, source, url, ms);
    }

    @Override public void onCounter(String label, long value) {
        Preconditions2.checkNotNull(label);
        delegate.onCounter(label, value);
    }

    @Override public void onBytesEvent(byte[] bytes, String label, long value) {
        Preconditions2.checkNotNull(bytes);
        Preconditions2.requireNonNull(label);
        delegate.onBytesEvent(bytes, label, value);
    }

    @Override public void onReady() {
        delegate.onReady();
    }

    @Override public void onLoadingChanged(boolean loading) {
        delegate.onLoadingChanged(loading);
    }

    @Override public void onBytesRangeEvent(byte[] bytes, String label, long a, long b) {
        Preconditions2.checkNotNull(bytes);
        Preconditions2.requireNonNull(label);
        delegate.onBytesRangeEvent(bytes, label, a, b);
    }

    @Override public void onObjectEvent(Object value) {
        Preconditions2.checkNotNull(value);
        delegate.onObjectEvent(value);
    }

    @Override public void onBytesTimed(byte[] bytes, long value) {
        Preconditions2.checkNotNull(bytes);
        delegate.onBytesTimed(bytes, value);
    }

    @Override public void onFailure(PlayerFailover failover, MediaEvent event,
                                    PlayerRecoveryMode recovery, PlayerRequest request,
                                    String url) {
        // failover is not among the checked arguments. request, recovery and event are checked
        // together before url.
        RuntimeHelpers.checkNotNull3(request, recovery, event);
        Preconditions2.checkHasText(url);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onFailure(failover, event, recovery, request, url);
    }

    @Override public void onCallback(CallbackPayload value) {
        Preconditions2.checkNotNull(value);
        delegate.onCallback(value);
    }

    @Override public void onTimedString(long ms, String value) {
        Preconditions2.requireNonNull(value);
        delegate.onTimedString(ms, value);
    }

    @Override public void onStall() {
        // onStall and onResume take no arguments, so the gate is their only condition.
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onStall();
    }

    @Override public void onSeek(long ms) {
        delegate.onSeek(ms);
    }

    @Override public void onFlag(boolean value) {
        delegate.onFlag(value);
    }

    @Override public void onIntEvent(int value) {
        delegate.onIntEvent(value);
    }

    @Override public void onFailover(PlayerFailover failover) {
        Preconditions2.checkNotNull(failover);
        delegate.onFailover(failover);
    }

    @Override public void onToggle(boolean value) {
        delegate.onToggle(value);
    }

    @Override public void onNameEvent(String name) {
        Preconditions2.checkNotNull(name);
        delegate.onNameEvent(name);
    }

    @Override public void onSize(int width, int height) {
        delegate.onSize(width, height);
    }

    @Override public void onMapEvent(String label, Map data) {
        Preconditions2.checkNotNull(label);
        Preconditions2.requireNonNull(data);
        delegate.onMapEvent(label, data);
    }

    @Override public void onEnded() {
        delegate.onEnded();
    }

    @Override public void onListEvent(List value) {
        Preconditions2.checkNotNull(value);
        delegate.onListEvent(value);
    }

    @Override public void onTrackChanged(TrackFormat prev, TrackFormat next, String label,
                                         String source, List indices, long ms) {
        RuntimeHelpers.checkNotNull3(prev, next, label);
        Preconditions2.checkNotBlank(source);
        delegate.onTrackChanged(prev, next, label, source, indices, ms);
    }

    @Override public void onResume() {
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onResume();
    }

    @Override public void onFailoverTimed(PlayerFailover failover, long ms) {
        // In the failover group, this timed callback and the two failure variants below are gated,
        // while plain onFailover above always reaches the delegate.
        Preconditions2.requireNonNull(failover);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onFailoverTimed(failover, ms);
    }

    @Override public void onMediaEventOnly(MediaEvent event) {
        Preconditions2.checkNotNull(event);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) {
            delegate.onMediaEventOnly(event);
        }
    }

    @Override public void onFailureWithFlag(PlayerFailover failover, String url, long a, long b, boolean flag) {
        Preconditions2.checkValid(failover);
        Preconditions2.checkHasText(url);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onFailureWithFlag(failover, url, a, b, flag);
    }

    @Override public void onFailureFull(PlayerFailover failover, String url, long a, long b,
                                        boolean flag1, boolean flag2) {
        Preconditions2.checkValid(failover);
        Preconditions2.checkNotBlank(url);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onFailureFull(failover, url, a, b, flag1, flag2);
    }

    @Override public void onRelease() {
        delegate.onRelease();
    }

    @Override public void onPause() {
        delegate.onPause();
    }

    @Override public void onVideoSize(int width, int height, float pixelRatio) {
        delegate.onVideoSize(width, height, pixelRatio);
    }

    @Override public void onRequest(PlayerRequest request, String manifestId, String videoId,
                                    String transactionId, String sessionId,
                                    String connectionInfo, long cacheSize, boolean wasPrefetched) {
        // Only request, videoId and connectionInfo are checked. The other ids, cacheSize and
        // wasPrefetched pass through as given.
        Preconditions2.requireNonNull(request);
        Preconditions2.checkValid(videoId);
        Preconditions2.checkNotEmptyString(connectionInfo);
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) {
            delegate.onRequest(request, manifestId, videoId, transactionId, sessionId,
                    connectionInfo, cacheSize, wasPrefetched);
        }
    }

    @Override public void onRequestStart(PlayerRequest request) {
        Preconditions2.checkNotNull(request);
        delegate.onRequestStart(request);
    }

    @Override public void onMediaEventAlt(MediaEvent event) {
        Preconditions2.checkNotNull(event);
        // Gated in the same way as onMediaEventOnly; onRequestStart just above is not gated.
        if (RuntimeHelpers.invokeAsBoolean(this.gate)) delegate.onMediaEventAlt(event);
    }

    @Override public void onSurfaceDestroyed() {
        delegate.onSurfaceDestroyed();
    }
}
