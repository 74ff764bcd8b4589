/*
 * Loads inline moment previews for a thread's settings screen. It runs two fetches in parallel on
 * the default dispatcher within the caller's scope, one kept as localDeferred and one as
 * serverDeferred, then picks which list to show. It is a resumable state machine: label 0 starts
 * two performance markers and both fetches, then awaits serverDeferred. Label 1 resumes from that
 * await, and labels 2 and 3 resume from the wait on localDeferred on the two branches. The
 * labelled blocks let each resumption jump to the step after its await. The chosen list and error
 * drive marker logging and a call to logPreviewFetch. A cancellation ends both markers and is
 * rethrown.
 */
package com.facebook.messaging.photobucket.threadsettings.dataprovider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import app.messaging.Assertions2;
import app.messaging.AsyncValue;
import app.messaging.AwaitableValue;
import app.messaging.ConfigProvider5;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyList2;
import app.messaging.ErrorExtractor;
import app.messaging.ExceptionFactory;
import kotlin.Result;
import app.messaging.FeedFetchFunction;
import app.messaging.FeedLogger;
import app.messaging.LazyMode;
import app.messaging.LazyProvider4;
import app.messaging.MomentPreview;
import app.messaging.NumberBoxing;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import app.messaging.Strings2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class InlineMomentsDataProviderImpl$getInlineMomentPreviews$2
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * I$0 keeps the feed marker id and I$1 the server marker id across suspensions. Both are
     * restored on every resumption, so the markers can be closed in any state.
     */
    public int I$0;
    public int I$1;

    /**
     * Holds the CoroutineScope given to create. It is cleared before the first suspension because
     * it is only needed to launch the fetches.
     */
    public Object L$0;
    // Pending local fetch while the server fetch is awaited
    public Object L$1;
    public Object L$2;
    // Server result value kept while the local fetch is awaited
    public Object L$3;
    public Object L$4;
    // Server moment list kept while the local fetch is awaited
    public Object L$5;
    /**
     * Current state: 0 is the start, 1 is after the server await, 2 is after the local await with
     * at least four server moments, and 3 is after the local await otherwise.
     */
    public int label;

    public final InlineMomentsDataProviderImpl this$0;
    public final String $threadId;
    /**
     * Passed unchanged to both FeedFetchFunction instances.
     */
    public final int $limit;

    public InlineMomentsDataProviderImpl$getInlineMomentPreviews$2(
            InlineMomentsDataProviderImpl outer,
            String threadId,
            Continuation completion,
            int limit
    ) {
        super(2, completion);

        this.this$0 = outer;
        this.$threadId = threadId;
        this.$limit = limit;
    }

    /**
     * Resolves the outer provider's marker logger again on every call, through its markerLazy.
     */
    public static FeedLogger getOuterMarkerLogger(
            InlineMomentsDataProviderImpl$getInlineMomentPreviews$2 $this
    ) {
        return InlineMomentsDataProviderImpl.getMarkerLogger($this.this$0);
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation completion
    ) {
        // Each start gets a new instance with the same thread id and limit, so state fields are
        // never shared between runs. The incoming value, the scope, becomes L$0.
        InlineMomentsDataProviderImpl$getInlineMomentPreviews$2 copy =
                new InlineMomentsDataProviderImpl$getInlineMomentPreviews$2(
                        this$0,
                        $threadId,
                        completion,
                        $limit
                );
        copy.L$0 = value;
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The instance returned by CoroutineUtils.createContinuation is started at its first
        // state, with Unit as the incoming result.
        return ((InlineMomentsDataProviderImpl$getInlineMomentPreviews$2)
                CoroutineUtils.createContinuation(p2, p1, this)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object awaited = result;
        // On resumption L$0 is null, which is harmless because scope is only used at label 0.
        CoroutineScope scope = (CoroutineScope) L$0;

        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = this.label;
        int serverMarkerId;
        int feedMarkerId;
        CancellationException cancellation;

        fetch:
        {
            Pair2 outcome;
            combine:
            {
                Object serverList;
                serverListKept:
                {
                    Object serverValue;
                    localAwaited:
                    {
                        AsyncValue localDeferred;
                        // On resumption, each label restores the saved marker ids and its kept
                        // value, rethrows a failed incoming result, and jumps to the step after
                        // its await.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        throw CoroutineUtils.illegalStateError();
                                    }
                                    serverMarkerId = I$1;
                                    feedMarkerId = I$0;
                                    serverValue = L$3;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break localAwaited;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break fetch;
                                    }
                                }
                                serverMarkerId = I$1;
                                feedMarkerId = I$0;
                                serverList = L$5;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break serverListKept;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break fetch;
                                }
                            }
                            // State 1 leaves this branch and reaches the server-result step with
                            // awaited still holding the incoming result.
                            serverMarkerId = I$1;
                            feedMarkerId = I$0;
                            localDeferred = (AsyncValue) L$1;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                            } catch (CancellationException e) {
                                cancellation = e;
                                break fetch;
                            }
                        } else {
                            // This check sits outside any try because no marker has started yet,
                            // so a cancellation here needs no cleanup.
                            ResultUnwrapper2.throwOnFailure(result);

                            ConfigProvider5 markerIds = ConfigProvider5.DEFAULT;

                            // Two separate ids are drawn, so the feed marker and the server marker
                            // are started, annotated and ended independently.
                            feedMarkerId = markerIds.nextMarkerId();
                            serverMarkerId = markerIds.nextMarkerId();

                            // Both markers start before either fetch is launched, so the
                            // cancellation path at the end always has started markers to close.
                            FeedLogger.markerStart(getOuterMarkerLogger(this), 475544161, serverMarkerId);
                            getOuterMarkerLogger(this).annotateServer(serverMarkerId, "entrypoint", "4");
                            getOuterMarkerLogger(this).annotateServer(serverMarkerId, "thread_key", $threadId);
                            getOuterMarkerLogger(this).annotateServer(serverMarkerId, "surface", "thread_settings_inline");
                            FeedLogger.markerPoint(getOuterMarkerLogger(this), "fetch_server_collections_start", 475544161, serverMarkerId);

                            FeedLogger.markerStart(getOuterMarkerLogger(this), 475540628, feedMarkerId);
                            getOuterMarkerLogger(this).annotateFeed(feedMarkerId, "entrypoint", "4");
                            getOuterMarkerLogger(this).annotateFeed(feedMarkerId, "thread_key", $threadId);
                            getOuterMarkerLogger(this).annotateFeed(feedMarkerId, "surface", "thread_settings_inline");
                            getOuterMarkerLogger(this).markPointFeed(feedMarkerId, "feed_fetch_start");

                            try {
                                // Both fetches are launched before either is awaited, so they run
                                // concurrently. The server deferred is awaited first.
                                localDeferred = CoroutineLauncher2.launchAsync(
                                        Dispatchers.getDefault(),
                                        new FeedFetchFunction(this$0, $threadId, null, $limit, 5),
                                        scope
                                );

                                AwaitableValue serverDeferred = CoroutineLauncher2.launchAsync(
                                        Dispatchers.getDefault(),
                                        new FeedFetchFunction(this$0, $threadId, null, $limit, 6),
                                        scope
                                );

                                // Only localDeferred and the two marker ids must survive this
                                // suspension. The other slots are cleared so nothing else stays
                                // reachable.
                                L$0 = null;
                                L$1 = localDeferred;
                                L$2 = null;
                                I$0 = feedMarkerId;
                                I$1 = serverMarkerId;
                                this.label = 1;

                                awaited = serverDeferred.await(this);

                                if (awaited == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                break fetch;
                            }
                        }

                        try {
                            // The awaited value is either a list or a Result.Failure. A failure
                            // becomes an empty list for counting, while serverValue keeps the
                            // failure so its error can be extracted later.
                            serverValue = ((ErrorExtractor) awaited).value;
                            List serverPreviews = (List) (serverValue instanceof Result.Failure ? null : serverValue);
                            serverList = serverPreviews;
                            if (serverList == null) {
                                serverPreviews = EmptyList2.INSTANCE;
                                serverList = serverPreviews;
                            }

                            FeedLogger.markerCount(getOuterMarkerLogger(this), "server_moment_count", 475544161, serverMarkerId, serverPreviews.size());

                            // With at least four server moments those are shown; the local fetch only adds its error
                            if (serverPreviews.size() >= 4) {
                                L$0 = null;
                                L$1 = null;
                                L$2 = null;
                                L$3 = null;
                                L$4 = null;
                                // Only the server list is kept on this branch. Its outcome is that
                                // list paired with the local fetch's error.
                                L$5 = serverList;
                                I$0 = feedMarkerId;
                                I$1 = serverMarkerId;
                                this.label = 2;

                                awaited = localDeferred.await(this);

                                if (awaited == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                                break serverListKept;
                            }

                            // With fewer than four server moments, the server list is dropped and
                            // only serverValue is kept, so its failure can still be reported after
                            // the local wait. For example, 2 server moments and 5 local ones show
                            // the 5 local moments.
                            L$0 = null;
                            L$1 = null;
                            L$2 = null;
                            L$3 = serverValue;
                            L$4 = null;
                            I$0 = feedMarkerId;
                            I$1 = serverMarkerId;
                            this.label = 3;

                            awaited = localDeferred.await(this);

                            if (awaited == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            break fetch;
                        }
                    }

                    try {
                        Object localValue = ((ErrorExtractor) awaited).value;
                        List localPreviews = (List) (!(localValue instanceof Result.Failure) ? localValue : null);
                        if (localPreviews == null) {
                            localPreviews = EmptyList2.INSTANCE;
                        }
                        // Local moments are shown only when there are at least four. For example,
                        // 3 server moments and 3 local ones give an empty list.
                        List shownPreviews = localPreviews.size() < 4 ? EmptyList2.INSTANCE : localPreviews;
                        // A server error takes precedence. The local error is used only when the
                        // server result did not fail.
                        Throwable serverError = ErrorExtractor.extract(serverValue);
                        outcome = Pair2.resultPair(
                                shownPreviews,
                                serverError == null ? ErrorExtractor.extract(localValue) : serverError
                        );
                        break combine;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break fetch;
                    }
                }

                try {
                    // No server error is possible on this branch, because a failed server result
                    // counts as an empty list and cannot reach four items.
                    outcome = Pair2.resultPair(serverList, ErrorExtractor.extract(((ErrorExtractor) awaited).value));
                } catch (CancellationException e) {
                    cancellation = e;
                    break fetch;
                }
            }

            try {
                List previews = (List) outcome.first;

                Throwable error = (Throwable) outcome.second;

                boolean isSuccess;

                Long feedbackCategory;
                long serverCount;
                long localCount;

                // With no error, both markers are closed with counts and pipeline states, and then
                // the previews are counted by source.
                if (error == null) {

                    getOuterMarkerLogger(this).markPointFeed(feedMarkerId, "feed_fetch_end");
                    FeedLogger.markerCount(getOuterMarkerLogger(this), "image_count", 475540628, feedMarkerId, previews.size());

                    // pipeline_state is empty for an empty list and network otherwise.
                    getOuterMarkerLogger(this).annotateFeed(feedMarkerId, "pipeline_state",
                            previews.isEmpty() ? "empty" : "network");

                    FeedLogger.markerEnd(getOuterMarkerLogger(this), 475540628, feedMarkerId);

                    boolean isEmpty = previews.isEmpty();
                    FeedLogger.markerPoint(
                            getOuterMarkerLogger(this),
                            isEmpty ? "fetch_server_collections_empty" : "fetch_server_collections_end",
                            475544161,
                            serverMarkerId
                    );
                    getOuterMarkerLogger(this).annotateServer(serverMarkerId, "pipeline_state", isEmpty ? "empty" : "server_collections");
                    LazyProvider4.resolvePerfLogger(getOuterMarkerLogger(this).perfLoggerLazy)
                            .markerAnnotate(475544161, serverMarkerId, "is_odml_required", false);

                    FeedLogger.markerCount(getOuterMarkerLogger(this), "image_count", 475544161, serverMarkerId, previews.size());
                    FeedLogger.markerEnd(getOuterMarkerLogger(this), 475544161, serverMarkerId);

                    boolean isCollection = previews instanceof Collection;

                    // Each loop counts the previews carrying the server or the local source tag.
                    // The negative-count check guards against int overflow by failing instead of
                    // wrapping.
                    int serverCountTemp = 0;
                    if (!isCollection || !previews.isEmpty()) {
                        for (Object item : previews) {
                            if (((MomentPreview) item).source == LazyMode.SOURCE_SERVER
                                    && ++serverCountTemp < 0) {
                                Assertions2.fail();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    }
                    // Counts are widened to long for logPreviewFetch.
                    serverCount = serverCountTemp;

                    int localCountTemp = 0;
                    if (!isCollection || !previews.isEmpty()) {
                        for (Object item : previews) {
                            if (((MomentPreview) item).source == LazyMode.SOURCE_LOCAL
                                    && ++localCountTemp < 0) {
                                Assertions2.fail();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                    }
                    localCount = localCountTemp;

                    feedbackCategory = null;
                    isSuccess = true;

                } else {
                    // On error, both markers are marked failed with the error message, or
                    // inline_moments_fetch_failed when it has none. The error is also
                    // soft-reported with the thread id.
                    FeedLogger feedLogger = getOuterMarkerLogger(this);
                    String message = error.getMessage();
                    feedLogger.markerFail(
                            LazyMode.SOURCE_LOCAL,
                            message == null ? "inline_moments_fetch_failed" : message,
                            475540628,
                            feedMarkerId
                    );

                    LazyProvider4.resolveReporter(this$0.loggerLazy).softReport(
                            "PhotoBucketInlinePreview",
                            Strings2.concatStrings(
                                    "InlineMomentsDataProviderImpl fetch failed: threadId=",
                                    $threadId
                            ),
                            error
                    );

                    FeedLogger.markerPoint(getOuterMarkerLogger(this), "fetch_server_collections_fail",
                            475544161, serverMarkerId);

                    getOuterMarkerLogger(this).annotateServer(serverMarkerId, "pipeline_state", "server_fetch_failed");
                    LazyProvider4.resolvePerfLogger(getOuterMarkerLogger(this).perfLoggerLazy)
                            .markerAnnotate(475544161, serverMarkerId, "is_odml_required", false);

                    FeedLogger serverLogger = getOuterMarkerLogger(this);
                    String serverMessage = error.getMessage();
                    serverLogger.markerFail(
                            LazyMode.SOURCE_LOCAL,
                            serverMessage != null ? serverMessage : "inline_moments_fetch_failed",
                            475544161,
                            serverMarkerId
                    );

                    // logPreviewFetch receives this fixed category and zero counts on every
                    // failure.
                    feedbackCategory = NumberBoxing.boxLong(13L);
                    serverCount = 0L;
                    localCount = 0L;
                    isSuccess = false;
                }

                // Logging runs for both outcomes before the list is returned. On failure the
                // previews can still be non-empty, for example four or more server moments with a
                // local error.
                InlineMomentsDataProviderImpl.logPreviewFetch(
                        this$0,
                        feedbackCategory,
                        $threadId,
                        serverCount,
                        localCount,
                        isSuccess
                );

                return previews;
            } catch (CancellationException e) {
                cancellation = e;
            }
        }

        // Cancelled: close both markers before rethrowing
        LazyProvider4.resolvePerfLogger(getOuterMarkerLogger(this).perfLoggerLazy)
                .markerEnd(475540628, feedMarkerId, (short) 4);
        LazyProvider4.resolvePerfLogger(getOuterMarkerLogger(this).perfLoggerLazy)
                .markerEnd(475544161, serverMarkerId, (short) 4);
        // The caught CancellationException is rethrown unchanged, so the cancellation still
        // reaches the caller after the markers are closed.
        throw cancellation;
    }
}
