/*
 * Serializes the revoke of a message into a base64 string. The key holding the message ID and
 * fromMe flag is nested from the inside out: RevokeMessage, then ApplicationData, then Payload,
 * then ConsumerApplication. That application is wrapped in a NO_PLACEHOLDER sub-protocol payload
 * and sealed in an envelope whose metadata header carries the ephemeral TTL and mode. Each inner
 * builder must be built before its parent takes it, which is why the inner messages are filled
 * first.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ApplicationData;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Payload;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$Metadata;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.MsgApplication$MessageApplication$SubProtocolPayload;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

import java.security.SecureRandom;

public abstract class RevokeMessageBuilder {
    public static final String buildRevokeMessage(MessagingEphemeralSetting messagingEphemeralSetting, String str, boolean z) {
        // A null message ID fails here before any builder is made.
        NullChecks.checkNotNull(str);
        AbstractMessageBuilder2 newBuilder = ConsumerApplicationOuterClass$ConsumerApplication.newBuilder();
        AbstractMessageBuilder2 newBuilder2 = ConsumerApplicationOuterClass$ConsumerApplication$Payload.newBuilder();
        AbstractMessageBuilder2 newBuilder3 = ConsumerApplicationOuterClass$ConsumerApplication$ApplicationData.newBuilder();
        AbstractMessageBuilder2 newBuilder4 = ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage.newBuilder();
        Boolean valueOf = Boolean.valueOf(z);
        SecureRandom secureRandom = ApplicationFactory.RANDOM;
        MessageKeyBuilder newBuilder5 = Common$MessageKey.newBuilder();
        newBuilder5.setId(str);
        newBuilder5.setFromMe(valueOf);
        Common$MessageKey messageKey = (Common$MessageKey) newBuilder5.build();
        ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage revokeMessage = (ConsumerApplicationOuterClass$ConsumerApplication$RevokeMessage) AbstractMessageBuilder2.getMutableInstance(newBuilder4);
        revokeMessage.key_ = messageKey;
        // Bit 1 marks the key as present in the RevokeMessage.
        revokeMessage.bitField0_ |= 1;
        ConsumerApplicationOuterClass$ConsumerApplication$ApplicationData applicationData = (ConsumerApplicationOuterClass$ConsumerApplication$ApplicationData) AbstractMessageBuilder2.getMutableInstance(newBuilder3);
        applicationData.applicationContent_ = newBuilder4.build();
        // applicationContentCase_ 1 records that the oneof holds the RevokeMessage.
        applicationData.applicationContentCase_ = 1;
        ConsumerApplicationOuterClass$ConsumerApplication$Payload payload = (ConsumerApplicationOuterClass$ConsumerApplication$Payload) AbstractMessageBuilder2.getMutableInstance(newBuilder2);
        payload.payload_ = newBuilder3.build();
        // payloadCase_ 2 records that the Payload's oneof holds the ApplicationData.
        payload.payloadCase_ = 2;
        ConsumerApplicationOuterClass$ConsumerApplication application = (ConsumerApplicationOuterClass$ConsumerApplication) AbstractMessageBuilder2.getMutableInstance(newBuilder);
        application.payload_ = (ConsumerApplicationOuterClass$ConsumerApplication$Payload) newBuilder2.build();
        // Bit 1 marks the payload as present on the ConsumerApplication.
        application.bitField0_ |= 1;
        ConsumerApplicationOuterClass$ConsumerApplication consumerApplicationOuterClass$ConsumerApplication = (ConsumerApplicationOuterClass$ConsumerApplication) newBuilder.build();
        int i;
        int i2;
        // Without an ephemeral setting the header gets TTL 0 and mode 0.
        if (messagingEphemeralSetting != null) {
            i = messagingEphemeralSetting.ttlValue;
            i2 = messagingEphemeralSetting.modeValue;
        } else {
            i = 0;
            i2 = 0;
        }
        MsgApplication$MessageApplication$Metadata createMetadata = MetadataFactory.createMetadata(MetadataFactory.createHeader(null, i, i2), null, null, null, null, null, null, null);
        PlaceholderMode placeholderMode = PlaceholderMode.NO_PLACEHOLDER;
        AbstractMessageBuilder2 newBuilder6 = MsgApplication$MessageApplication$SubProtocolPayload.newBuilder();
        // The wrapped payload's subProtocolCase_ is set to 2 after ApplicationFactory fills it,
        // and before newBuilder6 is built.
        ApplicationFactory.wrapSubProtocol(placeholderMode, consumerApplicationOuterClass$ConsumerApplication, newBuilder6).subProtocolCase_ = 2;
        // The envelope combines the metadata with the built sub-protocol payload, and the second
        // argument 2 is passed to the base64 helper as a flag.
        return Utils.encodeBase64(ApplicationFactory.buildEnvelope(createMetadata, (MsgApplication$MessageApplication$SubProtocolPayload) newBuilder6.build()), 2);
    }
}
