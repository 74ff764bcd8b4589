package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.OTADeviceInfo;

/** The builder of OTADeviceInfo: AbstractMessageBuilder2 over its default instance. */
public final class OtaDeviceInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public OtaDeviceInfoBuilder() {
        super(OTADeviceInfo.DEFAULT_INSTANCE);
    }
}
