/*
 * Returns the system AudioManager, kept in a static field; the method is synchronized so only one
 * caller fetches it at a time.
 */
package app.messaging;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.util.Objects;

/**
 * Provides an instance of the {@link AudioManager}.
 */
public final class AudioManagerProvider {

    public static AudioManager audioManager;

    public static synchronized AudioManager getAudioManager(Context context) {
        context = context.getApplicationContext();
        if (context != null) {
            audioManager = null;
        }
        if (audioManager == null) {
            Looper looper = Looper.myLooper();
            // Threads with no Looper, and the main thread, fetch the service directly; only other
            // Looper threads hand the work off.
            if (looper != null && looper != Looper.getMainLooper()) {
                // Off the main thread: load it on a background executor and wait for the loader to store it.
                BlockingResult result = new BlockingResult();
                BackgroundExecutorHolder.backgroundExecutor.execute(new AudioManagerLoader(context, result));
                result.await();
            } else {
                audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            }
            // Throws NullPointerException if neither path left a manager in the field.
            Objects.requireNonNull(audioManager);
        }
        return audioManager;
    }
}
