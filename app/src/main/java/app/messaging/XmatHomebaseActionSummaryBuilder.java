package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary: AbstractMessageBuilder2 over its default instance. */
public final class XmatHomebaseActionSummaryBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatHomebaseActionSummaryBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatHomebaseActionSummary.DEFAULT_INSTANCE);
    }
}
