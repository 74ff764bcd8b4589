/*
 * Names an audio buffer tied to an AudioPlatformComponentHostImpl. The short[] buffer starts null
 * and must be allocated before use.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.services.audio.implementation.AudioPlatformComponentHostImpl;

public final class AudioBufferHolder {
    public final String name;
    public final AudioPlatformComponentHostImpl host;
    public short[] buffer;

    public AudioBufferHolder(AudioPlatformComponentHostImpl host, String name) {
        this.name = name;
        this.host = host;
        this.buffer = null;
    }
}
