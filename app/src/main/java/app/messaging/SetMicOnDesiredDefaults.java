/*
 * Message builder seeded with the default SetMicOnDesired action instance, so each new builder
 * starts from default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.audio.AudioActions$SetMicOnDesired;

public final class SetMicOnDesiredDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public SetMicOnDesiredDefaults() {
        super(AudioActions$SetMicOnDesired.DEFAULT_INSTANCE);
    }
}
