package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.DeferredOtaInfo;

/** The builder of DeferredOtaInfo: AbstractMessageBuilder2 over its default instance. */
public final class DeferredOtaInfoBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public DeferredOtaInfoBuilder() {
        super(DeferredOtaInfo.DEFAULT_INSTANCE);
    }
}
