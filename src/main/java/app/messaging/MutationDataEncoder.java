/*
 * Builds the serialized consumer-application bytes for a photo send. The first photo in the
 * mutation decides between an animated (video) message and a still image message. The caption is
 * split into text, mentioned JIDs and commands and is attached as the media caption. The content
 * is then serialized by MessageEnvelopeBuilder together with message metadata carrying the message
 * id, the media-group position and the extras. Unlike the text and reaction encoders in this
 * package, it returns raw bytes and does not Base64-encode them.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.Common$MessageText;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$Content;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage;
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MediaGroup;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload;

import java.util.List;
import java.util.Map;

public final class MutationDataEncoder {
    public static final MutationDataEncoder INSTANCE = new MutationDataEncoder(0);

    public MutationDataEncoder() {
    }

    public final byte[] encodeImage(
            ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage image,
            MessagingSendPhotoMutationData data) {
        boolean animated = false;
        Preconditions2.requireNonNull(data);
        // Only the first photo's animated flag is considered; an empty or null list leaves
        // animated false, so the image path is taken.
        PhotoPayload firstPhoto = (PhotoPayload) ListUtils.firstElement(data.photos);
        if (firstPhoto != null) {
            animated = IteratorUtil.isOneOr(firstPhoto.animated ? 1 : 0, false);
        }
        // A caller-supplied image message cannot be combined with an animated photo, so that
        // combination throws an IllegalStateException before anything is built.
        if (image != null && animated) {
            throw CollectionUtils2.newIllegalState("The authoritative image sender does not support animated photo transport");
        }

        MessageTextBuilder textBuilder = Common$MessageText.newBuilder();
        String caption = data.caption;
        if (caption != null) {
            // The caption is split with a null key id, unlike the text encoder, which passes the
            // thread key; parts.name becomes the visible text.
            ListPair6 parts = NonceGenerator.INSTANCE.extractParts(caption, null, data.mentions);
            textBuilder.setText(parts.name);
            List mentions = parts.primaryItems;
            Common$MessageText messageText = (Common$MessageText) AbstractMessageBuilder2.getMutableInstance(textBuilder);
            ProtoList mentionedJids = messageText.mentionedJid_;
            // Repeated proto fields may hold an immutable list, so a mutable copy is made and
            // stored back in the message before mentions are appended; appending to the shared
            // list directly would fail or leak into other messages.
            if (!((AbstractProtoList) mentionedJids).isMutable) {
                mentionedJids = ProtoParser2.mutableCopy(mentionedJids);
                messageText.mentionedJid_ = mentionedJids;
            }
            ProtoParser2.addAll(mentions, mentionedJids);
            List commands = parts.secondaryItems;
            Common$MessageText commandsText = (Common$MessageText) AbstractMessageBuilder2.getMutableInstance(textBuilder);
            ProtoList commandList = commandsText.commands_;
            if (!((AbstractProtoList) commandList).isMutable) {
                commandList = ProtoParser2.mutableCopy(commandList);
                commandsText.commands_ = commandList;
            }
            ProtoParser2.addAll(commands, commandList);
        }
        // With a null caption an empty MessageText is still built and attached, so the caption
        // presence bit is set on either path.
        Common$MessageText messageText = (Common$MessageText) textBuilder.build();

        ConsumerContentBuilder consumerContentBuilder = ConsumerApplicationOuterClass$ConsumerApplication$Content.newBuilder();
        // Animated photos go out as a video message whose builder is attached through
        // setAudioMessage; the still-image branch instead writes content_ and case 2 by hand.
        if (animated) {
            AudioContentSource videoBuilder = ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage.newBuilder();
            ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage video = (ConsumerApplicationOuterClass$ConsumerApplication$VideoMessage) IteratorUtil.resolveLazy(videoBuilder);
            video.caption_ = messageText;
            video.bitField0_ |= 2;
            consumerContentBuilder.setAudioMessage(videoBuilder);
        } else {
            AbstractMessageBuilder2 imageBuilder;
            if (image != null) {
                // Starting from the given image via toBuilder keeps all of its existing fields and
                // overwrites only the caption; without a given image the message starts empty.
                imageBuilder = image.toBuilder();
            } else {
                imageBuilder = ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage.newBuilder();
            }
            ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage imageMessage = (ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage) AbstractMessageBuilder2.getMutableInstance(imageBuilder);
            int fieldNumber = ConsumerApplicationOuterClass$ConsumerApplication$ImageMessage.CAPTION_FIELD_NUMBER;
            imageMessage.caption_ = messageText;
            imageMessage.bitField0_ |= 2;
            ConsumerApplicationOuterClass$ConsumerApplication$Content content = (ConsumerApplicationOuterClass$ConsumerApplication$Content) AbstractMessageBuilder2.getMutableInstance(consumerContentBuilder);
            content.content_ = imageBuilder.build();
            content.contentCase_ = 2;
        }
        ConsumerApplicationOuterClass$ConsumerApplication$Content content = (ConsumerApplicationOuterClass$ConsumerApplication$Content) consumerContentBuilder.build();

        String messageId = data.messageId;
        MediaGroup group = data.group;
        Map extrasMap = data.extrasMap;
        // With no media group, the group id, index and count are all passed as null to
        // MessageMetadataBuilder.create.
        String groupId = group != null ? group.groupId : null;
        Integer groupIndex = group != null ? group.groupIndex : null;
        Integer groupCount = group != null ? group.groupCount : null;
        // Image sends always use PLACEHOLDER and pass no consumer metadata; only the message
        // metadata carries the id, the group fields and the extras map.
        return MessageEnvelopeBuilder.buildConsumerMessage(FutureProofLevel.PLACEHOLDER, content, null,
                MessageMetadataBuilder.create(groupIndex, groupCount, messageId, null, null, null, groupId, extrasMap));
    }

    public MutationDataEncoder(int i) {
    }
}
