/*
 * Fetches pages of friend-ranking ids from a GraphQL query and parses each page into an
 * IntStringListFlagData holding the ids, a count, an active flag and the next cursor.
 * fetchFirstPage and fetchPage both call fetchRankingPage, which builds the request and awaits the
 * MsgrQuicksnapGraphQLReader on this instance's serial executor. They then pass a non-null result
 * to parseRankingPage. The fetch methods are suspending state machines: they store locals in a
 * continuation object, return CoroutineSingletons.COROUTINE_SUSPENDED while the read is pending, and resume
 * through a label. A failed or missing read yields null.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.AddVdContinuation;
import app.messaging.ChildWrapper2;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import kotlin.Result;
import app.messaging.FriendRankingParser;
import app.messaging.FriendsConnection;
import app.messaging.FriendsEdgeList;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlUtil;
import app.messaging.ThreadViewHelper;
import app.messaging.IntConstants;
import app.messaging.IntStringListFlagData;
import app.messaging.IterationGuard;
import app.messaging.ListUtils;
import app.messaging.MessengerHelpers;
import app.messaging.PageInfo;
import app.messaging.RankingDataContinuation;
import app.messaging.RankingEdge;
import app.messaging.RankingFeed;
import app.messaging.RankingPage;
import app.messaging.RankingPageContinuation;
import app.messaging.RankingQueryData;
import app.messaging.RankingQueryResult;
import app.messaging.AlphaMath;
import app.messaging.ResultUnwrapper2;
import app.messaging.SerialExecutor;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ViewHelpers4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapFriendRankingRemoteDataSource {
    public final Executor executor;
    public final ServiceLocator7 readerProvider;

    /**
     * The reader is resolved by a fixed service id, and the indexed executor is wrapped in a
     * SerialExecutor. Every read made by this instance runs on that one serial executor.
     */
    public MsgrQuicksnapFriendRankingRemoteDataSource() {
        ServiceLocator7 service = ServiceLocator8.getService(164071);
        this.readerProvider = service;
        Object value = MessengerHelpers.getIndexedValue(16423);
        SerialExecutor serialExecutor = new SerialExecutor((Executor) value);
        this.executor = serialExecutor;
    }

    /**
     * Returns null as soon as the feed, page, connection or edge list is missing. entries gets
     * every edge id in order, and level counts the id-bearing edges after the offset.
     */
    public static final IntStringListFlagData parseRankingPage(RankingQueryResult rankingQueryResult, boolean applyOffset) {
        RankingPage page;
        FriendsConnection friendsConnection;
        String endCursor;
        RankingFeed rankingFeed = ((RankingQueryData) rankingQueryResult.response).getRankingFeed();
        if (rankingFeed == null || (page = rankingFeed.getPage()) == null || (friendsConnection = page.getFriendsConnection()) == null) {
            return null;
        }
        FriendsEdgeList friendsEdges = friendsConnection.getFriendsEdges();
        if (friendsEdges == null) {
            return null;
        }
        AbstractCollection edges = friendsEdges.getEdges();
        int count = 0;
        // The offset applies only when applyOffset is true and is clamped to at least 0. For
        // example, 10 edges with ids and a server offset of 3 give 10 entries and a level of 7;
        // with applyOffset false the level is 10.
        int offset = applyOffset ? friendsConnection.getOffset() : 0;
        if (offset < 0) {
            offset = 0;
        }
        PageInfo pageInfo = friendsEdges.getPageInfo();
        ArrayList ids = CollectionFactory.newArrayList();
        for (RankingEdge edge : (AbstractCollection<RankingEdge>) edges) {
            String id = edge.getId();
            if (id != null) {
                ids.add(id);
            }
        }
        // Counts the edges with an id after the offset.
        List skipItems = ListUtils.skipItems(edges, offset);
        // With no edges left after the offset, level stays 0.
        if (!(skipItems instanceof Collection) || !skipItems.isEmpty()) {
            for (RankingEdge edge : (List<RankingEdge>) skipItems) {
                // Edges without an id are not counted, and a count that wraps below zero throws
                // instead of going negative.
                if (edge.getId() != null && ++count < 0) {
                    IterationGuard.checkCountOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        boolean active = rankingQueryResult.active;
        // The end cursor is kept only when pageInfo exists, the cursor is non-null and hasNextPage
        // is true. Otherwise title is null, which marks the last page.
        if (pageInfo == null || (endCursor = pageInfo.getEndCursor()) == null || !pageInfo.hasNextPage()) {
            endCursor = null;
        }
        IntStringListFlagData intStringListFlagData = new IntStringListFlagData();
        intStringListFlagData.entries = ids;
        intStringListFlagData.level = count;
        intStringListFlagData.active = active;
        intStringListFlagData.title = endCursor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return intStringListFlagData;
    }

    /**
     * Builds the ranking query for the page after afterCursor, where null means the first page,
     * and reads it with the given cache ages. It returns the reader's value, or null when that
     * value is a FailureMarker.
     */
    public static final Object fetchRankingPage(FbUserSession fbUserSession, MsgrQuicksnapFriendRankingRemoteDataSource source, String afterCursor,
            Continuation continuation, long freshCacheAgeMs, long maxCacheAgeMs, boolean includePreselected) {
        RankingPageContinuation rankingPageContinuation;
        resolve: {
            if (continuation instanceof RankingPageContinuation) {
                rankingPageContinuation = (RankingPageContinuation) continuation;
                int pendingLabel = rankingPageContinuation.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    rankingPageContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            rankingPageContinuation = new RankingPageContinuation(source, continuation);
        }
        Object result = rankingPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = rankingPageContinuation.label;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwIfFailure(result);
            // On resumption the read result arrives wrapped in a kotlin.Result and is unwrapped
            // here. A value returned without suspending is used as is.
            value = AlphaMath.unwrapResult(result);
        } else {
            ResultUnwrapper2.throwIfFailure(result);
            // FIRST_PAGE_ROWS is chosen only for a first page with includePreselected set; every
            // other call uses ROWS.
            Number number = afterCursor == null && includePreselected ? IntConstants.FIRST_PAGE_ROWS : IntConstants.ROWS;
            GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
            ViewHelpers4.putBooleanParam(newQueryParamSet, "is_first_page", CollectionFactory.isNullString(afterCursor));
            // "SCORED" is sent only when the chosen number equals 2; any other value sends
            // "SCORED_AND_PRESELECTED".
            newQueryParamSet.putParam("rows", 2 - number.intValue() != 0 ? "SCORED_AND_PRESELECTED" : "SCORED");
            newQueryParamSet.putParam("after", afterCursor);
            Class<ChildWrapper2> cls = ChildWrapper2.class;
            FriendRankingParser parser = FriendRankingParser.INSTANCE;
            GraphQlRequestFactory request = GraphQlUtil.createRequestFactory(newQueryParamSet,
                    new GraphQlRequestFactory(cls, "FBQuicksnapFriendRankingQuery", null, "fbandroid", parser, 1279464829, 0, 139678707L,
                    139678707L, false, true));
            // The fresh and max cache ages come from the caller, caching is enabled, and the
            // session's viewer context is attached so the read runs as that user.
            request.freshCacheAgeMs = freshCacheAgeMs;
            request.setMaxCacheAgeMs(maxCacheAgeMs);
            request.setCacheEnabled(true);
            request.viewerContext = ((FbUserSessionImpl) fbUserSession).viewerContext;
            request.setPriority(25);
            request.retryCount = 2;
            MsgrQuicksnapGraphQLReader reader = (MsgrQuicksnapGraphQLReader) ServiceLocator7.resolve(source.readerProvider);
            Executor executor = source.executor;
            // The object slots are cleared, and only the flag and the two cache ages are kept
            // across the suspension.
            rankingPageContinuation.L$0 = null;
            rankingPageContinuation.L$1 = null;
            rankingPageContinuation.L$2 = null;
            rankingPageContinuation.L$3 = null;
            rankingPageContinuation.Z$0 = includePreselected;
            rankingPageContinuation.J$0 = freshCacheAgeMs;
            rankingPageContinuation.J$1 = maxCacheAgeMs;
            rankingPageContinuation.label = 1;
            // The read runs on this instance's serial executor, and label 1 is set first so that
            // resumption takes the unwrap branch.
            value = reader.read(fbUserSession, request, null, executor, rankingPageContinuation);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return value instanceof Result.Failure ? null : value;
    }

    /**
     * Reads a ranking page with a fresh cache age of 604800000 ms (seven days) and a max cache age
     * of 1209600000 ms (fourteen days). It parses the result, applying the offset only when no
     * cursor was given.
     */
    public final Object fetchPage(FbUserSession fbUserSession, String afterCursor, Continuation continuation, boolean includePreselected) {
        Object cursor = afterCursor;
        RankingDataContinuation rankingDataContinuation;
        int pendingLabel;
        if (continuation instanceof RankingDataContinuation && (rankingDataContinuation = (RankingDataContinuation) continuation).type == 4 && ((pendingLabel = rankingDataContinuation.resumeLabel) & 0x80000000) != 0) {
            rankingDataContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            rankingDataContinuation = new RankingDataContinuation(this, continuation, 4);
        }
        Object obj = rankingDataContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = rankingDataContinuation.resumeLabel;
        boolean firstPage = true;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // The cursor is restored from the continuation after resumption because it decides
            // whether the offset applies.
            cursor = rankingDataContinuation.firstArg;
            ResultUnwrapper2.throwIfFailure(obj);
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            rankingDataContinuation.secondArg = null;
            rankingDataContinuation.firstArg = afterCursor;
            rankingDataContinuation.flag = includePreselected;
            rankingDataContinuation.resumeLabel = 1;
            obj = fetchRankingPage(fbUserSession, this, afterCursor, rankingDataContinuation, 604800000L, 1209600000L, includePreselected);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RankingQueryResult rankingQueryResult = (RankingQueryResult) obj;
        if (rankingQueryResult != null) {
            // A non-null cursor means a later page, so its offset is ignored; a null cursor means
            // the first page, so the offset applies.
            return parseRankingPage(rankingQueryResult, cursor != null ? false : firstPage);
        }
        return null;
    }

    /**
     * Reads the first page with both cache ages set to 0 and includePreselected true, and always
     * applies the offset when parsing.
     */
    public final Object fetchFirstPage(FbUserSession fbUserSession, Continuation continuation) {
        AddVdContinuation addVdContinuation;
        int pendingLabel;
        if (continuation instanceof AddVdContinuation && (addVdContinuation = (AddVdContinuation) continuation).type == 32 && ((pendingLabel = addVdContinuation.resumeLabel) & 0x80000000) != 0) {
            addVdContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            addVdContinuation = AddVdContinuation.create(this, continuation, 32);
        }
        Object obj = addVdContinuation.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = addVdContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwIfFailure(obj);
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            addVdContinuation.firstArg = null;
            addVdContinuation.resumeLabel = 1;
            obj = fetchRankingPage(fbUserSession, this, null, addVdContinuation, 0L, 0L, true);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        RankingQueryResult rankingQueryResult = (RankingQueryResult) obj;
        // A failed or missing read returns null without parsing.
        if (rankingQueryResult != null) {
            return parseRankingPage(rankingQueryResult, true);
        }
        return null;
    }
}
