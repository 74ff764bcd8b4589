/*
 * Self-rescheduling Runnable that reports the MediaPlayer's progress through notifyProgress every
 * 200 ms.
 */
package app.messaging;

import android.media.MediaPlayer;

import java.util.Iterator;

public final class PeriodicPositionTask implements Runnable {
    public static final String __redex_internal_original_name = "SongClipPlayer$periodicCallbackRunnable$1";
    public final SongClipPlayer player;

    @Override // java.lang.Runnable
    public void run() {
        SongClipPlayer songClipPlayer = this.player;
        MediaPlayer mediaPlayer = SongClipPlayer.getMediaPlayer(songClipPlayer);
        int duration = mediaPlayer.getDuration();
        int currentPosition = mediaPlayer.getCurrentPosition();
        Iterator it = songClipPlayer.listeners.iterator();
        while (it.hasNext()) {
            it.next();
        }
        // Duration and current position are read fresh at this call and passed straight on.
        SongClipPlayer.notifyProgress(songClipPlayer, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
        // Reposts itself on the player's handler, so the loop continues until this callback is
        // removed from that handler.
        songClipPlayer.handler.postDelayed(this, 200);
    }

    public PeriodicPositionTask(SongClipPlayer songClipPlayer) {
        this.player = songClipPlayer;
    }
}
