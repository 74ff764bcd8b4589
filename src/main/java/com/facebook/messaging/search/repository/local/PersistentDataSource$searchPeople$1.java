/*
 * Runs the people search with two awaits. A contact lookup is launched at once on the default
 * context, while the people lookup is wrapped lazily and requested only after the contacts become
 * ranked users. People results are converted too, placed ahead of the contacts and deduplicated by
 * user id. Zero-score pages are removed before the list is capped, built into results with the
 * session id and passed to the listener if the query is unchanged. label marks the resume point,
 * and L$2, L$3 and L$5 carry the pending people lookup, the helper or the contacts, and the second
 * helper across suspensions.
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
import common.DistinctAdds;
import app.messaging.Lazies;
import common.LazyBlock;
import common.LazyProvider;
import app.messaging.LazyValue;
import common.ListOps;
import app.messaging.MissedCallHandler;
import app.messaging.PendingResult;
import app.messaging.PendingResult2;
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body of {@link PersistentDataSource#searchPeople}.
 */
public final class PersistentDataSource$searchPeople$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope that create stores; it is cleared before the first await because
     * only the launches need it.
     */
    public Object L$0;
    public Object L$1;
    /**
     * L$3 holds the helper while contacts are awaited, then the converted contacts while people
     * are awaited, so what it holds depends on label.
     */
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public final MissedCallHandler $inputContext;
    public final String $query;
    public final PersistentDataSource this$0;
    public final Function1 $resultListener;

    public PersistentDataSource$searchPeople$1(MissedCallHandler inputContext, PersistentDataSource dataSource,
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
        PersistentDataSource$searchPeople$1 lambda = new PersistentDataSource$searchPeople$1(inputContext, dataSource,
                query, continuation, resultListener);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PersistentDataSource$searchPeople$1) CommonHelpers.createAndCast(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        SearchHelper peopleHelper;
        List contacts;
        // Resuming with label 2 breaks out of this block and goes straight to the people handling.
        peopleReturned: {
            LazyValue pendingPeople;
            SearchHelper contactHelper;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    // After the people await, the converted contacts and the helper saved in L$5
                    // are restored.
                    peopleHelper = (SearchHelper) L$5;
                    contacts = (List) L$3;
                    ResultChecks.throwOnFailure(result);
                    break peopleReturned;
                }
                // After the contacts await, the helper and the still unrequested people lookup are
                // restored.
                contactHelper = (SearchHelper) L$3;
                pendingPeople = (LazyValue) L$2;
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                StringChangeDetector changeDetector = $inputContext.changeDetector;
                // A query that has already changed ends the run before either lookup exists.
                if (changeDetector != null && changeDetector.isChanged($query)) {
                    return Unit.INSTANCE;
                }
                String query = $query;
                PersistentDataSource source = this$0;
                SearchBlock contactSearch = new SearchBlock(this$0, query, null, 4);
                PendingResult pendingContacts = CoroutineLaunchers.async(DefaultContext.INSTANCE, contactSearch, scope);
                PersistentDataSource peopleSource = this$0;
                String peopleQuery = $query;
                // Only the wrapper is created here. The people lookup itself is requested later,
                // when getValue is called.
                pendingPeople = Lazies.of(new LazyBlock(scope, this$0, peopleQuery, 13));
                contactHelper = (SearchHelper) LazyProvider.get(this$0.searchHelperProvider);
                L$0 = null;
                L$1 = null;
                L$2 = pendingPeople;
                L$3 = contactHelper;
                this.label = 1;
                result = pendingContacts.await(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            contacts = contactHelper.buildResults(null, (List) result);
            PersistentDataSource.getSearchSource(this$0);
            peopleHelper = (SearchHelper) LazyProvider.get(this$0.searchHelperProvider);
            // Calling getValue at this point requests the people lookup after the contact
            // conversion, so the two lookups do not overlap.
            PendingResult2 pendingPeopleResult = (PendingResult2) pendingPeople.getValue();
            L$0 = null;
            L$1 = null;
            L$2 = null;
            L$3 = contacts;
            L$4 = null;
            L$5 = peopleHelper;
            this.label = 2;
            result = pendingPeopleResult.await(this);
            if (result == suspended) {
                return suspended;
            }
        }
        List people = peopleHelper.buildResults(null, (List) result);
        // People go first and each element is added with its user id against one shared seen set,
        // so the people entry wins for a user found in both. For example, people [A] and contacts
        // [A', B] give [A, B]. With no people, the contacts are used as they are.
        if (!people.isEmpty()) {
            AbstractCollection combined = ListOps.plus(people, contacts);
            HashSet seenIds = CollectionFactory.newHashSet();
            ArrayList distinct = CollectionFactory.newArrayList();
            contacts = distinct;
            for (Object element : combined) {
                DistinctAdds.addIfNewKey(((RankedUser) element).user.id, element, seenIds, distinct);
            }
        }
        // Zero-score pages are removed after the merge, so they are dropped whichever source they
        // came from.
        List scoredPeople = PersistentDataSource.removeZeroScoreEntries(contacts);
        PersistentDataSource source = this$0;
        LazyProvider.load(source.bindingProvider);
        List limited = PersistentDataSource.limitResults(source, ResultListWrapper.wrap(scoredPeople));
        String sessionId = ((SessionIdSource) LazyProvider.get(this$0.sessionIdProvider)).getSessionId();
        List results = ((ResultBuilder) LazyProvider.get(this$0.resultBuilderProvider))
                .build(PersistentDataSource.getDataSourceIdentifier(this$0), sessionId, limited);
        results.size();
        String query = $query;
        StringChangeDetector changeDetector = $inputContext.changeDetector;
        // No query check runs between the two awaits; only the check at the start and this
        // delivery check can stop the run.
        if (changeDetector == null || !changeDetector.isChanged(query)) {
            $resultListener.invoke(results);
        }
        return Unit.INSTANCE;
    }
}
