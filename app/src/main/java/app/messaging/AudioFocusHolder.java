/*
 * Keeps an AudioManager, a focus-change listener and an AudioFocusRequest together in one mutable
 * holder.
 */
package app.messaging;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHolder {
    public AudioManager manager;

    public AudioManager.OnAudioFocusChangeListener listener;

    public AudioFocusRequest request;
}
