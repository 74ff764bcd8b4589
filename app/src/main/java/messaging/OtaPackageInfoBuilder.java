package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.OtaPackageInfo;

/** The builder of OtaPackageInfo: AbstractMessageBuilder2 over its default instance. */
public final class OtaPackageInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public OtaPackageInfoBuilder() {
        super(OtaPackageInfo.DEFAULT_INSTANCE);
    }
}
