/*
 * Implements every PlayerListener2 callback with an empty body, so events sent here are discarded.
 * No arguments are checked, so nulls are accepted everywhere. It serves as a listener that ignores
 * everything, for example as the fixed listener inside GrootVideoPlayer, where the forwarded
 * callbacks end.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class NoOpPlayerListener implements PlayerListener2 {

    public NoOpPlayerListener() {}

    /**
     * Each body is empty. Any future callback added to PlayerListener2 must also be given an empty
     * override here, or this class will no longer compile.
     */
    @Override public void onPlayerError(PlayerError p1, int p2) {}
    @Override public void onTimingEvent(String p1, long p2) {}
    @Override public void onBooleanEvent(String p1, boolean p2) {}
    @Override public void onErrors(List p1) {}
    @Override public void onFlaggedEvent(String p1, boolean p2, long p3) {}
    @Override public void onTrackSelected(TrackFormat p1, String p2, List p3, long p4, boolean p5) {}
    @Override public void onSurfaceDrawn(SurfaceDrawnEvent p1) {}
    @Override public void onMediaEvent(MediaEvent p1, String p2, String p3, long p4) {}
    @Override public void onCounter(String p1, long p2) {}
    @Override public void onBytesEvent(byte[] p1, String p2, long p3) {}
    @Override public void onReady() {}
    @Override public void onLoadingChanged(boolean p1) {}
    @Override public void onBytesRangeEvent(byte[] p1, String p2, long p3, long p4) {}
    @Override public void onObjectEvent(Object p1) {}
    @Override public void onBytesTimed(byte[] p1, long p2) {}
    @Override public void onFailure(PlayerFailover p1, MediaEvent p2, PlayerRecoveryMode p3, PlayerRequest p4, String p5) {}
    @Override public void onCallback(CallbackPayload p1) {}
    @Override public void onTimedString(long p1, String p2) {}
    @Override public void onStall() {}
    @Override public void onSeek(long p1) {}
    @Override public void onFlag(boolean p1) {}
    @Override public void onIntEvent(int p1) {}
    @Override public void onFailover(PlayerFailover p1) {}
    @Override public void onToggle(boolean p1) {}
    @Override public void onNameEvent(String p1) {}
    @Override public void onSize(int p1, int p2) {}
    @Override public void onMapEvent(String p1, Map p2) {}
    @Override public void onEnded() {}
    @Override public void onListEvent(List p1) {}
    @Override public void onTrackChanged(TrackFormat p1, TrackFormat p2, String p3, String p4, List p5, long p6) {}
    @Override public void onResume() {}
    @Override public void onFailoverTimed(PlayerFailover p1, long p2) {}
    @Override public void onMediaEventOnly(MediaEvent p1) {}
    @Override public void onFailureWithFlag(PlayerFailover p1, String p2, long p3, long p4, boolean p5) {}
    @Override public void onFailureFull(PlayerFailover p1, String p2, long p3, long p4, boolean p5, boolean p6) {}
    @Override public void onRelease() {}
    @Override public void onPause() {}
    @Override public void onVideoSize(int p1, int p2, float p3) {}
    @Override public void onRequest(PlayerRequest p1, String p2, String p3, String p4, String p5, String p6, long p7, boolean p8) {}
    @Override public void onRequestStart(PlayerRequest p1) {}
    @Override public void onMediaEventAlt(MediaEvent p1) {}
    @Override public void onSurfaceDestroyed() {}

    /**
     * The int argument is ignored. This constructor builds the same empty listener as the
     * no-argument one.
     */
    public NoOpPlayerListener(int unused) {}
}
