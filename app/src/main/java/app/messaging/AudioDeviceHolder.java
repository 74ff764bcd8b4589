package app.messaging;

import android.media.AudioDeviceInfo;

/**
 * Mutable box for an Android AudioDeviceInfo reference, initially null.
 */
public final class AudioDeviceHolder {
    public AudioDeviceInfo audioDevice;
}
