/*
 * Receives a mailbox completion and routes it, by the type code fixed at construction, to one of
 * ten branches. Each branch casts both the result and the shared target to the types it expects,
 * so a mismatched pair fails with ClassCastException. Most branches read columns from the first
 * row of a query result and pass them on to the target or to a service. The largest branch turns
 * every row into a MessageRow with suggestion and ad metadata, then hands a ScrollSource to a
 * ResultHolder. Branches that break out of the switch end with no further effect.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.presence.plugins.core.communitythreadsubtitledata.CommunityPresenceThreadSubtitleData;
import com.facebook.messaging.sharedalbum.model.SharedAlbumArgs;
import com.facebook.messaging.sharedalbum.plugins.adminmessagecta.SharedAlbumAdminMessageCta;
import com.facebook.messaging.threadview.plugins.defaults.marketplace.MarketplaceXMATCallFunctionHandler;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MailboxResultHandler2 implements MailboxCallback {
    /**
     * type picks the branch in onCompletion. target is cast differently in each branch and is
     * never replaced.
     */
    public final int type;
    public final Object target;

    @NeverInline
    public MailboxResultHandler2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onCompletion(Object mailboxResult) {
        // Types 0 to 8 each have their own branch. Any other value, including negative ones, takes
        // the default marketplace branch.
        switch (this.type) {
            case 0:
                {
                    QueryResult result = (QueryResult) mailboxResult;
                    ((Function1) this.target).invoke(CommonUtils.getRowCount(result) > 0 ? result.resultSet.getString(0, 4) : null);
                    return;
                }
            case 1:
                // The target is completed with a null value, whatever the mailbox result was.
                CompletionHelper.complete(this.target, null);
                return;
            case 2:
                // A report is sent only when the result is not true by LangUtils.isTrue and the
                // reporter returns a report for that trigger. Otherwise nothing happens.
                if (!LangUtils.isTrue(mailboxResult)) {
                    ErrorReporter2 report = ServiceResolver.getErrorReporter(((ServiceHolder) this.target).errorReporterProvider).getReportImmediately("error_logging_trigger", 586024000);
                    if (report != null) {
                        report.setThrowable(new Throwable("Enable disappearing message logging failed"));
                        report.report();
                        return;
                    }
                }
                break;
            case 3:
                {
                    boolean success = LangUtils.isTrue(mailboxResult);
                    MessagesPageCallback callback = (MessagesPageCallback) this.target;
                    // With a null callback the outcome is dropped. Otherwise exactly one of
                    // onSuccess or onFailure runs.
                    if (callback != null) {
                        if (success) {
                            callback.onSuccess();
                            return;
                        }
                        callback.onFailure("fetchMessagesPage error");
                        return;
                    }
                    break;
                }
            case 4:
                {
                    QueryResult result = (QueryResult) mailboxResult;
                    // The target loads the text in column 9 of the first row. No rows, or a null
                    // value, leaves the target untouched.
                    if (CommonUtils.getRowCount(result) > 0) {
                        String ctaString = result.resultSet.getString(0, 9);
                        if (ctaString != null) {
                            ThreadCtaLoader.onCtaLoaded((ThreadCtaLoader) this.target, ctaString);
                            return;
                        }
                    }
                    break;
                }
            case 5:
                {
                    MailboxNullable nullable = (MailboxNullable) mailboxResult;
                    ResultHolder holder = (ResultHolder) this.target;
                    // The wrapper itself must be non-null, but its value may be null, which yields
                    // ScrollSource.EMPTY.
                    Preconditions2.requireNonNull(nullable);
                    QueryResult result = (QueryResult) nullable.value;
                    ScrollSource scrollSource;
                    if (result != null) {
                        JsonTreeParser parser = JsonTreeParsers.getInstance();
                        // Rows run from 0 up to, but not including, the row count: a count of 3
                        // visits rows 0, 1 and 2. The list is sized from that range.
                        IntRange rows = RangeUtils.until(0, CommonUtils.getRowCount(result));
                        ArrayList messageRows = ListFactory.newArrayList(rows);
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            int row = CommonUtils.nextInt(rowIterator);
                            String payloadJson = result.resultSet.getString(row, 7);
                            // Columns 7, 4 and 15, the message id and the suggestion type string
                            // are all required. A null in any of them throws and aborts the whole
                            // page, so the holder receives no result.
                            if (payloadJson == null) {
                                throw LangUtils.newNullPointerException();
                            }
                            String metadataJson = result.resultSet.getString(row, 17);
                            // The payload JSON must parse to a node. Metadata from column 17 is
                            // optional and stays null when the column is null.
                            JsonNode payload = parser.parse(payloadJson);
                            Preconditions2.checkNotNull(payload);
                            JsonNode metadata;
                            if (metadataJson != null) {
                                metadata = parser.parse(metadataJson);
                            } else {
                                metadata = null;
                            }
                            String typeString = RowReader.getSuggestionTypeString(result, row);
                            if (typeString == null) {
                                throw LangUtils.newNullPointerException();
                            }
                            // A linear search compares each SuggestionType's type string. The
                            // first match wins, and no match gives UNKNOWN.
                            SuggestionType[] types = SuggestionType.values();
                            int typeCount = types.length;
                            int typeIndex = 0;
                            SuggestionType suggestionType;
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    suggestionType = SuggestionType.UNKNOWN;
                                    break;
                                }
                                suggestionType = types[typeIndex];
                                if (typeString.equals(suggestionType.type)) {
                                    break;
                                }
                                typeIndex++;
                            }
                            SuggestionType bicOptIn = SuggestionType.BIC_OPT_IN;
                            // Of the row's own type, only BIC_OPT_IN is kept; every other match
                            // becomes UNKNOWN, so the quick reply below can still decide the final
                            // type.
                            if (suggestionType != bicOptIn) {
                                suggestionType = SuggestionType.UNKNOWN;
                            }
                            JsonNode quickReply = payload.get("quick_reply");
                            QuickReplyInfo quickReplyInfo;
                            if (quickReply != null) {
                                // The quick reply's payload text is matched against the type
                                // strings in the same way as the row type.
                                JsonNode quickReplyPayload = quickReply.get("payload");
                                String messageClassification = metadata != null ? AppointmentEventHelper.getText(metadata, "message_classification", null) : null;
                                String payloadType = JsonValues.asText(quickReplyPayload, null);
                                SuggestionType[] payloadTypes = SuggestionType.values();
                                int payloadTypeCount = payloadTypes.length;
                                int payloadTypeIndex = 0;
                                SuggestionType matchedType;
                                while (true) {
                                    if (payloadTypeIndex >= payloadTypeCount) {
                                        matchedType = SuggestionType.UNKNOWN;
                                        break;
                                    }
                                    matchedType = payloadTypes[payloadTypeIndex];
                                    if (Preconditions2.areEqual(matchedType.type, payloadType)) {
                                        break;
                                    }
                                    payloadTypeIndex++;
                                }
                                if (matchedType == SuggestionType.UNKNOWN) {
                                    // An unrecognised payload may itself be JSON describing a nudge or an ad message.
                                    String nestedPayload = JsonValues.asText(quickReplyPayload, null);
                                    JsonParseError parseError;
                                    // A null payload text throws a parse error that is caught at
                                    // once. So a missing payload and a malformed one both leave
                                    // the type unchanged.
                                    if (nestedPayload != null) {
                                        try {
                                            if (false) {
                                                throw (JsonParseError) null;
                                            }
                                            JsonNode nested = parser.parse(nestedPayload);
                                            Preconditions2.checkNotNull(nested);
                                            // The nudge flag takes priority over the ad
                                            // classification. When neither holds, the type stays
                                            // as it was set earlier.
                                            boolean proactiveNudge = JsonValues.asBoolean(nested.get("is_proactive_nudge"), false);
                                            boolean adMessage = "ad_message".equals(messageClassification);
                                            if (proactiveNudge) {
                                                matchedType = SuggestionType.AI_BOT_SUGGESTED_PROMPT;
                                                suggestionType = matchedType;
                                            } else if (adMessage) {
                                                matchedType = SuggestionType.AD_MESSAGE;
                                                suggestionType = matchedType;
                                            }
                                        } catch (JsonParseError e) {
                                            parseError = e;
                                        }
                                    } else {
                                        try {
                                            if (false) {
                                                throw (JsonParseError) null;
                                            }
                                            throw Errors.newParseException();
                                        } catch (JsonParseError e) {
                                            parseError = e;
                                        }
                                    }
                                } else if (matchedType != bicOptIn) {
                                    suggestionType = matchedType;
                                }
                                // The label and id come from the quick reply object itself and are
                                // null when those fields are absent.
                                String label = AppointmentEventHelper.getText(quickReply, "label", null);
                                String id = AppointmentEventHelper.getText(quickReply, "id", null);
                                quickReplyInfo = new QuickReplyInfo(suggestionType, label, id);
                            } else {
                                // Without a quick_reply object, the row keeps its type and gets no
                                // label or id.
                                quickReplyInfo = new QuickReplyInfo(suggestionType, null, null);
                            }
                            String adData = result.resultSet.getString(row, 18);
                            long adId;
                            String adType;
                            // Metadata supplies a fallback ad id and the ad type. Throughout this
                            // branch, -1 marks an absent id.
                            if (metadata != null) {
                                adId = JsonValues.asLong(metadata.get("ad_id"), -1L);
                                adType = AppointmentEventHelper.getText(metadata, "ad_type", null);
                            } else {
                                adType = null;
                                adId = -1L;
                            }
                            JsonNode adContext = AdContextExtractor.extract(payload, parser);
                            boolean hasAdContext = false;
                            long contextAdId = -1L;
                            String responseId = null;
                            int suggestionDepth = 0;
                            // An ad context found in the payload overrides the metadata ad id when
                            // its ad_id text parses as a long. With a metadata id of 456, text 123
                            // gives 123, while text abc keeps 456.
                            if (adContext != null) {
                                hasAdContext = true;
                                String contextAdIdText = AppointmentEventHelper.getText(adContext, "ad_id", null);
                                if (contextAdIdText != null) {
                                    Number parsedAdId = LongParser.toLongOrNull(contextAdIdText);
                                    if (parsedAdId != null) {
                                        contextAdId = parsedAdId.longValue();
                                    }
                                }
                                responseId = AppointmentEventHelper.getText(adContext, "response_id", null);
                                JsonNode depthNode = adContext.get("suggestion_depth");
                                if (depthNode != null) {
                                    // suggestion_depth is read with asInt and stays 0 when the
                                    // field is missing.
                                    suggestionDepth = depthNode.asInt();
                                }
                            }
                            if (contextAdId != -1L) {
                                adId = contextAdId;
                            }
                            AdMeta adMeta;
                            // AdMeta is built only when there is a known ad id, an ad context, or
                            // non-empty ad data from column 18. Otherwise the row carries null.
                            if (adId != -1L || hasAdContext || adData != null && adData.length() != 0) {
                                Long boxedAdId = adId;
                                Long validAdId = null;
                                // The -1 sentinel becomes a null adId inside AdMeta.
                                if (boxedAdId.longValue() != -1L) {
                                    validAdId = boxedAdId;
                                }
                                Integer[] adTypes = LazyMode.values(2);
                                int adTypeCount = adTypes.length;
                                int adTypeIndex = 0;
                                Integer matchedAdType;
                                // Each candidate is labelled unknown when its value equals 1 and
                                // icebreaker otherwise. The first label equal to ad_type is
                                // chosen. LazyMode.ONE is used when nothing matches, including
                                // when ad_type is absent.
                                while (true) {
                                    if (adTypeIndex >= adTypeCount) {
                                        matchedAdType = LazyMode.ONE;
                                        break;
                                    }
                                    matchedAdType = adTypes[adTypeIndex];
                                    if ((1 - matchedAdType.intValue() != 0 ? "icebreaker" : "unknown").equals(adType)) {
                                        break;
                                    }
                                    adTypeIndex++;
                                }
                                // The CSM flags default to false, and the logging context to an
                                // empty string, when the ad context or its fields are missing.
                                boolean shouldShowCsm = JsonValues.asBoolean(adContext != null ? adContext.get("should_show_csm") : null, false);
                                boolean shouldLogCsmExposure = JsonValues.asBoolean(adContext != null ? adContext.get("should_log_csm_exposure") : null, false);
                                String loggingContext = JsonValues.asText(adContext != null ? adContext.getChild(MessagingStrings.get(88)) : null, null);
                                if (loggingContext == null) {
                                    loggingContext = "";
                                }
                                Preconditions2.checkNotNullValue(loggingContext);
                                adMeta = new AdMeta();
                                adMeta.adId = validAdId;
                                adMeta.adType = matchedAdType;
                                adMeta.adData = adData;
                                adMeta.hasAdContext = hasAdContext;
                                adMeta.responseId = responseId;
                                adMeta.suggestionDepth = suggestionDepth;
                                adMeta.shouldShowCsm = shouldShowCsm;
                                adMeta.shouldLogCsmExposure = shouldLogCsmExposure;
                                adMeta.loggingContext = loggingContext;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                adMeta = null;
                            }
                            long column2Value = result.resultSet.getLong(row, 2);
                            String messageText = result.resultSet.getString(row, 4);
                            if (messageText == null) {
                                throw LangUtils.newNullPointerException();
                            }
                            SuggestionType rowType = quickReplyInfo.type;
                            String quickReplyId = quickReplyInfo.id;
                            String quickReplyLabel = quickReplyInfo.label;
                            String column14Value = result.resultSet.getString(row, 14);
                            long column3Value = result.resultSet.getLong(row, 3);
                            String messageId = RowReader.getMessageIdString(result, row);
                            if (messageId == null) {
                                throw LangUtils.newNullPointerException();
                            }
                            String column15Value = result.resultSet.getString(row, 15);
                            if (column15Value == null) {
                                throw LangUtils.newNullPointerException();
                            }
                            String column5Value = result.resultSet.getString(row, 5);
                            int status = result.resultSet.getInteger(row, 16);
                            // Column 16 maps 1 to ZERO, 2 to ONE and any other value to TWO.
                            Integer statusValue = status != 1 ? status != 2 ? LazyMode.TWO : LazyMode.ONE : LazyMode.ZERO;
                            String column8Value = result.resultSet.getString(row, 8);
                            // The raw payload is kept only when it is non-empty and the row is
                            // either BIC_OPT_IN or UNKNOWN without ad metadata. An AD_MESSAGE row,
                            // or an UNKNOWN row with AdMeta, gets null.
                            if (TextHelpers.isNullOrEmpty(payloadJson) || rowType != bicOptIn && (rowType != SuggestionType.UNKNOWN || adMeta != null)) {
                                payloadJson = null;
                            }
                            Long boxedColumn3Value = column3Value;
                            // Columns 2 and 3 and the texts from columns 5, 8 and 14 pass through
                            // unchanged, alongside the derived type, status and ad metadata.
                            messageRows.add(new MessageRow(null, null, adMeta, rowType, statusValue, null, boxedColumn3Value, messageText, column14Value, quickReplyId, quickReplyLabel,
                                    column5Value, null, null, null, null, column8Value, null, payloadJson, messageId, column15Value, column2Value));
                        }
                        // Log the CSM exposure of the first row that carries an ad context.
                        Iterator messageIterator = messageRows.iterator();
                        while (messageIterator.hasNext()) {
                            AdMeta rowAdMeta = ((MessageRow) messageIterator.next()).adMeta;
                            if (rowAdMeta == null || !rowAdMeta.hasAdContext) {
                                continue;
                            }
                            // Only the first row with an ad context is checked. If its flag is
                            // false nothing is logged, and later rows are skipped.
                            if (rowAdMeta.shouldLogCsmExposure) {
                                ((ExposureLogger) ServiceLocator.getInstance(83761)).logExposure(holder.context, rowAdMeta.loggingContext);
                            }
                            break;
                        }
                        // Rows keep their query order in the scroll source.
                        scrollSource = new ScrollSource(null, null, null, null, null, messageRows, 0L);
                    } else {
                        scrollSource = ScrollSource.EMPTY;
                    }
                    holder.setResult(scrollSource);
                    return;
                }
            case 6:
                {
                    PresenceQueryResult result = (PresenceQueryResult) ((MailboxNullable) mailboxResult).value;
                    // Only a non-null result with at least one row schedules a
                    // PresenceSubtitleUpdater, built from the target data and the result, on the
                    // callback registry.
                    if (result != null && CommonUtils.getRowCount(result) != 0) {
                        result.resultSet.getLong(0, 0);
                        result.resultSet.getLong(0, 1);
                        CommunityPresenceThreadSubtitleData data = (CommunityPresenceThreadSubtitleData) this.target;
                        ((MonotonicClock) ServiceResolver.get(data.clockProvider)).now();
                        ServiceResolver.getCallbackRegistry(data.callbackRegistryProvider).addCallback(new PresenceSubtitleUpdater(data, result));
                        return;
                    }
                    break;
                }
            case 7:
                {
                    SettableResult settable = (SettableResult) this.target;
                    // A null result throws instead of being set.
                    if (mailboxResult == null) {
                        throw LangUtils.newNullPointerException();
                    }
                    settable.set(mailboxResult);
                    return;
                }
            case 8:
                {
                    QueryResult result = (QueryResult) mailboxResult;
                    Number nullableLong = result.resultSet.getNullableLong(0, 11);
                    // Column 11 of the first row holds the id passed to the notifier and to
                    // SharedAlbumArgs. When it is null, nothing happens.
                    if (nullableLong != null) {
                        long albumId = nullableLong.longValue();
                        SharedAlbumAdminMessageCta cta = (SharedAlbumAdminMessageCta) this.target;
                        AlbumNotifier notifier = (AlbumNotifier) ServiceResolver.get(cta.albumNotifierProvider);
                        FbUserSession session = cta.userSession;
                        ThreadKey key = cta.threadKey;
                        // The notifier is updated before the open task is queued. The task runs on
                        // the executor, not inside this callback.
                        notifier.update(session, key, albumId);
                        String albumName = result.resultSet.getString(0, 12);
                        Integer entryPoint = LazyMode.ONE;
                        SharedAlbumArgs args = new SharedAlbumArgs(key, entryPoint, albumName, albumId);
                        ServiceResolver.getExecutor(cta.executorProvider).execute(new OpenAlbumTask(args, cta));
                        return;
                    }
                    break;
                }
            default:
                {
                    QueryResult result = (QueryResult) mailboxResult;
                    if (CommonUtils.getRowCount(result) > 0) {
                        String ctaLink = result.resultSet.getString(0, 9);
                        if (ctaLink != null && ctaLink.length() != 0) {
                            MarketplaceXMATCallFunctionHandler handler = (MarketplaceXMATCallFunctionHandler) this.target;
                            // Both markers must appear, and the text from cta_type= onward must
                            // split on slashes into exactly two parts. Example:
                            // cta_type=share/target_id=42&x=1 splits into cta_type=share and
                            // target_id=42&x=1. Dropping the 9-character prefix gives the type
                            // share. Dropping the 10-character prefix and cutting at the first
                            // ampersand gives the target id 42.
                            if (TextHelpers.contains(ctaLink, "cta_type=", false) && TextHelpers.contains(ctaLink, "target_id=", false)) {
                                List parts = TextSplitter.split(ctaLink.substring(TextHelpers.indexOf(ctaLink, "cta_type=", 0, false)), "/", 0);
                                if (parts.size() == 2) {
                                    String ctaTypePart = CommonUtils.getStringAt(parts, 0);
                                    String targetIdPart = CommonUtils.getStringAt(parts, 1);
                                    Preconditions2.checkParameter(ctaTypePart, 0);
                                    if (ctaTypePart.startsWith("cta_type=")) {
                                        Preconditions2.checkParameter(targetIdPart, 0);
                                        if (targetIdPart.startsWith("target_id=")) {
                                            String ctaType = ctaTypePart.substring(9);
                                            int ctaTypeEnd = TextHelpers.indexOfChar(ctaType, '&', 0);
                                            if (ctaTypeEnd != -1) {
                                                ctaType = ctaType.substring(0, ctaTypeEnd);
                                            }
                                            String targetIdText = targetIdPart.substring(10);
                                            int targetIdEnd = TextHelpers.indexOfChar(targetIdText, '&', 0);
                                            Number targetId = LongParser.toLongOrNull(targetIdEnd != -1 ? targetIdText.substring(0, targetIdEnd) : targetIdText);
                                            // An empty type, or a target id that is not a valid
                                            // long, skips logging. Otherwise the type, the thread
                                            // id string and the target id are logged.
                                            if (ctaType.length() > 0 && targetId != null) {
                                                long targetIdValue = targetId.longValue();
                                                LoggingContext loggingContext = ContextHelper.getLoggingContext(handler.context);
                                                new ShareCtaLogger(loggingContext).log(ctaType, handler.thread.getIdString(), targetIdValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }
}
