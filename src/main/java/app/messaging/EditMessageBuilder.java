/*
 * Serializes an edit of a message into a base64 string. It builds a MessageKey from the message ID
 * and optimistic flag, adding a remote JID when the e2ee extras hold a numeric keyId. The key, the
 * new text and the timestamp go into an EditMessage, which is placed in a ConsumerApplication
 * Content and wrapped by ApplicationFactory in a PLACEHOLDER-mode envelope whose metadata carries
 * a random value. Each field is written on the mutable instance of the same builder, so the order
 * of the three writes does not matter, but newBuilder.build() must come after all of them.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$EditMessage;
import com.facebook.xapp.messaging.modularsync.mutation.editmessage.data.MessagingEditMessageMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;

import java.security.SecureRandom;

public abstract class EditMessageBuilder {
    public static final String buildEditMessage(MessagingEditMessageMutationData messagingEditMessageMutationData, long j) {
        E2EEMutationExtras e2EEMutationExtras;
        String keyId;
        Long parseLong;
        // j2 and z stay at 0 and false unless the keyId parses.
        long j2 = 0;
        NullChecks.checkNotNull(messagingEditMessageMutationData);
        boolean z = false;
        String extraValue = CollectionFactory.getExtraValue("e2eeMutationExtras", messagingEditMessageMutationData.variables);
        if (extraValue != null) {
            e2EEMutationExtras = (E2EEMutationExtras) ChatHeadUtils.lookupServiceByClass(E2EEMutationExtras.class, extraValue, Json.DEFAULT_CONFIG);
        } else {
            e2EEMutationExtras = null;
        }
        // For example, keyId "12345" gives j2 = 12345 and, below, the remote JID "12345@msgr".
        if (!(e2EEMutationExtras == null || (keyId = e2EEMutationExtras.keyId) == null || (parseLong = LongParser.parseLong(keyId, 10)) == null)) {
            j2 = parseLong.longValue();
            z = true;
        }
        AbstractMessageBuilder2 newBuilder = ConsumerApplicationOuterClass$ConsumerApplication$EditMessage.newBuilder();
        String str = messagingEditMessageMutationData.messageId;
        boolean z3 = messagingEditMessageMutationData.isOptimistic;
        SecureRandom secureRandom = ApplicationFactory.RANDOM;
        // The message ID is required, and a null value fails here before any key is built.
        NullChecks.checkNotNull(str);
        MessageKeyBuilder newBuilder2 = Common$MessageKey.newBuilder();
        newBuilder2.setId(str);
        if (z) {
            newBuilder2.setRemoteJid(StringConcat.concatLongString(j2, "@msgr"));
        }
        // The key's fromMe value is the mutation's isOptimistic flag.
        newBuilder2.setFromMe(z3);
        Common$MessageKey messageKey = (Common$MessageKey) newBuilder2.build();
        ConsumerApplicationOuterClass$ConsumerApplication$EditMessage editMessage = (ConsumerApplicationOuterClass$ConsumerApplication$EditMessage) AbstractMessageBuilder2.getMutableInstance(newBuilder);
        editMessage.key_ = messageKey;
        // Setting bit 1 marks the key field as present in the message.
        editMessage.bitField0_ |= 1;
        MessageTextBuilder newBuilder3 = Common$MessageText.newBuilder();
        newBuilder3.setText(messagingEditMessageMutationData.text);
        ConsumerApplicationOuterClass$ConsumerApplication$EditMessage editMessage2 = (ConsumerApplicationOuterClass$ConsumerApplication$EditMessage) AbstractMessageBuilder2.getMutableInstance(newBuilder);
        editMessage2.message_ = (Common$MessageText) newBuilder3.build();
        // Bit 2 marks the message text as present.
        editMessage2.bitField0_ |= 2;
        ConsumerApplicationOuterClass$ConsumerApplication$EditMessage editMessage3 = (ConsumerApplicationOuterClass$ConsumerApplication$EditMessage) AbstractMessageBuilder2.getMutableInstance(newBuilder);
        // Bit 4 marks timestampMs_ as present, and it holds the caller's j.
        editMessage3.bitField0_ |= 4;
        editMessage3.timestampMs_ = j;
        AbstractMessageBuilder2 newBuilder4 = ConsumerApplicationOuterClass$ConsumerApplication$Content.newBuilder();
        ConsumerApplicationOuterClass$ConsumerApplication$Content content = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(newBuilder4);
        content.content_ = newBuilder.build();
        // contentCase_ 19 records which oneof member content_ holds, and that member is the built
        // EditMessage.
        content.contentCase_ = 19;
        ConsumerApplicationOuterClass$ConsumerApplication$Content consumerApplicationOuterClass$ConsumerApplication$Content = (ConsumerApplicationOuterClass$ConsumerApplication$Content) newBuilder4.build();
        // The metadata gets only a random value from ApplicationFactory, and every other slot is
        // null.
        return MessengerHelpersKt.base64Encode(ApplicationFactory.buildContentEnvelope(PlaceholderMode.PLACEHOLDER, consumerApplicationOuterClass$ConsumerApplication$Content, null, MetadataFactory.createMetadata(null, null, ApplicationFactory.createRandomValue(), null, null, null, null, null)));
    }
}
