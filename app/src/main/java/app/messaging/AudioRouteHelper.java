/*
 * Keeps the AudioManager passed in at construction, next to a shared fixed-size list of four
 * device name strings.
 */
package app.messaging;

import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

public final class AudioRouteHelper {
    public static final List deviceList = Arrays.asList("meta", "oakley", "paloma", "supernova");
    public final AudioManager audioManager;

    public AudioRouteHelper(AudioManager manager) {
        this.audioManager = manager;
    }
}
