/*
 * Fetches audience options over GraphQL through suspending calls, each written as an explicit
 * continuation state machine. fetchPage and fetchAround each build a query and its cache settings,
 * then hand them to fetchWithCache. fetchWithCache keys the cache by user, applies the freshness,
 * tolerance, cache-write and timeout settings, resolves the reader and the API source, and runs
 * the fetch. On success the data goes through the caller's mapper and is rewrapped with the
 * original timestamp and cache flag; a failure result is returned unchanged. Each method returns
 * COROUTINE_SUSPENDED when the fetch suspends and continues later from its saved frame.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.audience.datasource.options;

import app.messaging.AnimationUtils2;
import app.messaging.ViewHelpers4;
import app.messaging.AudienceLightweightQuery;
import app.messaging.AudienceListsAroundQuery;
import app.messaging.AudienceApiType;
import app.messaging.AudienceQueryMode;
import app.messaging.LazyProviderV;
import app.messaging.AudienceApiSource;
import app.messaging.AudienceEarlierPageMapper;
import app.messaging.AudienceWindowMapper;
import app.messaging.AudienceOptionMapper4;
import app.messaging.StringTable8;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequest;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import kotlin.coroutines.Continuation;
import app.messaging.GraphQlRequest3;
import app.messaging.ThreadViewHelper;
import app.messaging.SuspendingContinuation2;
import app.messaging.AudiencePageRequest;
import app.messaging.AudienceAroundRequest;
import app.messaging.AudienceFetchResult;
import app.messaging.AudienceOptionContinuation;
import app.messaging.EarlyAccessContinuation;
import app.messaging.AudienceLightweightParser;
import app.messaging.AudienceListsAroundParser;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class MsgrQuicksnapAudienceOptionRemoteDataSourceImpl {
    /**
     * Resolved on each fetchWithCache call to get the GraphQL reader that runs the request.
     */
    public final ServiceLocator7 readerProvider;
    /**
     * Resolved on each fetchWithCache call; the result backs the AudienceApiSource handed to the
     * reader.
     */
    public final ServiceLocator7 apiProvider;

    public MsgrQuicksnapAudienceOptionRemoteDataSourceImpl() {
        this.readerProvider = ServiceLocator8.lazyInstance(164071);
        this.apiProvider = ProviderFactory2.lazyProvider(164055);
    }

    /**
     * State 0 configures the request, stores the mapper in the frame and starts the fetch. State 1
     * runs on resume: it reloads the mapper from the frame and maps the result it was given. Any
     * other state throws.
     */
    public static final Object fetchWithCache(FbUserSession fbUserSession, GraphQlRequest3 graphQlRequest3, AudienceQueryMode mode,
            MsgrQuicksnapAudienceOptionRemoteDataSourceImpl dataSource, Executor executor, Continuation continuation,
            Function1 mapper, int timeoutSeconds, long freshCacheMs, long toleratedCacheMs, boolean ensureCache) {
        Function1 resultMapper = mapper;
        AudienceOptionContinuation frame;
        // Reuse the caller's frame when this call is being resumed
        restore: {
            if (continuation instanceof AudienceOptionContinuation) {
                frame = (AudienceOptionContinuation) continuation;
                int label = frame.label;
                // A set top bit marks a frame that is being resumed. Subtracting Integer.MIN_VALUE
                // clears that bit and leaves the plain state number in label.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break restore;
                }
            }
            frame = new AudienceOptionContinuation(dataSource, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Object response;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.newResumeError();
            }
            resultMapper = (Function1) frame.spilledObject4;
            response = AnimationUtils2.getResult(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MsgrQuicksnapGraphQLReader msgrQuicksnapGraphQLReader = (MsgrQuicksnapGraphQLReader) ServiceLocator7.resolve(dataSource.readerProvider);
            // Adding the session's user id to the cache key keeps cached responses of different
            // users apart.
            graphQlRequest3.setAdditionalCacheKeyValue(((FbUserSessionImpl) fbUserSession).userId);
            graphQlRequest3.setFreshCacheAgeMs(freshCacheMs);
            graphQlRequest3.setMaxToleratedCacheAgeMs(toleratedCacheMs);
            graphQlRequest3.setEnsureCacheWrite(ensureCache);
            graphQlRequest3.setNetworkTimeoutSeconds(timeoutSeconds);
            LazyProviderV lazyProviderV = (LazyProviderV) ServiceLocator7.resolve(dataSource.apiProvider);
            // mode must not be null. When its apiType is null, no API source is built and the
            // reader receives null.
            Preconditions2.checkNotNullAt(mode, 0);
            AudienceApiType audienceApiType = mode.apiType;
            AudienceApiSource audienceApiSource = null;
            if (audienceApiType != null) {
                audienceApiSource = new AudienceApiSource(lazyProviderV, audienceApiType, false);
            }
            // The mapper and the request settings are saved across the suspension, but only the
            // mapper is read back when the call resumes in state 1.
            frame.spilledObject0 = null;
            frame.spilledObject1 = null;
            frame.spilledObject2 = null;
            frame.spilledObject3 = null;
            frame.spilledObject4 = mapper;
            frame.spilledLong0 = freshCacheMs;
            frame.spilledLong1 = toleratedCacheMs;
            frame.spilledBoolean = ensureCache;
            frame.spilledInt = timeoutSeconds;
            // Must be set before the fetch starts, so that a resume lands in the mapping branch
            // and not in setup again.
            frame.label = 1;
            response = msgrQuicksnapGraphQLReader.fetch(fbUserSession, graphQlRequest3, audienceApiSource, executor, frame);
            if (response == suspended) {
                return suspended;
            }
        }
        // Only a non-failure response is unwrapped. Its data must not be null; the mapper converts
        // it, for example AudienceEarlierPageMapper for a backward page, and the timestamp and
        // fromCache flag carry over unchanged.
        if (!(response instanceof Result.Failure)) {
            AudienceFetchResult fetchResult = (AudienceFetchResult) response;
            Object data = fetchResult.data;
            Preconditions2.checkNotNull(data);
            Object mapped = resultMapper.invoke(data);
            boolean fromCache = fetchResult.fromCache;
            Long timestamp = fetchResult.timestamp;
            return new AudienceFetchResult(timestamp, mapped, fromCache);
        }
        return response;
    }

    /**
     * Reads one page of options: the lists-around query when a backward cursor is given, or the
     * lightweight query otherwise. States 1 and 2 both just return the resumed result, because
     * fetchWithCache has already mapped it.
     */
    public Object fetchPage(FbUserSession fbUserSession, AudiencePageRequest pageRequest, Executor executor, Continuation continuation) {
        SuspendingContinuation2 frame;
        int label;
        // Reuse the caller's frame when this call is being resumed
        if (continuation instanceof SuspendingContinuation2 && (frame = (SuspendingContinuation2) continuation).$t == 53
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = SuspendingContinuation2.create(this, continuation, 53);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // 1 while no forward cursor is given, i.e. the first page is read
        int noCursor = 1;
        Object response;
        if (state != 0) {
            if (state != 1 && state != 2) {
                throw CoroutineUtils.newResumeError();
            }
            response = AnimationUtils2.getResult(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            String backwardCursor = pageRequest.backwardCursor;
            GraphQlRequest request;
            Function1 mapper;
            int networkTimeout;
            boolean ensureCache;
            long toleranceMs;
            long freshMs;
            AudienceQueryMode queryMode;
            // A backward cursor takes precedence: when both cursors are set, only the backward
            // read happens and the forward cursor is ignored.
            if (backwardCursor != null) {
                GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
                Boolean valueOf = Boolean.valueOf(false);
                paramSet.setBoolean("has_saved", valueOf);
                paramSet.setFlag("has_cursor");
                paramSet.setBoolean("has_older", valueOf);
                Integer backwardSize = pageRequest.backwardSize;
                // Each direction needs its own size, and a missing size throws before any request
                // is built.
                if (backwardSize == null) {
                    throw CollectionFactory.newException("A page read backward needs a size");
                }
                paramSet.setInt("side", backwardSize);
                paramSet.setInt("avatar_size", Integer.valueOf(pageRequest.avatarSize));
                paramSet.setString("cursor", backwardCursor);
                request = ThreadViewHelper.buildQueryResult(paramSet,
                        new GraphQlRequestFactory(AudienceListsAroundQuery.class, "FBQuicksnapAudienceListsAroundQuery", null, "fbandroid",
                        AudienceListsAroundParser.INSTANCE, -1748363361, 0, 4092891953L, 4092891953L, false, true));
                freshMs = pageRequest.freshCacheAgeMs;
                toleranceMs = pageRequest.maxToleratedCacheAgeMs;
                ensureCache = pageRequest.ensureCacheWrite;
                networkTimeout = pageRequest.networkTimeoutSeconds;
                queryMode = pageRequest.queryMode;
                mapper = AudienceEarlierPageMapper.INSTANCE;
                // Held values are cleared and the label is set to 1 to mark the backward branch
                // before the frame is handed on.
                SuspendingContinuation2.clearHeldValues(frame);
                frame.heldReference = null;
                frame.label = 1;
            } else {
                String forwardCursor = pageRequest.forwardCursor;
                // noCursor drops to 0 only when a forward cursor exists. For example, a first read
                // with forwardCursor null keeps noCursor at 1, so the boolean query parameter is
                // true and the mapper is told this is the first page.
                if (forwardCursor != null) {
                    noCursor = 0;
                }
                GraphQlQueryParamSet paramSet2 = ThreadViewHelper.newQueryParamSet();
                Integer forwardSize = pageRequest.forwardSize;
                if (forwardSize == null) {
                    throw CollectionFactory.newException("A page read forward needs a size");
                }
                paramSet2.setInt("first", forwardSize);
                ViewHelpers4.putBooleanParam(paramSet2, StringTable8.getConstant(543), noCursor != 0);
                paramSet2.setInt("avatar_size", Integer.valueOf(pageRequest.avatarSize));
                // A null forward cursor is passed through as is, which matches the first-page
                // case.
                paramSet2.setString("after", forwardCursor);
                request = ThreadViewHelper.buildQueryResult(paramSet2,
                        new GraphQlRequestFactory(AudienceLightweightQuery.class, "FBQuicksnapAudienceLightweightQuery", null, "fbandroid",
                        AudienceLightweightParser.INSTANCE, -239484993, 0, 9749009L, 9749009L, false, true));
                // Only forward reads carry the request tag; a backward read ignores it.
                String requestTag = pageRequest.requestTag;
                if (requestTag != null) {
                    request.requestTag = requestTag;
                }
                freshMs = pageRequest.freshCacheAgeMs;
                toleranceMs = pageRequest.maxToleratedCacheAgeMs;
                ensureCache = pageRequest.ensureCacheWrite;
                networkTimeout = pageRequest.networkTimeoutSeconds;
                queryMode = pageRequest.queryMode;
                mapper = new AudienceOptionMapper4(noCursor != 0, 20);
                frame.heldArgument = null;
                // Saves the first-page flag together with label 2, marking the forward branch in
                // the frame.
                SuspendingContinuation2.storeFlagAndLabel(frame, noCursor, 2);
            }
            // This method's frame becomes the parent continuation. fetchWithCache wraps it in its
            // own frame, so the result that returns here is already mapped.
            response = fetchWithCache(fbUserSession, request, queryMode, this, executor, frame, mapper, networkTimeout, freshMs,
                    toleranceMs, ensureCache);
            if (response == suspended) {
                return suspended;
            }
        }
        return response;
    }

    /**
     * Reads a window of audience lists around a saved item with the lists-around query. It always
     * sets has_saved and passes savedId, the side count and the avatar size.
     */
    public Object fetchAround(FbUserSession fbUserSession, AudienceAroundRequest aroundRequest, Executor executor, Continuation continuation) {
        EarlyAccessContinuation frame;
        int label;
        // Reuse the caller's frame when this call is being resumed
        if (continuation instanceof EarlyAccessContinuation && (frame = (EarlyAccessContinuation) continuation).continuationTag == 11
                && ((label = frame.stateBits) & 0x80000000) != 0) {
            frame.stateBits = label - Integer.MIN_VALUE;
        } else {
            frame = new EarlyAccessContinuation(this, continuation, 11);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.stateBits;
        Object response;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.newResumeError();
            }
            response = AnimationUtils2.getResult(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
            paramSet.setFlag("has_saved");
            String cursor = aroundRequest.cursor;
            // has_cursor comes from CollectionFactory.isPresent, while has_older only tests for
            // null, so the two flags are worked out independently from the same cursor.
            ViewHelpers4.putBooleanParam(paramSet, "has_cursor", CollectionFactory.isPresent(cursor));
            ViewHelpers4.putBooleanParam(paramSet, "has_older", cursor != null);
            paramSet.setInt("side", Integer.valueOf(aroundRequest.side));
            paramSet.setInt("avatar_size", Integer.valueOf(aroundRequest.avatarSize));
            paramSet.setString("saved_id", aroundRequest.savedId);
            paramSet.setString("cursor", cursor);
            GraphQlRequest requestBuilder = ThreadViewHelper.buildQueryResult(paramSet,
                    new GraphQlRequestFactory(AudienceListsAroundQuery.class, "FBQuicksnapAudienceListsAroundQuery", null, "fbandroid",
                    AudienceListsAroundParser.INSTANCE, -1748363361, 0, 4092891953L, 4092891953L, false, true));
            long freshMs = aroundRequest.freshCacheAgeMs;
            long toleranceMs = aroundRequest.maxToleratedCacheAgeMs;
            boolean ensureCache = aroundRequest.ensureCacheWrite;
            int networkTimeout = aroundRequest.networkTimeoutSeconds;
            // The query mode is fixed to OPTIONS_WINDOW here, whereas fetchPage takes it from the
            // page request.
            AudienceQueryMode queryMode = AudienceQueryMode.OPTIONS_WINDOW;
            AudienceWindowMapper mapper = AudienceWindowMapper.INSTANCE;
            // Saved state is cleared before the frame is passed on, so stale values are not held
            // across the suspension.
            EarlyAccessContinuation.clearSavedState(frame);
            response = fetchWithCache(fbUserSession, requestBuilder, queryMode, this, executor, frame, mapper, networkTimeout, freshMs,
                    toleranceMs, ensureCache);
            if (response == suspended) {
                return suspended;
            }
        }
        return response;
    }
}
