/*
 * Stores a transcription status and text in a message's read-only JSON metadata under
 * "transcription_metadata", then returns the rebuilt message as updates. fetchSyncState checks the
 * status first, then finds the message, parses its existing metadata, merges in the new object and
 * rebuilds the message. getSyncStore and getDeltaFlow expose the thread, message and delta the
 * same way as the other update applicators.
 */
package messaging;

import app.messaging.DeltaSource;
import app.messaging.ApprovalFields;
import com.facebook.graphql.enums.EnumHelper;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import app.messaging.ThreadAttributeBundle;
import app.messaging.MessengerHelpers;
import app.messaging.AttachmentProto;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessageBuilder;
import app.messaging.ImmutableSessionState;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DwellRecord;
import app.messaging.Strings2;
import app.messaging.ProviderFactory;

public final class TranscriptionApplicator implements MessageUpdateSource {
    /**
     * Delta supplying threadKey, messageId, expiryMillis, status and text.
     */
    public TranscriptionData delta;

    @Override
    public final DeltaResult getSyncStore() {
        TranscriptionData data = this.delta;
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
        TranscriptionData data = this.delta;
        String rawStatus = data.status;
        // The status is checked before the message lookup, so an unrecognized status is reported
        // even when the message is missing.
        TranscriptionStatus unset = TranscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        Enum status = EnumHelper.A00(rawStatus, unset);
        if (status == unset) {
            return ErrorResultFactory.create(
                    Strings2.concatStrings("unrecognized transcription status ", rawStatus),
                    "FbnUpdateMessageTranscriptionDeltaApplicator");
        }
        AttachmentProto message = null;
        if (threadDeltas != null) {
            ThreadState thread = Utils.getThread(data.threadKey, threadDeltas.threads);
            if (thread != null) {
                message = (AttachmentProto) thread.values.get(data.messageId);
            }
        }
        if (message == null) {
            return Utils.createSixD("FbnUpdateMessageTranscriptionDeltaApplicator", "message not found");
        }
        DwellRecord metadata;
        // Unparseable metadata is logged and replaced by an empty record, so its earlier content
        // is dropped from the stored result.
        String readOnlyMetadata = ApprovalFields.getReadOnlyMetadata(message.approvalFields);
        if (readOnlyMetadata != null) {
            try {
                metadata = new DwellRecord(CoroutineUtils.parseJsonObject(readOnlyMetadata));
            } catch (JSONException e) {
                Logger7.logger.e("E2eeReadOnlyMetadataMerger", "Discarding unparseable read-only message metadata", (Throwable) e);
                metadata = new DwellRecord();
            }
        } else {
            metadata = new DwellRecord();
        }
        // A null transcription text is stored as an empty string.
        Object escapedText = data.text;
        JSONObject innerJson = CollectionFactory.newJsonObject();
        try {
            // A JSONException while putting a field leaves that field out and does not stop the
            // update.
            ProviderFactory.putEnumField(status, "status", innerJson);
        } catch (JSONException e) {
        }
        if (escapedText == null) {
            escapedText = "";
        }
        try {
            innerJson.put("text", escapedText != null ? escapedText : JSONObject.NULL);
        } catch (JSONException e) {
        }
        try {
            // JSONObject.put replaces any earlier "transcription_metadata" entry instead of
            // merging with it.
            metadata.json.put("transcription_metadata", innerJson);
        } catch (JSONException e) {
            // jsonData could not be put into metadata
        }
        String jsonData = metadata.json.toString();
        if (jsonData == null) {
            return ErrorResultFactory.create(
                    "failed to merge transcription metadata",
                    "FbnUpdateMessageTranscriptionDeltaApplicator");
        }
        // The message is rebuilt with the merged JSON and turned into updates the same way as in
        // the other applicators.
        MessageBuilder updatedMessageBuilder = message.toBuilder();
        updatedMessageBuilder.setMetadata(jsonData);
        message = updatedMessageBuilder.build();

        String updatedMessageId = message.getMessageId();
        String threadKey = message.getBodyText();
        String sortKey = message.getSortKey();
        long timestamp = NumberUtils.toLong(message.getTimestampText());
        List replies = AttachmentPayload.forMessage(message, updatedMessageId, threadKey, sortKey, new Date(timestamp));
        return new ResolvedReplies(replies);
    }

    @Override
    public final String getTAG() {
        return "FbnUpdateMessageTranscriptionDeltaApplicator";
    }

    /**
     * Does nothing: this applicator reports no completion data.
     */
    @Override
    public final void reportSyncCompletion(ThreadAttributeBundle attributes, MessagingAnalyticsLogger messageCounter, String current, String paths, long starttime) {

    }
}
