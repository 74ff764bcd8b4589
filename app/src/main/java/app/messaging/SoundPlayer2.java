package app.messaging;

import android.media.MediaPlayer;

/**
 * Plays a sound through a MediaPlayer; stop ends the playback, releaseInternal frees the player.
 */
public final class SoundPlayer2 {
    public MediaPlayer mediaPlayer;

    public void stop() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public static void releaseInternal(SoundPlayer2 soundPlayer) {
        MediaPlayer player = soundPlayer.mediaPlayer;
        if (player != null) {
            soundPlayer.mediaPlayer = null;
            player.release();
        }
    }
}
