package app.messaging;

import com.facebook.spherical.video.spatialaudio.AudioSpatializer;

/**
 * Mutable box for a single AudioSpatializer reference, initially null.
 */
public final class AudioSpatializerHolder {
    public AudioSpatializer audioSpatializer;
}
