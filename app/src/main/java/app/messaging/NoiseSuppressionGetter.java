/*
 * Exposes AudioModel's boolean noiseSuppressionOn field to PropertyGetter, reading the field
 * directly and boxing it, so a null argument throws NullPointerException.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

import com.facebook.rsys.audio.gen.AudioModel;

public final class NoiseSuppressionGetter extends PropertyReference1Impl {
    public static final NoiseSuppressionGetter INSTANCE = new NoiseSuppressionGetter();

    public NoiseSuppressionGetter() {
        super(AudioModel.class, "noiseSuppressionOn", "getNoiseSuppressionOn()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((AudioModel) obj).noiseSuppressionOn);
    }
}
