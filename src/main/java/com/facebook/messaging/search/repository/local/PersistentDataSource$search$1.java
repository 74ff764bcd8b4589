/*
 * Runs the combined local search as a suspendable state machine. If the query is still current, it
 * starts contact and thread lookups concurrently on the default context and prepares a people
 * lookup that is only requested later, then awaits contacts, threads and people in that order.
 * Threads are deduplicated, contacts and people become ranked users merged by user id, and in
 * search mode 1 a fuzzy step adds people not already found. Fuzzy people, threads and people are
 * then capped, built into results with the session id and passed to the listener unless the query
 * changed. The label field records which await to resume after, and the L$ and Z$0 fields carry
 * locals across each suspension.
 */
package com.facebook.messaging.search.repository.local;

import app.messaging.CommonHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import common.CoroutineLaunchers;
import kotlinx.coroutines.CoroutineScope;
import common.Deduplicator;
import common.DefaultContext;
import common.DistinctAdds;
import common.EmptyResults;
import app.messaging.Lazies;
import common.LazyBlock;
import common.LazyProvider;
import app.messaging.LazyValue;
import common.ListOps;
import app.messaging.MissedCallHandler;
import common.MultiChecks;
import app.messaging.PendingResult;
import app.messaging.PendingResult2;
import common.RankedUser;
import app.messaging.ResultBuilder;
import common.ResultChecks;
import app.messaging.ResultFilter;
import common.ResultListWrapper;
import common.RuntimeHelpers;
import common.SearchBlock;
import common.SearchHelper;
import common.SessionConfigs;
import common.SessionIdSource;
import common.StepFilter;
import app.messaging.StringChangeDetector;
import common.StringParsing;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ThreadSearchBlock;
import common.ThreadsDao;

import android.database.SQLException;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.repository.local.common.fuzzy.RoomFuzzySearchStep;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body of {@link PersistentDataSource#search}: contacts, threads, people and fuzzy matches.
 */
public final class PersistentDataSource$search$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope that create stores; invokeSuspend reads it on every entry, but the
     * scope is only used to launch lookups on a fresh start, so the slot is cleared before the
     * first await.
     */
    public Object L$0;
    /**
     * The other L$ slots keep locals alive across suspensions: pending people in L$2, pending
     * threads in L$3, contacts in L$4, threads in L$6, merged people in L$7, and the filtered
     * people and their id set in L$11 and L$12 before the fuzzy step. Slots that are no longer
     * needed are set to null so they do not hold objects.
     */
    public Object L$1;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * Holds the flag read from the session config at the start, so that every later resume point
     * tests the same value.
     */
    public boolean Z$0;
    /**
     * Resume point: 0 is a fresh start, and 1 to 4 follow the awaits on contacts, threads, people
     * and the fuzzy step in that order.
     */
    public int label;
    /**
     * These values come from PersistentDataSource.search and are passed unchanged into every
     * instance that create makes.
     */
    public final MissedCallHandler $inputContext;
    public final String $query;
    public final PersistentDataSource this$0;
    public final Function1 $resultListener;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public PersistentDataSource$search$1(MissedCallHandler inputContext, PersistentDataSource dataSource, String query,
            Continuation continuation, Function1 resultListener) {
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
        PersistentDataSource$search$1 lambda = new PersistentDataSource$search$1(inputContext, dataSource, query,
                continuation, resultListener);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Gets an instance bound to the scope and continuation and runs it, passing Unit as the
        // first result.
        return ((PersistentDataSource$search$1) CommonHelpers.createAndCast(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        CoroutineScope scope = (CoroutineScope) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        finish: {
            AbstractCollection peopleIds;
            List people;
            List threads;
            List fuzzyResults;
            fuzzyDone: {
                SQLException error;
                fuzzyFailed: {
                    fuzzyReturned: {
                        boolean threadOnly;
                        Collection contacts;
                        List mergedPeople;
                        peopleMerged: {
                            LazyValue pendingPeople;
                            List contactResults;
                            threadsReturned: {
                                PendingResult2 pendingThreads;
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    // Any label outside 0 to 4 is rejected with an
                                                    // exception.
                                                    throw RuntimeHelpers.resumeBeforeInvoke();
                                                }
                                                // Resuming after the fuzzy step restores only what
                                                // the final merge needs. A SQLException carried in
                                                // the result is caught here and sent to the same
                                                // logging path as one thrown by the direct call.
                                                peopleIds = (AbstractCollection) L$12;
                                                people = (List) L$11;
                                                threads = (List) L$6;
                                                try {
                                                    ResultChecks.throwOnFailure(result);
                                                    break fuzzyReturned;
                                                } catch (SQLException e) {
                                                    error = e;
                                                    break fuzzyFailed;
                                                }
                                            }
                                            // Resuming after the people await restores the flag,
                                            // the contacts, the threads and the contact-based
                                            // ranked users.
                                            threadOnly = Z$0;
                                            mergedPeople = (List) L$7;
                                            threads = (List) L$6;
                                            contacts = (Collection) L$4;
                                            ResultChecks.throwOnFailure(result);
                                            break peopleMerged;
                                        }
                                        // Resuming after the threads await. contactResults is
                                        // restored because buildResults at the next stage needs
                                        // the raw contact list.
                                        threadOnly = Z$0;
                                        contactResults = (List) L$4;
                                        contacts = contactResults;
                                        pendingPeople = (LazyValue) L$2;
                                        ResultChecks.throwOnFailure(result);
                                        break threadsReturned;
                                    }
                                    // Resuming after the contacts await restores the pending
                                    // threads and people lookups.
                                    threadOnly = Z$0;
                                    pendingThreads = (PendingResult2) L$3;
                                    pendingPeople = (LazyValue) L$2;
                                    ResultChecks.throwOnFailure(result);
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    StringChangeDetector changeDetector = $inputContext.changeDetector;
                                    // A query that has already changed ends the run before any
                                    // lookup is launched.
                                    if (changeDetector != null && changeDetector.isChanged($query)) {
                                        break finish;
                                    }
                                    String query = $query;
                                    PersistentDataSource source = this$0;
                                    // Contacts are searched on the default context and run
                                    // concurrently with the thread lookup started below.
                                    SearchBlock contactSearch = new SearchBlock(source, query, null, 2);
                                    DefaultContext context = DefaultContext.INSTANCE;
                                    PendingResult pendingContacts = CoroutineLaunchers.async(context, contactSearch,
                                            scope);
                                    PersistentDataSource peopleSource = this$0;
                                    String peopleQuery = $query;
                                    // The people lookup is only wrapped here. Nothing requests it
                                    // until getValue is called after threads are processed, and a
                                    // run that ends earlier never calls it.
                                    pendingPeople = Lazies.of(new LazyBlock(scope, peopleSource, peopleQuery, 12));
                                    PersistentDataSource.getSearchSource(this$0);
                                    // This session flag decides whether a changed query ends the
                                    // run right after the contacts and threads awaits. It is saved
                                    // in Z$0 for later resumes.
                                    threadOnly = RuntimeHelpers.getBoolean(SessionConfigs.forSession(this$0.userSession),
                                            72341474199872064L);
                                    PersistentDataSource threadSource = this$0;
                                    ThreadsDao threadsDao = threadSource.threadsDao;
                                    String threadQuery = $query;
                                    ThreadSearchBlock threadSearch = new ThreadSearchBlock(threadSource, threadQuery,
                                            null, 0);
                                    PersistentDataSource filterSource = this$0;
                                    String filterQuery = $query;
                                    ResultFilter resultFilter = new ResultFilter(filterQuery, filterSource, 12);
                                    MultiChecks.checkAll(scope, threadsDao, threadQuery);
                                    // Thread entities are searched concurrently, using the thread
                                    // search block and result filter built above plus the same
                                    // flag.
                                    pendingThreads = CoroutineLaunchers.async(context,
                                            new GroupParticipantRecallHelper$searchThreadEntitiesAsync$1(threadsDao,
                                                    threadQuery, null, threadSearch, resultFilter, threadOnly),
                                            scope);
                                    // Before suspending, the pending lookups and the flag are
                                    // saved into fields and label is set to 1, so the next
                                    // invokeSuspend resumes at the contact handling.
                                    L$0 = null;
                                    L$1 = null;
                                    L$2 = pendingPeople;
                                    L$3 = pendingThreads;
                                    Z$0 = threadOnly;
                                    this.label = 1;
                                    outcome = pendingContacts.await(this);
                                    // If the contact lookup has already finished, await returns
                                    // its value and the code continues without suspending.
                                    if (outcome == suspended) {
                                        return suspended;
                                    }
                                }
                                contactResults = (List) outcome;
                                contacts = contactResults;
                                StringChangeDetector changeDetector = $inputContext.changeDetector;
                                // After contacts arrive, a changed query ends the run here only
                                // when the saved flag is true. Otherwise the run goes on to await
                                // threads.
                                if (changeDetector != null && changeDetector.isChanged($query) && threadOnly) {
                                    break finish;
                                }
                                // L$3 can be cleared because await is called on the pending
                                // threads before suspending and the threads arrive as the resume
                                // result. The contacts move into L$4.
                                L$0 = null;
                                L$1 = null;
                                L$2 = pendingPeople;
                                L$3 = null;
                                L$4 = contacts;
                                Z$0 = threadOnly;
                                this.label = 2;
                                outcome = pendingThreads.await(this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            List threadEntities = (List) outcome;
                            StringChangeDetector changeDetector = $inputContext.changeDetector;
                            // This is the same flag-gated stop as after the contacts await, now
                            // applied to the thread results.
                            if (changeDetector != null && changeDetector.isChanged($query) && threadOnly) {
                                break finish;
                            }
                            // Threads are deduplicated and the contacts become ranked users before
                            // the unconditional check below, so from here on a changed query
                            // always ends the run.
                            threads = ((Deduplicator) LazyProvider.get(this$0.dedupProvider)).dedupe(threadEntities);
                            mergedPeople = ((SearchHelper) LazyProvider.get(this$0.searchHelperProvider))
                                    .buildResults(null, contactResults);
                            StringChangeDetector currentDetector = $inputContext.changeDetector;
                            if (currentDetector != null && currentDetector.isChanged($query)) {
                                break finish;
                            }
                            PersistentDataSource.getSearchSource(this$0);
                            // The people lookup is requested only now, after the threads and
                            // contacts have been processed.
                            PendingResult2 pendingPeopleResult = (PendingResult2) pendingPeople.getValue();
                            L$0 = null;
                            L$1 = null;
                            L$2 = null;
                            L$3 = null;
                            L$4 = contacts;
                            L$5 = null;
                            L$6 = threads;
                            L$7 = mergedPeople;
                            Z$0 = threadOnly;
                            this.label = 3;
                            outcome = pendingPeopleResult.await(this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        List peopleResults = (List) outcome;
                        StringChangeDetector changeDetector = $inputContext.changeDetector;
                        if (changeDetector != null && changeDetector.isChanged($query)) {
                            break finish;
                        }
                        List extraPeople = ((SearchHelper) LazyProvider.get(this$0.searchHelperProvider))
                                .buildResults(null, peopleResults);
                        // People results go first in the combined list, and each element is added
                        // with its user id against one shared seen set. The people entry therefore
                        // wins for a user found in both. For example, people [A] and contacts [A',
                        // B] give [A, B]. When people give no ranked users, the contact list is
                        // used as it is.
                        if (!extraPeople.isEmpty()) {
                            AbstractCollection combined = ListOps.plus(extraPeople, mergedPeople);
                            HashSet seenIds = CollectionFactory.newHashSet();
                            ArrayList distinct = CollectionFactory.newArrayList();
                            mergedPeople = distinct;
                            for (Object element : combined) {
                                DistinctAdds.addIfNewKey(((RankedUser) element).user.id, element, seenIds, distinct);
                            }
                        }
                        // Zero-score pages are removed before the ids are collected. Such pages
                        // are therefore not in peopleIds, and a fuzzy match for the same user can
                        // still be added later.
                        people = PersistentDataSource.removeZeroScoreEntries(mergedPeople);
                        peopleIds = CollectionFactory.newHashSet();
                        for (RankedUser rankedUser : (List<RankedUser>) people) {
                            peopleIds.add(rankedUser.user.id);
                        }
                        // Only search mode 1 runs the fuzzy step. Every other mode takes an empty
                        // fuzzy list and goes straight to the final merge.
                        if ($inputContext.searchMode != 1) {
                            fuzzyResults = EmptyResults.LIST;
                            break fuzzyDone;
                        }
                        try {
                            RoomFuzzySearchStep step = this$0.fuzzySearchStep;
                            String query = $query;
                            // The fuzzy step gets the raw people and contact results together as
                            // candidates, the number of people already kept, and the page id
                            // parsed to a Long. That Long is null when the page id is absent or
                            // does not parse.
                            ArrayList candidates = ListOps.plus(peopleResults, contacts);
                            FbUserSession session = this$0.userSession;
                            int size = people.size();
                            String pageId = $inputContext.pageId;
                            Long pageIdValue = pageId != null ? StringParsing.toLongOrNull(pageId) : null;
                            MissedCallHandler inputContext = $inputContext;
                            String stepQuery = $query;
                            StepFilter stepFilter = new StepFilter(stepQuery, inputContext, 18);
                            // Only threads, people and peopleIds survive this suspension; every
                            // other object slot is cleared.
                            L$0 = null;
                            L$1 = null;
                            L$2 = null;
                            L$3 = null;
                            L$4 = null;
                            L$5 = null;
                            L$6 = threads;
                            L$7 = null;
                            L$8 = null;
                            L$9 = null;
                            L$10 = null;
                            L$11 = people;
                            L$12 = peopleIds;
                            Z$0 = threadOnly;
                            this.label = 4;
                            outcome = step.search(session, pageIdValue, query, candidates, this, stepFilter, size);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        } catch (SQLException e) {
                            error = e;
                            break fuzzyFailed;
                        }
                    }
                    try {
                        fuzzyResults = (List) outcome;
                        break fuzzyDone;
                    } catch (SQLException e) {
                        error = e;
                    }
                }
                // The error is logged with the query length, not the query text, and the run
                // continues with an empty fuzzy list.
                PersistentDataSource.getErrorLogger(this$0).logSearchError($query.length(), error);
                fuzzyResults = EmptyResults.LIST;
            }
            // Fuzzy matches are tagged with the FUZZY identifier. Zero-score pages are then
            // dropped, and so is anyone whose id is already in peopleIds.
            List fuzzyPeople = ((SearchHelper) LazyProvider.get(this$0.searchHelperProvider))
                    .buildResults(ClientDataSourceIdentifier.FUZZY, fuzzyResults);
            List visibleThreads = PersistentDataSource.filterByShortQuery(threads, $query);
            List scoredFuzzyPeople = PersistentDataSource.removeZeroScoreEntries(fuzzyPeople);
            AbstractCollection newFuzzyPeople = CollectionFactory.newArrayList();
            for (Object element : scoredFuzzyPeople) {
                if (!peopleIds.contains(((RankedUser) element).user.id)) {
                    newFuzzyPeople.add(element);
                }
            }
            AtomicLong idCounter = RoomFuzzySearchStep.idCounter;
            // Fuzzy matches only fill up to five people in total.
            int fuzzyLimit = 5 - people.size();
            // For example, 3 people leave room for 2 fuzzy matches, while 7 people give -2, which
            // is clamped to 0 so that take gets a valid count.
            if (fuzzyLimit < 0) {
                fuzzyLimit = 0;
            } else if (fuzzyLimit > 5) {
                fuzzyLimit = 5;
            }
            List topFuzzyPeople = ListOps.take(newFuzzyPeople, fuzzyLimit);
            PersistentDataSource source = this$0;
            LazyProvider.load(source.bindingProvider);
            // The final order is fuzzy matches first, then threads, then people. limitResults may
            // then cap this list at 80, depending on a config flag.
            List limited = PersistentDataSource.limitResults(source,
                    ListOps.plus(topFuzzyPeople, ResultListWrapper.wrap(ListOps.plus(visibleThreads, people))));
            String sessionId = ((SessionIdSource) LazyProvider.get(this$0.sessionIdProvider)).getSessionId();
            List results = ((ResultBuilder) LazyProvider.get(this$0.resultBuilderProvider))
                    .build(PersistentDataSource.getDataSourceIdentifier(this$0), sessionId, limited);
            results.size();
            String query = $query;
            StringChangeDetector changeDetector = $inputContext.changeDetector;
            // Even after all the work above, results are dropped if the query changed while they
            // were being built.
            if (changeDetector == null || !changeDetector.isChanged(query)) {
                $resultListener.invoke(results);
            }
        }
        // Every path completes with Unit, an abandoned run included, so callers learn of results
        // only through the listener.
        return Unit.INSTANCE;
    }
}
