/*
 * Starts playback once a MediaPlayer reports it is prepared, and the type value chooses how target
 * is cast. A nonzero type treats target as a view model and starts its player. Zero treats target
 * as the voice options fragment, starts that fragment's audio player and emits an ended-session
 * status. The prepared player passed in is never used.
 */
package app.messaging;

import android.media.MediaPlayer;

public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object target;

    public MediaPrepareListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (type != 0) {
            ((MediaPlayerViewModel) target).player.start();
        } else {
            AiVoiceOptionsFragment aiVoiceOptionsFragment = (AiVoiceOptionsFragment) target;
            MediaPlayer audioPlayer = aiVoiceOptionsFragment.audioPlayer;
            // The fragment's player must be assigned before preparation completes; a null player
            // throws here instead of starting playback.
            if (audioPlayer == null) {
                Preconditions2.fieldNotInitialized("audioPlayer");
                throw ExceptionFactory.createAndThrow();
            }
            audioPlayer.start();
            AiVoiceOptionsFragment.getPlayerFactory(aiVoiceOptionsFragment).stateFlow.emit(EndedSessionStatus.INSTANCE);
        }
    }
}
