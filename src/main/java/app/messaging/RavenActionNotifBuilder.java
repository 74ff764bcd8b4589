/*
 * Builds a base64 string carrying a raven action notification that marks the message whose id is
 * ravenData.ravenId as played at actionTimestampMs. The key, action type and timestamp go into a
 * RavenActionNotifMessage builder. That message becomes the content of an Armadillo Content
 * message, which MessageEnvelopeBuilder.buildArmadilloMessage wraps before the result is
 * base64-encoded.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.mutation.ravenview.data.MessagingRavenViewMutationData;

import java.security.SecureRandom;

public abstract class RavenActionNotifBuilder {
    public static final String buildPlayedActionPayload(MessagingRavenViewMutationData ravenData, long actionTimestampMs) {
        Preconditions2.checkNotNull(ravenData);

        ProtoMessageBuilder actionBuilder = ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage.newBuilder();

        String ravenIdValue = ravenData.ravenId;
        SecureRandom secureRandom = MessageEnvelopeBuilder.secureRandom;
        // A null ravenId fails here, before any key is built.
        Preconditions2.checkNotNull(ravenIdValue);
        MessageKeyBuilder keyBuilder = Common$MessageKey.newBuilder();
        keyBuilder.setId(ravenIdValue);
        Common$MessageKey messageKey = (Common$MessageKey) keyBuilder.build();
        // Each field is written on the instance that resolveLazy returns for the builder. Every
        // write is paired with setting its bit in bitField0_ so the built message reports the
        // field as present: bit 1 for the key, bit 4 for actionType and bit 2 for actionTimestamp.
        ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage actionMessage = (ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage) IteratorUtil.resolveLazy(actionBuilder);
        actionMessage.key_ = messageKey;
        actionMessage.bitField0_ |= 1;

        RavenActionType actionType = RavenActionType.PLAYED;
        actionMessage = (ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage) IteratorUtil.resolveLazy(actionBuilder);
        actionMessage.actionType_ = actionType.getNumber();
        actionMessage.bitField0_ |= 4;

        actionMessage = (ArmadilloApplication$Armadillo$Content$RavenActionNotifMessage) IteratorUtil.resolveLazy(actionBuilder);
        actionMessage.bitField0_ |= 2;
        actionMessage.actionTimestamp_ = actionTimestampMs;

        ProtoMessageBuilder contentBuilder = ArmadilloApplication$Armadillo$Content.newBuilder();

        // content_ and contentCase_ are set together so the content records which of its
        // alternatives content_ holds. Setting content_ alone would leave that case unset.
        ArmadilloApplication$Armadillo$Content content = (ArmadilloApplication$Armadillo$Content) IteratorUtil.resolveLazy(contentBuilder);
        content.content_ = actionBuilder.build();
        content.contentCase_ = 6;

        // The envelope is built with NO_PLACEHOLDER and a null last argument, and its result is
        // base64-encoded before it is returned.
        return MessengerHelpersKt.base64Encode(MessageEnvelopeBuilder.buildArmadilloMessage((ArmadilloApplication$Armadillo$Content) contentBuilder.build(), FutureProofLevel.NO_PLACEHOLDER, null));
    }
}
