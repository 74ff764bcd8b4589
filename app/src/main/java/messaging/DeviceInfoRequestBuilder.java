package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.DeviceInfoRequest;

/** The builder of DeviceInfoRequest: AbstractMessageBuilder2 over its default instance. */
public final class DeviceInfoRequestBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DeviceInfoRequestBuilder() {
        super(DeviceInfoRequest.DEFAULT_INSTANCE);
    }
}
