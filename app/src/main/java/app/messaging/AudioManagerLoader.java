/*
 * Fetches the system AudioManager on the thread that runs it, stores it in AudioManagerProvider,
 * and then signals the waiting caller, also when the fetch throws.
 */
package app.messaging;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerLoader implements Runnable {
    public final Context context;
    public final BlockingResult result;

    public AudioManagerLoader(Context context, BlockingResult result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            AudioManagerProvider.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        } finally {
            result.done();
        }
    }
}
