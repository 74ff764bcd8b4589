/*
 * Tracks playback: buffering, muted and playing flags, an int state, extras and attached task
 * runners, plus a shared default state constant.
 */
package app.messaging;

import java.util.Map;

public interface PlaybackListener {
    public static final PlaybackListenerState DEFAULT_STATE = PlaybackListenerState.DEFAULT;

    void attachRunner(TaskRunnerBase runner);

    boolean isBuffering();

    void detachRunner(TaskRunnerBase runner);

    void setState(int i);

    void updateExtras(Map map);

    boolean isMuted();

    boolean isPlaying();
}
