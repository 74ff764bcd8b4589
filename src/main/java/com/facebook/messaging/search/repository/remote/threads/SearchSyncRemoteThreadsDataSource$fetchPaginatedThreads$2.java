/*
 * Wraps one suspending call to the threads fetcher as a one-argument function that takes a
 * continuation, which is the shape in which fetchThreadPage invokes its callback. It captures the
 * data source and three limits. Each invoke builds a fresh copy bound to the given continuation,
 * so every run starts at label 0. The fetcher's result, or the suspended marker, is passed back
 * unchanged.
 */
package com.facebook.messaging.search.repository.remote.threads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchSyncRemoteThreadsDataSource$fetchPaginatedThreads$2 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume state: 0 before fetchThreads has been called, 1 after it. Any other value is rejected
     * as an illegal state.
     */
    public int label;
    public final SearchSyncRemoteThreadsDataSource this$0;
    public final int $maxThreads;
    public final int $pageSize;
    public final int $maxPageRequests;

    @NeverInline
    public SearchSyncRemoteThreadsDataSource$fetchPaginatedThreads$2(SearchSyncRemoteThreadsDataSource searchSyncRemoteThreadsDataSource, Continuation continuation, int maxThreads, int pageSize, int maxPageRequests) {
        super(1, continuation);
        this.this$0 = searchSyncRemoteThreadsDataSource;
        this.$maxThreads = maxThreads;
        this.$pageSize = pageSize;
        this.$maxPageRequests = maxPageRequests;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SearchSyncRemoteThreadsDataSource$fetchPaginatedThreads$2(this.this$0, continuation, this.$maxThreads, this.$pageSize, this.$maxPageRequests);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((SearchSyncRemoteThreadsDataSource$fetchPaginatedThreads$2) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Label 1 means fetchThreads suspended and this is the resume. The delivered result is
        // checked for failure and then returned as the final value without further work.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalStateError();
            }
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
        // On the first pass the incoming value is only checked for failure. Its contents are not
        // used, because invoke always passes Unit.
        ResultUtils.throwOnFailure(obj);
        SearchSyncRemoteThreadsFetcher searchSyncRemoteThreadsFetcher = (SearchSyncRemoteThreadsFetcher) ServiceLocator7.get(this.this$0.fetcher);
        int maxThreads = this.$maxThreads;
        int pageSize = this.$pageSize;
        int maxPageRequests = this.$maxPageRequests;
        // The label is set before the call, so that if fetchThreads suspends, the resume lands in
        // the branch above instead of starting a second fetch.
        this.label = 1;
        obj = searchSyncRemoteThreadsFetcher.fetchThreads(this, maxThreads, pageSize, maxPageRequests);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        return obj;
    }
}
