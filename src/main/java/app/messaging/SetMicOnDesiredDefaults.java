package app.messaging;

import com.meta.warp.core.api.engine.audio.AudioActions$SetMicOnDesired;

/**
 * Supplies the SetMicOnDesired proto default instance as this holder's message.
 */
public final class SetMicOnDesiredDefaults extends RequestHolder implements ProtoMessageSource {
    public SetMicOnDesiredDefaults() {
        super(AudioActions$SetMicOnDesired.DEFAULT_INSTANCE);
    }
}
