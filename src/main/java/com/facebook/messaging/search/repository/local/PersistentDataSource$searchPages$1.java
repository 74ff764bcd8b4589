/*
 * Runs the page search. If the query is still current, it launches one page lookup on the default
 * context, fetches the search helper and suspends until the lookup returns. The raw results then
 * become ranked users, and only pages with a non-zero score are kept. The list is capped, built
 * into results with the session id and passed to the listener unless the query has changed. L$2
 * carries the helper across the single suspension, and label tells a fresh start from a resume.
 */
package com.facebook.messaging.search.repository.local;

import app.messaging.CommonHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import common.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import common.DefaultContext;
import common.LazyProvider;
import app.messaging.MissedCallHandler;
import app.messaging.PendingResult;
import common.RankedUser;
import app.messaging.ResultBuilder;
import common.ResultChecks;
import common.ResultListWrapper;
import common.RuntimeHelpers;
import common.SearchBlock;
import common.SearchHelper;
import common.SessionIdSource;
import app.messaging.StringChangeDetector;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body of {@link PersistentDataSource#searchPages}.
 */
public final class PersistentDataSource$searchPages$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope that create stores; it is cleared before the await because only
     * the launch needs it.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Keeps the search helper fetched before the await, so the resumed half uses the same
     * instance.
     */
    public Object L$2;
    public int label;
    public final MissedCallHandler $inputContext;
    public final String $query;
    public final PersistentDataSource this$0;
    public final Function1 $resultListener;

    public PersistentDataSource$searchPages$1(MissedCallHandler inputContext, PersistentDataSource dataSource,
            String query, Continuation continuation, Function1 resultListener) {
        super(2, continuation);
        $inputContext = inputContext;
        $query = query;
        this$0 = dataSource;
        $resultListener = resultListener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MissedCallHandler inputContext = $inputContext;
        String query = $query;
        PersistentDataSource dataSource = this$0;
        Function1 resultListener = $resultListener;
        PersistentDataSource$searchPages$1 lambda = new PersistentDataSource$searchPages$1(inputContext, dataSource,
                query, continuation, resultListener);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PersistentDataSource$searchPages$1) CommonHelpers.createAndCast(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        SearchHelper searchHelper;
        if (label != 0) {
            if (label != 1) {
                // A label other than 0 or 1 throws.
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            // On resume the helper saved before suspending is reused, not fetched again.
            searchHelper = (SearchHelper) L$2;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            StringChangeDetector changeDetector = $inputContext.changeDetector;
            // A query that has already changed ends the run before the page lookup is launched.
            if (changeDetector != null && changeDetector.isChanged($query)) {
                return Unit.INSTANCE;
            }
            String query = $query;
            PersistentDataSource source = this$0;
            SearchBlock pageSearch = new SearchBlock(this$0, query, null, 3);
            PendingResult pendingPages = CoroutineLaunchers.async(DefaultContext.INSTANCE, pageSearch, scope);
            // The helper is fetched while the lookup is running, so it is ready when the results
            // arrive.
            searchHelper = (SearchHelper) LazyProvider.get(this$0.searchHelperProvider);
            L$0 = null;
            L$1 = null;
            L$2 = searchHelper;
            this.label = 1;
            result = pendingPages.await(this);
            if (result == suspended) {
                return suspended;
            }
        }
        List candidates = searchHelper.buildResults(null, (List) result);
        // Only pages that have a score.
        AbstractCollection pages = CollectionFactory.newArrayList();
        for (Object element : candidates) {
            RankedUser item = (RankedUser) element;
            // An element is kept only if it is a page and its score is not 0.0. Non-page users are
            // dropped here as well, unlike removeZeroScoreEntries, which keeps them.
            if (item.user.isPage() && item.scoreInfo.value != 0.0) {
                pages.add(element);
            }
        }
        PersistentDataSource source = this$0;
        LazyProvider.load(source.bindingProvider);
        // The pages are capped as in the other searches, then tagged with the data source
        // identifier and session id.
        List limited = PersistentDataSource.limitResults(source, ResultListWrapper.wrap(pages));
        String sessionId = ((SessionIdSource) LazyProvider.get(this$0.sessionIdProvider)).getSessionId();
        List results = ((ResultBuilder) LazyProvider.get(this$0.resultBuilderProvider))
                .build(PersistentDataSource.getDataSourceIdentifier(this$0), sessionId, limited);
        results.size();
        String query = $query;
        StringChangeDetector changeDetector = $inputContext.changeDetector;
        // If the query changed while the page lookup ran, the built results are not delivered.
        // This is the only check after the await.
        if (changeDetector == null || !changeDetector.isChanged(query)) {
            $resultListener.invoke(results);
        }
        return Unit.INSTANCE;
    }
}
