package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell: AbstractMessageBuilder2 over its default instance. */
public final class XmatGenAIRateLimitUpsellBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatGenAIRateLimitUpsellBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAIRateLimitUpsell.DEFAULT_INSTANCE);
    }
}
