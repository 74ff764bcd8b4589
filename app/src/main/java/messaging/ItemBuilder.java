package messaging;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.lorletix.settings.IntegrationCommonProto$Item;

/** The builder of IntegrationCommonProto$Item: AbstractMessageBuilder2 over its default instance. */
public final class ItemBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public ItemBuilder() {
        super(IntegrationCommonProto$Item.DEFAULT_INSTANCE);
    }
}
