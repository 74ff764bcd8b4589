package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated: AbstractMessageBuilder2 over its default instance. */
public final class XmatGroupThreadCreatedBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatGroupThreadCreatedBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatGroupThreadCreated.DEFAULT_INSTANCE);
    }
}
