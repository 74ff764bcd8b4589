/*
 * Turns a loosely typed JSON transcript delta into a HatchDeltaTranscript. parseTranscript reads
 * the top-level ids and status and walks the messages array. It hands each content object to
 * parseContentBlock, which recognises tool calls, sub-agent blocks (recursing into their nested
 * content), text blocks and thinking blocks. It then builds the optional metadata and the
 * placeholder map. Empty strings become null or defaults, unknown status strings fall back to a
 * default, and malformed entries are dropped one by one instead of failing the whole delta. A
 * non-object input, a delta with no usable messages, or any throwable raised while parsing gives
 * null.
 */
package com.meta.hatch.model;

import app.messaging.CollectionFactory;
import app.messaging.CollectionUtils2;
import X.ContentBlockBuilders;
import kotlin.Result;
import app.messaging.HatchDeltaTranscriptSerializer;
import app.messaging.JsonFields;
import X.JsonIterators;
import app.messaging.MapFactory;
import X.MetadataBuilders;
import X.ResultFailures;
import app.messaging.StringTable;
import app.messaging.SubAgentContentBlock;
import app.messaging.TextContentBlock;
import app.messaging.ThinkingContentBlock;
import app.messaging.ToolCallContentBlock;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchDeltaTranscript$Companion {
    public HatchDeltaTranscript$Companion() {
    }

    /**
     * Dispatches on the "type" string. It returns a concrete block, or null for a missing or
     * unrecognised type; both parseTranscript and the sub_agent branch drop those nulls. result
     * starts null and stays null unless the tool call carries a "result" object.
     */
    private final HatchContentBlock parseContentBlock(JsonObject json) {
        HatchToolCallResult result = null;
        switch (JsonFields.getString("type", "", json)) {
            case "tool_call": {
                JsonObject requestObj = JsonFields.getObject("request", json);
                JsonObject resultObj = JsonFields.getObject("result", json);
                String id = JsonFields.getString("id", "", json);
                String name = JsonFields.getString("name", "unknown", json);
                String toolType = JsonFields.getString("tool_type", "", json);
                // Without a request object the label falls back to an empty string, while summary
                // and detail become null. For example, {"request":{"summary":""}} leaves summary
                // null, because an empty string counts as absent.
                String label = requestObj != null ? JsonFields.getString("label", "", requestObj) : "";
                String summary;
                // Short-circuiting means the summary is only read when requestObj is non-null; the
                // detail check below relies on the same order.
                if (requestObj == null || (summary = JsonFields.getString("summary", "", requestObj)).length() <= 0) {
                    summary = null;
                }
                String detail;
                if (requestObj == null || (detail = JsonFields.getString("detail", "", requestObj)).length() <= 0) {
                    detail = null;
                }
                // The request metadata is passed on as a raw JSON object, not converted.
                JsonObject requestMetadata = requestObj != null ? JsonFields.getObject("metadata", requestObj) : null;
                HatchToolCallRequest request = new HatchToolCallRequest();
                request.label = label;
                request.summary = summary;
                request.detail = detail;
                request.metadata = requestMetadata;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // When the result object has no "success" key, success is taken as true.
                if (resultObj != null) {
                    boolean success = JsonFields.getBoolean("success", resultObj, true);
                    String resultLabel = JsonFields.getString("label", "", resultObj);
                    // These fields are read with an explicit null default, so an absent key gives
                    // null. Unlike the request's summary and detail, an empty string is not turned
                    // into null here.
                    String resultSummary = JsonFields.getStringOrNull("summary", null, resultObj);
                    String resultDetail = JsonFields.getStringOrNull("detail", null, resultObj);
                    JsonObject resultMetadata = JsonFields.getObject("metadata", resultObj);
                    String error = JsonFields.getStringOrNull("error", null, resultObj);
                    result = new HatchToolCallResult();
                    result.success = success;
                    result.label = resultLabel;
                    result.summary = resultSummary;
                    result.detail = resultDetail;
                    result.metadata = resultMetadata;
                    result.error = error;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Only "running" and "errored" map to their own states. Any other string, and an
                // absent key (default "completed"), becomes COMPLETED.
                String it = JsonFields.getString("status", "completed", json);
                HatchToolCallStatus status = "running".equals(it) ? HatchToolCallStatus.RUNNING
                        : "errored".equals(it) ? HatchToolCallStatus.ERRORED : HatchToolCallStatus.COMPLETED;
                // A missing start time defaults to the clock at parse time, so parsing the same
                // JSON twice can give different startedAtMs values.
                long startedAtMs = JsonFields.getLong("started_at_ms", json, System.currentTimeMillis());
                long completedAt = JsonFields.getLong("completed_at_ms", json, 0L);
                // A completion time of zero or below counts as not completed: 0 gives null and
                // 1500 gives 1500L.
                Long completedAtMs = completedAt > 0L ? Long.valueOf(completedAt) : null;
                return new ToolCallContentBlock(request, result, status, completedAtMs, id, name, toolType, startedAtMs);
            }
            case "sub_agent": {
                // With no "content" key, subBlocks stays null rather than becoming an empty list,
                // so "no content" and "empty content" remain distinguishable.
                JsonArray contentArray = JsonFields.getArray("content", json);
                ArrayList subBlocks;
                if (contentArray != null) {
                    subBlocks = CollectionFactory.newArrayList();
                    Iterator iterator = contentArray.iterator();
                    while (iterator.hasNext()) {
                        JsonElement element = JsonIterators.nextElement(iterator);
                        if (element instanceof JsonObject) {
                            // This recursive call parses nested sub_agent blocks at any depth.
                            // Non-object elements and unknown types are skipped silently.
                            HatchContentBlock block = parseContentBlock((JsonObject) element);
                            if (block != null) {
                                subBlocks.add(block);
                            }
                        }
                    }
                } else {
                    subBlocks = null;
                }
                String blockId = JsonFields.getStringOrNull("block_id", null, json);
                String agentId = JsonFields.getString("agent_id", "", json);
                String toolId = JsonFields.getString("tool_id", "", json);
                // Status stays a raw string here and defaults to "running", whereas tool calls
                // default to completed and map to an enum.
                String status = JsonFields.getString("status", "running", json);
                String summary = JsonFields.getStringOrNull("summary", null, json);
                String promptPreview = JsonFields.getStringOrNull("prompt_preview", null, json);
                long startedAtMs = JsonFields.getLong("started_at_ms", json, System.currentTimeMillis());
                long completedAt = JsonFields.getLong("completed_at_ms", json, 0L);
                Long completedAtMs = completedAt > 0L ? Long.valueOf(completedAt) : null;
                // The builder takes only the five identifying values; the other four fields are
                // set right after.
                SubAgentContentBlock subAgentBlock = ContentBlockBuilders.newSubAgentBlock(blockId, agentId, toolId, status, summary);
                subAgentBlock.promptPreview = promptPreview;
                subAgentBlock.content = subBlocks;
                subAgentBlock.startedAtMs = startedAtMs;
                subAgentBlock.completedAtMs = completedAtMs;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return subAgentBlock;
            }
            case "text": {
                // If getRequiredString throws for a missing id, the throwable leaves
                // parseContentBlock and is caught in parseTranscript, which discards the whole
                // delta, not just this block.
                String id = JsonFields.getRequiredString("id", json);
                String text = JsonFields.getString("text", "", json);
                // Only "streaming" gives STREAMING; an absent or different value gives DONE.
                HatchBlockStatus status = "streaming".equals(JsonFields.getString("status", "done", json))
                        ? HatchBlockStatus.STREAMING : HatchBlockStatus.DONE;
                return new TextContentBlock(status, id, text);
            }
            case "thinking": {
                // Reads the same fields as the text case and differs only in the block type it
                // builds.
                String id = JsonFields.getRequiredString("id", json);
                String text = JsonFields.getString("text", "", json);
                HatchBlockStatus status = "streaming".equals(JsonFields.getString("status", "done", json))
                        ? HatchBlockStatus.STREAMING : HatchBlockStatus.DONE;
                return new ThinkingContentBlock(status, id, text);
            }
            default:
                break;
        }
        return null;
    }

    /**
     * value is typed as Object so the catch block can store a failure marker in it. The checks
     * after the try turn that marker into null.
     */
    public final HatchDeltaTranscript parseTranscript(JsonElement element) {
        if (!(element instanceof JsonObject)) {
            return null;
        }
        Object value;
        try {
            JsonObject json = (JsonObject) element;
            // value stays null unless the final constructor call runs, so a missing messages array
            // or no surviving messages both end in a null return.
            value = null;
            String messageIdRaw = JsonFields.getString("message_id", "", json);
            // An empty or missing id becomes null; for example, "message_id":"" gives a null
            // messageId. The same rule holds for the next three ids.
            String messageId = messageIdRaw.length() > 0 ? messageIdRaw : null;
            String agentIdRaw = JsonFields.getString("agent_id", "", json);
            String agentId = agentIdRaw.length() > 0 ? agentIdRaw : null;
            String sessionIdRaw = JsonFields.getString("session_id", "", json);
            String sessionId = sessionIdRaw.length() > 0 ? sessionIdRaw : null;
            String replyToMessageIdRaw = JsonFields.getString("reply_to_message_id", "", json);
            String replyToMessageId = replyToMessageIdRaw.length() > 0 ? replyToMessageIdRaw : null;
            String statusStr = JsonFields.getString("status", "completed", json);
            HatchTranscriptStatus status;
            // Anything other than these three strings, including a missing key, maps to COMPLETED.
            switch (statusStr) {
                case "streaming":
                    status = HatchTranscriptStatus.STREAMING;
                    break;
                case "failed":
                    status = HatchTranscriptStatus.FAILED;
                    break;
                case "interrupted":
                    status = HatchTranscriptStatus.INTERRUPTED;
                    break;
                default:
                    status = HatchTranscriptStatus.COMPLETED;
                    break;
            }
            JsonArray messageArray = JsonFields.getArray("messages", json);
            // Without a "messages" array, no transcript is built and the method returns null.
            if (messageArray != null) {
                ArrayList messages = CollectionFactory.newArrayList();
                Iterator iterator = messageArray.iterator();
                while (iterator.hasNext()) {
                    JsonElement messageElement = JsonIterators.nextElement(iterator);
                    if (messageElement instanceof JsonObject) {
                        JsonObject messageObj = (JsonObject) messageElement;
                        // Falls back to "message_id" when "id" is missing; messages without either are skipped.
                        String id = JsonFields.getString("id", "", messageObj);
                        if (id.length() <= 0) {
                            id = JsonFields.getString("message_id", "", messageObj);
                            if (id.length() <= 0) {
                                continue;
                            }
                        }
                        String role = JsonFields.getString("role", "", messageObj);
                        // Messages with an empty or missing role are dropped without notice.
                        if (role.length() > 0) {
                            String messageStatus = JsonFields.getString("status", "done", messageObj);
                            long currentTimeMillis = System.currentTimeMillis();
                            // The timestamp key comes from StringTable. A missing value defaults
                            // to the time captured on the line above.
                            long timestampMs = JsonFields.getLong(StringTable.get(1224), messageObj, currentTimeMillis);
                            JsonArray contentArray = JsonFields.getArray("content", messageObj);
                            // A message with no "content" array is dropped entirely, while an
                            // empty array keeps the message with an empty block list.
                            if (contentArray != null) {
                                ArrayList blocks = CollectionFactory.newArrayList();
                                Iterator contentIterator = contentArray.iterator();
                                while (contentIterator.hasNext()) {
                                    JsonElement contentElement = JsonIterators.nextElement(contentIterator);
                                    if (contentElement instanceof JsonObject) {
                                        HatchContentBlock block = parseContentBlock((JsonObject) contentElement);
                                        if (block != null) {
                                            blocks.add(block);
                                        }
                                    }
                                }
                                // The message status stays a raw string, defaulting to "done".
                                messages.add(new HatchTranscriptMessage(id, role, messageStatus, blocks, timestampMs));
                            }
                        }
                    }
                }
                // Metadata and placeholders are parsed, and a transcript is built, only when at
                // least one message survived.
                if (!messages.isEmpty()) {
                    JsonObject metaObj = JsonFields.getObject("metadata", json);
                    HatchTranscriptMetadata metadata;
                    if (metaObj != null) {
                        JsonObject narrationObj = JsonFields.getObject("status_narration", metaObj);
                        HatchStatusNarration narration;
                        if (narrationObj != null) {
                            String narrationStatus = JsonFields.getString("status", "", narrationObj);
                            if (narrationStatus.length() <= 0) {
                                narrationStatus = null;
                            }
                            String narrationSummary = JsonFields.getString("summary", "", narrationObj);
                            if (narrationSummary.length() <= 0) {
                                narrationSummary = null;
                            }
                            // Narration needs both a non-empty status and a non-empty summary; if
                            // either is missing, narration becomes null.
                            if (narrationStatus != null && narrationSummary != null) {
                                // The narration's update time defaults to the current clock.
                                long updatedAtMs = JsonFields.getLong("updated_at_ms", narrationObj, System.currentTimeMillis());
                                narration = new HatchStatusNarration();
                                narration.status = narrationStatus;
                                narration.text = narrationSummary;
                                narration.timestamp = updatedAtMs;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                narration = null;
                            }
                        } else {
                            narration = null;
                        }
                        String modelRaw = JsonFields.getString("model", "", metaObj);
                        String model = modelRaw.length() > 0 ? modelRaw : null;
                        String sourceRaw = JsonFields.getString("source", "", metaObj);
                        String source = sourceRaw.length() > 0 ? sourceRaw : null;
                        // started_at_ms is read twice. startedAtMs falls back to the current clock
                        // when the value is missing or not positive, while reportedStartedAtMs is
                        // null in that case. For example, 0 gives the current time and null, and
                        // 2000 gives 2000 and 2000L.
                        long startedAtRaw = JsonFields.getLong("started_at_ms", metaObj, 0L);
                        long startedAtMs = startedAtRaw <= 0L ? System.currentTimeMillis() : startedAtRaw;
                        long reportedStartedAt = JsonFields.getLong("started_at_ms", metaObj, 0L);
                        Long reportedStartedAtMs = reportedStartedAt > 0L ? Long.valueOf(reportedStartedAt) : null;
                        long completedAt = JsonFields.getLong("completed_at_ms", metaObj, 0L);
                        Long completedAtMs = completedAt > 0L ? Long.valueOf(completedAt) : null;
                        // voiceover is true only when "delivery" is exactly "voiceover".
                        boolean voiceover = "voiceover".equals(JsonFields.getStringValue("delivery", metaObj));
                        // entries is always a fresh empty list; nothing in the JSON fills it.
                        ArrayList entries = CollectionFactory.newArrayList();
                        metadata = MetadataBuilders.newTranscriptMetadata(reportedStartedAtMs, model, source, startedAtMs);
                        metadata.completedAtMs = completedAtMs;
                        metadata.narration = narration;
                        metadata.entries = entries;
                        metadata.voiceover = voiceover;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        metadata = null;
                    }
                    JsonObject placeholdersObj = JsonFields.getObject("placeholders", json);
                    AbstractMap placeholders;
                    // Without a "placeholders" object the map is null. Otherwise a LinkedHashMap
                    // keeps the JSON key order.
                    if (placeholdersObj != null) {
                        placeholders = CollectionUtils2.newLinkedHashMap();
                        Iterator keyIterator = placeholdersObj.keySet().iterator();
                        while (keyIterator.hasNext()) {
                            String key = CollectionFactory.nextString(keyIterator);
                            // Keys whose value is not an object are skipped.
                            JsonObject entryObj = JsonFields.getObject(key, placeholdersObj);
                            if (entryObj != null) {
                                // The entry id defaults to its map key, so {"p1":{"kind":"x"}}
                                // gets the id "p1".
                                String entryId = JsonFields.getString("id", key, entryObj);
                                String kind = JsonFields.getString("kind", "", entryObj);
                                // resolved defaults to false when absent.
                                boolean resolved = JsonFields.getBoolean("resolved", entryObj, false);
                                JsonObject dataObj = JsonFields.getObject("data", entryObj);
                                Map data;
                                // A missing "data" object gives an empty map rather than null,
                                // unlike the placeholders map itself.
                                if (dataObj == null) {
                                    data = MapFactory.emptyMap();
                                } else {
                                    LinkedHashMap dataMap = CollectionUtils2.newLinkedHashMap();
                                    data = dataMap;
                                    Iterator dataKeyIterator = dataObj.keySet().iterator();
                                    while (dataKeyIterator.hasNext()) {
                                        String dataKey = CollectionFactory.nextString(dataKeyIterator);
                                        String dataValue = JsonFields.getString(dataKey, "", dataObj);
                                        // Empty or missing string values are dropped; for example,
                                        // {"a":"x","b":""} becomes {a=x}.
                                        if (dataValue.length() > 0) {
                                            dataMap.put(dataKey, dataValue);
                                        }
                                    }
                                }
                                placeholders.put(key, new HatchPlaceholderEntry(entryId, kind, data, resolved));
                            }
                        }
                    } else {
                        placeholders = null;
                    }
                    value = new HatchDeltaTranscript(metadata, status, messageId, agentId, sessionId, replyToMessageId, messages, placeholders);
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including errors, is caught and wrapped. The check below then turns
            // it into a null return.
            value = ResultFailures.wrapError(th);
        }
        if (value instanceof Result.Failure) {
            return null;
        }
        return (HatchDeltaTranscript) value;
    }

    public final KSerializer serializer() {
        return HatchDeltaTranscriptSerializer.INSTANCE;
    }

    /**
     * The int argument is ignored; HatchDeltaTranscript's static Companion field uses this
     * constructor.
     */
    public HatchDeltaTranscript$Companion(int i) {
    }
}
