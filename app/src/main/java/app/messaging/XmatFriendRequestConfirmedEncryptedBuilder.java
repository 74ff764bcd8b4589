package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted;

/** The builder of MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted: AbstractMessageBuilder2 over its default instance. */
public final class XmatFriendRequestConfirmedEncryptedBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public XmatFriendRequestConfirmedEncryptedBuilder() {
        super(MiTransportAdminMessageProto$MiTransportAdminMessage$XmatFriendRequestConfirmedEncrypted.DEFAULT_INSTANCE);
    }
}
