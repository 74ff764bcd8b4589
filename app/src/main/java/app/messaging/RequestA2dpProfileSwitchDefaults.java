/*
 * Message builder seeded with the default RequestA2DPProfileSwitch action instance, so each new
 * builder starts from default field values.
 */
package app.messaging;

import com.meta.warp.core.api.engine.audio.AudioActions$RequestA2DPProfileSwitch;

public final class RequestA2dpProfileSwitchDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public RequestA2dpProfileSwitchDefaults() {
        super(AudioActions$RequestA2DPProfileSwitch.DEFAULT_INSTANCE);
    }
}
