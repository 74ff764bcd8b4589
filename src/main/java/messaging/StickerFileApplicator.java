/*
 * Sets the local file path on a message's sticker attachment from a delta, and returns the rebuilt
 * message as updates. getSyncStore and getDeltaFlow expose the thread, message and delta, while
 * fetchSyncState looks up the message and compares paths. It replaces the attachment only when a
 * sticker exists and the new non-empty path differs from the stored one. Every other case returns
 * a status result built by Utils.createSixD.
 */
package messaging;

import app.messaging.MessageContentHolder;
import app.messaging.DeltaSource;
import java.util.Date;
import java.util.List;
import app.messaging.ThreadAttributeBundle;
import app.messaging.MessengerHelpers;
import app.messaging.AttachmentProto;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessageBuilder;
import app.messaging.ImmutableSessionState;
import app.messaging.BaseModel2;
import app.messaging.GraphQlFieldWriter;
import app.messaging.StickerContent;

public final class StickerFileApplicator implements MessageUpdateSource {
    /**
     * Delta supplying threadKey, messageId, expiryMillis and localFilePath; it must be set before
     * the methods run.
     */
    public StickerFileData delta;

    @Override
    public final DeltaResult getSyncStore() {
        StickerFileData data = this.delta;
        String currentUser = data.threadKey;
        return new ImmutableSessionState(
                currentUser,
                MessengerHelpers.singletonSetOf(data.messageId, currentUser),
                data.expiryMillis,
                false
        );
    }

    @Override
    public final DeltaSource getDeltaFlow() {
        return this.delta;
    }

    @Override
    public final ApplicatorResult fetchSyncState(
            ThreadAttributeBundle threadDeltas,
            String currentUser) {
        // A null bundle, missing thread or missing message all give the same "message not found"
        // result.
        if (threadDeltas == null) {
            return Utils.createSixD("FbnUpdateStickerLocalFileDeltaApplicator", "message not found");
        }
        StickerFileData data = this.delta;
        ThreadState thread = Utils.getThread(data.threadKey, threadDeltas.threads);
        if (thread == null) {
            return Utils.createSixD("FbnUpdateStickerLocalFileDeltaApplicator", "message not found");
        }
        AttachmentProto message = (AttachmentProto) thread.values.get(data.messageId);
        if (message == null) {
            return Utils.createSixD("FbnUpdateStickerLocalFileDeltaApplicator", "message not found");
        }
        MessageAttachmentHolder existingAttachment = message.getAttachmentHolder();
        ReplyPayload attachment = existingAttachment != null ? existingAttachment.getReplyPayload() : null;
        String messageId = message.getMessageId();
        String newFilePath = data.localFilePath;

        if (attachment != null) {
            BaseModel2 stickerModel = attachment.getSticker();
            // An empty path leaves the sticker as it is; a null localFilePath throws
            // NullPointerException here once a sticker is present.
            if (stickerModel != null && newFilePath.length() != 0) {
                GraphQlFieldWriter b = stickerModel.node;
                // Equal paths skip the rebuild, so repeating the same delta ends in "no change".
                if (!newFilePath.equals(b.getStringField(1017542889))) {
                    // The new payload holds only the edited sticker, built from an editor over the
                    // original node.
                    ReplyPayloadBuilder newAttachment = ReplyPayload.newBuilder(messageId);
                    StickerContent newSticker = new StickerContent(b.toEditor());
                    newSticker.fieldWriter.setValueWithNames(newFilePath, "client__local_file_path", "client__local_file_path");
                    newAttachment.addContent(newSticker);

                    MessageContentHolder attachmentHolder = MessageAttachmentHolder.wrapContent(newAttachment);
                    MessageBuilder messageBuilder = message.toBuilder();
                    messageBuilder.setContentItem(attachmentHolder);
                    message = messageBuilder.build();

                    String updatedMessageId = message.getMessageId();
                    String threadKey = message.getBodyText();
                    String sortKey = message.getSortKey();
                    long timestamp = NumberUtils.toLong(message.getTimestampText());
                    // The local named threadKey holds message.getBodyText(), and the timestamp
                    // text is turned into milliseconds for the Date.
                    List replies = AttachmentPayload.forMessage(message, updatedMessageId, threadKey, sortKey, new Date(timestamp));
                    return new ResolvedReplies(replies);
                }
            }
        }

        // Reached when there is no payload, no sticker, an empty path or an unchanged path.
        return Utils.createSixD("FbnUpdateStickerLocalFileDeltaApplicator", "no change");
    }

    @Override
    public final String getTAG() {
        return "FbnUpdateStickerLocalFileDeltaApplicator";
    }

    /**
     * Does nothing: this applicator reports no completion data.
     */
    @Override
    public final void reportSyncCompletion(ThreadAttributeBundle attributes, MessagingAnalyticsLogger messageCounter, String current, String paths, long starttime) {

    }
}
