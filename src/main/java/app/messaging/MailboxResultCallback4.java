/*
 * Handles the completion of five unrelated mailbox operations in one callback, with the int given
 * at construction picking the handler. The four generic fields change meaning per variant: a
 * target to complete or notify, an int used as id, generation, count or limit, and two extra
 * arguments. Variants 0 and 1 forward a native result and log a send outcome before flushing
 * pending entries. Variant 2 turns query rows into a search section, but only for the newest
 * request. Variant 3 forwards a numeric result. Variant 4 turns recent call rows into a JSON call
 * history, merges in calls kept in a shared list, and completes a future with it. Any other
 * variant does nothing.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.forwardratelimit.mca.MailboxForwardRateLimitJNI;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.sharing.broadcastflow.logging.BroadcastFlowMnetItem;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.simplejni.NativeHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MailboxResultCallback4 implements MailboxCallback {
    public final int variant;
    /**
     * Cast per variant to an ApiTaskBase, SendApiContext, null-state data source,
     * BroadcastFlowHandler or result future, so it must match the variant chosen.
     */
    public final Object target;
    /**
     * Meaning depends on variant: an id for the native dispatch in 0, a count floored at 1 in 1, a
     * request generation in 2, a plain argument in 3, and the maximum entry count in 4.
     */
    public final int intParam;
    public final Object firstParam;
    public final Object secondParam;

    public MailboxResultCallback4(int intParam, int variant, Object firstParam, Object target, Object secondParam) {
        this.variant = variant;
        this.target = target;
        this.intParam = intParam;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override
    public void onCompletion(Object obj) {
        switch (this.variant) {
            case 0: {
                // The native dispatch receives the id, the raw completion value and a callback
                // built for the task; its returned holder is then resolved against the task
                // together with secondParam.
                int id = this.intParam;
                ApiTaskBase task = (ApiTaskBase) this.target;
                MailboxTaskHelper.resolveNativeResult(task,
                        (NativeHolder) MailboxForwardRateLimitJNI.dispatchOIOO(0, id, obj,
                                NativeCallbackFactory.createCallback(task, this, 12)),
                        this.secondParam);
                return;
            }
            case 1: {
                String str;
                // A failed check logs "sdk_error" with the thread id even when that id is null,
                // while the success path logs only for a non-null id.
                if (!CollectionFactory.isNotNull(obj)) {
                    SendApiContext sendApiContext = (SendApiContext) this.target;
                    CryptoLogger logger = CryptoLogger.instance;
                    str = ((Message) this.secondParam).messageThreadId;
                    logger.logFailure(sendApiContext.loggingContext, str, "sdk_error");
                } else {
                    str = ((Message) this.secondParam).messageThreadId;
                    if (str != null) {
                        CryptoLogger.instance.logSuccess(((SendApiContext) this.target).loggingContext, str, "send_api_end");
                    }
                }
                // Both outcomes flush pending entries with the first param as a Long and the
                // thread id; Math.max keeps the count at least 1, so an intParam of 0 or -3
                // becomes 1.
                PendingEntryFlushing.flush(
                        (PendingEntryFlusher) ServiceLocator7.resolveValue(((SendApiContext) this.target).sendApiProvider),
                        (Long) this.firstParam, str, Math.max(this.intParam, 1));
                return;
            }
            case 2: {
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                int generation = this.intParam;
                MarketplaceNullStateDataSource dataSource = (MarketplaceNullStateDataSource) this.target;
                // A result whose generation differs from the data source's current counter is
                // stale: it reaches the break below and nothing is delivered, so only the latest
                // request updates the section.
                if (generation == dataSource.requestCounter.get()) {
                    SearchQuery searchQuery;
                    ElementInfo elementInfo;
                    SearchResultSection section;
                    Integer lazyMode;
                    MarketplaceRows rows;
                    // A null wrapper or a null value both go to the else branch, which delivers an
                    // empty section marked FAILED.
                    if (mailboxNullable != null && (rows = (MarketplaceRows) mailboxNullable.value) != null) {
                        ImmutableList immutableList;
                        try {
                            ImmutableList.Builder builder = ImmutableList.builder();
                            int listCount = CoroutineUtils.sizeOf(rows);
                            for (int i3 = 0; i3 < listCount; i3++) {
                                // Per-row failures are caught here so one malformed row is logged
                                // with its index and skipped while the rest still load; rows for
                                // which getRow returns null are dropped without a log.
                                try {
                                    ThreadSummary rowThreadSummary = dataSource.rowReader.getRow(rows, i3);
                                    if (rowThreadSummary != null) {
                                        OmnipickerRowType fromThreadSummary = OmnipickerRowType.fromThreadSummary(rowThreadSummary);
                                        builder.add(AttachmentImpl.create(null, rowThreadSummary,
                                                ClientDataSourceIdentifier.MARKETPLACE_NULL_STATE_SOURCE, fromThreadSummary));
                                    }
                                } catch (RuntimeException e) {
                                    Logger4.warnWithCause("MarketplaceNullStateDataSource",
                                            StringConcat.withInt("Skipping malformed Marketplace null-state row at index ", i3),
                                            e);
                                }
                            }
                            immutableList = builder.build();
                        } catch (RuntimeException e2) {
                            Logger4.errorWithCause("MarketplaceNullStateDataSource",
                                    "Failed to process Marketplace null-state query", e2);
                            ErrorReporter errorReporter = ServiceLocator7.get(dataSource.errorReporterProvider);
                            ErrorBuilder errorInfo = ErrorInfo3.create("SearchDataSourceLoadFailure:marketplace_null_state",
                                    "Marketplace null-state query failed");
                            errorInfo.cause = e2;
                            ErrorReports.report(errorReporter, errorInfo);
                            SearchQuery failedQuery = (SearchQuery) this.firstParam;
                            ElementInfo failedElementInfo = (ElementInfo) this.secondParam;
                            MarketplaceNullStateDataSource.deliverResult(failedElementInfo, dataSource, failedQuery,
                                    new SearchResultSection(SectionType.EMPTY, ImmutableList.of(), ImmutableMap.of(), null, null, false),
                                    LazyMode.FAILED);
                            return;
                        }
                        searchQuery = (SearchQuery) this.firstParam;
                        elementInfo = (ElementInfo) this.secondParam;
                        section = new SearchResultSection(SectionType.EMPTY, immutableList, ImmutableMap.of(), null, null, false);
                        lazyMode = LazyMode.LOADED;
                    } else {
                        Logger4.warn("MarketplaceNullStateDataSource", "Marketplace null-state query returned null");
                        searchQuery = (SearchQuery) this.firstParam;
                        elementInfo = (ElementInfo) this.secondParam;
                        section = new SearchResultSection(SectionType.EMPTY, ImmutableList.of(), ImmutableMap.of(), null, null, false);
                        lazyMode = LazyMode.FAILED;
                    }
                    MarketplaceNullStateDataSource.deliverResult(elementInfo, dataSource, searchQuery, section, lazyMode);
                    return;
                }
                break;
            }
            case 3: {
                MailboxNullable mailboxNullable = (MailboxNullable) obj;
                // The handler runs only when both the wrapper and its value are non-null;
                // otherwise the break leaves the callback doing nothing.
                if (mailboxNullable != null) {
                    Number value = (Number) mailboxNullable.value;
                    if (value != null) {
                        long longValue = value.longValue();
                        BroadcastFlowHandler handler = (BroadcastFlowHandler) this.target;
                        // The numeric result is narrowed with longValue, so a non-integral Number
                        // loses its fraction.
                        BroadcastFlowHandler.handleResult((FbUserSession) this.firstParam, handler,
                                (BroadcastFlowMnetItem) this.secondParam, this.intParam, longValue);
                        return;
                    }
                }
                break;
            }
            case 4: {
                MailboxNullable mailboxNullable2 = (MailboxNullable) obj;
                String str2;
                if (mailboxNullable2 == null) {
                    str2 = "loadRecentCalls returned invalid result";
                } else {
                    Object value = mailboxNullable2.value;
                    if (value != null) {
                        ((AbstractCqlRow) value).resultSet.getCount();
                        // The limit applies only when calls from the shared list are merged in
                        // below; without them every converted row is returned.
                        int limit = this.intParam;
                        try {
                            CallHistoryFetcher fetcher = (CallHistoryFetcher) this.firstParam;
                            RecentCallsResult rows = (RecentCallsResult) mailboxNullable2.value;
                            FbUserSession fbUserSession = (FbUserSession) this.secondParam;
                            ThreadLookup threadLookup = (ThreadLookup) ContextServiceLocator.get(fbUserSession, 115501);
                            ArrayListHolder missedCalls = (ArrayListHolder) ContextServiceLocator.get(fbUserSession, 148274);
                            ColorSchemeProvider2 participantsProvider = ColorSchemeProvider2.forId(148093);
                            JSONArray jSONArray = new JSONArray();
                            for (int i5 = 0; i5 < CoroutineUtils.sizeOf(rows); i5++) {
                                JSONObject newJsonObject = CollectionFactory.newJsonObject();
                                // Column 5 with bit 2 marks a group call and column 6 with bit 1
                                // marks an end-to-end encrypted call; together these two flags
                                // decide which of the four lookup paths a row takes.
                                int integer = rows.resultSet.getInteger(i5, 5);
                                boolean hasBit = CollectionFactory.hasBit(integer, 2);
                                boolean hasBit2 = CollectionFactory.hasBit(rows.resultSet.getInteger(i5, 6), 1);
                                AbstractCollection participantNames = null;
                                newJsonObject.put("call_is_e2ee", hasBit2);
                                // Unencrypted calls use the numeric thread id from column 3 as
                                // thread_fbid.
                                if (!hasBit2) {
                                    newJsonObject.put("thread_fbid", rows.resultSet.getLong(i5, 3));
                                    if (!hasBit) {
                                        // For one-to-one rows whose call state and column 9 are
                                        // both 2, the column 3 id and column 11 start time are
                                        // added to the shared list. The row itself still goes into
                                        // the JSON output.
                                        if (ExecutorHolder4.getCallState(rows, i5) == 2
                                                && rows.resultSet.getInteger(i5, 9) == 2) {
                                            long readLongAt = MessagingUtils.readLongAt(rows, i5, 3);
                                            long j2 = rows.resultSet.getLong(i5, 11);
                                            // The list is guarded by the holder's own monitor,
                                            // which the snapshot after the loop also takes.
                                            synchronized (missedCalls) {
                                                CollectionFactory.addElement(missedCalls.list, new CallEntry(readLongAt, j2, 1));
                                            }
                                        }
                                    } else {
                                        // Group participants are looked up with blocking get
                                        // calls. A failure here is only logged, so the entry is
                                        // kept without participant ids rather than skipped.
                                        try {
                                            String threadId = Long.toString(MessagingUtils.readLongAt(rows, i5, 3));
                                            ThreadKey threadKey2 = (ThreadKey) threadLookup.getThreadKeyFuture(fetcher.userContext,
                                                    threadId, false, true).get();
                                            if (threadKey2 != null) {
                                                participantNames = CallHistoryFetcher.getParticipantNames(fbUserSession,
                                                        participantsProvider,
                                                        (ThreadSummary) threadLookup.getThreadSummaryFuture(threadKey2).get());
                                            }
                                        } catch (Exception e) {
                                            Logger4.warnWithCause("CallHistoryFetcher",
                                                    "Failed to resolve participants for non-E2EE group call", e);
                                        }
                                        // Entries whose participant count plus one exceeds eight are skipped
                                        if (participantNames != null && participantNames.size() + 1 > 8) {
                                            continue;
                                        }
                                    }
                                } else {
                                    // Encrypted rows must resolve a thread key first; lookupFailed
                                    // or a null key skips the entry instead of failing the whole
                                    // result.
                                    ThreadKey threadKey = null;
                                    boolean lookupFailed = false;
                                    if (hasBit) {
                                        // Encrypted group calls take the thread id from column 1
                                        // and wait at most 500 milliseconds for the key; a timeout
                                        // lands in the catch below.
                                        Long groupThreadId = MessagingUtils.readLongAt(rows, i5, 1);
                                        try {
                                            String threadIdText = NumberFormatting.format(groupThreadId);
                                            threadKey = (ThreadKey) Futures2.getWithTimeout(
                                                    threadLookup.getThreadKeyFuture(fetcher.userContext, threadIdText, true, true),
                                                    500L);
                                        } catch (Exception e3) {
                                            Logger4.warnWithCause("CallHistoryFetcher",
                                                    "Failed to resolve thread key for E2EE group call", e3);
                                            lookupFailed = true;
                                        }
                                    } else {
                                        // A null identifier throws out of the loop to the outer
                                        // catch, failing the whole future, while an empty one only
                                        // skips this entry.
                                        String string = RectFactory.getString(rows, i5, 2);
                                        if (string == null) {
                                            throw CollectionFactory.throwNullIllegalState();
                                        }
                                        if (TextUtils.isEmpty(string)) {
                                            Logger4.warn("CallHistoryFetcher", "Missing thread identifier for E2EE 1-1 call");
                                            lookupFailed = true;
                                        } else {
                                            try {
                                                threadKey = ((ThreadIdProvider) fetcher.threadIdProvider.get())
                                                        .toThreadKey(string, MessagingHelpers2.parseSessionUserId(fbUserSession));
                                            } catch (Exception e4) {
                                                Logger4.warnWithCause("CallHistoryFetcher",
                                                        "Failed to resolve thread key for E2EE 1-1 call", e4);
                                                lookupFailed = true;
                                            }
                                        }
                                    }
                                    if (lookupFailed || threadKey == null) {
                                        Logger4.warn("CallHistoryFetcher", "Could not resolve thread for E2EE call, skipping entry");
                                        continue;
                                    }
                                    Future threadSummaryFuture = threadLookup.getThreadSummaryFuture(threadKey);
                                    // For one-to-one encrypted calls, thread_fbid becomes the
                                    // first id of the first participant list. An empty outer list
                                    // or an empty first list skips the entry, which also keeps the
                                    // get(0) calls in range.
                                    if (!hasBit) {
                                        ImmutableList listParticipants = ((CallParticipantsLoader) participantsProvider.get())
                                                .listParticipants(fbUserSession, (ThreadSummary) threadSummaryFuture.get());
                                        if (listParticipants.isEmpty()
                                                || ((AbstractCollection) listParticipants.get(0)).isEmpty()) {
                                            Logger4.warn("CallHistoryFetcher",
                                                    "No participants found for E2EE 1-1 call, skipping entry to avoid downstream contact resolution issues");
                                            continue;
                                        }
                                        newJsonObject.put("thread_fbid", ((ImmutableList) listParticipants.get(0)).get(0));
                                    } else {
                                        // Encrypted group calls use the thread key's string form
                                        // as thread_fbid and fetch participant names. They then
                                        // apply the same size cap as unencrypted groups, so 8
                                        // names means 8 + 1 = 9, which is over 8, and the entry is
                                        // dropped.
                                        newJsonObject.put("thread_fbid", MessagingHelpers2.threadKeyToString(
                                                ((ThreadSummary) threadSummaryFuture.get()).threadKey));
                                        participantNames = CallHistoryFetcher.getParticipantNames(fbUserSession,
                                                participantsProvider, (ThreadSummary) threadSummaryFuture.get());
                                        if (participantNames != null && participantNames.size() + 1 > 8) {
                                            continue;
                                        }
                                    }
                                }
                                // Participant ids are written only when a non-empty list was
                                // found; a failure while adding them is logged and the entry is
                                // kept without that field.
                                if (participantNames != null && !participantNames.isEmpty()) {
                                    try {
                                        newJsonObject.put("participant_contact_ids", new JSONArray(participantNames));
                                    } catch (Exception e) {
                                        Logger4.warnWithCause("CallHistoryFetcher",
                                                "Failed to add group participant ids to call log", e);
                                    }
                                }
                                // Every kept row gets these fields from fixed columns: display
                                // name 14, start time 11, direction 9, media type 7 and duration
                                // 12. Duration is read as nullable, so a missing value is passed
                                // to put as null.
                                newJsonObject.put("display_name", rows.resultSet.getString(i5, 14));
                                newJsonObject.put("call_start_time_in_ms", rows.resultSet.getLong(i5, 11));
                                newJsonObject.put("call_state", ExecutorHolder4.getCallState(rows, i5));
                                newJsonObject.put("call_direction", rows.resultSet.getInteger(i5, 9));
                                newJsonObject.put("call_media_type", rows.resultSet.getInteger(i5, 7));
                                newJsonObject.put("call_duration_in_seconds", rows.resultSet.getNullableLong(i5, 12));
                                newJsonObject.put("call_is_group", hasBit);
                                jSONArray.put(newJsonObject);
                            }
                            List pendingCalls;
                            // The list is copied under the same lock, so the merge below works on
                            // a stable snapshot.
                            synchronized (missedCalls) {
                                pendingCalls = ListSnapshots.copyOf(missedCalls.list);
                            }
                            // Example: 30 converted rows, 5 shared entries and a limit of 20 give
                            // 35 merged objects, which are sorted and cut to the first 20. With no
                            // shared entries, all 30 rows are returned as they are.
                            if (!pendingCalls.isEmpty()) {
                                pendingCalls.size();
                                ArrayList merged = CollectionFactory.newArrayList();
                                for (int i7 = 0; i7 < jSONArray.length(); i7++) {
                                    merged.add(jSONArray.getJSONObject(i7));
                                }
                                Iterator it = pendingCalls.iterator();
                                while (it.hasNext()) {
                                    PendingCallEntry pendingCall = (PendingCallEntry) it.next();
                                    JSONObject newJsonObject3 = CollectionFactory.newJsonObject();
                                    // Entries built from the shared list are marked unencrypted
                                    // and not group, with state and direction 2, duration 0, and
                                    // media type 2 when hasVideo is set and 1 otherwise.
                                    newJsonObject3.put("call_is_e2ee", false);
                                    newJsonObject3.put("thread_fbid", pendingCall.threadId);
                                    newJsonObject3.put("display_name", pendingCall.displayName);
                                    newJsonObject3.put("call_start_time_in_ms", pendingCall.startTimeMs);
                                    newJsonObject3.put("call_state", 2);
                                    newJsonObject3.put("call_direction", 2);
                                    newJsonObject3.put("call_media_type", pendingCall.hasVideo ? 2 : 1);
                                    newJsonObject3.put("call_duration_in_seconds", 0L);
                                    newJsonObject3.put("call_is_group", false);
                                    merged.add(newJsonObject3);
                                }
                                // Rows and synthesized entries are ordered together by the
                                // comparator before the limit cuts the list, so which entries
                                // survive depends on that order.
                                Collections.sort(merged, new KeyComparator(18));
                                jSONArray = new JSONArray();
                                for (int i8 = 0; i8 < Math.min(merged.size(), limit); i8++) {
                                    jSONArray.put(merged.get(i8));
                                }
                            }
                            JSONObject newJsonObject2 = CollectionFactory.newJsonObject();
                            // The final array is wrapped in one object under "call_history" before
                            // completing the target future.
                            newJsonObject2.put("call_history", jSONArray);
                            ((SettableFuture) this.target).set(newJsonObject2);
                            return;
                        } catch (Exception e5) {
                            // Any exception in the conversion, including JSON errors, failed
                            // blocking gets or the null identifier throw, completes the target
                            // exceptionally instead of with a partial history.
                            Logger4.errorWithCause("CallHistoryFetcher", "Failed to convert results to JSON", e5);
                            ((FutureResult) this.target).setException(e5);
                            return;
                        }
                    }
                    str2 = "loadRecentCalls returned unexpected null result";
                }
                // Both null cases are logged as errors but complete the target with null rather
                // than an exception, so callers see an empty result.
                Logger4.error("CallHistoryFetcher", str2);
                ((FutureResult) this.target).set(null);
                return;
            }
            default:
                break;
        }
    }
}
