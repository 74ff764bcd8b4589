package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAITaskAdd;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAITaskAdd: AbstractMessageBuilder2 over its default instance. */
public final class XmatGenAITaskAddBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatGenAITaskAddBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGenAITaskAdd.DEFAULT_INSTANCE);
    }
}
