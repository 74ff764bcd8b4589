package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.DeviceInfoResponse;

/** The builder of DeviceInfoResponse: AbstractMessageBuilder2 over its default instance. */
public final class DeviceInfoResponseBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DeviceInfoResponseBuilder() {
        super(DeviceInfoResponse.DEFAULT_INSTANCE);
    }
}
