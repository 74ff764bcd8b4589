package app.messaging;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * A player over an ExoPlayer whose calls run on the player's own thread: each is posted there as
 * one of the task classes (PrepareTask, StartTask, PauseTask, ReleaseTask, IsPlayingTask).
 */
public final class ExoPlayerImpl {
    public final ExoPlayer exoPlayer;
    private final Handler handler;

    public ExoPlayerImpl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        this.handler = new Handler(exoPlayer.getApplicationLooper());
    }

    public void prepare() {
        handler.post(new PrepareTask(this));
    }

    public void start() {
        handler.post(new StartTask(this));
    }

    public void pause() {
        handler.post(new PauseTask(this));
    }

    public void release() {
        handler.post(new ReleaseTask(this));
    }
}
