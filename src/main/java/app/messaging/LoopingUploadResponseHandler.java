/*
 * Every message id is first reported to the sender as sent, and then the response tree decides the
 * outcome. An error model, or a missing tree, field or result, reports all ids to the sender as
 * failed and calls onFailure with a message. A result model is turned into a JSON string that is
 * passed to onSuccess. Exactly one of onSuccess or onFailure runs per handle call, unless a call
 * along the way throws.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Summary;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Parses a GraphQL looping upload response and dispatches success/failure callbacks.
public final class LoopingUploadResponseHandler implements GraphQlResultHandler3 {

    public final LoopingUploadSender sender;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    /**
     * These ids are reported as sent on every call and are passed as a whole to notifyFailed on
     * any failure path.
     */
    public final int[] messageIds;
    public final int ownerId;

    public LoopingUploadResponseHandler(LoopingUploadSender sender, Function1 onFailure, Function1 onSuccess, int[] messageIds, int ownerId) {
        this.sender = sender;
        this.messageIds = messageIds;
        this.ownerId = ownerId;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void handle(ArchiveGridResult result) {
        NullChecks.requireArg(result, 0);

        Integer ownerId = this.ownerId;
        int[] messageIds = this.messageIds;
        LoopingUploadSender sender = this.sender;
        ResponseMeta meta = result.getResponseMeta();

        // summary stays null when the response meta is of some other type, and notifySent still
        // runs with it.
        Summary summary = null;
        if (meta instanceof Summary) {
            summary = (Summary) meta;
        }

        // Sent notifications go out before parsing, so a response that later fails still reports
        // each id as sent first.
        for (int messageId : messageIds) {
            LoopingUploadSender.notifySent(sender, summary, ownerId, messageId);
        }

        GraphQlTree tree = (GraphQlTree) result.getTree();
        if (tree != null) {
            // Field lookups use numeric ids and model classes; a null at any level is handled as a
            // failure below.
            GraphQlTree field = CoroutineUtils.getTypedField(tree, LoopingUploadFieldModel.class, -1243823559, 964408521);

            if (field != null) {
                GraphQlTree errorModel = (GraphQlTree) field.getCachedNullableConcreteReinterpret(341790065, -1268913014, LoopingUploadErrorModel.class, 1226331153);

                if (errorModel != null) {
                    // An unrecognized code falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE. The
                    // sender gets the name followed by the description in parentheses, so code
                    // NAME with description bad gives NAME(bad), and a null description gives
                    // empty parentheses.
                    String statusName = ((ErrorCodeEnum) errorModel.getCachedEnum(3059181, ErrorCodeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                    String description = errorModel.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    String failDescription = StringConcat.concatFourStrings(statusName, "(", description, ")");
                    LoopingUploadSender.notifyFailed(sender, ownerId, failDescription, messageIds);

                    Function1 handler = onFailure;
                    // onFailure receives only the raw description, read again here, or fixed
                    // fallback text when it is null, unlike the combined form sent to the sender.
                    String errorDescription = errorModel.getDescription();
                    if (errorDescription == null) {
                        errorDescription = "Looping upload failed";
                    }
                    handler.invoke(errorDescription);
                } else {
                    GraphQlTree uploadResult = (GraphQlTree) field.getCachedNullableConcreteReinterpret(1458992184, 378196607, LoopingUploadResultModel.class, 1151014690);

                    if (uploadResult != null) {
                        String requestId = uploadResult.getCachedString(37109963);
                        String deviceEpochStatus = uploadResult.getCachedNullableString(90323889);
                        boolean shouldDelete = uploadResult.getBooleanValue(-2098088404);
                        AbstractCollection cursors = uploadResult.getCachedTreeList(-1814539750, LoopingUploadMessageModel.class, -1085265235);
                        AbstractCollection entries = CollectionCopier.copyOf(cursors);

                        // Each message tree contributes one MessageAttachmentEntry built from its
                        // cursor, its status and its attachment upload status.
                        for (GraphQlTree msg : (AbstractCollection<GraphQlTree>) cursors) {
                            String cursor = msg.getCachedString(169299578);
                            String status = msg.getCachedString(-892481550);
                            String attachmentStatus = msg.getCachedNullableString(1800861452);
                            MessageAttachmentEntry entry = new MessageAttachmentEntry();
                            entry.cursor = cursor;
                            entry.status = status;
                            entry.attachmentStatus = attachmentStatus;
                            entries.add(entry);
                        }

                        String jsonString;
                        try {
                            JSONArray msgsArray = new JSONArray();

                            // Each entry becomes an object holding only its non-null fields; for
                            // example, cursor c1 and status s1 with no attachment status give
                            // {pending_backups_queue_cursor: c1, status: s1}.
                            for (MessageAttachmentEntry entry : (AbstractCollection<MessageAttachmentEntry>) entries) {
                                JSONObject msgObj = CollectionFactory.newJsonObject();
                                if (entry.cursor != null) {
                                    msgObj.put("pending_backups_queue_cursor", entry.cursor);
                                }
                                if (entry.status != null) {
                                    msgObj.put("status", entry.status);
                                }
                                if (entry.attachmentStatus != null) {
                                    msgObj.put("message_attachment_upload_status", entry.attachmentStatus);
                                }
                                msgsArray.put(msgObj);
                            }

                            JSONObject responseObj = CollectionFactory.newJsonObject();
                            responseObj.put("message_responses", msgsArray);
                            // A key taken from the shared string table is always written on this
                            // path with the value 0.
                            responseObj.put(SharedStrings.lookupString(95), 0);
                            responseObj.put("should_delete_mailbox", shouldDelete);
                            responseObj.put("request_id", requestId);
                            // device_epoch_status is left out when absent rather than written, in
                            // the same way as the per-message fields.
                            if (deviceEpochStatus != null) {
                                responseObj.put("device_epoch_status", deviceEpochStatus);
                            }

                            jsonString = responseObj.toString();
                        } catch (JSONException e) {
                            // Any JSONException discards the partial output, and the null string
                            // then routes to the serialization failure below.
                            jsonString = null;
                        }

                        if (jsonString != null) {
                            onSuccess.invoke(jsonString);
                            // Returning here keeps the success path from reaching the failure
                            // reporting that follows.
                            return;
                        }

                        String errorMsg = "response serialization failed";
                        LoopingUploadSender.notifyFailed(sender, ownerId, errorMsg, messageIds);
                        onFailure.invoke(errorMsg);
                    } else {
                        // A field with neither an error model nor a result model is reported as a
                        // missing response.
                        String errorMsg = "looping upload response missing";
                        LoopingUploadSender.notifyFailed(sender, ownerId, errorMsg, messageIds);
                        onFailure.invoke(errorMsg);
                    }
                }
            } else {
                // A missing field and a missing tree both report the same constant text to the
                // sender and to onFailure.
                String errorMsg = StringConstants.getConstant(651);
                LoopingUploadSender.notifyFailed(sender, ownerId, errorMsg, messageIds);
                onFailure.invoke(errorMsg);
            }
        } else {
            String errorMsg = StringConstants.getConstant(651);
            LoopingUploadSender.notifyFailed(sender, ownerId, errorMsg, messageIds);
            onFailure.invoke(errorMsg);
        }
    }
}
