/*
 * Exposes AudioModel's boolean audioBufferingStarted field to PropertyGetter, reading it directly
 * and boxing it, so the argument must be a non-null AudioModel.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.audio.gen.AudioModel;

public final class AudioBufferingGetter extends PropertyReference1Impl {
    public static final AudioBufferingGetter INSTANCE = new AudioBufferingGetter();

    public AudioBufferingGetter() {
        super(AudioModel.class, "audioBufferingStarted", "getAudioBufferingStarted()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AudioModel) obj).audioBufferingStarted);
    }
}
