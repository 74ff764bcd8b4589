package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting: AbstractMessageBuilder2 over its default instance. */
public final class XmatDisappearingSettingBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatDisappearingSettingBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatDisappearingSetting.DEFAULT_INSTANCE);
    }
}
