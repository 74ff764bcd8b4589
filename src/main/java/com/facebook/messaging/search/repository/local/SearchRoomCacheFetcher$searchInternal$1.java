/*
 * Searches cached rooms for a query and delivers one ranked list to resultListener, as a
 * suspendable lambda that resumes by label. It first gates on staleness, a configured minimum
 * query length and feature flags. It then launches, on the default dispatcher, a thread search
 * built on the group participant helper and a prefix search of the search database, and awaits the
 * cache search first. It may then launch a fuzzy search seeded with the cache results. Last, it
 * awaits the thread and fuzzy results, drops entries that duplicate cached users, caps fuzzy
 * matches, dedupes, ranks and delivers the list unless the query is outdated.
 */
package com.facebook.messaging.search.repository.local;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ArgChecker;
import app.AwaitableResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.DbSearchBlock;
import app.Deduper;
import app.messaging.EmptyLists;
import app.FuzzyRoomSearchBlock;
import app.messaging.ListUtils;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.MissedCallHandler;
import app.messaging.PendingResult2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.RecallStrategy;
import app.ResultFilter;
import app.ResultRanker;
import app.messaging.ResultUnwrapper2;
import app.RoomSearchResult;
import app.SearchCollector;
import app.SearchHelpers;
import app.SearchRoomCacheFetcher;
import app.messaging.ServiceLocator7;
import app.SqliteErrorHandler;
import app.messaging.StringChangeDetector;
import app.messaging.StringUtils2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ThreadDbHolder;
import app.ThreadNameSearch;
import app.ThreadRow;
import app.ThreadsDao;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.repository.local.common.fuzzy.RoomFuzzySearchStep;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchRoomCacheFetcher$searchInternal$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$ slots carry objects across suspensions, such as the scope, the search database, the
     * pending jobs, cacheResults, the collector, the thread results and the filter. Slots the next
     * step does not need are nulled so they are not retained.
     */
    public Object L$0;
    public Object L$1;
    public Object L$10;
    public Object L$11;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    /**
     * I$0 to I$2 keep the minimum length and the two flags as 0 or 1 across suspensions. They are
     * saved before each await but not read after the gating step.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    /**
     * Resume point: 1 after the cache search, 2 after the thread search, and 3 after the fuzzy
     * search.
     */
    public int label;
    public final boolean $allowGroupParticipantMatches;
    public final boolean $allowOneToOne;
    public final String $query;
    public final SearchRoomCacheFetcher this$0;
    public final MissedCallHandler $inputContext;
    public final Function1 $resultListener;

    public SearchRoomCacheFetcher$searchInternal$1(MissedCallHandler inputContext, SearchRoomCacheFetcher fetcher, String str, Continuation completion, Function1 resultListener, boolean allowOneToOne, boolean allowGroupParticipantMatches) {
        this.$inputContext = inputContext;
        this.$query = str;
        this.this$0 = fetcher;
        this.$resultListener = resultListener;
        this.$allowOneToOne = allowOneToOne;
        this.$allowGroupParticipantMatches = allowGroupParticipantMatches;
        // Arity 2 matches the Function2 contract of a scope plus a continuation.
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MissedCallHandler inputContext = this.$inputContext;
        String str = this.$query;
        SearchRoomCacheFetcher fetcher = this.this$0;
        Function1 resultListener = this.$resultListener;
        boolean allowOneToOne = this.$allowOneToOne;
        boolean allowGroupParticipantMatches = this.$allowGroupParticipantMatches;
        SearchRoomCacheFetcher$searchInternal$1 lambda = new SearchRoomCacheFetcher$searchInternal$1(inputContext, fetcher, str, completion, resultListener, allowOneToOne, allowGroupParticipantMatches);
        // The incoming scope is stored in L$0 so the jobs launched on the first pass share it.
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a fresh copy made by create, started with Unit.
        return ((SearchRoomCacheFetcher$searchInternal$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        final CoroutineScope scope = (CoroutineScope) this.L$0;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        List threadResults;
        List cacheResults;
        List fuzzyResults;
        fuzzyDone: {
            ResultFilter resultFilter;
            List fuzzyRows;
            int minQueryLength;
            int oneToOneEnabled;
            int participantMatchesEnabled;
            PendingResult2 fuzzyJob;
            SearchCollector collector;
            threadsDone: {
                Object searchDb;
                PendingResult2 threadsJob;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CoroutineUtils.illegalState();
                            }
                            // Resumed after the fuzzy job, so the filter, thread results and cache
                            // results are restored and fuzzy rows are converted as on the direct
                            // path.
                            resultFilter = (ResultFilter) this.L$11;
                            threadResults = (List) this.L$10;
                            cacheResults = (List) this.L$8;
                            ResultUnwrapper2.throwOnFailure(obj);
                            fuzzyRows = (List) result;
                            fuzzyResults = resultFilter.toResults(ClientDataSourceIdentifier.FUZZY_ROOMS, fuzzyRows);
                            break fuzzyDone;
                        }
                        // Resumed after the thread job: the flags, collector, fuzzy job and cache
                        // results are restored and control jumps to collecting thread results.
                        participantMatchesEnabled = this.I$2;
                        oneToOneEnabled = this.I$1;
                        minQueryLength = this.I$0;
                        collector = (SearchCollector) this.L$10;
                        fuzzyJob = (PendingResult2) this.L$9;
                        cacheResults = (List) this.L$8;
                        ResultUnwrapper2.throwOnFailure(obj);
                        break threadsDone;
                    }
                    // Resumed after the cache job: the flags, the thread job and the search
                    // database are restored before the cache rows are processed.
                    participantMatchesEnabled = this.I$2;
                    oneToOneEnabled = this.I$1;
                    minQueryLength = this.I$0;
                    threadsJob = (PendingResult2) this.L$5;
                    searchDb = this.L$2;
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    final StringChangeDetector changeDetector = this.$inputContext.changeDetector;
                    // A query already replaced by newer input ends the search without notifying
                    // the listener.
                    if (changeDetector != null && changeDetector.isOutdated(this.$query)) {
                        return Unit.INSTANCE;
                    }
                    ServiceLocator7.ensureInjected(this.this$0.mobileConfigLazy);
                    minQueryLength = CoroutineUtils.getInt(ProviderFactory.getConfig(this.this$0.configContext, 0), 72624491067279446L);
                    // A negative configured minimum is treated as 0, so every query passes the
                    // length check.
                    if (minQueryLength < 0) {
                        minQueryLength = 0;
                    }
                    // Queries shorter than the minimum get an empty list right away. For example,
                    // with a minimum of 3 the query "ab" delivers EMPTY and launches no search.
                    if (this.$query.length() < minQueryLength) {
                        this.$resultListener.invoke(EmptyLists.EMPTY);
                        return Unit.INSTANCE;
                    }
                    // One-to-one recall needs allowOneToOne and two config booleans all true. Any
                    // false leaves the flag at 0 and selects RecallStrategy.DEFAULT.
                    if (this.$allowOneToOne) {
                        Preconditions2.ensureInjected(this.this$0.mobileConfigLazy);
                        if (CoroutineUtils.getBoolean(ProviderFactory.getDefaultConfig(this.this$0.configContext), 72343016089596523L)) {
                            ServiceLocator7.ensureInjected(this.this$0.mobileConfigLazy);
                            final boolean enabled = CoroutineUtils.getBoolean(ProviderFactory.getDefaultConfig(this.this$0.configContext), 72341474199675455L);
                            oneToOneEnabled = 1;
                            if (!enabled) {
                                oneToOneEnabled = 0;
                            }
                        } else {
                            oneToOneEnabled = 0;
                        }
                    } else {
                        oneToOneEnabled = 0;
                    }
                    // Participant matches need both allowGroupParticipantMatches and one config
                    // boolean to be true.
                    if (this.$allowGroupParticipantMatches) {
                        Preconditions2.ensureInjected(this.this$0.mobileConfigLazy);
                        final boolean enabled = CoroutineUtils.getBoolean(ProviderFactory.getDefaultConfig(this.this$0.configContext), 72341474199872064L);
                        participantMatchesEnabled = 1;
                        if (!enabled) {
                            participantMatchesEnabled = 0;
                        }
                    } else {
                        participantMatchesEnabled = 0;
                    }
                    // A trailing "*" turns the query into a prefix pattern for the name search and
                    // the database search. For example, "ann" becomes "ann*".
                    final String prefixQuery = StringUtils2.concat(this.$query, "*");
                    searchDb = ((ThreadDbHolder) ServiceLocator7.get(this.this$0.threadDbHolderLazy)).getSearchDb(this.this$0.session);
                    final ThreadsDao threadsDao = ((ThreadDbHolder) ServiceLocator7.get(this.this$0.threadDbHolderLazy)).getThreadsDao(this.this$0.session);
                    final List strategies = oneToOneEnabled != 0 ? RecallStrategy.WITH_ONE_TO_ONE : RecallStrategy.DEFAULT;
                    final String query = this.$query;
                    final ThreadNameSearch searchByName = new ThreadNameSearch(strategies, threadsDao, prefixQuery, null, 1);
                    final SearchRoomCacheFetcher fetcher = this.this$0;
                    final String errorQuery = this.$query;
                    final SqliteErrorHandler onSqliteError = new SqliteErrorHandler(errorQuery, fetcher, 14);
                    SearchHelpers.register(scope, threadsDao, query);
                    // The helper merges name matches with participant matches only when
                    // participantMatchesEnabled is 1. Otherwise it returns the name matches alone.
                    final GroupParticipantRecallHelper$searchThreadEntitiesAsync$1 participantSearch = new GroupParticipantRecallHelper$searchThreadEntitiesAsync$1(threadsDao,
                            query, null, searchByName, onSqliteError, participantMatchesEnabled != 0);
                    final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The thread and cache searches are both launched before either is awaited, so
                    // they run concurrently.
                    threadsJob = CoroutineLauncher2.launch(dispatcher, participantSearch, scope);
                    final AwaitableResult cacheJob = CoroutineLauncher2.launch(dispatcher, new DbSearchBlock(searchDb, prefixQuery, null, 5), scope);
                    this.L$0 = scope;
                    this.L$1 = null;
                    this.L$2 = searchDb;
                    this.L$3 = null;
                    this.L$4 = null;
                    this.L$5 = threadsJob;
                    this.L$6 = null;
                    this.I$0 = minQueryLength;
                    this.I$1 = oneToOneEnabled;
                    this.I$2 = participantMatchesEnabled;
                    this.label = 1;
                    // The cache search is awaited first, because the optional fuzzy search needs
                    // its rows and results.
                    result = cacheJob.await(this);
                    if (result == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }
                final List cacheRows = (List) result;
                final StringChangeDetector changeDetector = this.$inputContext.changeDetector;
                // Staleness is checked again after the cache wait, so a query that changed
                // meanwhile is abandoned before any fuzzy work starts.
                if (changeDetector != null && changeDetector.isOutdated(this.$query)) {
                    return Unit.INSTANCE;
                }
                // A null source identifier is passed when converting cache rows, unlike the
                // FUZZY_ROOMS tag used for fuzzy rows.
                cacheResults = ((ResultFilter) ServiceLocator7.get(this.this$0.resultFilterLazy)).toResults(null, cacheRows);
                // The fuzzy search runs only when the input context's searchMode equals 1. The
                // step gets the fetcher's fuzzyConfig before launch, and the job receives both the
                // raw cache rows and the converted results.
                if (this.$inputContext.searchMode == 1) {
                    final Object stepObject = this.this$0.fuzzySearchStepFactory.invoke(searchDb);
                    final SearchRoomCacheFetcher fetcher = this.this$0;
                    final RoomFuzzySearchStep step = (RoomFuzzySearchStep) stepObject;
                    step.config = fetcher.fuzzyConfig;
                    final String query = this.$query;
                    final MissedCallHandler inputContext = this.$inputContext;
                    final FuzzyRoomSearchBlock fuzzySearch = new FuzzyRoomSearchBlock(cacheResults, inputContext, fetcher, step, cacheRows, query, null, 1);
                    fuzzyJob = CoroutineLauncher2.launch(Dispatchers.getDefault(), fuzzySearch, scope);
                } else {
                    fuzzyJob = null;
                }
                collector = (SearchCollector) ServiceLocator7.get(this.this$0.searchCollectorLazy);
                // Everything but the cache results, fuzzy job and collector is released before
                // waiting on the thread search.
                this.L$0 = null;
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = null;
                this.L$4 = null;
                this.L$5 = null;
                this.L$6 = null;
                this.L$7 = null;
                this.L$8 = cacheResults;
                this.L$9 = fuzzyJob;
                this.L$10 = collector;
                this.I$0 = minQueryLength;
                this.I$1 = oneToOneEnabled;
                this.I$2 = participantMatchesEnabled;
                this.label = 2;
                result = threadsJob.await(this);
                if (result == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
            // Thread entities are turned into results by the collector. fuzzyResults stays EMPTY
            // when no fuzzy job was started.
            threadResults = collector.collect((List) result);
            if (fuzzyJob == null) {
                fuzzyResults = EmptyLists.EMPTY;
            } else {
                resultFilter = (ResultFilter) ServiceLocator7.get(this.this$0.resultFilterLazy);
                this.L$0 = null;
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = null;
                this.L$4 = null;
                this.L$5 = null;
                this.L$6 = null;
                this.L$7 = null;
                this.L$8 = cacheResults;
                this.L$9 = null;
                this.L$10 = threadResults;
                this.L$11 = resultFilter;
                this.I$0 = minQueryLength;
                this.I$1 = oneToOneEnabled;
                this.I$2 = participantMatchesEnabled;
                this.label = 3;
                result = fuzzyJob.await(this);
                if (result == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                fuzzyRows = (List) result;
                fuzzyResults = resultFilter.toResults(ClientDataSourceIdentifier.FUZZY_ROOMS, fuzzyRows);
            }
        }
        // User ids of cached results are gathered in a set that keeps their insertion order, along
        // with a second set of the same ids parsed as numbers. One-to-one thread results are
        // matched against the numeric set.
        LinkedHashSet cachedIds = CoroutineUtils.newLinkedHashSet();
        for (ThreadRow row : (List<ThreadRow>) cacheResults) {
            cachedIds.add(row.summary.userId);
        }
        LinkedHashSet cachedUserIds = CoroutineUtils.newLinkedHashSet();
        Iterator iterator = cachedIds.iterator();
        while (iterator.hasNext()) {
            String id = CollectionFactory.nextString(iterator);
            ArgChecker.checkNotNull(id);
            MessagingHelpers2.addAsLong(id, cachedUserIds);
        }
        // Drop one-to-one threads whose other user already appears among the cache results.
        AbstractCollection filteredThreads = CollectionFactory.newArrayList();
        for (Object item : threadResults) {
            RoomSearchResult roomResult = (RoomSearchResult) item;
            // The other user is taken from room.otherUserId when it parses as a long. Otherwise it
            // comes from the key's firstUserId, which counts only when positive. For example, "42"
            // gives 42, while a null id with firstUserId 0 gives no user, so the thread is kept.
            ThreadKey key = CoroutineUtils.requireThreadKey(roomResult.threadKey);
            String otherUserId = roomResult.room.otherUserId;
            Number number;
            if (otherUserId == null || (number = LongParser.parseLongOrNull(otherUserId)) == null) {
                long userId = key.firstUserId;
                number = new Long(userId);
                if (number.longValue() <= 0L) {
                    number = null;
                }
            }
            if (key.isOneToOne() && number != null && cachedUserIds.contains(number)) {
                continue;
            }
            filteredThreads.add(item);
        }
        AbstractCollection newFuzzyResults = CollectionFactory.newArrayList();
        for (Object item : fuzzyResults) {
            // Fuzzy results are compared against the string ids, so a fuzzy row for a cached user
            // is dropped.
            if (!cachedIds.contains(((ThreadRow) item).summary.userId)) {
                newFuzzyResults.add(item);
            }
        }
        AtomicLong counter = RoomFuzzySearchStep.COUNTER;
        // Fuzzy matches only fill the slots the cache results leave free, up to five.
        int fuzzyLimit = 5 - cacheResults.size();
        // Example: 3 cache results leave room for 2 fuzzy matches, and 7 leave 0, because negative
        // values clamp to 0.
        if (fuzzyLimit < 0) {
            fuzzyLimit = 0;
        } else if (fuzzyLimit > 5) {
            fuzzyLimit = 5;
        }
        List limitedFuzzy = ListUtils.take(newFuzzyResults, fuzzyLimit);
        ServiceLocator7.ensureInjected(this.this$0.deduperLazy);
        // The capped fuzzy matches come first, followed by the deduped union of filtered thread
        // results and cache results. The whole list is then ranked under CACHED_ROOMS.
        ArrayList merged = ListUtils.concatLists(limitedFuzzy, Deduper.dedupe(ListUtils.concatLists(filteredThreads, cacheResults)));
        List ranked = ((ResultRanker) ServiceLocator7.get(this.this$0.resultRankerLazy)).rank(ClientDataSourceIdentifier.CACHED_ROOMS, null, merged);
        ranked.size();
        String query = this.$query;
        StringChangeDetector changeDetector = this.$inputContext.changeDetector;
        // A final staleness check keeps late results for an old query from reaching the listener.
        if (changeDetector == null || !changeDetector.isOutdated(query)) {
            this.$resultListener.invoke(ranked);
        }
        return Unit.INSTANCE;
    }
}
