/*
 * Loads end-to-end encrypted thread data for MDCore through MPSMessageLoader and turns the
 * returned payloads into message models, key-to-message maps and ThreadQueryRequest snapshots. The
 * range and page paths all run in the same order: parse the thread id as a long, run a loader
 * query, convert payloads with transformMessages, attach payment statuses, attach replied-to
 * messages, then record payment transaction ids and expirations before building the result. Static
 * helpers take the fetcher as their first argument and share its loader, logger, trace source and
 * providers. Suspendable methods keep their locals in a continuation, return COROUTINE_SUSPENDED
 * when a callee suspends, and continue at the saved label when resumed.
 */
package com.facebook.messaging.modularsync.networkfetcher;

import app.messaging.CancellableTask;
import app.messaging.StringTable;
import app.messaging.BaseModel2;
import app.messaging.StringTable3;
import app.messaging.LayoutHelpers;
import app.messaging.UiHelpers2;
import app.messaging.StringTable4;
import app.messaging.ArgChecker;
import app.messaging.AudienceStoreAccessor;
import app.messaging.Utils;
import app.messaging.MessengerHelpers;
import app.messaging.RunComparator;
import app.messaging.AttachmentProto;
import app.messaging.SuspendTaskLambda;
import app.messaging.SuspendWorkerLambda;
import app.messaging.ElementNode;
import app.messaging.SharedSuspendContinuation;
import app.messaging.MessageFilters;
import app.messaging.SnapshotHelpers;
import app.messaging.MessageBuilder;
import app.messaging.LaunchBlock;
import app.messaging.MessageMetadata;
import app.messaging.MentionsBuilder;
import app.messaging.MessageListPage;
import app.messaging.MessagesByIdResult;
import app.messaging.ReplyLookupResult;
import app.messaging.RangeQueryResult;
import app.messaging.ThreadRangeResult;
import app.messaging.PaymentMailboxFeature;
import app.messaging.MpsPayload;
import app.messaging.InsertPosition;
import app.messaging.ObjectFlagHolder;
import app.messaging.PaymentStatusRow;
import app.messaging.QueryResultHolder;
import app.messaging.MessageTransformer;
import app.messaging.PayloadHandles;
import app.messaging.MessageConverter;
import app.messaging.FetcherRunnable;
import app.messaging.MailboxRequestTask;
import app.messaging.ModelDownloadContinuation;
import app.messaging.LoadMessageListPageContinuation;
import app.messaging.LoadThreadContinuation;
import app.messaging.ThreadPageContinuation;
import app.messaging.MessageRangeContinuation;
import app.messaging.PriceQueryContinuation;
import app.messaging.EnrichPaymentContinuation;
import app.messaging.RepositoryCallContinuation2;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.MultiStepCoroutine2;
import app.messaging.ReplyModel;
import app.messaging.DebugLogger2;
import app.messaging.GraphQlFieldWriter;
import app.messaging.StringTable9;
import app.messaging.Preconditions2;
import app.messaging.LongParser;
import app.messaging.CollectionFactory;
import app.messaging.MapFactory;
import app.messaging.StringFormatter3;
import app.messaging.ResultUnwrapper2;
import app.messaging.TraceSection2;
import app.messaging.LazyMode;
import app.messaging.Strings2;
import app.messaging.LazyValue4;
import app.messaging.StringTable11;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.RuntimeHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.ServiceLocator4;
import app.messaging.SyncContext;
import app.messaging.ContextRunner;
import app.messaging.RequestIdIndex;
import app.messaging.ServiceLocator7;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.StringTable12;
import app.messaging.MessagingHelpers2;
import app.messaging.SyncCancellationException;
import app.messaging.FetcherListener;
import app.messaging.GranularTracer;
import app.messaging.MailboxApiHandle;
import app.messaging.CacheStore;
import app.messaging.PaymentQueryService;
import app.messaging.AbstractCqlRow;
import app.messaging.MessageLookupResult;
import app.messaging.MessageExpirationStore;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.StringTable13;
import app.messaging.AppointmentEventHelper;
import app.messaging.ContinuationHelper;
import app.messaging.DelayHelper2;
import app.messaging.AwaitAllKt;
import app.messaging.ThreadView;
import app.messaging.GraphQLTreeUpdater;
import app.messaging.ThreadBuilder;
import app.messaging.ParticipantRole2;
import app.messaging.NumericFolderReference;
import app.messaging.FolderReferenceSerializer;
import app.messaging.SnapshotKeyHolder;
import app.messaging.CacheEntryRecord;
import app.messaging.ThreadSummaryFields;
import app.messaging.ThreadQueryRequest;

import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.messaging.reverb.payment.PaymentTransactionIdCache;
import com.facebook.messengerorcacqljava.OrcaPaymentMessageByTransactionIdQueryKt;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeConvertToGraphqlSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeEnrichRepliesSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageListPageSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadMessageRangeSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeLoadThreadSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeMpsRangeQuerySpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.networkfetcher.events.MDCoreE2eeSerializeSnapshotsSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;
import com.google.common.base.Optional;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Within this class only setListener writes a field; every other method reads the shared loader,
 * providers, loggers and dispatch helpers. Each span that concerns a thread carries the index that
 * sequenceIdProvider gives for that thread, so begin and end events logged by separate methods for
 * one thread share one index.
 */
public final class MessengerE2eeMpsNetworkFetcher implements MDCoreNetworkFetcher {
    public int pageSizeLimit;
    /**
     * Page size placed in each ThreadQueryRequest built here. The loader calls use their own
     * counts instead: 20 for the before/after page, the single-thread and the batch queries, and
     * the caller's count in getMessageRange.
     */
    public int maxPageSize;
    /**
     * Cast to FbUserSessionImpl for userId in transformMessages and actorId in
     * recordMessageTimestamps, and passed to ServiceLocator4 to reach the payment query service
     * and the cache store in enrichPaymentStatuses.
     */
    public FbUserSession userSession;
    /**
     * Resolved through ArgChecker.resolveExecutor in fetchLatestSequenceId, which hands a
     * FetcherRunnable to the resulting executor.
     */
    public ServiceLocator7 mailboxProvider;
    public ServiceLocator7 storeProvider;
    /**
     * Resolved once for each message that carries the payment field, inside
     * persistPaymentTransactionIds.
     */
    public ServiceLocator7 paymentTransactionIdCacheProvider;
    public ServiceLocator7 threadRangeProvider;
    /**
     * Its RequestIdIndex maps a thread id to the number used as each span's index; when the lookup
     * gives null the index is 0, through MessagingUtils2.intOrZero in the batch path and an
     * explicit check elsewhere.
     */
    public ServiceLocator7 sequenceIdProvider;
    /**
     * Each span event asks MessengerHelpers.getMediaService for a SyncContext from this source at
     * the moment it is logged, instead of holding one across suspensions.
     */
    public ServiceLocator7 traceContextSource;
    /**
     * Handed to MessageConverter.convert by transformMessages together with sessionProvider and
     * the session's userId.
     */
    public MessageTransformer messageTransformer;
    /**
     * Issues every network query here: rangeQuery, rangeAroundTimestamp, rangeWithSequenceIdQuery,
     * batchRangeWithSequenceIdQuery, loadMessageById and loadMessagesByIds.
     */
    public MPSMessageLoader mpsMessageLoader;
    public Optional optionalConfig;
    public DebugLogger2 logger;
    /**
     * May be null; each use checks it before reporting start, end or count events.
     */
    public MessagingAnalyticsLogger metricsListener;
    public LazyValue4 ioDispatcher;
    public LazyValue4 defaultDispatcher;
    public LazyValue4 fallbackDispatcher;
    public Function0 sessionProvider;
    public FetcherListener callback;

    /**
     * Returns the same SyncContext that the other methods obtain by calling
     * MessengerHelpers.getMediaService on traceContextSource directly; endLoadThreadSpan goes
     * through it.
     */
    public static final SyncContext getTracer(MessengerE2eeMpsNetworkFetcher fetcher) {
        return MessengerHelpers.getMediaService(fetcher.traceContextSource);
    }

    /**
     * Builds a minimal thread model for threadId and wraps it in a SnapshotKeyHolder, so every
     * ThreadQueryRequest has a thread even when it carries no messages. ThreadBuilder collects
     * fields through its writer, and getThread turns them into a ThreadView once all fields are
     * written. For threadId "42" the model has id, strong_id__ and thread_key all "42", folder
     * INBOX, timestamp_ms "0", empty receipt, nickname and magic-word lists, and a parent_folder
     * tree for INBOX with number 0.
     */
    public static final SnapshotKeyHolder buildThreadQuery(String threadId) {
        String typeName = StringTable11.getString(115);
        GraphQLTreeUpdater treeUpdater = new GraphQLTreeUpdater(typeName, 1441539822);
        ThreadBuilder threadBuilder = new ThreadBuilder(treeUpdater);
        Preconditions2.checkParameterIsNotNull(threadId, 0);
        GraphQlFieldWriter writer = threadBuilder.writer;
        // The id is written three times, as id, strong_id__ and thread_key, so a reader keyed on
        // any of those names finds the same thread.
        writer.setId(threadId);
        writer.setField(threadId, "strong_id__", "strong_id__");
        // One EmptyList instance serves every list-valued field of this model.
        EmptyList emptyList = EmptyList.INSTANCE;
        ThreadBuilder.sendDeliveryReceipts(threadBuilder, emptyList);
        ParticipantRole2 folder = ParticipantRole2.INBOX;
        writer.setEnumField(folder, "folder", "folder");
        writer.setField(threadId, "id", "id");
        // Zero values are written as the string "0", both here and for the field keyed by
        // StringTable.lookupString(84) below.
        writer.setField("0", "timestamp_ms", StringTable11.getString(59));
        ThreadBuilder.sendMagicWords(threadBuilder, emptyList);
        String listFieldKey = StringTable.lookupString(82);
        writer.setField(emptyList, listFieldKey, listFieldKey);
        ThreadBuilder.sendParticipantNicknames(threadBuilder, emptyList);
        ThreadBuilder.sendReadReceipts(threadBuilder, emptyList);
        String zeroFieldKey = StringTable.lookupString(84);
        writer.setField("0", zeroFieldKey, zeroFieldKey);
        writer.setField(threadId, "thread_key", "thread_key");
        // parent_folder is assembled on its own: the INBOX reference with number 0 is turned into
        // a tree by FolderReferenceSerializer, its fields are merged into a fresh wrapper, the
        // Boolean returned by the merge is stored on that wrapper under a StringTable13 key, and
        // only then is the wrapper attached.
        NumericFolderReference folderReference = new NumericFolderReference(folder, 0L);
        GraphQlFieldWriter parentFolder = Utils.createWrapper(StringTable13.getString(28));
        Boolean merged = GraphQlFieldWriter.mergeFields(parentFolder, FolderReferenceSerializer.toTree(folderReference).fields);
        parentFolder.setBooleanField(StringTable13.getString(29), merged);
        writer.setTreeField(parentFolder, "parent_folder", "parent_folder");
        ThreadView thread = threadBuilder.getThread();
        return new SnapshotKeyHolder(thread);
    }

    /**
     * Turns the ThreadRangeResult from loadThread's rangeWithSequenceIdQuery into a
     * ThreadQueryRequest. Returns null when the status is not LazyMode.ZERO, an empty request when
     * there are neither payloads nor extra messages, and otherwise converts, enriches and
     * serializes the messages. It suspends at label 1 in enrichPaymentStatuses and at label 2 in
     * enrichReplies; traceIndex tags every span it logs.
     */
    public static final Object fetchMessageRange(MessengerE2eeMpsNetworkFetcher fetcher, ThreadRangeResult rangeResult,
            String threadId, Continuation continuation, int traceIndex) {
        try {
            String currentThreadId = threadId;
            ThreadRangeResult currentRange = rangeResult;
            ThreadPageContinuation cont;
            resolve: {
                // A ThreadPageContinuation is reused only when its label has the sign bit set; the
                // bit is cleared and the saved state continues. Any other continuation, or one of
                // this type without the bit, is wrapped in a new ThreadPageContinuation.
                if (continuation instanceof ThreadPageContinuation) {
                    cont = (ThreadPageContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new ThreadPageContinuation(fetcher, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            boolean hasPrevious = true;
            long sequenceId;
            TraceSection2 enrichSection;
            GranularTracer enrichTracer;
            Object threadQuery;
            repliesEnriched: {
                Throwable failure;
                enrichFailed: {
                    // Label 2 is the resume after enrichReplies: the range, thread query, trace
                    // index, sequence id and the open traced span with its tracer are restored so
                    // the span can be closed whether the result holds a list or a failure.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            sequenceId = cont.J$0;
                            traceIndex = cont.I$0;
                            enrichSection = (TraceSection2) cont.L$9;
                            enrichTracer = (GranularTracer) cont.L$6;
                            threadQuery = cont.L$3;
                            currentRange = (ThreadRangeResult) cont.L$1;
                            currentThreadId = (String) cont.L$0;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                break repliesEnriched;
                            } catch (Throwable t) {
                                failure = t;
                                break enrichFailed;
                            }
                        }
                        // Label 1 is the resume after enrichPaymentStatuses; the thread id comes
                        // back through UiHelpers2.castNonNullString, which also receives the
                        // result, and control joins the enrichReplies step below.
                        sequenceId = cont.J$0;
                        traceIndex = cont.I$0;
                        threadQuery = cont.L$3;
                        currentRange = (ThreadRangeResult) cont.L$1;
                        currentThreadId = UiHelpers2.castNonNullString(cont.L$0, result);
                    } else {
                        // First entry. The range status must be the LazyMode.ZERO value for the
                        // page to be used; any other status returns null before any span is
                        // logged.
                        ResultUnwrapper2.throwOnFailure(result);
                        Integer status = rangeResult.status;
                        Integer success = LazyMode.ZERO;
                        if (status != success) {
                            return null;
                        }
                        List payloads = rangeResult.payloads;
                        sequenceId = rangeResult.sequenceId;
                        // The thread query is built before the empty check because both the empty
                        // return and the full return carry it.
                        threadQuery = buildThreadQuery(threadId);
                        // With no payloads and no extra messages the method returns at once: no
                        // records, a summary whose only set slot is
                        // CollectionFactory.defaultBoolean(), first version 0, and the range's
                        // sequence id, so the caller still receives the sequence id.
                        if (payloads.isEmpty() && rangeResult.extraMessages.isEmpty()) {
                            int pageSize = fetcher.maxPageSize;
                            EmptyList emptyList = EmptyList.INSTANCE;
                            Boolean flag = CollectionFactory.defaultBoolean();
                            ThreadSummaryFields summary = new ThreadSummaryFields(flag, null, null, null, null, null, null, null, null, null);
                            return new ThreadQueryRequest(summary, threadQuery, threadId, "DEFAULT", "", emptyList, emptyList, pageSize, 0L,
                                    sequenceId);
                        }
                        // The conversion span is ended in a finally block, so a throw from
                        // transformMessages still logs the end event with the same trace index.
                        SyncContext tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                        MDCoreE2eeConvertToGraphqlSpan span = new MDCoreE2eeConvertToGraphqlSpan("mdcore/e2ee/network_fetcher/convert_to_graphql",
                                success);
                        span.index = traceIndex;
                        // Written after the span's index is set and before the span is handed to
                        // the tracer; under the Java memory model a volatile write orders the
                        // preceding stores ahead of it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        PRETracerKt.beginSpan(span, tracer, "MessengerE2eeMpsNetworkFetcher.convertToGraphql");
                        ArrayList converted;
                        try {
                            List extraMessages = rangeResult.extraMessages;
                            // Converted payloads come first and rangeResult.extraMessages are
                            // appended after them without conversion. Example: two payloads and
                            // one extra message give a three-element list with the extra message
                            // last.
                            converted = ListUtils.plus(transformMessages(fetcher, threadId, payloads), extraMessages);
                        } finally {
                            Integer end = LazyMode.ONE;
                            MDCoreE2eeConvertToGraphqlSpan endSpan = new MDCoreE2eeConvertToGraphqlSpan("mdcore/e2ee/network_fetcher/convert_to_graphql",
                                    end);
                            endSpan.index = traceIndex;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            PRETracerKt.endSpan(endSpan, tracer);
                        }
                        // State for label 1. L$2 and L$4 are cleared so the continuation holds no
                        // other objects while suspended; the resume reads back the thread id, the
                        // range, the thread query, traceIndex and sequenceId.
                        cont.L$0 = threadId;
                        cont.L$1 = rangeResult;
                        cont.L$2 = null;
                        cont.L$3 = threadQuery;
                        cont.L$4 = null;
                        cont.I$0 = traceIndex;
                        cont.J$0 = sequenceId;
                        cont.label = 1;
                        result = enrichPaymentStatuses(fetcher, converted, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Both the first pass and the label 1 resume arrive here with the
                    // payment-enriched list in result.
                    List messages = (List) result;
                    enrichTracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                    Integer start = LazyMode.ZERO;
                    MDCoreE2eeEnrichRepliesSpan span = new MDCoreE2eeEnrichRepliesSpan("mdcore/e2ee/network_fetcher/enrich_replies",
                            start);
                    span.index = traceIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The replies span is a traced span: its TraceSection2 and tracer are saved in
                    // L$9 and L$6 so the label 2 resume can close this exact section.
                    enrichSection = PRETracerKt.beginTracedSpan(span, enrichTracer, "MessengerE2eeMpsNetworkFetcher.enrichReplies");
                    try {
                        cont.L$0 = currentThreadId;
                        cont.L$1 = currentRange;
                        cont.L$2 = null;
                        cont.L$3 = threadQuery;
                        cont.L$4 = null;
                        cont.L$5 = null;
                        cont.L$6 = enrichTracer;
                        cont.L$7 = null;
                        cont.L$8 = null;
                        cont.L$9 = enrichSection;
                        cont.I$0 = traceIndex;
                        cont.J$0 = sequenceId;
                        cont.I$1 = 0;
                        cont.I$2 = 0;
                        cont.label = 2;
                        result = enrichReplies(fetcher, currentThreadId, messages, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                        break repliesEnriched;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Failure path for enrichReplies: the traced span gets its end event before the
                // failure is rethrown, so a failing enrichment still closes the section it opened.
                Integer end = LazyMode.ONE;
                MDCoreE2eeEnrichRepliesSpan span = new MDCoreE2eeEnrichRepliesSpan("mdcore/e2ee/network_fetcher/enrich_replies",
                        end);
                span.index = traceIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                PRETracerKt.endTracedSpan(enrichSection, span, enrichTracer);
                throw failure;
            }
            // Success path: the same close happens before the list is used, so the traced section
            // covers only enrichReplies.
            Integer end = LazyMode.ONE;
            MDCoreE2eeEnrichRepliesSpan span = new MDCoreE2eeEnrichRepliesSpan("mdcore/e2ee/network_fetcher/enrich_replies",
                    end);
            span.index = traceIndex;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            PRETracerKt.endTracedSpan(enrichSection, span, enrichTracer);
            List messages = (List) result;
            // Transaction ids and expirations are taken from the fully enriched list, after both
            // enrichment steps, in the same order as in the other range paths.
            fetcher.persistPaymentTransactionIds(messages, currentThreadId);
            fetcher.recordMessageTimestamps(currentThreadId, messages);
            SyncContext tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
            Integer start = LazyMode.ZERO;
            MDCoreE2eeSerializeSnapshotsSpan serializeSpan = new MDCoreE2eeSerializeSnapshotsSpan("mdcore/e2ee/network_fetcher/serialize_snapshots",
                    start);
            serializeSpan.index = traceIndex;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            PRETracerKt.beginSpan(serializeSpan, tracer, "MessengerE2eeMpsNetworkFetcher.serializeSnapshots");
            ArrayList records;
            long firstVersion;
            try {
                // Each message becomes a CacheEntryRecord holding the message, its key, the thread
                // id, its message id, its proto bytes from SnapshotHelpers.toProto and a version.
                // The version is the parsed timestamp, or 0 when AttachmentProto.parseTimestamp
                // returns null. Example: messages with timestamps 100 and none yield versions 100
                // and 0.
                records = ListCopier2.newArrayListFor(messages);
                Iterator iterator = messages.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // firstVersion is reset to 0 before each step and when the loop ends, so after
                    // the loop it is 0 until the first record's version replaces it below.
                    firstVersion = 0L;
                    if (!hasNext) {
                        break;
                    }
                    AttachmentProto message = Utils.nextAttachment(iterator);
                    String key = message.getKey();
                    Number timestamp = AttachmentProto.parseTimestamp(message);
                    if (timestamp != null) {
                        firstVersion = timestamp.longValue();
                    }
                    String messageId = message.getMessageId();
                    byte[] payload = SnapshotHelpers.toProto(message).toByteArray();
                    records.add(new CacheEntryRecord(message, key, currentThreadId, messageId, payload, firstVersion));
                }
            } finally {
                MDCoreE2eeSerializeSnapshotsSpan endSpan = new MDCoreE2eeSerializeSnapshotsSpan("mdcore/e2ee/network_fetcher/serialize_snapshots",
                        end);
                endSpan.index = traceIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                PRETracerKt.endSpan(endSpan, tracer);
            }
            // Summary slots come from the ends of records: the first record gives firstKey, the
            // first version and the first etag; the last record gives lastKey, the last version
            // and the last etag. All of these are null when records is empty.
            int pageSize = fetcher.maxPageSize;
            CacheEntryRecord first = (CacheEntryRecord) ListUtils.firstOrNull(records);
            if (first != null) {
                firstVersion = first.version;
            }
            // Only the previous side has a cursor here. hasPrevious stays true when previousCursor
            // exists and becomes false when it is null; for a previousCursor of 1700 the cursor
            // text is "1700".
            Number previousCursor = currentRange.previousCursor;
            String previousCursorText;
            if (previousCursor != null) {
                previousCursorText = previousCursor.toString();
            } else {
                previousCursorText = null;
                hasPrevious = false;
            }
            CacheEntryRecord last = (CacheEntryRecord) ListUtils.lastOrNull(records);
            String lastKey = last != null ? last.cacheKey : null;
            CacheEntryRecord first1 = (CacheEntryRecord) ListUtils.firstOrNull(records);
            String firstKey = first1 != null ? first1.cacheKey : null;
            CacheEntryRecord last1 = (CacheEntryRecord) ListUtils.lastOrNull(records);
            Long lastVersion = last1 != null ? LayoutHelpers.boxLong(last1.version) : null;
            CacheEntryRecord last2 = (CacheEntryRecord) ListUtils.lastOrNull(records);
            String lastEtag = last2 != null ? last2.etag : null;
            CacheEntryRecord first2 = (CacheEntryRecord) ListUtils.firstOrNull(records);
            Long firstVersionBoxed = first2 != null ? LayoutHelpers.boxLong(first2.version) : null;
            CacheEntryRecord first3 = (CacheEntryRecord) ListUtils.firstOrNull(records);
            String firstEtag = first3 != null ? first3.etag : null;
            Boolean hasPreviousFlag = hasPrevious;
            // The next flag comes from CollectionFactory.defaultBoolean(), and this summary sets
            // no next cursor.
            Boolean hasNextFlag = CollectionFactory.defaultBoolean();
            ThreadSummaryFields summary = new ThreadSummaryFields(hasPreviousFlag, hasNextFlag, lastVersion, firstVersionBoxed,
                    previousCursorText, lastKey, null, firstKey, lastEtag, firstEtag);
            EmptyList emptyList = EmptyList.INSTANCE;
            // The request carries records as its entries, an empty second list, maxPageSize, the
            // first record's version (0 when empty) and the sequence id from the range.
            return new ThreadQueryRequest(summary, threadQuery, currentThreadId, "DEFAULT", "", records, emptyList, pageSize, firstVersion,
                    sequenceId);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through sneakyThrow as the same object,
            // without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Loads one page of messages before or after a cursor and returns a MessageListPage, or null.
     * The cursor must parse as a positive long; rangeQuery then asks for 20 messages from that
     * point in the given direction (label 1). A successful page goes through transformMessages,
     * enrichPaymentStatuses (label 2) and enrichReplies (label 3). The load_message_list_page span
     * starts once the thread id parses and gets its end event on the invalid-cursor, failed-status
     * and success paths; the TraceSection2 is ended on every completing return and every throw
     * after it begins.
     */
    public static final Object loadMessageListPage(MessengerE2eeMpsNetworkFetcher fetcher, InsertPosition direction, String threadId,
            String cursor, Continuation continuation) {
        try {
            Object currentDirection = direction;
            String currentThreadId = threadId;
            LoadMessageListPageContinuation cont;
            resolve: {
                // Reuse follows the sign-bit rule: with the bit set it is cleared and the saved
                // state continues; otherwise a new LoadMessageListPageContinuation wraps the
                // caller's.
                if (continuation instanceof LoadMessageListPageContinuation) {
                    cont = (LoadMessageListPageContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new LoadMessageListPageContinuation(fetcher, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            // hasMore is not changed anywhere in this method, so the page flags depend only on
            // whether the range returned the matching timestamp.
            boolean hasMore = true;
            String edgeMessageId = null;
            TraceSection2 section;
            Throwable failure;
            failed: {
                int traceIndex;
                RangeQueryResult rangeResult;
                repliesEnriched: {
                    long threadFbid;
                    paymentsEnriched: {
                        String directionName;
                        rangeLoaded: {
                            if (label == 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                                section = TraceSection2.begin("MessengerE2eeMpsNetworkFetcher.loadMessageListPage");
                                invalidThread: {
                                    DebugLogger2 log;
                                    SyncContext tracer;
                                    MDCoreE2eeLoadMessageListPageSpan span;
                                    try {
                                        // Any direction other than BEFORE is logged as "After";
                                        // the name is used only in logs and is saved in L$4 for
                                        // the failed-status log after a resume.
                                        if (direction == InsertPosition.BEFORE) {
                                            directionName = "Before";
                                        } else {
                                            directionName = "After";
                                        }
                                        log = fetcher.logger;
                                        log.i("MessengerE2eeMpsNetworkFetcher",
                                                Strings2.concatSixStrings("[LoadMoreTrace] loadMessageListPage", directionName, ": threadId=", threadId,
                                                ", cursor=", cursor));
                                        // A thread id that does not parse as a long ends the call
                                        // with null before any span or query.
                                        Number threadNumber = LongParser.toLongOrNull(threadId);
                                        if (threadNumber == null) {
                                            break invalidThread;
                                        }
                                        threadFbid = threadNumber.longValue();
                                        // The trace index comes from the RequestIdIndex for this
                                        // thread; a null lookup gives 0.
                                        Number sequenceIndex = ((RequestIdIndex) ServiceLocator7.resolve(fetcher.sequenceIdProvider)).lookup(threadId);
                                        if (sequenceIndex != null) {
                                            traceIndex = sequenceIndex.intValue();
                                        } else {
                                            traceIndex = 0;
                                        }
                                        tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                                        Integer start = LazyMode.ZERO;
                                        span = new MDCoreE2eeLoadMessageListPageSpan("mdcore/e2ee/network_fetcher/load_message_list_page",
                                                start);
                                        span.index = traceIndex;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    SyncContext endTracer;
                                    MDCoreE2eeLoadMessageListPageSpan endSpan;
                                    try {
                                        PRETracerKt.logSpanEvent(span, tracer);
                                        // Cursors that do not parse, or parse to 0 or less, fall
                                        // through to the error log below. Example: "1700" queries
                                        // from 1700, while "0" and "abc" both end with null.
                                        Number cursorNumber = LongParser.toLongOrNull(cursor);
                                        if (cursorNumber != null) {
                                            long referenceTimestamp = cursorNumber.longValue();
                                            if (referenceTimestamp > 0L) {
                                                log.i("MessengerE2eeMpsNetworkFetcher",
                                                        CollectionFactory.buildWithSuffix(", pageSize=20",
                                                        ProviderFactory.builderStartingWithLong("[LoadMoreTrace] calling mpsMessageLoader.rangeQuery: threadFbid=",
                                                        threadFbid).append(StringTable3.getString(79)).append(direction)
                                                        .append(StringTable12.getString(802)).append(cursorNumber)));
                                                // State for label 1 saves the thread id, the
                                                // direction, the section, the direction name, the
                                                // thread id as a long and the trace index; L$1 and
                                                // L$5 are cleared.
                                                MPSMessageLoader loader = fetcher.mpsMessageLoader;
                                                cont.L$0 = threadId;
                                                cont.L$1 = null;
                                                cont.L$2 = direction;
                                                cont.L$3 = section;
                                                cont.L$4 = directionName;
                                                cont.L$5 = null;
                                                cont.J$0 = threadFbid;
                                                cont.I$0 = traceIndex;
                                                cont.label = 1;
                                                // The count argument is 20 for every page,
                                                // independent of maxPageSize.
                                                result = loader.rangeQuery(direction, cont, 20, threadFbid, referenceTimestamp);
                                                if (result == suspended) {
                                                    return suspended;
                                                }
                                                break rangeLoaded;
                                            }
                                        }
                                        // Invalid-cursor path: the error names the parsed value
                                        // (null for a non-numeric cursor) and the raw cursor, the
                                        // span's end event is logged, the section ends, and null
                                        // is returned.
                                        log.e("MessengerE2eeMpsNetworkFetcher",
                                                MessagingUtils2.appendPairAndBuild(" from cursor: ", cursor,
                                                CollectionFactory.builderStartingWith(cursorNumber, "Invalid referenceTimestamp: ")), null);
                                        endTracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                                        Integer end = LazyMode.ONE;
                                        endSpan = new MDCoreE2eeLoadMessageListPageSpan("mdcore/e2ee/network_fetcher/load_message_list_page",
                                                end);
                                        endSpan.index = traceIndex;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        PRETracerKt.logSpanEvent(endSpan, endTracer);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    section.end();
                                    return null;
                                }
                                section.end();
                                return null;
                            }
                            // Resume states: label 3 follows enrichReplies, label 2 follows
                            // enrichPaymentStatuses, label 1 follows rangeQuery. Each restores the
                            // locals its later steps read and rethrows a failure carried in
                            // result.
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        throw CoroutineUtils.illegalResumeState();
                                    }
                                    traceIndex = cont.I$0;
                                    rangeResult = (RangeQueryResult) cont.L$6;
                                    section = (TraceSection2) cont.L$3;
                                    currentDirection = cont.L$2;
                                    currentThreadId = (String) cont.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break repliesEnriched;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                traceIndex = cont.I$0;
                                threadFbid = cont.J$0;
                                rangeResult = (RangeQueryResult) cont.L$6;
                                section = (TraceSection2) cont.L$3;
                                currentDirection = cont.L$2;
                                currentThreadId = (String) cont.L$0;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break paymentsEnriched;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            // Label 1 also restores directionName, which only the failed-status
                            // log below reads.
                            traceIndex = cont.I$0;
                            threadFbid = cont.J$0;
                            directionName = (String) cont.L$4;
                            section = (TraceSection2) cont.L$3;
                            currentDirection = cont.L$2;
                            currentThreadId = (String) cont.L$0;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        SyncContext tracer;
                        MDCoreE2eeLoadMessageListPageSpan span;
                        try {
                            // The payload count and the min and max timestamps are logged before
                            // the status check, so a failed query is logged with whatever it
                            // returned.
                            rangeResult = (RangeQueryResult) result;
                            DebugLogger2 log = fetcher.logger;
                            List payloads = rangeResult.payloads;
                            int size = payloads.size();
                            Number minTimestamp = rangeResult.minMessageTimestampMs;
                            log.i("MessengerE2eeMpsNetworkFetcher",
                                    StringFormatter3.appendPairAndBuild(rangeResult.maxMessageTimestampMs, ", maxMessageTimestampMs=",
                                    CollectionFactory.builderStartingWithInt(size, "[LoadMoreTrace] rangeQuery returned: messages=")
                                    .append(", minMessageTimestampMs=").append(minTimestamp)));
                            Number status = rangeResult.status;
                            // Success is the LazyMode.ZERO status; any other value, null included,
                            // leads to the error log and a null page.
                            if (status == LazyMode.ZERO) {
                                List extraMessages = rangeResult.extraMessages;
                                List combined = ListUtils.plus(transformMessages(fetcher, currentThreadId, payloads), extraMessages);
                                // AFTER pages are passed through RunComparator.reorder with the
                                // value 7 before enrichment; BEFORE pages keep the order of
                                // converted payloads followed by extra messages.
                                List ordered = currentDirection == InsertPosition.AFTER ? RunComparator.reorder(combined, 7) : combined;
                                cont.L$0 = currentThreadId;
                                cont.L$1 = null;
                                cont.L$2 = currentDirection;
                                cont.L$3 = section;
                                cont.L$4 = null;
                                cont.L$5 = null;
                                cont.L$6 = rangeResult;
                                cont.L$7 = null;
                                cont.J$0 = threadFbid;
                                cont.I$0 = traceIndex;
                                cont.label = 2;
                                result = enrichPaymentStatuses(fetcher, ordered, cont);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break paymentsEnriched;
                            }
                            // The status name appears only in the log: 1 is RETRYABLE_ERROR, 2 is
                            // NON_RETRYABLE_ERROR, and a null status prints "null".
                            String statusName;
                            if (status != null) {
                                switch (status.intValue()) {
                                    case 1:
                                        statusName = "RETRYABLE_ERROR";
                                        break;
                                    case 2:
                                        statusName = "NON_RETRYABLE_ERROR";
                                        break;
                                    default:
                                        statusName = "SUCCESS";
                                        break;
                                }
                            } else {
                                statusName = "null";
                            }
                            log.e("MessengerE2eeMpsNetworkFetcher",
                                    Strings2.concatSixStrings("[LoadMoreTrace] rangeQuery", directionName, " failed (status=", statusName,
                                    "), returning null page for threadId=", currentThreadId), null);
                            // The failed-status path ends the span and the section and returns
                            // null, so the caller sees no page instead of an exception.
                            tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                            Integer end = LazyMode.ONE;
                            span = new MDCoreE2eeLoadMessageListPageSpan("mdcore/e2ee/network_fetcher/load_message_list_page",
                                    end);
                            span.index = traceIndex;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            PRETracerKt.logSpanEvent(span, tracer);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        section.end();
                        return null;
                    }
                    try {
                        // Label 3 saves the range result in L$6 because the cursor slots below
                        // read its timestamps after enrichReplies returns.
                        List messages = (List) result;
                        cont.L$0 = currentThreadId;
                        cont.L$1 = null;
                        cont.L$2 = currentDirection;
                        cont.L$3 = section;
                        cont.L$4 = null;
                        cont.L$5 = null;
                        cont.L$6 = rangeResult;
                        cont.L$7 = null;
                        cont.L$8 = null;
                        cont.J$0 = threadFbid;
                        cont.I$0 = traceIndex;
                        cont.label = 3;
                        result = enrichReplies(fetcher, currentThreadId, messages, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                List messages;
                int size;
                try {
                    messages = (List) result;
                    // Transaction ids and expirations are recorded before the page map is built,
                    // from the list that already has replies attached.
                    fetcher.persistPaymentTransactionIds(messages, currentThreadId);
                    fetcher.recordMessageTimestamps(currentThreadId, messages);
                    size = ListCopier2.sizeOf(messages);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                // The LinkedHashMap's initial capacity is derived from the message count by
                // MapFactory.capacityFor.
                int capacity = MapFactory.capacityFor(size);
                AbstractMap messagesByKey;
                ThreadSummaryFields pageInfo;
                SyncContext tracer;
                MDCoreE2eeLoadMessageListPageSpan span;
                try {
                    // The map keeps the list's order and is keyed by getKey(); each value is built
                    // by Utils.toMessageEntry from the message, its key, the thread id, its
                    // message id and a Date from its timestamp. A later message with the same key
                    // replaces the earlier value.
                    messagesByKey = CoroutineUtils.newLinkedHashMap(capacity);
                    for (AttachmentProto message : (List<AttachmentProto>) messages) {
                        String key = message.getKey();
                        String entryKey = message.getKey();
                        String messageId = message.getMessageId();
                        Number timestamp = AttachmentProto.parseTimestamp(message);
                        // A message without a parseable timestamp gets Date(0).
                        long timestampMs = timestamp != null ? timestamp.longValue() : 0L;
                        messagesByKey.put(key, Utils.toMessageEntry(message, entryKey, currentThreadId, messageId, new Date(timestampMs)));
                    }
                    // BEFORE pages describe their older end: the edge is the last message, the
                    // cursor is minMessageTimestampMs, and hasPrevious is true only when that
                    // value exists. Example: a min of 1700 gives hasPrevious true and cursor
                    // "1700"; a null min gives false and a null cursor.
                    if (currentDirection == InsertPosition.BEFORE) {
                        AttachmentProto edge = (AttachmentProto) ListUtils.lastOrNull(messages);
                        Number nextCursor = rangeResult.minMessageTimestampMs;
                        Boolean hasPrevious = nextCursor == null ? false : hasMore;
                        String nextCursorText = nextCursor != null ? nextCursor.toString() : null;
                        String edgeKey;
                        Long edgeTimestamp;
                        // The edge timestamp is the edge's timestamp text read as a base-10 long,
                        // and is null when the text is null; the edge message id is taken whenever
                        // an edge exists. For an empty page every edge value is null.
                        beforeEdge: {
                            if (edge != null) {
                                edgeKey = edge.getKey();
                                String timestampText = edge.getTimestampText();
                                if (timestampText != null) {
                                    edgeTimestamp = LongParser.toLongOrNullRadix(timestampText, 10);
                                    edgeMessageId = edge.getMessageId();
                                    break beforeEdge;
                                }
                            } else {
                                edgeKey = null;
                            }
                            edgeTimestamp = null;
                            if (edge != null) {
                                edgeMessageId = edge.getMessageId();
                            }
                        }
                        // The BEFORE summary fills the first, third, fifth, sixth and ninth slots,
                        // which are the slots the range summaries fill for the previous side and
                        // from the last record; the AFTER summary below fills the other five.
                        pageInfo = new ThreadSummaryFields(hasPrevious, null, edgeTimestamp, null, nextCursorText, edgeKey, null, null,
                                edgeMessageId, null);
                    } else {
                        // AFTER pages describe their newer end: the edge is the first message, the
                        // cursor is maxMessageTimestampMs, and hasNext is true only when that
                        // value exists.
                        AttachmentProto edge = (AttachmentProto) ListUtils.firstOrNull(messages);
                        Number nextCursor = rangeResult.maxMessageTimestampMs;
                        Boolean hasNext = nextCursor == null ? false : hasMore;
                        String nextCursorText = nextCursor != null ? nextCursor.toString() : null;
                        String edgeKey;
                        Long edgeTimestamp;
                        afterEdge: {
                            if (edge != null) {
                                edgeKey = edge.getKey();
                                String timestampText = edge.getTimestampText();
                                if (timestampText != null) {
                                    edgeTimestamp = LongParser.toLongOrNullRadix(timestampText, 10);
                                    edgeMessageId = edge.getMessageId();
                                    break afterEdge;
                                }
                            } else {
                                edgeKey = null;
                            }
                            edgeTimestamp = null;
                            if (edge != null) {
                                edgeMessageId = edge.getMessageId();
                            }
                        }
                        // Fills the second, fourth, seventh, eighth and tenth slots with hasNext,
                        // the edge timestamp, the next cursor, the edge key and the edge message
                        // id.
                        pageInfo = new ThreadSummaryFields(null, hasNext, null, edgeTimestamp, null, null, nextCursorText, edgeKey, null,
                                edgeMessageId);
                    }
                    tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                    Integer end = LazyMode.ONE;
                    span = new MDCoreE2eeLoadMessageListPageSpan("mdcore/e2ee/network_fetcher/load_message_list_page",
                            end);
                    span.index = traceIndex;
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MessageListPage page;
                try {
                    PRETracerKt.logSpanEvent(span, tracer);
                    // The page is built after the end event is logged; a throw while building it
                    // still reaches the failure path, which ends the section.
                    page = new MessageListPage();
                    page.messagesByKey = messagesByKey;
                    page.pageInfo = pageInfo;
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                section.end();
                return page;
            }
            // Every failure that reaches here happened after the section began, so the section is
            // ended before the original Throwable is rethrown.
            section.end();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Loads several threads with one batch query and returns the awaited results of per-thread
     * work. The first pass computes trace indexes, logs a start span per thread and runs
     * batchRangeWithSequenceIdQuery (label 1); label 2 follows the MultiStepCoroutine2 run and
     * label 3 follows AwaitAllKt.awaitAllCollection, whose value is returned as it is. An empty
     * batch result returns EmptyList after ending every thread's span.
     */
    public static final Object loadThreadsBatch(MessengerE2eeMpsNetworkFetcher fetcher, Integer syncType, List threadIds,
            Continuation continuation) {
        try {
            Integer currentSyncType = syncType;
            List currentThreadIds = threadIds;
            int matches;
            // RepositoryCallContinuation2 is shared by several methods and told apart by kind;
            // only kind 13 with the sign bit set is reused here, as enrichReplies does with kind
            // 12.
            if (continuation instanceof RepositoryCallContinuation2) {
                int kind = ((RepositoryCallContinuation2) continuation).kind;
                matches = 1;
                if (kind != 13) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            RepositoryCallContinuation2 cont;
            resolve: {
                if (matches != 0) {
                    cont = (RepositoryCallContinuation2) continuation;
                    int state = cont.label;
                    if ((state & 0x80000000) != 0) {
                        cont.label = state - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new RepositoryCallContinuation2(fetcher, continuation, 13);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = cont.label;
            loaded: {
                Throwable failure;
                failed: {
                    Map sequenceIndexes;
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    failure = CoroutineUtils.illegalResumeState();
                                    throw failure;
                                }
                                ResultUnwrapper2.throwOnFailure(result);
                                return result;
                            }
                            ResultUnwrapper2.throwOnFailure(result);
                            break loaded;
                        }
                        sequenceIndexes = (Map) cont.local2;
                        currentSyncType = (Integer) cont.local1;
                        currentThreadIds = (List) cont.local0;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // Trace indexes are computed once per thread and kept in insertion order;
                        // a thread without a sequence id gets 0. Example: ids "7" and "9" with
                        // lookups 3 and null give {7=3, 9=0}.
                        LinkedHashMap indexesByThread = CoroutineUtils.newLinkedHashMap(ListCopier2.collectionSizeOrDefault(threadIds));
                        sequenceIndexes = indexesByThread;
                        for (Object threadId : threadIds) {
                            String id = (String) threadId;
                            indexesByThread.put(threadId, MessagingHelpers2.boxInt(MessagingUtils2.intOrZero(
                                    ((RequestIdIndex) ServiceLocator7.resolve(fetcher.sequenceIdProvider)).lookup(id))));
                        }
                        // A start span is logged for every requested thread before the query, so
                        // each id has an open load_thread span; the empty-result branch below ends
                        // all of them.
                        for (Object threadId : threadIds) {
                            SyncContext tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                            int traceIndex = CollectionFactory.unboxInt(MapFactory.getValue(threadId, sequenceIndexes));
                            Integer start = LazyMode.ZERO;
                            MDCoreE2eeLoadThreadSpan span = new MDCoreE2eeLoadThreadSpan("mdcore/e2ee/network_fetcher/load_thread",
                                    start);
                            span.index = traceIndex;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            PRETracerKt.logSpanEvent(span, tracer);
                        }
                        // onLoadThreadsStart is reported once per batch, before the query.
                        MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                        if (analytics != null) {
                            analytics.onLoadThreadsStart(syncType);
                        }
                        try {
                            MPSMessageLoader loader = fetcher.mpsMessageLoader;
                            // The string ids are added to a fresh list through
                            // ArgChecker.addParsedLong, and that list is what the loader receives.
                            ArrayList threadFbids = CollectionFactory.newArrayList();
                            Iterator iterator = threadIds.iterator();
                            while (iterator.hasNext()) {
                                ArgChecker.addParsedLong(CollectionFactory.nextString(iterator), threadFbids);
                            }
                            // State 1 reads back local0 to local2 as thread ids, sync type and
                            // index map, in that order.
                            cont.local0 = threadIds;
                            cont.local1 = syncType;
                            cont.local2 = sequenceIndexes;
                            cont.label = 1;
                            // Asks for 20 messages before Long.MAX_VALUE for every thread in one
                            // call. The state for label 1 is saved just before it.
                            result = loader.batchRangeWithSequenceIdQuery(InsertPosition.BEFORE, threadFbids, cont, 20, Long.MAX_VALUE);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    Map resultsByThread;
                    try {
                        // The batch result is a map; onLoadThreadsEnd and onThreadsLoaded with its
                        // size are reported before the empty check, so an empty result is reported
                        // as zero threads.
                        resultsByThread = (Map) result;
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                    if (analytics != null) {
                        analytics.onLoadThreadsEnd(currentSyncType);
                    }
                    if (analytics != null) {
                        analytics.onThreadsLoaded(currentSyncType, resultsByThread.size());
                    }
                    // An empty map logs an error, sends the end event for every requested thread's
                    // load_thread span with its saved trace index, and returns EmptyList, so no
                    // thread is left with an open span.
                    if (resultsByThread.isEmpty()) {
                        fetcher.logger.e("MessengerE2eeMpsNetworkFetcher",
                                "`batchRangeWithSequenceIdQuery` returned empty list", null);
                        for (Object threadId : currentThreadIds) {
                            SyncContext tracer = MessengerHelpers.getMediaService(fetcher.traceContextSource);
                            Preconditions2.checkParameterIsNotNull(sequenceIndexes, 0);
                            int traceIndex = CollectionFactory.unboxInt(MapFactory.getValue(threadId, sequenceIndexes));
                            Integer end = LazyMode.ONE;
                            MDCoreE2eeLoadThreadSpan span = new MDCoreE2eeLoadThreadSpan("mdcore/e2ee/network_fetcher/load_thread",
                                    end);
                            span.index = traceIndex;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            PRETracerKt.logSpanEvent(span, tracer);
                        }
                        return EmptyList.INSTANCE;
                    }
                    // MultiStepCoroutine2 receives the index map, the per-thread results, the
                    // fetcher and the requested ids and is run through ContextRunner; its result
                    // must be a Collection for the await step. resetLocals is given 2, the label
                    // the resume after this run takes.
                    MultiStepCoroutine2 block = new MultiStepCoroutine2(sequenceIndexes, resultsByThread, fetcher, currentThreadIds, null, 5);
                    RepositoryCallContinuation2.resetLocals(cont, 2);
                    result = ContextRunner.run(cont, block);
                    if (result == suspended) {
                        return suspended;
                    }
                    break loaded;
                }
                // Failures from the query, its resume or the cast report onLoadThreadsEnd before
                // rethrowing. Steps after the success-path report are outside this block, so a run
                // reports the end at most once.
                MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                if (analytics != null) {
                    analytics.onLoadThreadsEnd(currentSyncType);
                    throw failure;
                }
                throw failure;
            }
            // Each element of the collection is awaited and the awaited value is the method's
            // result; a label 3 resume returns result directly after checking it for failure.
            Collection pending = (Collection) result;
            RepositoryCallContinuation2.resetLocals(cont, 3);
            Object awaited = AwaitAllKt.awaitAllCollection(pending, cont);
            if (awaited == suspended) {
                return suspended;
            }
            return awaited;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hands a FetcherRunnable to the mailbox executor and waits up to 10000 ms through a
     * LaunchBlock on the same BooleanSettingAwaiter, returning an ObjectFlagHolder with the value
     * and a timed-out flag. A normal finish stores the awaited value with timedOut false; a
     * SyncCancellationException from the wait stores -1 with timedOut true; any other failure is
     * rethrown. onFetchLatestSequenceIdEnd is reported on all three outcomes when the metrics
     * listener exists.
     */
    public static final Object fetchLatestSequenceId(MessengerE2eeMpsNetworkFetcher fetcher, Integer syncType, Continuation continuation) {
        try {
            ResumeDispatchContinuation cont;
            int state;
            // Reuse needs the ResumeDispatchContinuation case index 21 and the sign bit; otherwise
            // a new continuation with index 21 wraps the caller's.
            if (continuation instanceof ResumeDispatchContinuation && (cont = (ResumeDispatchContinuation) continuation).caseIndex == 21
                    && ((state = cont.label) & 0x80000000) != 0) {
                cont.label = state - Integer.MIN_VALUE;
            } else {
                cont = new ResumeDispatchContinuation(fetcher, continuation, 21);
            }
            Object result = cont.thirdArg;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            Throwable failure;
            failed: {
                timedOut: {
                    SyncCancellationException timeout;
                    if (label != 0) {
                        if (label != 1) {
                            failure = CoroutineUtils.illegalResumeState();
                            throw failure;
                        }
                        syncType = (Integer) cont.firstArg;
                        try {
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (SyncCancellationException cancelled) {
                                timeout = cancelled;
                                break timedOut;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // One awaiter is shared: the FetcherRunnable handed to the executor
                        // receives it and the LaunchBlock below is built from it. The runnable is
                        // handed over before the wait starts.
                        BooleanSettingAwaiter awaiter = new BooleanSettingAwaiter(null);
                        MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                        if (analytics != null) {
                            analytics.onFetchLatestSequenceIdStart(syncType);
                        }
                        ArgChecker.resolveExecutor(fetcher.mailboxProvider).execute(new FetcherRunnable(awaiter, fetcher, 5));
                        try {
                            try {
                                LaunchBlock block = LaunchBlock.create(awaiter, null, 83);
                                // The label 1 resume reads syncType back from cont.firstArg, so the
                                // value passed here must be the one to restore.
                                ResumeDispatchContinuation.setTwoArgs(syncType, null, cont);
                                // DelayHelper2.withTimeout caps the wait at 10000 ms; a timeout
                                // arrives as SyncCancellationException, caught both on the first
                                // pass and on the label 1 resume.
                                result = DelayHelper2.withTimeout(cont, block, 10000L);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (SyncCancellationException cancelled) {
                                timeout = cancelled;
                                break timedOut;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    ObjectFlagHolder holder;
                    try {
                        try {
                            // The holder's value is whatever the wait produced, stored without
                            // further unwrapping.
                            holder = new ObjectFlagHolder();
                            holder.value = result;
                            holder.timedOut = false;
                        } catch (SyncCancellationException cancelled) {
                            timeout = cancelled;
                            break timedOut;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                    if (analytics != null) {
                        analytics.onFetchLatestSequenceIdEnd(syncType);
                    }
                    return holder;
                }
                // On timeout the sequence id is reported as -1.
                ObjectFlagHolder holder;
                try {
                    fetcher.logger.e("MessengerE2eeMpsNetworkFetcher", "fetchLatestSequenceId timed out after 10000ms",
                            null);
                    Long missing = LayoutHelpers.boxLong(-1L);
                    holder = new ObjectFlagHolder();
                    holder.value = missing;
                    holder.timedOut = true;
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                if (analytics != null) {
                    analytics.onFetchLatestSequenceIdEnd(syncType);
                }
                return holder;
            }
            // Failure path: the end event is still reported before the failure is rethrown.
            MessagingAnalyticsLogger analytics = fetcher.metricsListener;
            if (analytics != null) {
                analytics.onFetchLatestSequenceIdEnd(syncType);
                throw failure;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs a SuspendTaskLambda under DelayHelper2.withTimeout for up to 10000 ms and returns its
     * list in an ObjectFlagHolder with timedOut false. A SyncCancellationException gives an
     * EmptyList with timedOut true instead, and other failures are rethrown. Start is reported
     * before the wait, and the end is reported on success, timeout and failure when the metrics
     * listener exists.
     */
    public static final Object fetchTopE2eeThreadIds(MessengerE2eeMpsNetworkFetcher fetcher, Integer syncType, Continuation continuation) {
        try {
            SharedSuspendContinuation cont;
            int state;
            // Reuse requires the shared continuation's $t to be 23 and the sign bit set; otherwise
            // a new one is created with 23.
            if (continuation instanceof SharedSuspendContinuation && (cont = (SharedSuspendContinuation) continuation).$t == 23
                    && ((state = cont.label) & 0x80000000) != 0) {
                cont.label = state - Integer.MIN_VALUE;
            } else {
                cont = SharedSuspendContinuation.create(fetcher, continuation, 23);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            ObjectFlagHolder holder;
            done: {
                Throwable failure;
                failed: {
                    timedOut: {
                        SyncCancellationException timeout;
                        if (label != 0) {
                            if (label != 1) {
                                failure = CoroutineUtils.illegalResumeState();
                                throw failure;
                            }
                            syncType = (Integer) cont.saved;
                            try {
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (SyncCancellationException cancelled) {
                                    timeout = cancelled;
                                    break timedOut;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                            if (analytics != null) {
                                analytics.onFetchTopThreadIdsStart(syncType);
                            }
                            try {
                                try {
                                    SuspendTaskLambda block = new SuspendTaskLambda(syncType, fetcher, null, 21);
                                    // syncType is saved in cont.saved because the label 1 resume
                                    // reads it back for the end report.
                                    cont.saved = syncType;
                                    cont.label = 1;
                                    result = DelayHelper2.withTimeout(cont, block, 10000L);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (SyncCancellationException cancelled) {
                                    timeout = cancelled;
                                    break timedOut;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            try {
                                List threadIds = (List) result;
                                holder = new ObjectFlagHolder();
                                holder.value = threadIds;
                                holder.timedOut = false;
                                break done;
                            } catch (SyncCancellationException cancelled) {
                                timeout = cancelled;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    // Timeout path: after the log the holder gets an EmptyList and timedOut true,
                    // so callers can tell a timed-out empty list from a real one.
                    try {
                        fetcher.logger.e("MessengerE2eeMpsNetworkFetcher", "fetchTopE2eeThreadIds timed out", null);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        holder = new ObjectFlagHolder();
                        holder.value = emptyList;
                        holder.timedOut = true;
                        break done;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                MessagingAnalyticsLogger analytics = fetcher.metricsListener;
                if (analytics != null) {
                    analytics.onFetchTopThreadIdsEnd(syncType);
                    throw failure;
                }
                throw failure;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MessagingAnalyticsLogger analytics = fetcher.metricsListener;
            if (analytics != null) {
                analytics.onFetchTopThreadIdsEnd(syncType);
            }
            return holder;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Attaches replied-to messages to the messages that carry reply info and returns a new list
     * with the same size and order. A replied id found in the same page uses that page's message;
     * ids not in the page go to fetchMissingMessages (label 1); an id that lookup confirms absent
     * gets a reply model flagged client__confirmed_absent. Other messages come back unchanged.
     * Example: page A, B, C where C replies to A and B replies to X; only X is fetched, and if
     * confirmed absent, B gets the absent model while C gets A's.
     */
    public static final Object enrichReplies(MessengerE2eeMpsNetworkFetcher fetcher, String threadId, List messages, Continuation continuation) {
        RepositoryCallContinuation2 cont;
        int state;
        // Reuse requires kind 12 and the sign bit; any other continuation, including another kind
        // of RepositoryCallContinuation2, is wrapped in a new one with kind 12.
        if (continuation instanceof RepositoryCallContinuation2 && (cont = (RepositoryCallContinuation2) continuation).kind == 12
                && ((state = cont.label) & 0x80000000) != 0) {
            cont.label = state - Integer.MIN_VALUE;
        } else {
            cont = new RepositoryCallContinuation2(fetcher, continuation, 12);
        }
        Object result = cont.result;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Map loadedById;
        ReplyLookupResult lookup;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            loadedById = (Map) cont.local2;
            messages = (List) cont.local0;
            ResultUnwrapper2.throwOnFailure(result);
            lookup = (ReplyLookupResult) result;
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Index of the page by getMessageId(); a duplicate id keeps the later message. It is
            // saved in local2 so the matching pass after a resume still sees it.
            LinkedHashMap byMessageId = CoroutineUtils.newLinkedHashMap(ListCopier2.collectionSizeOrDefault(messages));
            loadedById = byMessageId;
            for (Object message : messages) {
                byMessageId.put(((AttachmentProto) message).getMessageId(), message);
            }
            // Only messages whose reply info is non-null and passes
            // MessageFilters.hasRepliedMessageId contribute; their id is the string field
            // -1690722221 of that metadata, which the code matches against message ids.
            AbstractCollection metadataList = CollectionFactory.newArrayList();
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                MessageMetadata metadata = Utils.nextAttachment(iterator).getReplyInfo();
                if (metadata != null) {
                    metadataList.add(metadata);
                }
            }
            AbstractCollection replies = CollectionFactory.newArrayList();
            for (Object metadata : metadataList) {
                if (MessageFilters.hasRepliedMessageId((MessageMetadata) metadata)) {
                    replies.add(metadata);
                }
            }
            AbstractCollection repliedIds = ListCopier2.newArrayListFor(replies);
            Iterator replyIterator = replies.iterator();
            while (replyIterator.hasNext()) {
                repliedIds.add(AppointmentEventHelper.nextFields(replyIterator).getStringField(-1690722221));
            }
            // The set asks for each replied id once, even when several messages reply to it, and
            // ids already in the page are left out of the request.
            Set repliedIdSet = ListUtils.toSet(repliedIds);
            ArrayList missingIds = CollectionFactory.newArrayList();
            for (Object repliedId : repliedIdSet) {
                if (!byMessageId.containsKey(repliedId)) {
                    missingIds.add(repliedId);
                }
            }
            // When every replied id is in the page no query runs, and ReplyLookupResult.EMPTY
            // answers the lookups below.
            if (missingIds.isEmpty()) {
                lookup = ReplyLookupResult.EMPTY;
            } else {
                // The resume reads messages from local0 and the page index from local2. The other
                // slots are cleared.
                cont.local0 = messages;
                cont.local1 = null;
                cont.local2 = loadedById;
                cont.local3 = null;
                cont.label = 1;
                result = fetchMissingMessages(fetcher, threadId, missingIds, cont);
                if (result == outcome) {
                    return outcome;
                }
                lookup = (ReplyLookupResult) result;
            }
        }
        // The output list is sized for the input and gets exactly one entry per input message.
        ArrayList enriched = ListCopier2.newArrayListFor(messages);
        outcome = enriched;
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            AttachmentProto message = Utils.nextAttachment(iterator);
            BaseModel2 replyInfo = message.getReplyInfo();
            if (replyInfo != null) {
                ElementNode replyFields = replyInfo.fields;
                ReplyModel reply;
                MessageBuilder builder;
                // A page match is checked first, so a message present in this page is used even if
                // the lookup also returned it.
                if (loadedById.containsKey(replyFields.getStringField(-1690722221))) {
                    reply = MessageFilters.toReplyModel((AttachmentProto) MapFactory.getValue(replyFields.getStringField(-1690722221), loadedById));
                    builder = message.toBuilder();
                    builder.setRepliedMessage(reply);
                    message = builder.build();
                } else {
                    Map fetchedReplies = lookup.replies;
                    if (fetchedReplies.containsKey(replyFields.getStringField(-1690722221))) {
                        reply = (ReplyModel) MapFactory.getValue(replyFields.getStringField(-1690722221), fetchedReplies);
                        builder = message.toBuilder();
                        builder.setRepliedMessage(reply);
                        message = builder.build();
                    } else if (lookup.confirmedAbsent.contains(replyFields.getStringField(-1690722221))) {
                        String repliedId = replyFields.getStringField(-1690722221);
                        Preconditions2.checkNotNull(repliedId);
                        MentionsBuilder absentReply = MessageFilters.absentReplyModel(repliedId);
                        reply = absentReply;
                        Boolean confirmed = true;
                        absentReply.fields.setField(confirmed, "client__confirmed_absent", "client__confirmed_absent");
                        builder = message.toBuilder();
                        builder.setRepliedMessage(reply);
                        message = builder.build();
                    }
                }
            }
            enriched.add(message);
        }
        return outcome;
    }

    /**
     * Loads the given message ids for a thread and returns a ReplyLookupResult: replies maps each
     * loaded message id to its ReplyModel, and confirmedAbsent holds requested ids the load did
     * not return. A thread id that is not a long returns ReplyLookupResult.EMPTY without a query.
     * Label 1 is the resume after loadMessagesByIds, restoring the thread id and the requested
     * ids.
     */
    public static final Object fetchMissingMessages(MessengerE2eeMpsNetworkFetcher fetcher, String threadId, List messageIds,
            Continuation continuation) {
        PriceQueryContinuation cont;
        int state;
        // Reuse requires $t 3 and the sign bit on resumeLabel; otherwise a new
        // PriceQueryContinuation with 3 wraps the caller's.
        if (continuation instanceof PriceQueryContinuation && (cont = (PriceQueryContinuation) continuation).$t == 3
                && ((state = cont.resumeLabel) & 0x80000000) != 0) {
            cont.resumeLabel = state - Integer.MIN_VALUE;
        } else {
            cont = new PriceQueryContinuation(fetcher, continuation, 3);
        }
        Object result = cont.thirdArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            messageIds = (List) cont.secondArg;
            threadId = UiHelpers2.castNonNullString(cont.firstArg, result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            Number threadNumber = LongParser.toLongOrNull(threadId);
            if (threadNumber == null) {
                return ReplyLookupResult.EMPTY;
            }
            long threadFbid = threadNumber.longValue();
            MPSMessageLoader loader = fetcher.mpsMessageLoader;
            cont.firstArg = threadId;
            cont.secondArg = messageIds;
            cont.longArg = threadFbid;
            cont.resumeLabel = 1;
            result = loader.loadMessagesByIds(messageIds, cont, threadFbid);
            if (result == suspended) {
                return suspended;
            }
        }
        // Payloads go through the same transformMessages conversion as page messages, so
        // ReplyModels come from converted messages. Example: ids a, b and c with only a returned
        // give replies {a}; with a success status confirmedAbsent is {b, c}.
        MessagesByIdResult fetched = (MessagesByIdResult) result;
        List converted = transformMessages(fetcher, threadId, fetched.payloads);
        AbstractMap repliesById = CoroutineUtils.newLinkedHashMap(ListCopier2.collectionSizeOrDefault(converted));
        Iterator iterator = converted.iterator();
        while (iterator.hasNext()) {
            AttachmentProto message = Utils.nextAttachment(iterator);
            repliesById.put(message.getMessageId(), MessageFilters.toReplyModel(message));
        }
        Set confirmedAbsent;
        // Ids count as confirmed absent only when the lookup status is LazyMode.ZERO and the id is
        // missing from the converted results. On any other status confirmedAbsent is EmptySet.INSTANCE, and
        // enrichReplies leaves those replies untouched.
        if (fetched.status == LazyMode.ZERO) {
            AbstractCollection missing = CollectionFactory.newArrayList();
            for (Object messageId : messageIds) {
                if (!repliesById.containsKey(messageId)) {
                    missing.add(messageId);
                }
            }
            confirmedAbsent = ListUtils.toSet(missing);
        } else {
            confirmedAbsent = EmptySet.INSTANCE;
        }
        Preconditions2.checkSetNotNull(confirmedAbsent);
        ReplyLookupResult lookup = new ReplyLookupResult();
        lookup.replies = repliesById;
        lookup.confirmedAbsent = confirmedAbsent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return lookup;
    }

    /**
     * Sets client__payment_status on messages that carry the long field -2143264736, using a local
     * query keyed by those values and starting server requests for values with no local row.
     * Returns the input list when no message carries the field, the list unchanged when no status
     * is found, and otherwise a new list in the same order with statuses set. Label 1 follows the
     * local query; the messages and the payment subset are saved in saved1 and saved3 for it.
     */
    public static final Object enrichPaymentStatuses(MessengerE2eeMpsNetworkFetcher fetcher, List messages, Continuation continuation) {
        EnrichPaymentContinuation cont;
        int state;
        // Reuse requires $t 3 and the sign bit; otherwise a new EnrichPaymentContinuation with 3
        // is created.
        if (continuation instanceof EnrichPaymentContinuation && (cont = (EnrichPaymentContinuation) continuation).$t == 3
                && ((state = cont.label) & 0x80000000) != 0) {
            cont.label = state - Integer.MIN_VALUE;
        } else {
            cont = new EnrichPaymentContinuation(fetcher, continuation, 3);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        AbstractCollection statusRows = null;
        List paymentMessages;
        List allMessages;
        Object queryResult;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            paymentMessages = (List) cont.saved3;
            allMessages = (List) cont.saved1;
            ResultUnwrapper2.throwOnFailure(result);
            QueryResultHolder holder = (QueryResultHolder) result;
            if (holder != null) {
                queryResult = holder.value;
            } else {
                queryResult = null;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Payment messages are those whose fields have a value for -2143264736; with none, the
            // input list object is returned without a query or a log.
            ArrayList withTransaction = CollectionFactory.newArrayList();
            paymentMessages = withTransaction;
            for (Object message : messages) {
                if (((BaseModel2) message).fields.hasFieldValue(-2143264736)) {
                    withTransaction.add(message);
                }
            }
            if (withTransaction.isEmpty()) {
                return messages;
            }
            DebugLogger2.logCount(fetcher.logger, "enrichPaymentStatuses: ", " payment messages", "MessengerE2eeMpsNetworkFetcher",
                    withTransaction.size());
            // The long values of that field are collected in message order and boxed; this list is
            // the local query's argument.
            ArrayList transactionIds = ListCopier2.newArrayListFor(paymentMessages);
            Iterator iterator = withTransaction.iterator();
            while (iterator.hasNext()) {
                transactionIds.add(LayoutHelpers.boxLong(AppointmentEventHelper.nextFields(iterator).getLongField(-2143264736)));
            }
            // The query service is looked up through ServiceLocator4 from the user session with
            // the id shown; the 1 passed to query is forwarded as given.
            PaymentQueryService queryService = (PaymentQueryService) ServiceLocator7.resolve(ServiceLocator4.getProvider(fetcher.userSession, 65651));
            cont.saved1 = messages;
            cont.saved2 = null;
            cont.saved3 = paymentMessages;
            cont.saved4 = null;
            cont.saved5 = null;
            cont.label = 1;
            queryResult = OrcaPaymentMessageByTransactionIdQueryKt.query(transactionIds, cont, queryService, 1);
            if (queryResult == suspended) {
                return suspended;
            }
            allMessages = messages;
        }
        // A null query result leaves statusRows null and the map below empty. Each row's first
        // column is a string that must not be null, the second a long and the third an integer
        // status; the loop's update step passes each row to ContinuationHelper.addAndNext, whose
        // return value becomes the next row index.
        AbstractCqlRow rows = (AbstractCqlRow) queryResult;
        if (rows != null) {
            statusRows = CollectionFactory.newArrayList();
            int rowCount = CoroutineUtils.rowCount(rows);
            PaymentStatusRow row;
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex = ContinuationHelper.addAndNext(row, statusRows, rowIndex)) {
                row = new PaymentStatusRow();
                String transactionId = rows.resultSet.getString(rowIndex, 0);
                if (transactionId == null) {
                    throw CollectionFactory.nullPointer();
                }
                row.transactionId = transactionId;
                row.timestamp = rows.resultSet.getLong(rowIndex, 1);
                row.status = rows.resultSet.getInteger(rowIndex, 2);
            }
        }
        // The map is keyed by each row's first column, and a later row with the same key replaces
        // the earlier status; lookups below use message.getMessageId().
        AbstractMap statusByMessageId = CoroutineUtils.newHashMap();
        if (statusRows != null) {
            for (PaymentStatusRow row : (AbstractCollection<PaymentStatusRow>) statusRows) {
                String transactionId = row.transactionId;
                if (transactionId != null) {
                    statusByMessageId.put(transactionId, MessagingHelpers2.boxInt(row.status));
                }
            }
        }
        DebugLogger2 log = fetcher.logger;
        DebugLogger2.logCount(log, "enrichPaymentStatuses: ", " statuses from local DB", "MessengerE2eeMpsNetworkFetcher",
                statusByMessageId.size());
        // Payment messages whose getMessageId() has no map entry are gathered, and their
        // -2143264736 values become missingTransactionIds.
        AbstractCollection withoutStatus = CollectionFactory.newArrayList();
        for (Object message : paymentMessages) {
            if (!statusByMessageId.containsKey(((AttachmentProto) message).getMessageId())) {
                withoutStatus.add(message);
            }
        }
        AbstractCollection missingIds = ListCopier2.newArrayListFor(withoutStatus);
        Iterator iterator = withoutStatus.iterator();
        while (iterator.hasNext()) {
            missingIds.add(LayoutHelpers.boxLong(AppointmentEventHelper.nextFields(iterator).getLongField(-2143264736)));
        }
        List missingTransactionIds = ListUtils.toList(missingIds);
        // For each missing value a request built on PaymentMailboxFeature with a fresh future is
        // handed to RuntimeHelpers.cancelIfNotDoneWith. This method does not wait on those
        // futures, so whatever they fetch is not part of this call's result.
        if (!missingTransactionIds.isEmpty()) {
            DebugLogger2.logCount(log, "fetching ", " missing statuses from server", "MessengerE2eeMpsNetworkFetcher",
                    missingTransactionIds.size());
            CacheStore store = (CacheStore) ServiceLocator4.getInstance(fetcher.userSession, 131518);
            MailboxFeature feature = new PaymentMailboxFeature(store);
            Iterator transactionIterator = missingTransactionIds.iterator();
            while (transactionIterator.hasNext()) {
                long transactionId = RuntimeHelpers.nextLong(transactionIterator);
                MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl future = CancellableTask.newFuture(handle);
                RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxRequestTask(9, transactionId, feature, future), false);
            }
        }
        // With no statuses the list is returned as it came in, allMessages itself rather than a
        // copy.
        if (statusByMessageId.isEmpty()) {
            return allMessages;
        }
        // Messages keep their order; only those with a map entry are rebuilt with
        // client__payment_status set. Example: statuses {m2=3} over messages m1, m2 and m3 rebuild
        // only m2.
        ArrayList updated = ListCopier2.newArrayListFor(allMessages);
        messages = updated;
        Iterator messageIterator = allMessages.iterator();
        while (messageIterator.hasNext()) {
            AttachmentProto message = Utils.nextAttachment(messageIterator);
            Object status = statusByMessageId.get(message.getMessageId());
            if (status != null) {
                MessageBuilder builder = message.toBuilder();
                builder.fields.setField(status, "client__payment_status", "client__payment_status");
                message = builder.build();
            }
            updated.add(message);
        }
        return messages;
    }

    /**
     * Converts raw payloads into message models for threadId with MessageConverter.convert,
     * passing the transformer, the session's userId and sessionProvider. Every conversion in this
     * class, reply lookups included, goes through it.
     */
    public static List transformMessages(MessengerE2eeMpsNetworkFetcher fetcher, String threadId, List messages) {
        String userId = ((FbUserSessionImpl) fetcher.userSession).userId;
        Function0 provider = fetcher.sessionProvider;
        return MessageConverter.convert(fetcher.messageTransformer, threadId, userId, messages, provider);
    }

    /**
     * Logs the load_thread end event for the given trace index; loadThread calls it after
     * fetchMessageRange returns.
     */
    public static void endLoadThreadSpan(MessengerE2eeMpsNetworkFetcher fetcher, int traceIndex) {
        SyncContext tracer = getTracer(fetcher);
        Integer end = LazyMode.ONE;
        PRETracerKt.logSpanEvent(new MDCoreE2eeLoadThreadSpan(end, traceIndex), tracer);
    }

    /**
     * Records in MessageExpirationStore each message whose field -857869776 is positive, keyed by
     * actorId, thread and message key. The current time is read once before the loop, so all
     * records from one call share the same time. Zero, negative and absent values are skipped.
     */
    private final void recordMessageTimestamps(String threadId, List messages) {
        long currentTimeMillis = System.currentTimeMillis();
        String actorId = ((FbUserSessionImpl) userSession).actorId;
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            AttachmentProto message = Utils.nextAttachment(iterator);
            ElementNode fields = message.fields;
            if (fields.hasFieldValue(-857869776)) {
                long expiration = fields.getLongField(-857869776);
                if (expiration > 0L) {
                    MessageExpirationStore.INSTANCE.record(actorId, threadId, message.getKey(), expiration, currentTimeMillis);
                }
            }
        }
    }

    /**
     * For each message with field -2143264736, stores that long with the thread id and message id
     * in PaymentTransactionIdCache; the cache is resolved again for each such message.
     */
    private final void persistPaymentTransactionIds(List messages, String threadId) {
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            AttachmentProto message = Utils.nextAttachment(iterator);
            ElementNode fields = message.fields;
            if (fields.hasFieldValue(-2143264736)) {
                ((PaymentTransactionIdCache) ServiceLocator7.resolve(paymentTransactionIdCacheProvider))
                        .cacheTransaction(fields.getLongField(-2143264736), threadId, message.getMessageId());
            }
        }
    }

    /**
     * Returns the request it was given, without suspending or changing it.
     */
    @Override
    public Object processThreadPage(ThreadQueryRequest request, Continuation continuation) {
        return request;
    }

    /**
     * Loads the messages around one message: loadMessageById finds it (label 1), its payload
     * timestamp anchors rangeAroundTimestamp for count messages (label 2), then
     * enrichPaymentStatuses (label 3) and enrichReplies (label 4) run before records are built.
     * Returns null for a non-numeric thread id, a null messageId, a missing payload, a timestamp
     * of 0 or less, or a failed range status. Requests from this path always carry sequence id -1.
     */
    @Override
    public Object getMessageRange(String threadId, String messageId, Continuation continuation, int count) {
        try {
            String currentMessageId = messageId;
            String currentThreadId = threadId;
            boolean hasNext = false;
            MessageRangeContinuation cont;
            resolve: {
                // Reuse follows the sign-bit rule; otherwise a new MessageRangeContinuation wraps
                // the caller's.
                if (continuation instanceof MessageRangeContinuation) {
                    cont = (MessageRangeContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new MessageRangeContinuation(this, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            TraceSection2 section;
            Throwable failure;
            failed: {
                suspendedReturn: {
                    long sequenceId;
                    int traceIndex;
                    Object threadQuery;
                    RangeQueryResult rangeResult;
                    String missingEtag;
                    repliesEnriched: {
                        long referenceTimestamp;
                        long threadFbid;
                        boolean reachedEnd;
                        boolean reachedStart;
                        paymentsEnriched: {
                            rangeLoaded: {
                                messageLoaded: {
                                    if (label == 0) {
                                        missingEtag = null;
                                        ResultUnwrapper2.throwOnFailure(result);
                                        section = TraceSection2.begin("MessengerE2eeMpsNetworkFetcher.getMessageRange");
                                        invalidThread: {
                                            missingMessageId: {
                                                SyncContext tracer;
                                                MDCoreE2eeLoadMessageRangeSpan span;
                                                try {
                                                    DebugLogger2 log = logger;
                                                    log.i("MessengerE2eeMpsNetworkFetcher",
                                                            Strings2.concatFiveStringsInt("getMessageRange: threadId=", threadId, " messageId=", messageId,
                                                            StringTable9.getString(50), count));
                                                    Number threadNumber = LongParser.toLongOrNull(threadId);
                                                    if (threadNumber == null) {
                                                        break invalidThread;
                                                    }
                                                    threadFbid = threadNumber.longValue();
                                                    // A null messageId is logged and ends with null
                                                    // after the section ends, before any span is logged.
                                                    if (messageId == null) {
                                                        log.e("MessengerE2eeMpsNetworkFetcher",
                                                                "getMessageRange has null messageId", null);
                                                        break missingMessageId;
                                                    }
                                                    // The trace index comes from the RequestIdIndex
                                                    // lookup, 0 when it returns null.
                                                    Number sequenceIndex = ((RequestIdIndex) ServiceLocator7.resolve(sequenceIdProvider)).lookup(threadId);
                                                    if (sequenceIndex != null) {
                                                        traceIndex = sequenceIndex.intValue();
                                                    } else {
                                                        traceIndex = 0;
                                                    }
                                                    tracer = MessengerHelpers.getMediaService(traceContextSource);
                                                    Integer start = LazyMode.ZERO;
                                                    span = new MDCoreE2eeLoadMessageRangeSpan("mdcore/e2ee/network_fetcher/load_message_range",
                                                            start);
                                                    span.index = traceIndex;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break failed;
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                try {
                                                    PRETracerKt.logSpanEvent(span, tracer);
                                                    MPSMessageLoader loader = mpsMessageLoader;
                                                    // Label 1 state; Z$0 and Z$1 start false here and
                                                    // are carried through every later save.
                                                    cont.L$0 = threadId;
                                                    cont.L$1 = messageId;
                                                    cont.L$2 = null;
                                                    cont.L$3 = section;
                                                    cont.I$0 = count;
                                                    cont.Z$0 = false;
                                                    cont.Z$1 = false;
                                                    cont.J$0 = threadFbid;
                                                    cont.I$1 = traceIndex;
                                                    cont.label = 1;
                                                    result = loader.loadMessageById(threadFbid, messageId, cont);
                                                    if (result != suspended) {
                                                        reachedEnd = false;
                                                        reachedStart = false;
                                                        break messageLoaded;
                                                    }
                                                    break suspendedReturn;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break failed;
                                                }
                                            }
                                            section.end();
                                            return null;
                                        }
                                        section.end();
                                        return null;
                                    }
                                    // Resumes: label 4 follows enrichReplies, label 3
                                    // enrichPaymentStatuses, label 2 rangeAroundTimestamp and
                                    // label 1 loadMessageById. Each restores what the following
                                    // steps read; only label 1 restores the message id, which the
                                    // invalid-timestamp log uses.
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    throw CoroutineUtils.illegalResumeState();
                                                }
                                                sequenceId = cont.J$2;
                                                traceIndex = cont.I$1;
                                                threadQuery = cont.L$8;
                                                rangeResult = (RangeQueryResult) cont.L$7;
                                                section = (TraceSection2) cont.L$3;
                                                currentThreadId = (String) cont.L$0;
                                                try {
                                                    ResultUnwrapper2.throwOnFailure(result);
                                                    missingEtag = null;
                                                    break repliesEnriched;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break failed;
                                                }
                                            }
                                            sequenceId = cont.J$2;
                                            referenceTimestamp = cont.J$1;
                                            traceIndex = cont.I$1;
                                            threadFbid = cont.J$0;
                                            reachedEnd = cont.Z$1;
                                            missingEtag = null;
                                            reachedStart = cont.Z$0;
                                            count = cont.I$0;
                                            threadQuery = cont.L$8;
                                            rangeResult = (RangeQueryResult) cont.L$7;
                                            section = (TraceSection2) cont.L$3;
                                            currentThreadId = (String) cont.L$0;
                                            try {
                                                ResultUnwrapper2.throwOnFailure(result);
                                                break paymentsEnriched;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        }
                                        missingEtag = null;
                                        referenceTimestamp = cont.J$1;
                                        traceIndex = cont.I$1;
                                        threadFbid = cont.J$0;
                                        reachedEnd = cont.Z$1;
                                        reachedStart = cont.Z$0;
                                        count = cont.I$0;
                                        section = (TraceSection2) cont.L$3;
                                        currentThreadId = (String) cont.L$0;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                            break rangeLoaded;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    }
                                    missingEtag = null;
                                    traceIndex = cont.I$1;
                                    threadFbid = cont.J$0;
                                    reachedEnd = cont.Z$1;
                                    reachedStart = cont.Z$0;
                                    count = cont.I$0;
                                    section = (TraceSection2) cont.L$3;
                                    currentMessageId = (String) cont.L$1;
                                    currentThreadId = (String) cont.L$0;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                missingPayload: {
                                    SyncContext tracer;
                                    MDCoreE2eeLoadMessageRangeSpan span;
                                    try {
                                        // The found payload's timestamp is read through
                                        // MPSPayloadGetTimestampMsNative on its native handle; a
                                        // null payload ends the call with null and no end span.
                                        MpsPayload payload = ((MessageLookupResult) result).payload;
                                        if (payload == null) {
                                            break missingPayload;
                                        }
                                        referenceTimestamp = AlvaDorModelsMCFBridgejniDispatcher
                                                .MPSPayloadGetTimestampMsNative(PayloadHandles.nativeHandle(payload));
                                        // Only a positive timestamp becomes the anchor, and count
                                        // is passed to rangeAroundTimestamp as given. Example:
                                        // timestamp 1700 and count 30 ask for 30 messages anchored
                                        // at 1700.
                                        if (referenceTimestamp > 0L) {
                                            MPSMessageLoader loader = mpsMessageLoader;
                                            cont.L$0 = currentThreadId;
                                            cont.L$1 = null;
                                            cont.L$2 = null;
                                            cont.L$3 = section;
                                            cont.L$4 = null;
                                            cont.L$5 = null;
                                            cont.L$6 = null;
                                            cont.I$0 = count;
                                            cont.Z$0 = reachedStart;
                                            cont.Z$1 = reachedEnd;
                                            cont.J$0 = threadFbid;
                                            cont.I$1 = traceIndex;
                                            cont.J$1 = referenceTimestamp;
                                            cont.label = 2;
                                            result = loader.rangeAroundTimestamp(cont, count, threadFbid, referenceTimestamp);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break rangeLoaded;
                                        }
                                        // Invalid-timestamp path: logs the value and the message
                                        // id, ends the span and the section, and returns null.
                                        logger.e("MessengerE2eeMpsNetworkFetcher",
                                                Strings2.concatStringLongTwoStrings("Invalid referenceTimestamp: ", " from messageId: ", currentMessageId,
                                                referenceTimestamp), null);
                                        tracer = MessengerHelpers.getMediaService(traceContextSource);
                                        Integer end = LazyMode.ONE;
                                        span = new MDCoreE2eeLoadMessageRangeSpan("mdcore/e2ee/network_fetcher/load_message_range",
                                                end);
                                        span.index = traceIndex;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        PRETracerKt.logSpanEvent(span, tracer);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    section.end();
                                    return null;
                                }
                                section.end();
                                return null;
                            }
                            failedStatus: {
                                SyncContext tracer;
                                MDCoreE2eeLoadMessageRangeSpan span;
                                try {
                                    rangeResult = (RangeQueryResult) result;
                                    // A status other than LazyMode.ZERO ends the section and
                                    // returns null without an end span.
                                    if (rangeResult.status != LazyMode.ZERO) {
                                        break failedStatus;
                                    }
                                    threadQuery = buildThreadQuery(currentThreadId);
                                    List payloads = rangeResult.payloads;
                                    if (!payloads.isEmpty()) {
                                        // Only the payloads are converted on this path;
                                        // rangeResult.extraMessages are not added. The converted
                                        // list goes through RunComparator.reorder with the value 6
                                        // before payment enrichment.
                                        List ordered = RunComparator.reorder(transformMessages(this, currentThreadId, payloads), 6);
                                        cont.L$0 = currentThreadId;
                                        cont.L$1 = null;
                                        cont.L$2 = null;
                                        cont.L$3 = section;
                                        cont.L$4 = null;
                                        cont.L$5 = null;
                                        cont.L$6 = null;
                                        cont.L$7 = rangeResult;
                                        cont.L$8 = threadQuery;
                                        cont.L$9 = null;
                                        cont.L$10 = null;
                                        cont.I$0 = count;
                                        cont.Z$0 = reachedStart;
                                        cont.Z$1 = reachedEnd;
                                        cont.J$0 = threadFbid;
                                        cont.I$1 = traceIndex;
                                        cont.J$1 = referenceTimestamp;
                                        // J$2 holds the sequence id, -1 here, so the label 4
                                        // resume can restore it for the request.
                                        cont.J$2 = -1L;
                                        cont.label = 3;
                                        result = enrichPaymentStatuses(this, ordered, cont);
                                        if (result != suspended) {
                                            sequenceId = -1L;
                                            break paymentsEnriched;
                                        }
                                        break suspendedReturn;
                                    }
                                    // Empty payloads: the span ends and the request has no
                                    // records, a summary with only a false previous flag, first
                                    // version 0 and sequence id -1.
                                    tracer = MessengerHelpers.getMediaService(traceContextSource);
                                    Integer end = LazyMode.ONE;
                                    span = new MDCoreE2eeLoadMessageRangeSpan("mdcore/e2ee/network_fetcher/load_message_range",
                                            end);
                                    span.index = traceIndex;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ThreadQueryRequest request;
                                try {
                                    PRETracerKt.logSpanEvent(span, tracer);
                                    int pageSize = maxPageSize;
                                    EmptyList emptyList = EmptyList.INSTANCE;
                                    Boolean flag = false;
                                    ThreadSummaryFields summary = new ThreadSummaryFields(flag, null, null, null, null, null, null, null, null, null);
                                    request = new ThreadQueryRequest(summary, threadQuery, currentThreadId, "DEFAULT", "", emptyList, emptyList,
                                            pageSize, 0L, -1L);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                                section.end();
                                return request;
                            }
                            section.end();
                            return null;
                        }
                        try {
                            List messages = (List) result;
                            cont.L$0 = currentThreadId;
                            cont.L$1 = null;
                            cont.L$2 = null;
                            cont.L$3 = section;
                            cont.L$4 = null;
                            cont.L$5 = null;
                            cont.L$6 = null;
                            cont.L$7 = rangeResult;
                            cont.L$8 = threadQuery;
                            cont.L$9 = null;
                            cont.L$10 = null;
                            cont.L$11 = null;
                            cont.I$0 = count;
                            cont.Z$0 = reachedStart;
                            cont.Z$1 = reachedEnd;
                            cont.J$0 = threadFbid;
                            cont.I$1 = traceIndex;
                            cont.J$1 = referenceTimestamp;
                            cont.J$2 = sequenceId;
                            cont.label = 4;
                            result = enrichReplies(this, currentThreadId, messages, cont);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    ArrayList records;
                    SyncContext tracer;
                    MDCoreE2eeLoadMessageRangeSpan span;
                    try {
                        // Records are built from the reply-enriched list after transaction ids and
                        // expirations are recorded; each record's version is the parsed timestamp,
                        // or 0 without one.
                        List messages = (List) result;
                        persistPaymentTransactionIds(messages, currentThreadId);
                        recordMessageTimestamps(currentThreadId, messages);
                        records = CollectionFactory.newArrayList();
                        for (AttachmentProto message : (List<AttachmentProto>) messages) {
                            String key = message.getKey();
                            Number timestamp = AttachmentProto.parseTimestamp(message);
                            long version = timestamp != null ? timestamp.longValue() : 0L;
                            String entryMessageId = message.getMessageId();
                            byte[] payload = SnapshotHelpers.toProto(message).toByteArray();
                            records.add(new CacheEntryRecord(message, key, currentThreadId, entryMessageId, payload, version));
                        }
                        tracer = MessengerHelpers.getMediaService(traceContextSource);
                        Integer end = LazyMode.ONE;
                        span = new MDCoreE2eeLoadMessageRangeSpan("mdcore/e2ee/network_fetcher/load_message_range",
                                end);
                        span.index = traceIndex;
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ThreadQueryRequest request;
                    try {
                        PRETracerKt.logSpanEvent(span, tracer);
                        // Cursors come from minMessageTimestampMs for the previous side and
                        // maxMessageTimestampMs for the next side, each flag true only when its
                        // value exists. Example: min 1500 and max null give hasPrevious true with
                        // "1500", and hasNext false with no cursor.
                        int pageSize = maxPageSize;
                        CacheEntryRecord first = (CacheEntryRecord) ListUtils.firstOrNull(records);
                        long firstVersion = first != null ? first.version : 0L;
                        Number previousCursor = rangeResult.minMessageTimestampMs;
                        String previousCursorText;
                        boolean hasPrevious;
                        if (previousCursor != null) {
                            previousCursorText = previousCursor.toString();
                            hasPrevious = true;
                        } else {
                            previousCursorText = null;
                            hasPrevious = false;
                        }
                        CacheEntryRecord last = (CacheEntryRecord) ListUtils.lastOrNull(records);
                        String lastKey = last != null ? last.cacheKey : null;
                        Number nextCursor = rangeResult.maxMessageTimestampMs;
                        String nextCursorText;
                        if (nextCursor != null) {
                            nextCursorText = nextCursor.toString();
                            hasNext = true;
                        } else {
                            nextCursorText = null;
                        }
                        CacheEntryRecord first1 = (CacheEntryRecord) ListUtils.firstOrNull(records);
                        String firstKey = first1 != null ? first1.cacheKey : null;
                        CacheEntryRecord last1 = (CacheEntryRecord) ListUtils.lastOrNull(records);
                        Long lastVersion = last1 != null ? LayoutHelpers.boxLong(last1.version) : null;
                        CacheEntryRecord last2 = (CacheEntryRecord) ListUtils.lastOrNull(records);
                        String lastEtag = last2 != null ? last2.etag : null;
                        CacheEntryRecord first2 = (CacheEntryRecord) ListUtils.firstOrNull(records);
                        Long firstVersionBoxed = first2 != null ? LayoutHelpers.boxLong(first2.version) : null;
                        CacheEntryRecord first3 = (CacheEntryRecord) ListUtils.firstOrNull(records);
                        // missingEtag is null on every path that reaches here, so an empty record
                        // list leaves firstEtag null.
                        String firstEtag = first3 != null ? first3.etag : missingEtag;
                        Boolean hasPreviousFlag = hasPrevious;
                        Boolean hasNextFlag = hasNext;
                        ThreadSummaryFields summary = new ThreadSummaryFields(hasPreviousFlag, hasNextFlag, lastVersion, firstVersionBoxed,
                                previousCursorText, lastKey, nextCursorText, firstKey, lastEtag, firstEtag);
                        EmptyList emptyList = EmptyList.INSTANCE;
                        request = new ThreadQueryRequest(summary, threadQuery, currentThreadId, "DEFAULT", "", records, emptyList, pageSize,
                                firstVersion, sequenceId);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    section.end();
                    return request;
                }
                // Reached only after a callee suspended; the section stays open for the resume.
                try {
                    return suspended;
                } catch (Throwable t) {
                    failure = t;
                }
            }
            // Failures after the section began end it before the original Throwable is rethrown.
            section.end();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs a SuspendWorkerLambda built from this fetcher and syncType through ContextRunner;
     * threadId is not passed on.
     */
    @Override
    public Object loadTopThreads(Integer syncType, String threadId, Continuation continuation) {
        return ContextRunner.run(continuation, new SuspendWorkerLambda(this, syncType, null));
    }

    /**
     * Loads specific messages by id and returns a LinkedHashMap from message key to converted
     * message in load order, or null when the thread id is not a long. Label 1 is the resume after
     * loadMessagesByIds, and the section is ended on each completing return and each throw after
     * it begins.
     */
    @Override
    public Object loadMessages(String threadId, List messageIds, Continuation continuation) {
        try {
            int matches;
            // Reuse requires both the kind value 2 and the resume bit; other kinds of this
            // continuation get a new one.
            if (continuation instanceof ModelDownloadContinuation) {
                int kind = ((ModelDownloadContinuation) continuation).kind;
                matches = 1;
                if (kind != 2) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ModelDownloadContinuation cont;
            resolve: {
                if (matches != 0) {
                    cont = (ModelDownloadContinuation) continuation;
                    int state = cont.resumeLabel;
                    if ((state & 0x80000000) != 0) {
                        cont.resumeLabel = state - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new ModelDownloadContinuation(this, continuation, 2);
            }
            Object result = cont.resumeValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.resumeLabel;
            TraceSection2 section;
            AbstractMap messagesByKey;
            done: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    section = (TraceSection2) cont.thirdArg;
                    threadId = (String) cont.firstArg;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (Throwable t) {
                        failure = t;
                        section.end();
                        throw failure;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // messagesByKey starts null, so the non-numeric break below returns null.
                    messagesByKey = null;
                    section = TraceSection2.begin("MessengerE2eeMpsNetworkFetcher.loadMessages");
                    try {
                        Number threadNumber = LongParser.toLongOrNull(threadId);
                        if (threadNumber == null) {
                            break done;
                        }
                        long threadFbid = threadNumber.longValue();
                        MPSMessageLoader loader = mpsMessageLoader;
                        // The label 1 resume reads threadId from firstArg and the section from
                        // thirdArg.
                        cont.firstArg = threadId;
                        cont.secondArg = null;
                        cont.thirdArg = section;
                        cont.longArg = threadFbid;
                        cont.resumeLabel = 1;
                        result = loader.loadMessagesByIds(messageIds, cont, threadFbid);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        section.end();
                        throw failure;
                    }
                }
                List converted;
                int size;
                try {
                    // Payloads go through transformMessages; a later message with the same key
                    // replaces the earlier value in the map.
                    converted = transformMessages(this, threadId, ((MessagesByIdResult) result).payloads);
                    size = ListCopier2.sizeOf(converted);
                } catch (Throwable t) {
                    failure = t;
                    section.end();
                    throw failure;
                }
                int capacity = MapFactory.capacityFor(size);
                try {
                    messagesByKey = CoroutineUtils.newLinkedHashMap(capacity);
                    for (Object message : converted) {
                        messagesByKey.put(((AttachmentProto) message).getKey(), message);
                    }
                    break done;
                } catch (Throwable t) {
                    failure = t;
                }
                section.end();
                throw failure;
            }
            section.end();
            return messagesByKey;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object loadMessagesAround(String threadId, String offset, String tag, String label, Continuation continuation) {
        return null;
    }

    /**
     * Fetches an AFTER page through loadMessageListPage; the page's cursor comes from
     * maxMessageTimestampMs.
     */
    @Override
    public Object loadMessagesAfter(String threadId, String cursor, Continuation continuation) {
        return loadMessageListPage(this, InsertPosition.AFTER, threadId, cursor, continuation);
    }

    /**
     * Fetches a BEFORE page through loadMessageListPage; the page's cursor comes from
     * minMessageTimestampMs.
     */
    @Override
    public Object loadMessagesBefore(String threadId, String cursor, Continuation continuation) {
        return loadMessageListPage(this, InsertPosition.BEFORE, threadId, cursor, continuation);
    }

    /**
     * Loads the first page of a thread: after the load_thread start span it runs
     * rangeWithSequenceIdQuery for 20 messages before Long.MAX_VALUE inside an mps_range_query
     * traced span (label 1), closes that span on success or failure, and passes the range to
     * fetchMessageRange (label 2). It then logs the load_thread end and returns
     * fetchMessageRange's result, null included. A thread id that is not a long returns null
     * before any span.
     */
    @Override
    public Object loadThread(Integer syncType, String threadId, String tag, Continuation continuation) {
        try {
            String currentThreadId = threadId;
            LoadThreadContinuation cont;
            resolve: {
                if (continuation instanceof LoadThreadContinuation) {
                    cont = (LoadThreadContinuation) continuation;
                    int label = cont.label;
                    if ((label & 0x80000000) != 0) {
                        cont.label = label - Integer.MIN_VALUE;
                        break resolve;
                    }
                }
                cont = new LoadThreadContinuation(this, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            TraceSection2 section;
            Throwable failure;
            failed: {
                int traceIndex;
                pageBuilt: {
                    long threadFbid;
                    boolean rangeFlag;
                    TraceSection2 rangeSection;
                    GranularTracer rangeTracer;
                    rangeQueried: {
                        Throwable rangeFailure;
                        rangeFailed: {
                            if (label == 0) {
                                ResultUnwrapper2.throwOnFailure(result);
                                section = TraceSection2.begin("MessengerE2eeMpsNetworkFetcher.loadThread");
                                invalidThread: {
                                    SyncContext tracer;
                                    Integer start;
                                    MDCoreE2eeLoadThreadSpan span;
                                    try {
                                        logger.i("MessengerE2eeMpsNetworkFetcher",
                                                Strings2.concatFourStrings("loadThread for ", threadId, StringTable4.getString(198), tag));
                                        Number threadNumber = LongParser.toLongOrNull(threadId);
                                        if (threadNumber == null) {
                                            break invalidThread;
                                        }
                                        threadFbid = threadNumber.longValue();
                                        Number sequenceIndex = ((RequestIdIndex) ServiceLocator7.resolve(sequenceIdProvider)).lookup(threadId);
                                        if (sequenceIndex != null) {
                                            traceIndex = sequenceIndex.intValue();
                                        } else {
                                            traceIndex = 0;
                                        }
                                        tracer = MessengerHelpers.getMediaService(traceContextSource);
                                        start = LazyMode.ZERO;
                                        span = new MDCoreE2eeLoadThreadSpan("mdcore/e2ee/network_fetcher/load_thread",
                                                start);
                                        span.index = traceIndex;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    MDCoreE2eeMpsRangeQuerySpan rangeSpan;
                                    try {
                                        PRETracerKt.logSpanEvent(span, tracer);
                                        rangeTracer = MessengerHelpers.getMediaService(traceContextSource);
                                        rangeSpan = new MDCoreE2eeMpsRangeQuerySpan("mdcore/e2ee/network_fetcher/mps_range_query",
                                                start);
                                        rangeSpan.index = traceIndex;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    try {
                                        // The traced section and its tracer are saved in L$7 and
                                        // L$4 so the label 1 resume can close this exact section.
                                        rangeSection = PRETracerKt.beginTracedSpan(rangeSpan, rangeTracer,
                                                "MessengerE2eeMpsNetworkFetcher.mpsRangeQuery");
                                        try {
                                            MPSMessageLoader loader = mpsMessageLoader;
                                            cont.L$0 = threadId;
                                            cont.L$1 = null;
                                            cont.L$2 = null;
                                            cont.L$3 = section;
                                            cont.L$4 = rangeTracer;
                                            cont.L$5 = null;
                                            cont.L$6 = null;
                                            cont.L$7 = rangeSection;
                                            rangeFlag = false;
                                            cont.Z$0 = false;
                                            cont.J$0 = threadFbid;
                                            cont.I$0 = traceIndex;
                                            cont.I$1 = 0;
                                            cont.I$2 = 0;
                                            cont.label = 1;
                                            result = loader.rangeWithSequenceIdQuery(InsertPosition.BEFORE, cont, 20, threadFbid, Long.MAX_VALUE);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break rangeQueried;
                                        } catch (Throwable t) {
                                            rangeFailure = t;
                                            break rangeFailed;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                section.end();
                                return null;
                            }
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.illegalResumeState();
                                }
                                traceIndex = cont.I$0;
                                section = (TraceSection2) cont.L$3;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break pageBuilt;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            traceIndex = cont.I$0;
                            threadFbid = cont.J$0;
                            rangeFlag = cont.Z$0;
                            rangeSection = (TraceSection2) cont.L$7;
                            rangeTracer = (GranularTracer) cont.L$4;
                            section = (TraceSection2) cont.L$3;
                            currentThreadId = (String) cont.L$0;
                            try {
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break rangeQueried;
                                } catch (Throwable t) {
                                    rangeFailure = t;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        // Range failure: the traced span gets its end event first, then the
                        // failure is rethrown into the outer failure path, which ends the section.
                        MDCoreE2eeMpsRangeQuerySpan span;
                        try {
                            Integer end = LazyMode.ONE;
                            span = new MDCoreE2eeMpsRangeQuerySpan("mdcore/e2ee/network_fetcher/mps_range_query",
                                    end);
                            span.index = traceIndex;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        try {
                            PRETracerKt.endTracedSpan(rangeSection, span, rangeTracer);
                            throw rangeFailure;
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    // Success: the range span is closed before fetchMessageRange runs, so that
                    // section covers only the range query.
                    MDCoreE2eeMpsRangeQuerySpan span;
                    try {
                        Integer end = LazyMode.ONE;
                        span = new MDCoreE2eeMpsRangeQuerySpan("mdcore/e2ee/network_fetcher/mps_range_query", end);
                        span.index = traceIndex;
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    try {
                        PRETracerKt.endTracedSpan(rangeSection, span, rangeTracer);
                        // Only the section, flag, thread id as a long and trace index are kept for
                        // label 2; the thread id string is passed to fetchMessageRange and not
                        // saved.
                        ThreadRangeResult rangeResult = (ThreadRangeResult) result;
                        cont.L$0 = null;
                        cont.L$1 = null;
                        cont.L$2 = null;
                        cont.L$3 = section;
                        cont.L$4 = null;
                        cont.L$5 = null;
                        cont.L$6 = null;
                        cont.L$7 = null;
                        cont.Z$0 = rangeFlag;
                        cont.J$0 = threadFbid;
                        cont.I$0 = traceIndex;
                        cont.label = 2;
                        result = fetchMessageRange(this, rangeResult, currentThreadId, cont, traceIndex);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                ThreadQueryRequest request;
                try {
                    request = (ThreadQueryRequest) result;
                    // The load_thread end event is logged even when the request is null.
                    endLoadThreadSpan(this, traceIndex);
                } catch (Throwable t) {
                    failure = t;
                    break failed;
                }
                section.end();
                return request;
            }
            section.end();
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object loadSingleMessage(String threadId, String messageId, Continuation continuation) {
        return null;
    }

    /**
     * Performs a full loadThread with the same syncType, thread id and tag; the long argument is
     * not forwarded.
     */
    @Override
    public Object loadThreadSince(Integer syncType, String threadId, String tag, Continuation continuation, long threadFbid) {
        return loadThread(syncType, threadId, tag, continuation);
    }

    @Override
    public Object handlePayload(Continuation continuation, byte[] payload, int length) {
        return null;
    }

    @Override
    public void setListener(FetcherListener listener) {
        callback = listener;
    }

    /**
     * Casts to the unchecked type parameter and throws, so checked exceptions can leave methods
     * that do not declare them; the RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
