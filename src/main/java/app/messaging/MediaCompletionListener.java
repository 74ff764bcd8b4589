/*
 * Receives the end of MediaPlayer playback. Tag 0 passes the reference to
 * ResultWrapper.handleCompletion, and any other tag treats it as an AudioPlaybackController. The
 * MediaPlayer argument is unused.
 */
package app.messaging;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int tag;
    public final Object reference;

    public MediaCompletionListener(Object reference, int tag) {
        this.tag = tag;
        this.reference = reference;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.tag != 0) {
            AudioPlaybackController.onPlaybackComplete((AudioPlaybackController) this.reference);
        } else {
            ResultWrapper.handleCompletion(this.reference);
        }
    }
}
