/*
 * Encodes a text-send mutation as a Base64 string of a serialized consumer-application message. It
 * splits the raw text with the thread key taken from the end-to-end extras, producing plain text,
 * mentioned JIDs and commands. These go into a MessageText placed in content case 1. A size code
 * fills optional special-text-size metadata. MessageEnvelopeBuilder then serializes the content,
 * the metadata and the message metadata, which carries the message id, the reply id, the forward
 * id and the extras.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Metadata;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData;

import java.util.List;
import java.util.Map;

public final class E2eeTextMessageEncoder {
    public static final E2eeTextMessageEncoder INSTANCE = new E2eeTextMessageEncoder(0);

    public E2eeTextMessageEncoder() {
    }

    public final String encodeText(MessagingSendTextMutationData data) {
        Preconditions2.requireNonNull(data);
        NonceGenerator nonceGenerator = NonceGenerator.INSTANCE;
        String rawText = data.rawText;
        List mentions = data.mentions;
        Map extrasMap = data.extrasMap;
        // The extras string under "e2eeMutationExtras" is deserialized to get threadKey; when the
        // entry is absent the key passed to extractParts is null.
        String mapString = CollectionUtils2.getMapString("e2eeMutationExtras", extrasMap);
        E2EEMutationExtras resolveExtras = (E2EEMutationExtras) (mapString != null ? ChatHeadUtils.lookupServiceByClass(E2EEMutationExtras.class, mapString, Json.serializer) : null);
        String keyId = resolveExtras != null ? resolveExtras.threadKey : null;
        // extractParts returns the cleaned text as name, the mention list as primaryItems and the
        // command list as secondaryItems; all three are copied into the MessageText below.
        ListPair6 parts = nonceGenerator.extractParts(rawText, keyId, mentions);
        MessageTextBuilder builder = Common$MessageText.newBuilder();
        builder.setText(parts.name);
        List mentionedJid = parts.primaryItems;
        Common$MessageText text = (Common$MessageText) AbstractMessageBuilder2.getMutableInstance(builder);
        ProtoList mentionedJids = text.mentionedJid_;
        // The mentionedJid_ list may be immutable, so it is copied and stored back before
        // appending; the same step follows for commands_.
        if (!((AbstractProtoList) mentionedJids).isMutable) {
            mentionedJids = ProtoParser2.mutableCopy(mentionedJids);
            text.mentionedJid_ = mentionedJids;
        }
        ProtoParser2.addAll(mentionedJid, mentionedJids);
        List commands = parts.secondaryItems;
        Common$MessageText textCommands = (Common$MessageText) AbstractMessageBuilder2.getMutableInstance(builder);
        ProtoList commandsList = textCommands.commands_;
        if (!((AbstractProtoList) commandsList).isMutable) {
            commandsList = ProtoParser2.mutableCopy(commandsList);
            textCommands.commands_ = commandsList;
        }
        ProtoParser2.addAll(commands, commandsList);
        ProtoParser2 messageText = builder.build();

        AbstractMessageBuilder2 consumerBuilder = ConsumerApplicationOuterClass$ConsumerApplication$Content.newBuilder();
        ConsumerApplicationOuterClass$ConsumerApplication$Content content = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(consumerBuilder);
        content.content_ = messageText;
        // Content case 1 marks content_ as the text branch of the oneof.
        content.contentCase_ = 1;
        ConsumerApplicationOuterClass$ConsumerApplication$Content consumerContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) consumerBuilder.build();

        int sizeCode = data.sizeCode;
        AbstractMessageBuilder2 metadataBuilder = ConsumerApplicationOuterClass$ConsumerApplication$Metadata.newBuilder();
        Preconditions2.checkNotNull(metadataBuilder);
        // Size codes map as 1 to SMALL, 2 to MEDIUM and 3 to LARGE. For example, sizeCode 2 writes
        // MEDIUM's number and presence bit 1. Any other code, including 0, leaves the metadata
        // empty, so no special size is serialized.
        if (sizeCode != 1) {
            if (sizeCode != 2) {
                if (sizeCode == 3) {
                    SpecialTextSize size = SpecialTextSize.LARGE;
                    ConsumerApplicationOuterClass$ConsumerApplication$Metadata metadata = (ConsumerApplicationOuterClass$ConsumerApplication$Metadata) AbstractMessageBuilder2.getMutableInstance(metadataBuilder);
                    metadata.specialTextSize_ = size.getNumber();
                    metadata.bitField0_ |= 1;
                }
            } else {
                SpecialTextSize size = SpecialTextSize.MEDIUM;
                ConsumerApplicationOuterClass$ConsumerApplication$Metadata metadata = (ConsumerApplicationOuterClass$ConsumerApplication$Metadata) AbstractMessageBuilder2.getMutableInstance(metadataBuilder);
                metadata.specialTextSize_ = size.getNumber();
                metadata.bitField0_ |= 1;
            }
        } else {
            SpecialTextSize size = SpecialTextSize.SMALL;
            ConsumerApplicationOuterClass$ConsumerApplication$Metadata metadata = (ConsumerApplicationOuterClass$ConsumerApplication$Metadata) AbstractMessageBuilder2.getMutableInstance(metadataBuilder);
            metadata.specialTextSize_ = size.getNumber();
            metadata.bitField0_ |= 1;
        }
        // The metadata is built and passed along even when it is empty.
        ConsumerApplicationOuterClass$ConsumerApplication$Metadata metadata = (ConsumerApplicationOuterClass$ConsumerApplication$Metadata) metadataBuilder.build();

        FutureProofLevel futureProof = FutureProofLevel.PLACEHOLDER;
        String messageId = data.messageId;
        String replyToId = data.replyToId;
        String forwardId = data.forwardId;
        Map extras = data.extrasMap;
        // Text sends always use PLACEHOLDER; reply and forward ids may be null and are passed
        // through unchanged.
        byte[] encoded = MessageEnvelopeBuilder.buildConsumerMessage(
                futureProof,
                consumerContent,
                metadata,
                MessageMetadataBuilder.create(null, null, messageId, null, replyToId, forwardId, null, extras));
        return MessengerHelpersKt.base64Encode(encoded);
    }

    public E2eeTextMessageEncoder(int i) {
    }
}
