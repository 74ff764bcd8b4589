package app.messaging;

import com.facebook.video.player.RichVideoPlayer;

/**
 * Declares video start, pause and end callbacks, plus one receiving the attached RichVideoPlayer.
 */
public interface VideoPlayerListener {
    void onVideoStart();

    void onPlayerAttached(RichVideoPlayer richVideoPlayer);

    void onVideoPause();

    void onVideoEnd();
}
