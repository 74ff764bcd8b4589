package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.DeviceArtifactInfo;

/** The builder of DeviceArtifactInfo: AbstractMessageBuilder2 over its default instance. */
public final class DeviceArtifactInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DeviceArtifactInfoBuilder() {
        super(DeviceArtifactInfo.DEFAULT_INSTANCE);
    }
}
