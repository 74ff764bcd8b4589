package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.DeviceFeatureInfo;

/** The builder of DeviceFeatureInfo: AbstractMessageBuilder2 over its default instance. */
public final class DeviceFeatureInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DeviceFeatureInfoBuilder() {
        super(DeviceFeatureInfo.DEFAULT_INSTANCE);
    }
}
