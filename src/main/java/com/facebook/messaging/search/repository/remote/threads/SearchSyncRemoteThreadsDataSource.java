/*
 * Runs a caller-supplied suspending fetch that yields a list of thread items, and turns it into a
 * list of SyncThreadEntry, timing the work under one performance marker. Each item's snapshot
 * edges are mapped node by node. Invalid nodes are dropped with a metric reason, and a marketplace
 * folder entry taken from the first item may be put at the front. The marker id and requested
 * count are saved on a MergedContinuation, so a suspended fetch can resume and finish the same
 * marker. Failures are classified from the exception's cause chain into a FetchFailure and
 * reported as an event. Every failure or unusable response returns null, and cancellation is
 * rethrown.
 */
package com.facebook.messaging.search.repository.remote.threads;

import app.messaging.ErrorReporter2;

import app.messaging.CollectionFactory;
import app.messaging.ConfigHelpers;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;

import app.messaging.FetchFailure;
import app.messaging.GraphQlServerError;
import app.messaging.ListBuilders;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.LongParser;
import app.messaging.MergedContinuation;
import app.messaging.ResultUtils;
import app.messaging.SearchSyncMetricsLogger;
import app.messaging.SearchSyncPerfLoggerHelper;
import app.messaging.SearchSyncRemoteThreadsMapper;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable10;
import app.messaging.StringTable3;
import app.messaging.StringUtils;
import app.messaging.SyncThreadEntry;
import app.messaging.TextHelpers;
import app.messaging.ThreadDisplayInfo;
import app.messaging.ThreadEdge;
import app.messaging.ThreadEdgeConnection;
import app.messaging.ThreadFolder;
import app.messaging.ThreadFolderNode;
import app.messaging.ThreadHelpers;
import app.messaging.ThreadItem;
import app.messaging.ThreadNode;
import app.messaging.ThreadRankInfo;
import app.messaging.ThreadSnapshot;
import app.messaging.ThreadSummaryBuilder;
import app.messaging.ThreadType5;
import app.messaging.UriParser;
import app.messaging.ViewHelpers3;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphql.error.GraphServicesException;
import com.facebook.graphql.error.GraphServicesExceptionMigrationAdapter;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonError;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;

/**
 * Holds collaborators behind ServiceLocator7 holders. Each is resolved at the point of use instead
 * of being kept as a resolved object.
 */
public final class SearchSyncRemoteThreadsDataSource {
    public FbUserSession userSession;
    /**
     * Despite the name, this resolves to the metrics logger used for the data-source-level reasons
     * (null response, mapping exception, all rejected) and for the fetch failure event. Per-node
     * rejection reasons go through the mapper's own metrics provider instead.
     */
    public ServiceLocator7 errorLogger; // SearchSyncMetricsLogger
    public ServiceLocator7 fetcher; // SearchSyncRemoteThreadsFetcher
    public ServiceLocator7 perfLoggerHelper; // SearchSyncPerfLoggerHelper
    public ServiceLocator7 threadMapper; // SearchSyncRemoteThreadsMapper
    public ServiceLocator7 syncStateStore;

    /**
     * Resolved again on each call rather than cached, so every marker operation asks the holder
     * anew.
     */
    private final SearchSyncPerfLoggerHelper getPerfLoggerHelper() {
        return (SearchSyncPerfLoggerHelper) ServiceLocator7.get(this.perfLoggerHelper);
    }

    /**
     * Static accessor that fetchThreadPage uses to reach the performance logger from a source
     * instance. It is used for marker points and for ending the marker on cancellation.
     */
    public static QuickPerformanceLogger getQuickPerformanceLogger(SearchSyncRemoteThreadsDataSource source) {
        return SearchSyncPerfLoggerHelper.getQuickPerformanceLogger(source.getPerfLoggerHelper());
    }

    /**
     * Returns a List of SyncThreadEntry on success, COROUTINE_SUSPENDED while the callback is
     * pending, or null for a null response, a mapping exception, an item without snapshot data, a
     * page whose threads were all rejected, or a classified fetch failure. CancellationException
     * is always rethrown after the marker is closed. The callback must return a List of
     * ThreadItem, or null. A result of any other type fails the cast and is treated as a fetch
     * failure.
     */
    public static final Object fetchThreadPage(SearchSyncRemoteThreadsDataSource source,
                                                Continuation continuation,
                                                Function1 callback,
                                                int pageSize) {
        // Only a MergedContinuation carrying typeTag 3 is treated as this method's own frame.
        // Anything else is wrapped in a new frame below.
        boolean ownContinuation;
        if (continuation instanceof MergedContinuation) {
            ownContinuation = ((MergedContinuation) continuation).typeTag == 3;
        } else {
            ownContinuation = false;
        }
        MergedContinuation localContinuation;
        resolveContinuation: {
            if (ownContinuation) {
                localContinuation = (MergedContinuation) continuation;
                int pendingLabel = localContinuation.label;
                // The sign bit on label marks a frame that is being passed back in on resume.
                // Clearing it lets this call reuse the saved state. Without the bit, a new frame
                // wraps the caller's continuation, so a nested call never takes over a frame that
                // is still suspended.
                if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                    localContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            localContinuation = new MergedContinuation(source, continuation, 3);
        }
        // On resume this holds the callback's delivered result, either a value or a failure. On a
        // first call it holds nothing useful, and it is only checked for failure.
        Object resultStore = localContinuation.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = localContinuation.label;
        SyncThreadEntry folderCandidate = null;
        int marker;
        Throwable fetchError;
        // A non-cancellation exception from the callback or from the cast of its result breaks out
        // of this block to the failure classification after it. Every successful or null path
        // returns from inside the block.
        fetchFailed: {
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalStateError();
                }
                // On resume, the marker id is read back from the frame, because the local value
                // from the first pass no longer exists.
                marker = localContinuation.savedMarkerId;
                try {
                    ResultUtils.throwOnFailure(resultStore);
                } catch (CancellationException e) {
                    SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "fetch_end");
                    SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerEnd(679542785, marker, (short) 4);
                    throw e;
                } catch (Exception e) {
                    fetchError = e;
                    break fetchFailed;
                }
            } else {
                ResultUtils.throwOnFailure(resultStore);
                SearchSyncPerfLoggerHelper perfLoggerHelperSrc = source.getPerfLoggerHelper();
                // Each call draws a new instance id from the shared counter, so overlapping
                // fetches open separate markers under the same marker id.
                marker = SearchSyncPerfLoggerHelper.markerIdCounter.getAndIncrement();
                ServiceLocator7.getQuickPerformanceLogger(perfLoggerHelperSrc.qplProvider).markerStart(679542785, marker, false);
                // threads_requested records pageSize as given. Any clamping done by the callback
                // itself is not reflected here.
                ServiceLocator7.getQuickPerformanceLogger(perfLoggerHelperSrc.qplProvider).markerAnnotate(679542785, marker, "threads_requested", pageSize);
                ServiceLocator7.getQuickPerformanceLogger(perfLoggerHelperSrc.qplProvider).markerPoint(679542785, marker, "fetch_start");

                try {
                    // State needed after a suspension is written to the frame before the callback
                    // runs. Label 1 routes the resume to the branch above, and the saved marker id
                    // lets that branch close the right marker.
                    localContinuation.savedObject = null;
                    localContinuation.savedThreadsRequested = pageSize;
                    localContinuation.savedMarkerId = marker;
                    localContinuation.label = 1;
                    // The callback receives this frame as its continuation, so when it completes
                    // later, control re-enters this method with the label already set to 1.
                    resultStore = callback.invoke(localContinuation);
                    if (resultStore == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (CancellationException e) {
                    SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "fetch_end");
                    SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerEnd(679542785, marker, (short) 4);
                    throw e;
                } catch (Exception e) {
                    fetchError = e;
                    break fetchFailed;
                }
            }

            List threadsList;
            try {
                // The cast sits inside the try, so a result of the wrong type raises
                // ClassCastException and is classified as a failure below instead of escaping.
                threadsList = (List) resultStore;
            } catch (CancellationException e) {
                SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "fetch_end");
                SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerEnd(679542785, marker, (short) 4);
                throw e;
            } catch (Exception e) {
                fetchError = e;
                break fetchFailed;
            }

            SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "fetch_end");
            // A null list is not treated as an exception. The fetch stage is logged with no
            // failure category, null_fetch_response is recorded, and null is returned before any
            // mapping or count annotations.
            if (threadsList == null) {
                SearchSyncPerfLoggerHelper.logStage(source.getPerfLoggerHelper(), null, "fetch", null, marker);
                SearchSyncMetricsLogger metricsLogger = (SearchSyncMetricsLogger) ServiceLocator7.get(source.errorLogger);
                SearchSyncMetricsLogger.recordReason(metricsLogger, "null_fetch_response");
                Logger4.warn("SearchSyncRemoteThreadsDataSource", "Remote thread fetch returned a null GraphQL result");
                return null;
            }

            // Map the threads
            SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "mapping_start");
            AbstractCollection mappedEntriesList;
            try {
                // Entries from every item are merged into one list. If any item has no snapshot,
                // no threads connection or no edges, the loop breaks with mappedEntriesList set to
                // null, and the whole page is dropped rather than returned in part.
                mappedEntriesList = CollectionFactory.newArrayList();
                for (ThreadItem threadItem : (List<ThreadItem>) threadsList) {
                    // The mapper is resolved once per item, and its metrics provider, user session
                    // and config providers drive every per-node decision below.
                    SearchSyncRemoteThreadsMapper mapper = (SearchSyncRemoteThreadsMapper) ServiceLocator7.get(source.threadMapper);
                    ThreadSnapshot snapshot;
                    AbstractCollection nodeEntries;
                    if (threadItem != null && (snapshot = threadItem.getSnapshot()) != null) {
                        ThreadEdgeConnection connection = snapshot.getThreads();
                        if (connection != null) {
                            AbstractCollection edges = connection.getEdges();
                            // A connection whose edges are null is recorded as
                            // null_snapshot_thread_edges and makes the page unusable. An empty
                            // edge list, by contrast, simply contributes no entries.
                            if (edges == null) {
                                SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "null_snapshot_thread_edges");
                                nodeEntries = null;
                            } else {
                                nodeEntries = CollectionFactory.newArrayList();
                                for (ThreadEdge edge : (AbstractCollection<ThreadEdge>) edges) {
                                    ThreadNode node = edge.getNode();
                                    // Edges with a null node are skipped without a metric, yet
                                    // they still count toward threads_returned and threads_skipped
                                    // below.
                                    if (node != null) {
                                        String keyString = node.getKeyString();
                                        String otherParticipantId = null;
                                        Long threadId;
                                        if (keyString != null) {
                                            threadId = LongParser.parseLongOrNull(keyString);
                                        } else {
                                            threadId = null;
                                        }
                                        SyncThreadEntry entry;
                                        mapNode: {
                                            long threadFbId;
                                            // The key must parse to a positive long. For example,
                                            // "123" passes, while "0", "-5", "abc" or a null key
                                            // all end in invalid_key at the bottom of this chain.
                                            if (threadId != null && (threadFbId = threadId.longValue()) > 0L) {
                                                // A node with no thread type is recorded as
                                                // unsupported_type, the same reason used for a type
                                                // outside SUPPORTED_TYPES.
                                                if (node.hasThreadType()) {
                                                    int threadType = node.getThreadType();
                                                    Integer boxedType = threadType;
                                                    if (!SearchSyncRemoteThreadsMapper.SUPPORTED_TYPES.contains(boxedType)) {
                                                        SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "unsupported_type");
                                                        entry = null;
                                                    } else {
                                                        Set oneToOneTypes = SearchSyncRemoteThreadsMapper.ONE_TO_ONE_TYPES;
                                                        // Types in ONE_TO_ONE_TYPES are dropped as
                                                        // disabled_type unless the mobile config flag is on.
                                                        // Other supported types do not depend on this flag.
                                                        if (oneToOneTypes.contains(boxedType)) {
                                                            ServiceLocator7.load(mapper.mobileConfigProvider);
                                                            if (!CoroutineUtils.isEnabled(ConfigHelpers.getMobileConfig(mapper.userSession, 0), 72341474199675455L)) {
                                                                SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "disabled_type");
                                                                entry = null;
                                                                break mapNode;
                                                            }
                                                        }
                                                        // 1:1 types need an otherParticipantId that parses
                                                        // to a positive long: "42" passes, while null, "0"
                                                        // or "x" fail. Every other supported type must have
                                                        // no otherParticipantId at all. Both failures are
                                                        // recorded as invalid_participant_identity.
                                                        boolean isOneToOne = oneToOneTypes.contains(boxedType);
                                                        String otherParticipantString = node.getOtherParticipantId();
                                                        Long otherParticipant;
                                                        if (isOneToOne) {
                                                            if (otherParticipantString == null
                                                                    || (otherParticipant = LongParser.parseLongOrNull(otherParticipantString)) == null
                                                                    || otherParticipant.longValue() <= 0L) {
                                                                Logger4.debugFormat("SearchSyncRemoteThreadsMapper",
                                                                        "Skipping 1:1 thread %d with invalid otherParticipantId: %s",
                                                                        threadId, node.getOtherParticipantId());
                                                                SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider),
                                                                        "invalid_participant_identity");
                                                                entry = null;
                                                                break mapNode;
                                                            }
                                                        } else {
                                                            if (otherParticipantString != null) {
                                                                SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider),
                                                                        "invalid_participant_identity");
                                                                entry = null;
                                                                break mapNode;
                                                            }
                                                            otherParticipant = null;
                                                        }
                                                        String lastActiveString = node.getLastActiveTimestamp();
                                                        Long lastActiveValue;
                                                        long lastActiveTimestamp;
                                                        // The last-active time must parse to a non-negative
                                                        // long, so "0" is accepted, while null, "-1" or a
                                                        // non-number is rejected as invalid_timestamp.
                                                        if (lastActiveString != null && (lastActiveValue = LongParser.parseLongOrNull(lastActiveString)) != null
                                                                && (lastActiveTimestamp = lastActiveValue.longValue()) >= 0L) {
                                                            String threadName = node.getThreadName();
                                                            // A null or blank name does not produce an entry. It
                                                            // leads to the diagnostic event in the else branch
                                                            // below.
                                                            if (threadName != null && !StringUtils.isBlank(threadName)) {
                                                                // Up to two images are gathered in order, primary
                                                                // then secondary. Blank URLs and URLs whose parsing
                                                                // throws are skipped. An empty result becomes null,
                                                                // so no image field is set on the summary.
                                                                String[] imageUrls = {node.getPrimaryImageUrl(), node.getSecondaryImageUrl()};
                                                                ImmutableList.Builder imageBuilder = ImmutableList.builder();
                                                                for (int index = 0; index < 2; index++) {
                                                                    String imageUrl = imageUrls[index];
                                                                    if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                                                                        Uri uri = null;
                                                                        try {
                                                                            uri = UriParser.parse(imageUrl);
                                                                        } catch (SecurityException | UnsupportedOperationException e) {
                                                                            // Unparseable image URLs are skipped
                                                                        }
                                                                        if (uri != null) {
                                                                            imageBuilder.add(uri);
                                                                        }
                                                                    }
                                                                }
                                                                ImmutableList builtImages = imageBuilder.build();
                                                                ImmutableList images = null;
                                                                if (!builtImages.isEmpty()) {
                                                                    images = builtImages;
                                                                }
                                                                ThreadKey key;
                                                                // Type 1 builds its key from the other participant
                                                                // and the viewer, which requires the session's user
                                                                // id to parse to a positive long. Types 15 and 16
                                                                // and all others are keyed by the thread id. For
                                                                // example, type 2 with id 123 gives forGroup(123),
                                                                // and type 15 gives forSecureOneToOne(123).
                                                                if (threadType == 1) {
                                                                    Long viewerId = LongParser.parseLongOrNull(((FbUserSessionImpl) mapper.userSession).userId);
                                                                    long viewerFbId;
                                                                    if (viewerId == null
                                                                            || (viewerFbId = viewerId.longValue()) <= 0L) {
                                                                        Logger4.debugFormat("SearchSyncRemoteThreadsMapper",
                                                                                "Skipping 1:1 thread %d with invalid viewer ID",
                                                                                threadId);
                                                                        SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider),
                                                                                "invalid_participant_identity");
                                                                        entry = null;
                                                                        break mapNode;
                                                                    }
                                                                    // otherParticipant is non-null here only when type 1
                                                                    // went through the 1:1 participant check above.
                                                                    // Otherwise a NullPointerException is thrown and is
                                                                    // caught by the mapping catch below as
                                                                    // mapping_exception.
                                                                    if (otherParticipant == null) {
                                                                        throw CollectionFactory.nullPointer();
                                                                    }
                                                                    key = ThreadKey.fromOneToOneIds(otherParticipant.longValue(), viewerFbId);
                                                                } else {
                                                                    key = threadType != 15
                                                                            ? threadType != 16 ? ThreadKey.forGroup(threadFbId)
                                                                            : ThreadKey.forSecureGroup(threadFbId)
                                                                            : ThreadKey.forSecureOneToOne(threadFbId);
                                                                }
                                                                // Every mapped server thread is placed in the INBOX
                                                                // folder, with the parsed thread id and the
                                                                // non-blank name.
                                                                ThreadSummaryBuilder summaryBuilder = ThreadHelpers.newSummaryBuilder(key);
                                                                summaryBuilder.threadId = threadId;
                                                                summaryBuilder.folder = ThreadFolder.INBOX;
                                                                summaryBuilder.name = threadName;
                                                                // Types 1 and 15 keep only the first image, as
                                                                // pictureUri. Type 16 stores the list as
                                                                // secureImageUris, and every other type stores it as
                                                                // imageUris.
                                                                if (images != null) {
                                                                    if (threadType != 1 && threadType != 15) {
                                                                        if (threadType != 16) {
                                                                            summaryBuilder.imageUris = images;
                                                                        } else {
                                                                            summaryBuilder.secureImageUris = images;
                                                                        }
                                                                    } else {
                                                                        Uri uri = (Uri) ListUtils.firstOrNull(images);
                                                                        if (uri != null) {
                                                                            summaryBuilder.pictureUri = uri;
                                                                        }
                                                                    }
                                                                }
                                                                ThreadSummary summary = ViewHelpers3.buildSummary(summaryBuilder);
                                                                String participantIds;
                                                                // Participant ids are attached only for
                                                                // PARTICIPANT_TYPES while the config flag is on.
                                                                // Each raw id is parsed, and only positive values
                                                                // are kept and comma-joined. For example,
                                                                // ["7","x","-1","9"] becomes "7,9", and a list with
                                                                // no valid id gives null.
                                                                if (SearchSyncRemoteThreadsMapper.PARTICIPANT_TYPES.contains(boxedType)) {
                                                                    ThreadHelpers.ensureLoaded(mapper.mobileConfigProvider);
                                                                    if (CoroutineUtils.isEnabled(ConfigHelpers.getDefaultMobileConfig(mapper.userSession), 72341474199872064L)) {
                                                                        AbstractCollection rawParticipantIds = node.getParticipantIds();
                                                                        if (rawParticipantIds != null) {
                                                                            ArrayList validIds = CollectionFactory.newArrayList();
                                                                            Iterator iterator = rawParticipantIds.iterator();
                                                                            while (iterator.hasNext()) {
                                                                                Long participantId = LongParser.parseLongOrNull(CollectionFactory.nextString(iterator));
                                                                                if (participantId != null) {
                                                                                    long participantValue = participantId.longValue();
                                                                                    if (participantValue > 0L) {
                                                                                        validIds.add(String.valueOf(participantValue));
                                                                                    }
                                                                                }
                                                                            }
                                                                            if (!validIds.isEmpty()) {
                                                                                participantIds = TextHelpers.join(",", validIds);
                                                                            } else {
                                                                                participantIds = null;
                                                                            }
                                                                        } else {
                                                                            participantIds = null;
                                                                        }
                                                                    } else {
                                                                        participantIds = null;
                                                                    }
                                                                } else {
                                                                    participantIds = null;
                                                                }
                                                                String defaultName = node.getDefaultName();
                                                                String subtitle = node.getSubtitle();
                                                                String defaultNameSource = node.getDefaultNameSource();
                                                                // Only types that passed with a participant id carry
                                                                // it into display info. For every other type it
                                                                // stays null.
                                                                if (otherParticipant != null) {
                                                                    otherParticipantId = CoroutineErrors.toStringValue(otherParticipant);
                                                                }
                                                                ThreadDisplayInfo displayInfo = new ThreadDisplayInfo(threadName, defaultName, subtitle, defaultNameSource, participantIds, otherParticipantId);
                                                                // Rank info carries the name, the thread type and
                                                                // the parsed last-active time. The remaining
                                                                // arguments are fixed for every server thread mapped
                                                                // here.
                                                                ThreadRankInfo rankInfo = new ThreadRankInfo(threadName, null, 0.0, 3, threadType, lastActiveTimestamp);
                                                                entry = new SyncThreadEntry(summary, displayInfo, rankInfo, null, threadFbId);
                                                            } else {
                                                                // A blank or null name is reported as an event with
                                                                // rejection_reason blank_name and a diagnostic code,
                                                                // instead of through recordReason.
                                                                Logger4.debugFormat("SearchSyncRemoteThreadsMapper",
                                                                        "Skipping thread %d with missing or blank threadName",
                                                                        threadId);
                                                                SearchSyncMetricsLogger metricsLogger = (SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider);
                                                                ServiceLocator7.load(mapper.diagnosticsProvider);
                                                                String defaultName = node.getDefaultName();
                                                                boolean participantsRequested = false;
                                                                if (SearchSyncRemoteThreadsMapper.PARTICIPANT_TYPES.contains(boxedType)) {
                                                                    ThreadHelpers.ensureLoaded(mapper.mobileConfigProvider);
                                                                    if (CoroutineUtils.isEnabled(ConfigHelpers.getDefaultMobileConfig(mapper.userSession), 72341474199872064L)) {
                                                                        participantsRequested = true;
                                                                    }
                                                                }
                                                                AbstractCollection rawParticipantIds = node.getParticipantIds();
                                                                // Diagnostic code parts: thread type, name state, default name state
                                                                AbstractCollection diagnosticParts = ListBuilders.mutableListOf(new String[]{threadType
                                                                        != 1
                                                                        ? threadType != 2
                                                                        ? threadType != 15
                                                                        ? threadType != 16 ? "unknown_type" : "secure_group"
                                                                        : "secure_1to1" : "standard_group"
                                                                        : "standard_1to1",
                                                                        threadName == null ? "name_null" : "name_blank",
                                                                        defaultName != null && !StringUtils.isBlank(defaultName) ? "default_present"
                                                                        : "default_blank"});
                                                                // The participant part is added only for the group
                                                                // types 2 and 16. It reports whether the flag asked
                                                                // for participants and whether any arrived.
                                                                if (threadType == 2 || threadType == 16) {
                                                                    diagnosticParts.add(!participantsRequested
                                                                            ? "participants_not_requested"
                                                                            : rawParticipantIds != null
                                                                            && !rawParticipantIds.isEmpty()
                                                                            ? "participants_present"
                                                                            : "participants_missing");
                                                                }
                                                                String diagnosticCode = TextHelpers.join("_", diagnosticParts);
                                                                ErrorReporter2 report = ServiceLocator7.getEventLogger(metricsLogger.eventLoggerProvider)
                                                                        .createEvent(CollectionFactory.defaultSampling(), "server_thread_mapping",
                                                                        456993403);
                                                                report.addString("rejection_reason", "blank_name");
                                                                if (diagnosticCode != null) {
                                                                    report.addString("diagnostic_code", diagnosticCode);
                                                                }
                                                                report.report();
                                                                entry = null;
                                                            }
                                                        } else {
                                                            Logger4.debugFormat("SearchSyncRemoteThreadsMapper",
                                                                    "Skipping thread %d with invalid lastActiveTimestamp: %s",
                                                                    threadId, node.getLastActiveTimestamp());
                                                            SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "invalid_timestamp");
                                                            entry = null;
                                                        }
                                                    }
                                                } else {
                                                    Logger4.debugFormat("SearchSyncRemoteThreadsMapper",
                                                            "Skipping server thread %d with missing threadType", threadId);
                                                    SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "unsupported_type");
                                                    entry = null;
                                                }
                                            } else {
                                                Logger4.debugFormat("SearchSyncRemoteThreadsMapper",
                                                        "Skipping server thread with unparseable key: %s", node.getKeyString());
                                                SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "invalid_key");
                                                entry = null;
                                            }
                                        }
                                        // Rejected nodes leave no trace in the list. They are
                                        // visible only through their recorded reason and the
                                        // skipped count annotated later.
                                        if (entry != null) {
                                            nodeEntries.add(entry);
                                        }
                                    }
                                }
                            }
                        } else {
                            SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "null_snapshot_threads");
                            nodeEntries = null;
                        }
                    } else {
                        SearchSyncMetricsLogger.recordReason((SearchSyncMetricsLogger) ServiceLocator7.get(mapper.metricsProvider), "null_snapshot");
                        nodeEntries = null;
                    }
                    // One unusable item discards everything mapped so far, including entries
                    // gathered from earlier items.
                    if (nodeEntries == null) {
                        mappedEntriesList = null;
                        break;
                    }
                    mappedEntriesList.addAll(nodeEntries);
                }
            } catch (CancellationException e) {
                // Cancellation during mapping closes the marker with code 4 and rethrows, the same
                // as cancellation during the fetch.
                SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "mapping_end");
                SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerEnd(679542785, marker, (short) 4);
                throw e;
            } catch (Exception e) {
                // Any other exception thrown while mapping is logged as the mapping stage with
                // reason mapping_exception and returns null. It does not go through the fetch
                // failure classification further down.
                SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "mapping_end");
                SearchSyncPerfLoggerHelper.logStage(source.getPerfLoggerHelper(), null, "mapping", null, marker);
                SearchSyncMetricsLogger metricsLogger2 = (SearchSyncMetricsLogger) ServiceLocator7.get(source.errorLogger);
                SearchSyncMetricsLogger.recordReason(metricsLogger2, "mapping_exception");
                Logger4.error("SearchSyncRemoteThreadsDataSource", "Failed to map remote threads", e);
                return null;
            }

            SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "mapping_end");
            // A null list here means some item lacked snapshot data. The stage is logged, and the
            // specific reason was already recorded by the mapper.
            if (mappedEntriesList == null) {
                SearchSyncPerfLoggerHelper.logStage(source.getPerfLoggerHelper(), null, "mapping", null, marker);
                return null;
            }

            // Count the threads the server returned
            int totalEdges = 0;
            // Reaching this loop means every item passed the mapping loop with a snapshot, a
            // threads connection and edges. The count therefore includes null nodes and rejected
            // nodes alike.
            for (ThreadItem threadItem : (List<ThreadItem>) threadsList) {
                ThreadSnapshot snapshot = threadItem.getSnapshot();
                ThreadEdgeConnection connection;
                AbstractCollection edgeCollection;
                int edgeCount;
                if (snapshot != null && (connection = snapshot.getThreads()) != null && (edgeCollection = connection.getEdges()) != null) {
                    edgeCount = edgeCollection.size();
                } else {
                    edgeCount = 0;
                }
                totalEdges += edgeCount;
            }

            // An empty result counts as rejection only when the server sent edges. For example, 12
            // edges with 0 mapped returns null, while 0 edges with 0 mapped continues and returns
            // an empty list, or a folder-only list.
            if (totalEdges > 0 && mappedEntriesList.isEmpty()) {
                SearchSyncPerfLoggerHelper.logStage(source.getPerfLoggerHelper(), TextHelpers.boxed(totalEdges), "all_rejected", null, marker);
                SearchSyncMetricsLogger metricsLogger3 = (SearchSyncMetricsLogger) ServiceLocator7.get(source.errorLogger);
                SearchSyncMetricsLogger.recordReason(metricsLogger3, "all_rejected");
                Logger4.debugFormat(
                    "SearchSyncRemoteThreadsDataSource",
                    "Snapshot returned %d threads but mapped none; keeping existing rows",
                    TextHelpers.boxed(totalEdges)
                );
                return null;
            }

            // Count mapped threads by kind
            int mappedStandardGroup = 0;
            int mappedSecureGroup = 0;
            int mapped1to1 = 0;
            int mappedFolder = 0;
            int mappedOther = 0;
            // The order of checks decides where a key is counted: 1:1-like keys come first, then
            // plain GROUP, then encrypted-group-like keys, then folders, and anything left is
            // counted as other.
            for (SyncThreadEntry entry : (AbstractCollection<SyncThreadEntry>) mappedEntriesList) {
                ThreadKey key = CoroutineUtils.keyOf(entry.summary);
                if (key.isOneToOneLike()) {
                    mapped1to1++;
                } else if (key.type == ThreadType5.GROUP) {
                    mappedStandardGroup++;
                } else if (key.isEncryptedGroupLike()) {
                    mappedSecureGroup++;
                } else if (key.isFolder()) {
                    mappedFolder++;
                } else {
                    mappedOther++;
                }
            }

            SearchSyncPerfLoggerHelper countsHelper = source.getPerfLoggerHelper();
            ServiceLocator7.getQuickPerformanceLogger(countsHelper.qplProvider).markerAnnotate(679542785, marker, "standard_groups_mapped", mappedStandardGroup);
            ServiceLocator7.getQuickPerformanceLogger(countsHelper.qplProvider).markerAnnotate(679542785, marker, "secure_groups_mapped", mappedSecureGroup);
            ServiceLocator7.getQuickPerformanceLogger(countsHelper.qplProvider).markerAnnotate(679542785, marker, "one_to_one_mapped", mapped1to1);
            ServiceLocator7.getQuickPerformanceLogger(countsHelper.qplProvider).markerAnnotate(679542785, marker, "folders_mapped", mappedFolder);
            ServiceLocator7.getQuickPerformanceLogger(countsHelper.qplProvider).markerAnnotate(679542785, marker, "other_mapped", mappedOther);

            SearchSyncPerfLoggerHelper totalsHelper = source.getPerfLoggerHelper();
            int totalReturned = totalEdges;
            int totalMapped = mappedEntriesList.size();
            // Skipped equals returned minus mapped, floored at zero. For example, 10 edges with 7
            // mapped records 3. That 3 includes null nodes and rejected nodes alike.
            int threadsSkipped = totalReturned - mappedEntriesList.size();
            if (threadsSkipped < 0) threadsSkipped = 0;
            ServiceLocator7.getQuickPerformanceLogger(totalsHelper.qplProvider).markerAnnotate(679542785, marker, "threads_returned", totalReturned);
            ServiceLocator7.getQuickPerformanceLogger(totalsHelper.qplProvider).markerAnnotate(679542785, marker, "threads_mapped", totalMapped);
            ServiceLocator7.getQuickPerformanceLogger(totalsHelper.qplProvider).markerAnnotate(679542785, marker, "threads_skipped", threadsSkipped);
            // The marker ends with code 2 here, before the folder step, so the folder mapping is
            // not timed and cannot change the annotated counts.
            ServiceLocator7.getQuickPerformanceLogger(totalsHelper.qplProvider).markerEnd(679542785, marker, (short) 2);

            // Map the marketplace folder of the first page, if present
            SearchSyncRemoteThreadsMapper mapperParams = (SearchSyncRemoteThreadsMapper) ServiceLocator7.get(source.threadMapper);
            // Only the first item's snapshot is checked for a folder. Folders on later items are
            // ignored.
            ThreadItem threadItemEdge = (ThreadItem) ListUtils.firstOrNull(threadsList);
            if (threadItemEdge != null) {
                ThreadSnapshot snapshot = threadItemEdge.getSnapshot();
                if (snapshot != null) {
                    ThreadFolderNode folderNode = snapshot.getFolder();
                    if (folderNode != null) {
                        String keyString = folderNode.getKeyString();
                        Long numericId2;
                        long folderId;
                        // The folder is accepted only if its key parses to -12 and it has thread
                        // type 6. Any other folder is logged and recorded as invalid_folder.
                        if (keyString != null && (numericId2 = LongParser.parseLongOrNull(keyString)) != null
                                && (folderId = numericId2.longValue()) == -12L && folderNode.hasThreadType()
                                && folderNode.getThreadType() == 6) {
                            String lastActiveTs = folderNode.getLastActiveTimestamp();
                            Long lastActiveValue;
                            long lastActiveTimestamp;
                            if (lastActiveTs != null && (lastActiveValue = LongParser.parseLongOrNull(lastActiveTs)) != null
                                    && (lastActiveTimestamp = lastActiveValue.longValue()) >= 0L) {
                                String folderName = folderNode.getThreadName();
                                // A folder with a valid timestamp but a blank name is recorded as
                                // blank_name. In that case it produces no entry, and no diagnostic
                                // event is sent.
                                if (folderName != null && !StringUtils.isBlank(folderName)) {
                                    // The folder summary is keyed by folder id, placed in
                                    // MARKETPLACE, and given an empty image list rather than a
                                    // null one.
                                    ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
                                    builder.setThreadKey(ThreadKey.fromFolderId(folderId));
                                    builder.threadId = numericId2;
                                    builder.folder = ThreadFolder.MARKETPLACE;
                                    builder.name = folderName;
                                    builder.imageUris = ImmutableList.of();

                                    ThreadSummary summary = ViewHelpers3.buildSummary(builder);
                                    ThreadDisplayInfo threadDisplayInfo = new ThreadDisplayInfo(folderName, null, null, null, null, null);
                                    ThreadRankInfo threadRankInfo = new ThreadRankInfo(folderName, null, 0.0d, 3, 6, lastActiveTimestamp);
                                    folderCandidate = new SyncThreadEntry(summary, threadDisplayInfo, threadRankInfo, null, folderId);
                                } else {
                                    SearchSyncMetricsLogger metricsNested = (SearchSyncMetricsLogger) ServiceLocator7.get(mapperParams.metricsProvider);
                                    SearchSyncMetricsLogger.recordReason(metricsNested, "blank_name");
                                }
                            } else {
                                SearchSyncMetricsLogger metricsNested = (SearchSyncMetricsLogger) ServiceLocator7.get(mapperParams.metricsProvider);
                                SearchSyncMetricsLogger.recordReason(metricsNested, "invalid_timestamp");
                            }
                        } else {
                            Logger4.debugFormat("SearchSyncRemoteThreadsMapper", "Skipping server folder with key %s", folderNode.getKeyString());
                            SearchSyncMetricsLogger metricsNested = (SearchSyncMetricsLogger) ServiceLocator7.get(mapperParams.metricsProvider);
                            SearchSyncMetricsLogger.recordReason(metricsNested, "invalid_folder");
                        }
                    }
                }
            }

            // The folder entry goes at the front. For example, 5 mapped threads plus a folder give
            // 6 entries with the folder first, and without a folder the mapped list is returned as
            // is.
            if (folderCandidate != null) {
                return ListUtils.prepend(folderCandidate, mappedEntriesList);
            }
            return mappedEntriesList;
        }

        // Collect up to five distinct throwables of the cause chain
        ArrayList<Throwable> collection = CollectionFactory.newArrayList();
        // The identity check stops at a cycle: an exception that is its own cause is added once,
        // and the walk ends. Chains are cut at five entries, so deeper causes are never examined.
        for (Throwable loop = fetchError; loop != null && collection.size() < 5; loop = loop.getCause()) {
            boolean containsIdentity = false;
            if (!collection.isEmpty()) {
                for (Throwable t : collection) {
                    if (t == loop) {
                        containsIdentity = true;
                        break;
                    }
                }
            }
            if (containsIdentity) {
                break;
            }
            collection.add(loop);
        }

        FetchFailure failure = null;
        Iterator chainIt = collection.iterator();
        // The chain is walked from the outermost throwable inwards, and the first match wins. For
        // each throwable, a GraphQL error is tried first, then a Tigon error, then
        // GraphQlServerError, then GraphServicesException.
        while (chainIt.hasNext()) {
            Throwable t = (Throwable) chainIt.next();
            GraphQLError gqlError = GraphServicesExceptionMigrationAdapter.getGraphQLErrorFromException(t);
            if (gqlError != null) {
                failure = new FetchFailure("graphql_server", gqlError.code, null);
                break;
            }
            TigonError tigonErr = GraphServicesExceptionMigrationAdapter.getTigonErrorFromException(t);
            if (tigonErr != null) {
                String category = "tigon_other";
                // The category is chosen by enum ordinal, so the order of the Tigon category enum
                // decides the label. Ordinals 4 and 5 share one label, and an ordinal above 5
                // throws from inside this failure handling.
                int catIdx = tigonErr.category.ordinal();
                if (catIdx == 0) category = "tigon_other";
                else if (catIdx == 1) category = "tigon_cancel";
                else if (catIdx == 2) category = "tigon_transient";
                else if (catIdx == 3) category = "tigon_fatal";
                else if (catIdx == 4 || catIdx == 5) category = "tigon_invalid_request";
                else throw CoroutineUtils.unknownCategory();

                failure = new FetchFailure(category, tigonErr.domainErrorCode, tigonErr.errorDomain);
                break;
            }
            if (t instanceof GraphQlServerError) {
                failure = new FetchFailure("graphql_server", null, null);
                break;
            }
            if (t instanceof GraphServicesException) {
                failure = new FetchFailure("graphservices_other", null, null);
                break;
            }
        }

        // This second pass runs only when no service-level error matched. Timeout is tested before
        // IO because InterruptedIOException, and SocketTimeoutException with it, are IOException
        // subclasses, and would otherwise be labelled io.
        if (failure == null) {
            for (Throwable t : collection) {
                if (t instanceof TimeoutException || t instanceof InterruptedIOException) {
                    failure = new FetchFailure("timeout", null, null);
                    break;
                } else if (t instanceof IOException) {
                    failure = new FetchFailure("io", null, null);
                    break;
                } else if (t instanceof IllegalStateException) {
                    // The category label for IllegalStateException comes from a string table, not
                    // from a literal.
                    String illegal = StringTable3.lookupString(141);
                    failure = new FetchFailure(illegal, null, null);
                    break;
                }
            }
        }
        // A chain with no recognised throwable falls back to the other category, so failure is
        // never null below.
        if (failure == null) {
            failure = new FetchFailure("other", null, null);
        }

        SearchSyncRemoteThreadsDataSource.getQuickPerformanceLogger(source).markerPoint(679542785, marker, "fetch_end");
        // The fetch stage is logged with the failure category, which separates these failures from
        // the null-response path that logs the same stage with no category.
        SearchSyncPerfLoggerHelper.logStage(source.getPerfLoggerHelper(), null, "fetch", failure.category, marker);

        SearchSyncMetricsLogger mErr = (SearchSyncMetricsLogger) ServiceLocator7.get(source.errorLogger);
        String category = failure.category;
        Number code = failure.code;
        String domain = failure.domain;
        // The event always carries rejection_reason fetch_exception. The error code and the domain
        // are added only when the classified failure has them, which only GraphQL and Tigon errors
        // supply.
        ErrorReporter2 report = ServiceLocator7.getEventLogger(mErr.eventLoggerProvider).createEvent(CollectionFactory.defaultSampling(), "server_thread_mapping", 456993403);
        report.addString("rejection_reason", "fetch_exception");
        if (category != null) {
            report.addString("failure_category", category);
        }
        if (code != null) {
            report.setInt("error_code", code.intValue());
        }
        if (domain != null) {
            report.addString(StringTable10.lookupString(24), domain);
        }
        report.report();

        // The log carries the original exception and not the classified cause. The method then
        // returns null, the same value as the other non-result paths.
        Logger4.errorFormat("SearchSyncRemoteThreadsDataSource", fetchError, "Failed to fetch remote threads (%s)", category);
        return null;
    }
}
