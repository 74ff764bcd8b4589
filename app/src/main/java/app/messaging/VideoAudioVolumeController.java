/*
 * Follows the media stream's volume for video playback: updateVolume reads it from the
 * AudioManager into currentVolume, which VideoAudioVolumeObserver compares before and after each
 * change.
 */
package app.messaging;

import android.content.Context;
import android.media.AudioManager;

public final class VideoAudioVolumeController {
    public final AudioManager audioManager;
    public int currentVolume;

    public VideoAudioVolumeController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        updateVolume(this);
    }

    public static void updateVolume(VideoAudioVolumeController controller) {
        controller.currentVolume = controller.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
