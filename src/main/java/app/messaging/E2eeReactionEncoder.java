/*
 * Turns a reaction mutation into a Base64 string of a serialized consumer-application reaction
 * message. It reads the optional end-to-end extras from the mutation's extras map to obtain a key
 * id. It then builds a message key from the target message id, the key id and the sender. Next it
 * fills a reaction message with that key, the timestamp, the style, the text and the grouping key.
 * Finally it wraps the reaction in consumer content and hands it to MessageEnvelopeBuilder for
 * serialization.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageKey;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.reaction.data.MessagingReactionMutationData;

import java.security.SecureRandom;

public final class E2eeReactionEncoder {
    public static final E2eeReactionEncoder INSTANCE = new E2eeReactionEncoder(0);

    public E2eeReactionEncoder() {
    }

    public final String encodeReaction(MessagingReactionMutationData data, long senderTimestampMs) {
        Preconditions2.requireNonNull(data);
        // Extras are stored as a string under "e2eeMutationExtras" and turned back into an
        // E2EEMutationExtras through Json; with no such entry the key id stays null
        // and no remote JID is set.
        String mapString = CollectionUtils2.getMapString("e2eeMutationExtras", data.extrasMap);
        E2EEMutationExtras resolveExtras = (E2EEMutationExtras) (mapString != null ? ChatHeadUtils.lookupServiceByClass(E2EEMutationExtras.class, mapString, Json.serializer) : null);
        String keyId = resolveExtras != null ? resolveExtras.keyId : null;

        AbstractMessageBuilder2 builder = ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage.newBuilder();
        String messageId = data.messageId;
        long keyIdNumber = 0;
        boolean hasNumericKey = false;
        // The key id counts only if it parses as a base-10 number; a non-numeric key id is ignored
        // rather than raising an error.
        Number keyIdParsed = keyId != null ? LongParser.parseNumber(keyId, 10) : null;
        if (keyIdParsed != null) {
            keyIdNumber = keyIdParsed.longValue();
            hasNumericKey = true;
        }

        // An outgoing reaction, or one whose sender id equals the self id, is marked as from me.
        boolean isFromMe = data.isOutgoing || (Preconditions2.areEqual(data.senderId, data.selfId));
        String senderId = data.senderId;
        boolean hasAdditionalParticipant = false;
        long participantNumber = 0;
        // A participant is added only when the sender exists, is neither self nor the key id, and
        // is numeric. For example, sender "42", self "7" and key id "99" give participant 42 with
        // the shown suffix, while sender "99" gives no participant.
        if (senderId != null && !senderId.equals(data.selfId) && !senderId.equals(keyId)) {
            Number participantParsed = LongParser.parseNumber(senderId, 10);
            if (participantParsed != null) {
                participantNumber = participantParsed.longValue();
                hasAdditionalParticipant = true;
            }
        }

        SecureRandom secureRandom = MessageEnvelopeBuilder.secureRandom;

        Preconditions2.requireNonNull(messageId);
        MessageKeyBuilder keyBuilder = Common$MessageKey.newBuilder();
        keyBuilder.setId(messageId);
        if (hasNumericKey) {
            // The JID is the decimal key id with "@msgr" appended, e.g. key id 12345 becomes
            // "12345@msgr".
            String remoteJid = Strings2.concatLongString(keyIdNumber, "@msgr");
            keyBuilder.setRemoteJid(remoteJid);
        }
        keyBuilder.setFromMe(Boolean.valueOf(isFromMe));
        if (hasAdditionalParticipant) {
            String participantJid = Strings2.concatLongString(participantNumber, "@msgr");
            // resolveLazy exposes the message held by the builder, which is written directly here;
            // bit 8 of bitField0_ marks the participant field as present, and omitting it would
            // leave the value unserialized.
            Common$MessageKey participantKey = (Common$MessageKey) AbstractMessageBuilder2.getMutableInstance(keyBuilder);
            participantKey.bitField0_ |= 8;
            participantKey.participant_ = participantJid;
        }
        // The key must be complete before it is built, because the built key is copied into the
        // reaction below.
        Common$MessageKey key = (Common$MessageKey) keyBuilder.build();

        ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage reactionMessage = (ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage) AbstractMessageBuilder2.getMutableInstance(builder);
        reactionMessage.key_ = key;
        // Each direct field write is paired with its presence bit: 1 for the key, 8 for the
        // timestamp, 32 for the style, 2 for the text and 4 for the grouping key.
        reactionMessage.bitField0_ |= 1;

        ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage reactionWithTimestamp = (ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage) AbstractMessageBuilder2.getMutableInstance(builder);
        reactionWithTimestamp.bitField0_ |= 8;
        // The sender timestamp is always set, even when it is 0.
        reactionWithTimestamp.senderTimestampMs_ = senderTimestampMs;

        int style = data.style;
        // A style of 0 is treated as unset, so the field stays absent.
        if (style != 0) {
            ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage styledBuilder = (ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage) AbstractMessageBuilder2.getMutableInstance(builder);
            styledBuilder.bitField0_ |= 32;
            styledBuilder.style_ = style;
        }

        String text = data.text;
        // Null text or a null grouping key leaves that field absent instead of writing an empty
        // value.
        if (text != null) {
            ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage textBuilder = (ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage) AbstractMessageBuilder2.getMutableInstance(builder);
            textBuilder.bitField0_ |= 2;
            textBuilder.text_ = text;
        }

        String groupingKey = data.groupingKey;
        if (groupingKey != null) {
            ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage groupingBuilder = (ConsumerApplicationOuterClass$ConsumerApplication$ReactionMessage) AbstractMessageBuilder2.getMutableInstance(builder);
            groupingBuilder.bitField0_ |= 4;
            groupingBuilder.groupingKey_ = groupingKey;
        }

        AbstractMessageBuilder2 consumerBuilder = ConsumerApplicationOuterClass$ConsumerApplication$Content.newBuilder();
        ConsumerApplicationOuterClass$ConsumerApplication$Content consumerContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(consumerBuilder);
        consumerContent.content_ = builder.build();
        // Content case 16 selects the reaction branch of the content oneof; content_ alone,
        // without this case number, would not be read back as a reaction.
        consumerContent.contentCase_ = 16;

        ConsumerApplicationOuterClass$ConsumerApplication$Content builtContent = (ConsumerApplicationOuterClass$ConsumerApplication$Content) consumerBuilder.build();
        // Styled reactions are sent with NO_PLACEHOLDER and all other reactions with PLACEHOLDER;
        // the builder receives no metadata and no message metadata.
        FutureProofLevel futureProof = style != 0 ? FutureProofLevel.NO_PLACEHOLDER : FutureProofLevel.PLACEHOLDER;
        String encoded = MessengerHelpersKt.base64Encode(MessageEnvelopeBuilder.buildConsumerMessage(futureProof, builtContent, null, null));
        return encoded;
    }

    public E2eeReactionEncoder(int i) {
    }
}
