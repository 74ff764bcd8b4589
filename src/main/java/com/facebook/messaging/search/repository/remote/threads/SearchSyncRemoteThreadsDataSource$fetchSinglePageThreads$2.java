/*
 * Wraps a one-page thread fetch as a one-argument function that takes a continuation, matching how
 * fetchThreadPage invokes its callback. It checks that the captured size is positive, caps it, and
 * asks the fetcher for a single page through a GraphQL executor taken from the fetcher's provider.
 * A non-null page comes back wrapped in a one-element list, so the result is a List. A null page
 * stays null.
 */
package com.facebook.messaging.search.repository.remote.threads;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.GraphQlExecutor;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchSyncRemoteThreadsDataSource$fetchSinglePageThreads$2 extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final SearchSyncRemoteThreadsDataSource this$0;
    /**
     * Requested page size. It must be positive and is capped at 1000 before use.
     */
    public final int $fetchSize;

    @NeverInline
    public SearchSyncRemoteThreadsDataSource$fetchSinglePageThreads$2(SearchSyncRemoteThreadsDataSource searchSyncRemoteThreadsDataSource, Continuation continuation, int fetchSize) {
        super(1, continuation);
        this.this$0 = searchSyncRemoteThreadsDataSource;
        this.$fetchSize = fetchSize;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SearchSyncRemoteThreadsDataSource$fetchSinglePageThreads$2(this.this$0, continuation, this.$fetchSize);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((SearchSyncRemoteThreadsDataSource$fetchSinglePageThreads$2) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchSinglePage;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Label 1 is the resume after fetchSinglePage suspended. The delivered value is the page
        // itself and falls through to the wrapping step below.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            ResultUtils.throwOnFailure(obj);
            fetchSinglePage = obj;
        } else {
            ResultUtils.throwOnFailure(obj);
            SearchSyncRemoteThreadsFetcher searchSyncRemoteThreadsFetcher = (SearchSyncRemoteThreadsFetcher) ServiceLocator7.get(this.this$0.fetcher);
            int fetchSize = this.$fetchSize;
            // The label is set before the call, so that a suspended fetchSinglePage resumes in the
            // branch above.
            this.label = 1;
            boolean positive = fetchSize > 0;
            if (!positive) {
                throw CollectionFactory.newIllegalArgument("pageSize must be positive");
            }
            // Clamp example: a fetchSize of 2500 becomes 1000, and 50 stays 50. A fetchSize of 0
            // never gets here, because the check above throws. The clamped value is passed for
            // both size arguments.
            int min = Math.min(fetchSize, 1000);
            fetchSinglePage = SearchSyncRemoteThreadsFetcher.fetchSinglePage((GraphQlExecutor) ServiceLocator4.getService(searchSyncRemoteThreadsFetcher.executorProvider, 65630), searchSyncRemoteThreadsFetcher, null, this, min, min);
            if (fetchSinglePage == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The immediate path and the resumed path both end here. A null page is returned as null,
        // not as an empty list.
        if (fetchSinglePage != null) {
            return Collections.singletonList(fetchSinglePage);
        }
        return null;
    }
}
