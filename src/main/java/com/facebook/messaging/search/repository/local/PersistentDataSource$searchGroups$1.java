/*
 * Runs the group search as a coroutine with a single await. If the query is still current, it
 * reads a session flag, launches a thread-entity search on the default context and suspends until
 * the search returns. The threads are then deduplicated, filtered by query length, capped, built
 * into results with the session id and passed to the listener unless the query has changed. The
 * label field tells a fresh start from a resume, and Z$0 keeps the flag across the await.
 */
package com.facebook.messaging.search.repository.local;

import app.messaging.CommonHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import common.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import common.Deduplicator;
import common.DefaultContext;
import common.LazyProvider;
import app.messaging.MissedCallHandler;
import common.MultiChecks;
import app.messaging.PendingResult;
import app.messaging.ResultBuilder;
import common.ResultChecks;
import app.messaging.ResultFilter;
import common.ResultListWrapper;
import common.RuntimeHelpers;
import common.SessionConfigs;
import common.SessionIdSource;
import app.messaging.StringChangeDetector;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ThreadSearchBlock;
import common.ThreadsDao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body of {@link PersistentDataSource#searchGroups}.
 */
public final class PersistentDataSource$searchGroups$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope that create stores. It is cleared before the await because it is
     * only needed to launch the search.
     */
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    /**
     * 0 means a fresh start and 1 means resuming after the thread search; any other value is
     * rejected below.
     */
    public int label;
    public final MissedCallHandler $inputContext;
    public final String $query;
    public final PersistentDataSource this$0;
    public final Function1 $resultListener;

    public PersistentDataSource$searchGroups$1(MissedCallHandler inputContext, PersistentDataSource dataSource,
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
        PersistentDataSource$searchGroups$1 lambda = new PersistentDataSource$searchGroups$1(inputContext, dataSource,
                query, continuation, resultListener);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PersistentDataSource$searchGroups$1) CommonHelpers.createAndCast(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        boolean threadOnly;
        if (label != 0) {
            if (label != 1) {
                // A label other than 0 or 1 throws.
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            threadOnly = Z$0;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            StringChangeDetector changeDetector = $inputContext.changeDetector;
            // A query that has already changed ends the run without launching the search.
            if (changeDetector != null && changeDetector.isChanged($query)) {
                return Unit.INSTANCE;
            }
            PersistentDataSource.getSearchSource(this$0);
            // The same session flag as in the combined search, read fresh for this run and saved
            // in Z$0 before suspending.
            threadOnly = RuntimeHelpers.getBoolean(SessionConfigs.forSession(this$0.userSession), 72341474199872064L);
            ThreadsDao threadsDao = this$0.threadsDao;
            String query = $query;
            ThreadSearchBlock threadSearch = new ThreadSearchBlock(this$0, query, null, 1);
            PersistentDataSource source = this$0;
            String filterQuery = $query;
            ResultFilter resultFilter = new ResultFilter(filterQuery, this$0, 13);
            MultiChecks.checkAll(scope, threadsDao, query);
            GroupParticipantRecallHelper$searchThreadEntitiesAsync$1 threadEntitySearch =
                    new GroupParticipantRecallHelper$searchThreadEntitiesAsync$1(threadsDao, query, null, threadSearch,
                            resultFilter, threadOnly);
            // The search runs on the default context; locals other than the flag are not needed
            // after the await, so L$0 and L$1 are cleared.
            PendingResult pendingThreads = CoroutineLaunchers.async(DefaultContext.INSTANCE, threadEntitySearch, scope);
            L$0 = null;
            L$1 = null;
            Z$0 = threadOnly;
            this.label = 1;
            result = pendingThreads.await(this);
            if (result == suspended) {
                return suspended;
            }
        }
        List threadEntities = (List) result;
        StringChangeDetector changeDetector = $inputContext.changeDetector;
        // Results are built unless the query changed while the flag is true. With the flag false,
        // a changed query still reaches the build, but the final check below then withholds the
        // results.
        if (changeDetector == null || !changeDetector.isChanged($query) || !threadOnly) {
            // Deduplication runs before the short-query filter, so the filter only sees unique
            // threads.
            List threads = PersistentDataSource.filterByShortQuery(
                    ((Deduplicator) LazyProvider.get(this$0.dedupProvider)).dedupe(threadEntities), $query);
            PersistentDataSource source = this$0;
            LazyProvider.load(source.bindingProvider);
            // Threads are wrapped and capped as in the other searches, then tagged with the data
            // source identifier and session id.
            List limited = PersistentDataSource.limitResults(source, ResultListWrapper.wrap(threads));
            String sessionId = ((SessionIdSource) LazyProvider.get(this$0.sessionIdProvider)).getSessionId();
            List results = ((ResultBuilder) LazyProvider.get(this$0.resultBuilderProvider))
                    .build(PersistentDataSource.getDataSourceIdentifier(this$0), sessionId, limited);
            results.size();
            String query = $query;
            StringChangeDetector currentDetector = $inputContext.changeDetector;
            // This check runs whatever the flag's value, so results built for a changed query are
            // never delivered.
            if (currentDetector == null || !currentDetector.isChanged(query)) {
                $resultListener.invoke(results);
            }
        }
        return Unit.INSTANCE;
    }
}
