/*
 * Listens to a video player's callbacks (GrootVideoPlayer, GatedPlayerListener and
 * NoOpPlayerListener implement it): lifecycle (ready, pause, resume, release, ended, stall, seek),
 * sizes, track changes, media events and the labelled timing, counter, flag and byte events.
 * The callbacks whose argument types the build lacks so far (player errors, failover, requests,
 * surface draws, callback payloads) wait with their classes.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public interface PlayerListener2 {
    void onTimingEvent(String label, long ms);
    void onBooleanEvent(String key, boolean value);
    void onErrors(List errors);
    void onFlaggedEvent(String label, boolean value, long ms);
    void onTrackSelected(TrackFormat format, String track, List indices, long timeMs, boolean autoSelect);
    void onMediaEvent(MediaEvent event, String source, String url, long ms);
    void onCounter(String label, long value);
    void onBytesEvent(byte[] bytes, String label, long value);
    void onReady();
    void onLoadingChanged(boolean loading);
    void onBytesRangeEvent(byte[] bytes, String label, long a, long b);
    void onObjectEvent(Object value);
    void onBytesTimed(byte[] bytes, long value);
    void onTimedString(long ms, String value);
    void onStall();
    void onSeek(long ms);
    void onFlag(boolean value);
    void onIntEvent(int value);
    void onToggle(boolean value);
    void onNameEvent(String name);
    void onSize(int width, int height);
    void onMapEvent(String label, Map data);
    void onEnded();
    void onListEvent(List value);
    void onTrackChanged(TrackFormat prev, TrackFormat next, String label, String source, List indices, long ms);
    void onResume();
    void onMediaEventOnly(MediaEvent event);
    void onRelease();
    void onPause();
    void onVideoSize(int width, int height, float pixelRatio);
    void onMediaEventAlt(MediaEvent event);
    void onSurfaceDestroyed();
}
