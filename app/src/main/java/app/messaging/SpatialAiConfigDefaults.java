/*
 * Message builder seeded with the default SpatialAiConfig instance, so each new builder starts
 * from default field values.
 */
package app.messaging;

import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.SpatialAiConfig;

public final class SpatialAiConfigDefaults extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public SpatialAiConfigDefaults() {
        super(SpatialAiConfig.DEFAULT_INSTANCE);
    }
}
