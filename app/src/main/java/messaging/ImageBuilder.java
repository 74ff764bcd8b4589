package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.IntegrationCommonProto$Image;

/** The builder of IntegrationCommonProto$Image: AbstractMessageBuilder2 over its default instance. */
public final class ImageBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ImageBuilder() {
        super(IntegrationCommonProto$Image.DEFAULT_INSTANCE);
    }
}
