/*
 * Runs contact-picker searches away from the calling thread and hands their outcome to a listener.
 * filterWithListener queues one request at a time on a background handler thread that is started
 * on first use, and drops any request still pending, so only the newest query is run.
 * performFiltering picks a search by the runtime class of this object, trims the query, and
 * returns a FilterResults whose values hold a FilterResultsWrapper with either rows or a bare load
 * state. publishResults reads that wrapper's status and passes it on to the result listener. The
 * request counters, the worker handler and the filter state are shared fields, and
 * filterWithListener updates them while holding lock.
 */
package app.messaging;

import android.content.Context;
import com.google.common.base.Predicates;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.service.model.SearchUserParams;
import com.facebook.messaging.service.model.SearchUserResult;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.SetBuilder;

/**
 * Base for the contact picker filters. Filtering requests are handed to a background handler thread.
 */
public abstract class ContactPickerFilter2 implements ContactPickerFilter3 {
    /**
     * Id of the newest queued request. filterWithListener sets it to the id it has just handed
     * out, which is one below the new nextRequestId.
     */
    public int lastRequestId;
    public Handler callbackHandler;
    /**
     * Handler on the background filter thread. It is null until the first filterWithListener call
     * creates the thread, and every later request reuses it.
     */
    public Handler workerHandler;
    /**
     * Makes the background thread that workerHandler runs on; it is used only when workerHandler
     * is still null.
     */
    public HandlerThreadFactory handlerThreadFactory;
    /**
     * Current filtering state. filterWithListener sets it to LazyMode.FILTERING and tells the
     * listener only when it did not already hold that object.
     */
    public Integer filterState;
    /**
     * Monitor taken by filterWithListener. It must be non-null before the first filter call,
     * because synchronizing on null throws NullPointerException.
     */
    public Object lock;
    /**
     * Next request id to hand out. Each call takes the current value and adds one, so successive
     * requests get ids such as 0, 1, 2.
     */
    public int nextRequestId;

    /**
     * Throws any Throwable without declaring it. At a call site T is inferred as RuntimeException,
     * so a checked Throwable can leave a method that declares none. The cast is unchecked and
     * erased, so the original object is thrown unchanged. The method never returns; its return
     * type only lets callers write throw rethrow(th), which also tells Java that the path ends
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Searches local threads of the given types with the filter's own session and maps each hit
     * through the filter's resultTransformer. The result is a lazy FluentIterableCompat, so the
     * search runs through whatever the caller chains onto it. Every caller here drops null mapped
     * values and then applies a mapper for its own row type.
     */
    public static FluentIterableCompat searchLocalThreads(LocalBlendedSearchFilter localBlendedSearchFilter,
            LocalThreadSearcher threadSearcher, ImmutableSet threadTypes, String query) {
        return FluentIterableCompat.from(threadSearcher.search(localBlendedSearchFilter.fbUserSession, threadTypes, query, -1))
                .transform(localBlendedSearchFilter.resultTransformer);
    }

    /**
     * Marks a result that has no row list and only the load state given in num. Callers set
     * filterResults.count themselves, to -1 or 0 depending on the branch.
     */
    public static void setStatusResult(FilterResults filterResults, CharSequence charSequence, Integer num) {
        filterResults.values = new FilterResultsWrapper(null, charSequence, num);
    }

    /**
     * The search is chosen by testing the runtime class of this object in a fixed order. A
     * subclass that matches none of the named classes must be a LocalBlendedSearchFilter, or the
     * final cast throws ClassCastException. Every branch trims the query first and treats an empty
     * trimmed query as finished without searching. The count for an empty query is -1 in most
     * branches but 0 in both server blended branches. Failures give 0 or -1 depending on the
     * branch.
     */
    public FilterResults performFiltering(CharSequence charSequence) {
        try {
            if (this instanceof PlatformSearchFilter) {
                PlatformSearchFilter platformSearchFilter = (PlatformSearchFilter) this;
                // Stays null when charSequence is null. That is why this branch checks for null
                // before it checks the length, where the other branches start from the empty
                // string.
                String query = null;
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        // Trims leading and trailing whitespace.
                        int end = ExecutorHolder4.lastIndexOf(text);
                        int start = 0;
                        boolean startFound = false;
                        // Phase one moves start right until it reaches a non-whitespace character.
                        // Phase two then moves end left until it also sits on one. For "  ab "
                        // with end starting at its last index 4, start stops at 2 and end at 3.
                        // For text that is all whitespace, start passes end without finding a
                        // character, so the loop ends with start greater than end.
                        while (start <= end) {
                            boolean whitespace = MessagingUtils2.isWhitespaceAt(text, startFound ? end : start);
                            if (!startFound) {
                                if (!whitespace) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!whitespace) {
                                    break;
                                }
                                end--;
                            }
                        }
                        query = MessagingUtils2.substringRange(end, start, text);
                    }
                }
                FilterResults filterResults = new FilterResults(0);
                // A null or empty trimmed query skips the search entirely and falls through to the
                // FINISHED result with count -1.
                if (query != null && query.length() != 0) {
                    try {
                        // Any exception from here until the row list is built is caught below and
                        // reported as FAILED with count 0. That includes a result without a model
                        // and a user id that Long.parseLong cannot read. Rows built before the
                        // failure are thrown away.
                        PlatformSearchLoader loader = (PlatformSearchLoader) ServiceLocator7.getInstance(platformSearchFilter.platformSearchLoader);
                        FbUserSession fbUserSession = platformSearchFilter.fbUserSession;
                        String sessionId = platformSearchFilter.sessionId;
                        Preconditions2.checkParameterNotNull(fbUserSession, 0);
                        ChildBuilder.ensureInitialized(loader.injectorContext);
                        SearchQueryRequest request = new SearchQueryRequest(11);
                        // Asks for at most 6 results for the name query, with full user info and
                        // the filter's session id attached. The shared decorator may then add more
                        // parameters before the request object is built.
                        Integer resultsLimit = 6;
                        request.params.setInt("results_limit", resultsLimit);
                        request.setQueryString(query, "name_search_string");
                        request.params.setTrue("include_full_user_info");
                        request.params.setString("session_id", sessionId);
                        ((QueryParamsDecorator) ServiceLocator7.getInstance(loader.queryDecorator)).decorate(request);
                        GraphQlRequest graphQlRequest = GraphQlRequest.from(request);
                        graphQlRequest.setFreshCacheAge(600L);
                        graphQlRequest.setMaxCacheAge(600L);
                        ((QueryCachePolicy) ServiceLocator7.getInstance(loader.cachePolicy)).apply(fbUserSession, graphQlRequest);
                        GraphQlTree response = (GraphQlTree) ContinuationHelper.executeQuery(fbUserSession, graphQlRequest).getResult();
                        ImmutableList resultTrees;
                        GraphQlTree searchTree;
                        GraphQlNode resultsNode;
                        // Walks two levels of child trees. If the response or either level is
                        // missing, the list is empty rather than an error, so the branch returns
                        // an empty row list with count 0.
                        if (response != null && (searchTree = RectFactory.getChildTree(response, 269348155, -1768078100)) != null
                                && (resultsNode = RectFactory.getChildTree(searchTree, 1252597855, -1772396098)) != null) {
                            resultTrees = resultsNode.getTreeList(-2140148591, GraphQlTree.class);
                        } else {
                            resultTrees = ImmutableList.of();
                        }
                        ImmutableList.Builder dataBuilder = ImmutableList.builder();
                        Iterator it = resultTrees.iterator();
                        while (it.hasNext()) {
                            GraphQlNode node = (GraphQlTree) it.next();
                            ServiceLocator7.ensureLoaded(loader.resultConverter);
                            PlatformSearchResultModel model = (PlatformSearchResultModel) node.getTree(PlatformSearchResultModel.class, -481519439);
                            // A result without a model stops the whole search. The thrown
                            // NullPointerException reaches the catch below, and the query is
                            // reported as FAILED rather than as a shorter list.
                            if (model == null) {
                                throw CollectionFactory.newNullPointerException();
                            }
                            dataBuilder.add(PlatformSearchDataConverter.convert(model));
                        }
                        ImmutableList searchData = ListBuilders.build(dataBuilder);
                        ImmutableList.Builder itemBuilder = ImmutableList.builder();
                        if (!searchData.isEmpty()) {
                            // The logged-in user's id is paired with each result's user id to form
                            // the one-to-one thread key that is looked up below.
                            long viewerId = IdParser.parseId(MessagingUtils2.getLoggedInUser().userKey.id);
                            // Holds the ids of user results that already have a one-to-one thread.
                            // Results of other PlatformSearchData kinds never enter it.
                            AbstractCollection userIdsWithThread = CollectionFactory.newHashSet();
                            Iterator it2 = searchData.iterator();
                            while (it2.hasNext()) {
                                PlatformSearchData platformSearchData = (PlatformSearchData) it2.next();
                                if (platformSearchData instanceof PlatformSearchUserData) {
                                    String userId = ((PlatformSearchUserData) platformSearchData).userId;
                                    // A thread summary that is found, not null, counts as an
                                    // existing thread. The lookup uses the filter's session.
                                    if (InternalHelpers.findThreadSummary(ThreadKey.fromOneToOneIds(Long.parseLong(userId), viewerId), fbUserSession) != null) {
                                        userIdsWithThread.add(userId);
                                    }
                                }
                            }
                            // Users that already have a one-to-one thread are listed first.
                            if (userIdsWithThread.size() != searchData.size()) {
                                ImmutableList.Builder withThreadBuilder = ImmutableList.builder();
                                ImmutableList.Builder withoutThreadBuilder = ImmutableList.builder();
                                Iterator it3 = searchData.iterator();
                                while (it3.hasNext()) {
                                    PlatformSearchData platformSearchData2 = (PlatformSearchData) it3.next();
                                    if (platformSearchData2 instanceof PlatformSearchUserData
                                            && userIdsWithThread.contains(((PlatformSearchUserData) platformSearchData2).userId)) {
                                        withThreadBuilder.add(platformSearchData2);
                                        continue;
                                    }
                                    withoutThreadBuilder.add(platformSearchData2);
                                }
                                // The two groups are joined into a new list, with users that have
                                // threads first. The original list is no longer used.
                                searchData = ViewHelpers3.concatToImmutableList(withThreadBuilder.build(), withoutThreadBuilder.build());
                            }
                        }
                        Iterator it4 = searchData.iterator();
                        while (it4.hasNext()) {
                            PlatformSearchData platformSearchData = (PlatformSearchData) it4.next();
                            // Each result becomes a row through the item factory, with a new
                            // PlatformSearchItemConfig. Results for which the factory returns null
                            // are left out, so count can be lower than the number of results.
                            ItemKind2 item = ((AbstractContactPickerFilterBase) platformSearchFilter).itemFactory.createItem(new PlatformSearchItemConfig(), platformSearchData);
                            if (item != null) {
                                itemBuilder.add(item);
                            }
                        }
                        ImmutableList items = ListBuilders.build(itemBuilder);
                        filterResults.count = items.size();
                        // count is the number of rows built. A search that finds nothing therefore
                        // gives 0 with an empty list, unlike the -1 used for an empty query.
                        filterResults.values = FilterResultsWrapper.fromList(items, charSequence);
                        return filterResults;
                    } catch (Exception e) {
                        filterResults.count = 0;
                        // The failure carries no rows, only the FAILED state, and the count is 0.
                        setStatusResult(filterResults, charSequence, LazyMode.FAILED);
                        return filterResults;
                    }
                }
                // Reached only when the query was null or empty after trimming.
                setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                filterResults.count = -1;
                return filterResults;
            }
            if (this instanceof ServerBlendedSearchFilter) {
                ServerBlendedSearchFilter serverBlendedSearchFilter = (ServerBlendedSearchFilter) this;
                FilterResults filterResults = new FilterResults(0);
                // Starts as the empty string, so a null charSequence goes straight to the
                // empty-query exit.
                String query = "";
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        // Trims leading and trailing whitespace.
                        int end = ExecutorHolder4.lastIndexOf(text);
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean whitespace = MessagingUtils2.isWhitespaceAt(text, startFound ? end : start);
                            if (!startFound) {
                                if (!whitespace) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!whitespace) {
                                    break;
                                }
                                end--;
                            }
                        }
                        query = MessagingUtils2.substringRange(end, start, text);
                        if (query == null) {
                            query = "";
                        }
                    }
                }
                // Unlike most branches, an empty query here reports count 0, not -1.
                if (query.length() == 0) {
                    setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                    filterResults.count = 0;
                    return filterResults;
                }
                ImmutableList results;
                try {
                    SearchContext searchContext = serverBlendedSearchFilter.searchContext;
                    String sessionId = ((AbstractContactPickerFilterBase) serverBlendedSearchFilter).sessionId;
                    ImmutableList excludedIds = ImmutableList.of();
                    ImmutableSet filters = ImmutableSet.of();
                    // A null searchContext throws here. The catch below turns that into an empty
                    // result, like any other failure of the request.
                    Preconditions2.checkNotNullArgument(searchContext);
                    BlendedSearchRequest request = new BlendedSearchRequest();
                    request.query = query;
                    request.searchContext = searchContext;
                    // Requests up to 20 results in total, at most 6 per section, with the
                    // universal search type, no excluded ids, no filters and no cursor.
                    request.limit = 20;
                    request.maxPerSection = 6;
                    request.sessionId = sessionId;
                    request.excludedIds = excludedIds;
                    request.searchType = "UNIVERSAL_ALL";
                    request.filters = filters;
                    request.cursor = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // get() blocks until the loader's future completes. A failure, or a null
                    // result that fails the check below, is logged and treated as no results. The
                    // branch then reports FINISHED with count 0, not FAILED.
                    Object result = serverBlendedSearchFilter.blendedSearchLoader.search(request).get();
                    Preconditions2.checkExpressionNotNull(result);
                    results = (ImmutableList) result;
                } catch (Exception e) {
                    Logger.warn("ContactPickerServerBlendedSearchFilter", "Exception during filtering", e);
                    results = ImmutableList.of();
                }
                if (!results.isEmpty()) {
                    // Each result model is copied into the query cache so later lookups on that
                    // cache can find it. The writes happen under the cache's lock, which is the
                    // same lock the cached blended branch holds while it reads a QueryCache's
                    // entries.
                    if (serverBlendedSearchFilter.queryCache != null) {
                        Iterator it = results.iterator();
                        while (it.hasNext()) {
                            Object model = ((BlendedSearchResult) it.next()).model;
                            if (model != null) {
                                QueryCache queryCache = serverBlendedSearchFilter.queryCache;
                                if (queryCache != null) {
                                    synchronized (queryCache.lock) {
                                        AbstractMap entries = queryCache.entries;
                                        // The cache stops growing at 10000 entries.
                                        if (entries.size() < 10000) {
                                            QueryCacheAdapter adapter = queryCache.adapter;
                                            // Entries are keyed by the adapter's cache key. A null
                                            // key is logged and skipped. An existing key keeps its
                                            // first entry, so repeated searches never replace a
                                            // model that is already cached.
                                            String cacheKey = adapter.getCacheKey(model);
                                            if (cacheKey == null) {
                                                Logger.warnMessage("QueryCache", "Result has no cache key, ignoring");
                                            } else if (!entries.containsKey(cacheKey)) {
                                                // An entry stores the search tokens and the view
                                                // model next to the raw model. If no view model can
                                                // be made, the result is not cached at all.
                                                Object viewModel = adapter.createViewModel(model);
                                                if (viewModel == null) {
                                                    Logger.warnMessage("QueryCache", "Result could not create a view model, ignoring");
                                                } else {
                                                    ImmutableList searchTokens = adapter.getSearchTokens(model);
                                                    entries.put(cacheKey, new QueryCacheEntry(queryCache, searchTokens, model, viewModel));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (results.isEmpty()) {
                        ImmutableList items = ImmutableList.of();
                        filterResults.count = items.size();
                        filterResults.values = FilterResultsWrapper.fromList(items, charSequence);
                        return filterResults;
                    }
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator it6 = results.iterator();
                    // Holds the title of the previous result, null titles included, so that a
                    // change of section can be detected.
                    String previousSectionTitle = null;
                    while (it6.hasNext()) {
                        BlendedSearchResult result = (BlendedSearchResult) it6.next();
                        String sectionTitle = result.sectionTitle;
                        // A header starts each new section.
                        if (sectionTitle != null && !sectionTitle.equals(previousSectionTitle)) {
                            // previousSectionTitle is updated after every result, so the titles A,
                            // A, null, A produce two headers for A, because the null title breaks
                            // the run. A header carries the title and subtitle of the first result
                            // in its section.
                            String sectionSubtitle = result.sectionSubtitle;
                            builder.add(new SectionHeaderItem(sectionTitle, sectionSubtitle));
                        }
                        Object model = result.model;
                        if (model != null) {
                            ContactItemConfig itemConfig;
                            // The row config depends on the model. Users are split by
                            // relationshipType: 1 uses the friend config, 2 the non-friend config,
                            // and any other value or null the default user config. Threads and
                            // platform users have their own configs. Any other model type gets no
                            // config, so no row is made for it.
                            if (model instanceof User) {
                                Number number = ((User) model).relationshipType;
                                if (number != null) {
                                    int intValue = number.intValue();
                                    if (intValue == 1) {
                                        itemConfig = serverBlendedSearchFilter.friendUserConfig;
                                    } else if (intValue == 2) {
                                        itemConfig = serverBlendedSearchFilter.nonFriendUserConfig;
                                    } else {
                                        itemConfig = serverBlendedSearchFilter.defaultUserConfig;
                                    }
                                } else {
                                    itemConfig = serverBlendedSearchFilter.defaultUserConfig;
                                }
                            } else if (model instanceof ThreadSummary) {
                                itemConfig = serverBlendedSearchFilter.threadConfig;
                            } else if (model instanceof PlatformSearchUserData) {
                                itemConfig = serverBlendedSearchFilter.platformUserConfig;
                            } else {
                                itemConfig = null;
                            }
                            if (itemConfig != null) {
                                // A result inside a section gets a new config that keeps the
                                // chosen item type and carries the section title, so the row is
                                // created with its section attached.
                                if (sectionTitle != null) {
                                    SectionInfo sectionInfo = new SectionInfo();
                                    sectionInfo.title = sectionTitle;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ContactItemType itemType = itemConfig.itemType;
                                    itemConfig = new ContactItemConfig(itemType, sectionInfo);
                                }
                                // The factory may return null for a model. That row is skipped,
                                // but the header added above stays in the list.
                                ItemKind2 item = ((AbstractContactPickerFilterBase) serverBlendedSearchFilter).itemFactory.createItem(itemConfig, model);
                                if (item != null) {
                                    builder.add(item);
                                }
                            }
                        }
                        previousSectionTitle = sectionTitle;
                    }
                    // count includes the section headers as well as the result rows.
                    ImmutableList items = ListBuilders.build(builder);
                    filterResults.count = items.size();
                    filterResults.values = FilterResultsWrapper.fromList(items, charSequence);
                    return filterResults;
                }
                // Reached when the search returned nothing or failed. Both cases report FINISHED
                // with count 0.
                filterResults.count = 0;
                filterResults.values = new FilterResultsWrapper(null, charSequence, LazyMode.FINISHED);
                return filterResults;
            }
            if (this instanceof NonFriendUsersFilter) {
                NonFriendUsersFilter nonFriendUsersFilter = (NonFriendUsersFilter) this;
                FilterResults filterResults = new FilterResults(0);
                // The trace begun here is ended on every exit. The success path and the failure
                // path each pick a traceId that is passed to TraceSection.end. A Throwable that
                // escapes both paths ends the trace with its own id before it propagates.
                TraceSection.begin("ContactPickerNonFriendUsersFilter.Filtering", -17265841);
                int traceId;
                try {
                    try {
                        String query = "";
                        if (charSequence != null) {
                            String text = charSequence.toString();
                            if (text != null) {
                                // Trims leading and trailing whitespace.
                                int end = ExecutorHolder4.lastIndexOf(text);
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean whitespace = CharUtils.isWhitespace(Preconditions2.charToInt(text.charAt(startFound ? end : start)));
                                    if (!startFound) {
                                        if (!whitespace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else {
                                        if (!whitespace) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                query = MessagingUtils2.substringRange(end, start, text);
                                if (query == null) {
                                    query = "";
                                }
                            }
                        }
                        int count;
                        // An empty query sets FINISHED and count -1. The search path instead takes
                        // the count from the wrapper it builds.
                        if (query.length() == 0) {
                            Integer state = LazyMode.FINISHED;
                            filterResults.values = new FilterResultsWrapper(null, charSequence, state);
                            count = -1;
                        } else {
                            // Primary users fill the first section. Secondary users and then
                            // additional users are joined into the second section below.
                            ImmutableList.Builder secondSectionBuilder = ImmutableList.builder();
                            ImmutableList.Builder firstSectionBuilder = ImmutableList.builder();
                            ImmutableList.Builder additionalBuilder = ImmutableList.builder();
                            try {
                                // The same set is passed to all three addUsers calls, in the order
                                // primary, secondary, additional.
                                HashSet addedUserIds = CollectionFactory.newHashSet();
                                ImmutableSet searchTypes = NonFriendUsersFilter.SEARCH_TYPES;
                                // The session id comes from the shared base class and is needed
                                // for the query below.
                                String sessionId = ((AbstractContactPickerFilterBase) nonFriendUsersFilter).sessionId;
                                SearchUserParams searchUserParams = new SearchUserParams();
                                searchUserParams.searchTypes = searchTypes;
                                searchUserParams.query = query;
                                searchUserParams.sessionId = sessionId;
                                // The limit of 20 is set both on the params given to the result
                                // parser and on the query itself.
                                searchUserParams.limit = 20;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                UserSearchLoader loader = nonFriendUsersFilter.userSearchLoader;
                                // A null session id throws here. The inner catch swallows it, so
                                // the filter returns two empty sections in the FILTERING state
                                // rather than FAILED.
                                if (sessionId == null) {
                                    throw CollectionFactory.newIllegalStateException("Required value was null.");
                                }
                                SearchQueryRequest request = new SearchQueryRequest(35);
                                request.setQueryString(query, "search_query");
                                ImmutableList entityTypes = ImmutableList.of("user");
                                request.params.setList(entityTypes, "entity_types");
                                Integer resultsLimit = 20;
                                request.params.setInt("results_limit", resultsLimit);
                                request.params.setString("session_id", sessionId);
                                UserSearchQueryDecorator decorator = (UserSearchQueryDecorator) ServiceLocator7.getInstance(loader.queryDecoratorProvider);
                                FbUserSession fbUserSession = loader.fbUserSession;
                                decorator.decorate(fbUserSession, request);
                                GraphQlRequest graphQlRequest = GraphQlRequest.from(request);
                                loader.cachePolicy.apply(fbUserSession, graphQlRequest);
                                // Cache ages here are 3600, six times the 600 used by the platform
                                // and bot searches.
                                graphQlRequest.setFreshCacheAge(3600L);
                                graphQlRequest.setMaxCacheAge(3600L);
                                SettableFuture future = UiHelpers.submitQuery(graphQlRequest, loader.fbUserSession);
                                // The parser turns the raw future into a SearchUserResult on the
                                // loader's executor. get() blocks until that finishes and throws
                                // ExecutionException if it failed, and the inner catch absorbs
                                // that exception.
                                SearchUserResult searchUserResult = (SearchUserResult) FutureTransforms.transform(
                                        new SearchUserResultParser(searchUserParams, loader, 19), future,
                                        ChildBuilder.getExecutor(loader.executorProvider)).get();
                                // Each of the three user lists may be null, and a null list is
                                // replaced by an empty one.
                                ImmutableList primaryUsers = searchUserResult.primaryUsers;
                                NonFriendUsersFilter.addUsers(nonFriendUsersFilter, firstSectionBuilder,
                                        primaryUsers == null ? ImmutableList.of() : primaryUsers, addedUserIds);
                                ImmutableList secondaryUsers = searchUserResult.secondaryUsers;
                                NonFriendUsersFilter.addUsers(nonFriendUsersFilter, secondSectionBuilder,
                                        secondaryUsers == null ? ImmutableList.of() : secondaryUsers, addedUserIds);
                                ImmutableList additionalUsers = searchUserResult.additionalUsers;
                                NonFriendUsersFilter.addUsers(nonFriendUsersFilter, additionalBuilder,
                                        additionalUsers == null ? ImmutableList.of() : additionalUsers, addedUserIds);
                            } catch (Exception ignored) {
                                // The sections are built from whatever was collected before the failure.
                            }
                            // Resource lookups and section building sit outside the inner catch. A
                            // failure here therefore reaches the outer catch and is reported as
                            // FAILED with count 0.
                            ImmutableList.Builder sectionBuilder = ImmutableList.builder();
                            Context context = nonFriendUsersFilter.context;
                            Resources resources = context.getResources();
                            ServiceLocator7.ensureLoaded(nonFriendUsersFilter.resourceHolder);
                            String firstTitle = resources.getString(2132021784);
                            ImmutableList firstSectionUsers = firstSectionBuilder.build();
                            // Section titles are null when showSectionTitles is false. Both
                            // sections are still added, even when they are empty.
                            String firstSectionTitle = !nonFriendUsersFilter.showSectionTitles ? null : firstTitle;
                            ResultSection firstSection = new ResultSection();
                            firstSection.items = firstSectionUsers;
                            firstSection.title = firstSectionTitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            sectionBuilder.add(firstSection);
                            // The second section lists secondary users followed by additional
                            // users, in that order.
                            ImmutableList secondSectionUsers = RectFactory.addAllAndBuild(secondSectionBuilder, additionalBuilder.build());
                            String secondSectionTitle = nonFriendUsersFilter.showSectionTitles ? context.getResources().getString(2132029949) : null;
                            ResultSection secondSection = new ResultSection();
                            secondSection.items = secondSectionUsers;
                            secondSection.title = secondSectionTitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            sectionBuilder.add(secondSection);
                            ImmutableList sections = sectionBuilder.build();
                            // The state stays FILTERING even though the search has returned, and
                            // the count is taken from the wrapper built from the two sections.
                            Integer state = LazyMode.FILTERING;
                            FilterResultsWrapper wrapper = new FilterResultsWrapper(sections, charSequence, state);
                            filterResults.values = wrapper;
                            count = wrapper.count;
                        }
                        filterResults.count = count;
                        traceId = -470698179;
                    } catch (Exception e) {
                        Logger.warn("ContactPickerNonFriendUsersFilter", "Exception during filtering", e);
                        // Covers failures outside the inner search catch: the result has no rows,
                        // the state is FAILED and the count is 0.
                        setStatusResult(filterResults, charSequence, LazyMode.FAILED);
                        filterResults.count = 0;
                        traceId = -1302501128;
                    }
                } catch (Throwable th) {
                    TraceSection.end(-272957612);
                    throw th;
                }
                // Ends the trace with the id chosen by whichever path completed.
                TraceSection.end(traceId);
                return filterResults;
            }
            if (this instanceof InternalBotPageFilter) {
                InternalBotPageFilter internalBotPageFilter = (InternalBotPageFilter) this;
                String query = "";
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        // Trims leading and trailing whitespace.
                        int end = ExecutorHolder4.lastIndexOf(text);
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean whitespace = MessagingUtils2.isWhitespaceAt(text, startFound ? end : start);
                            if (!startFound) {
                                if (!whitespace) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!whitespace) {
                                    break;
                                }
                                end--;
                            }
                        }
                        query = MessagingUtils2.substringRange(end, start, text);
                        if (query == null) {
                            query = "";
                        }
                    }
                }
                FbUserSession fbUserSession = internalBotPageFilter.fbUserSession;
                FilterResults filterResults = new FilterResults(0);
                // An empty query gives FINISHED with count -1, and no loader is fetched.
                if (query.length() == 0) {
                    setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                    filterResults.count = -1;
                    return filterResults;
                }
                ImmutableList pages;
                try {
                    // Any failure while loading or converting pages is logged and reported as
                    // FAILED with count 0. Pages built before the failure are discarded.
                    InternalBotSearchLoader loader = (InternalBotSearchLoader) ServiceLocator7.getInstance(internalBotPageFilter.botSearchLoader);
                    Preconditions2.checkParameterNotNull(fbUserSession, 0);
                    ImmutableList.Builder pageBuilder = ImmutableList.builder();
                    ChildBuilder.ensureInitialized(loader.injectorContext);
                    GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    graphQlQueryParamSet.setString("search_query", query);
                    // Asks for 10 results and three profile picture sizes. The size calculator
                    // scales 320 for the large size and 80 for the medium size. The small size
                    // comes from a helper that uses the same calculator.
                    graphQlQueryParamSet.setInt("results_limit", 10);
                    LazyInstance sizeCalculator = loader.profilePicSizes.sizeCalculatorProvider;
                    graphQlQueryParamSet.setInt("profile_pic_large_size", ((ProfilePicSizeCalculator) sizeCalculator.get()).scale(320));
                    graphQlQueryParamSet.setInt("profile_pic_medium_size", ((ProfilePicSizeCalculator) sizeCalculator.get()).scale(80));
                    graphQlQueryParamSet.setInt("profile_pic_small_size", CallModelFactory.getSmallPicSize(sizeCalculator));
                    Class<InternalBotNameSearchQueryModel> modelClass = InternalBotNameSearchQueryModel.class;
                    QueryResponseType responseType = QueryResponseType.INSTANCE;
                    GraphQlRequest graphQlRequest = ThreadViewHelper.buildQueryResult(graphQlQueryParamSet,
                            new GraphQlRequestFactory(modelClass, "InternalBotNameSearchQuery", null, "fbandroid", responseType, 1121177186,
                            0, 148674122L, 148674122L, false, true));
                    graphQlRequest.setFreshCacheAge(600L);
                    graphQlRequest.setMaxCacheAge(600L);
                    // The query runs with the filter's session and blocks this thread until a
                    // response or an exception arrives.
                    BotSearchResponse response = (BotSearchResponse) ContinuationHelper.executeQuery(fbUserSession, graphQlRequest).getResult();
                    AbstractCollection nodes;
                    BotSearchResult searchResult;
                    BotSearchResultList resultList;
                    // A missing response, search result, result list or node list each yields an
                    // empty list. In that case the branch returns an empty row list with count 0.
                    if (response == null || (searchResult = response.getSearchResult()) == null || (resultList = searchResult.getResultList()) == null
                            || (nodes = resultList.getNodes()) == null) {
                        nodes = ImmutableList.of();
                    }
                    for (Object node : nodes) {
                        BotSearchNode searchNode = (BotSearchNode) node;
                        BotPage page = searchNode.getPage();
                        String name = null;
                        BotProfilePictures pictures;
                        GraphQlTree largePicture;
                        // When a node has no page, all three picture trees are null. The user then
                        // gets a null id and a Name built from null.
                        if (page != null) {
                            pictures = page.getProfilePictures();
                            LargeProfilePicture large = pictures.getLargePicture();
                            largePicture = large != null ? large.getImageTree() : null;
                        } else {
                            pictures = null;
                            largePicture = null;
                        }
                        GraphQlTree mediumPicture = null;
                        GraphQlTree smallPicture = null;
                        if (pictures != null) {
                            MediumProfilePicture medium = pictures.getMediumPicture();
                            mediumPicture = medium != null ? medium.getImageTree() : null;
                            SmallProfilePicture small = pictures.getSmallPicture();
                            smallPicture = small != null ? small.getImageTree() : null;
                        }
                        PicSquare picSquare = PicSquareFactory.create(largePicture, mediumPicture, smallPicture);
                        // Each page becomes a User with the PAGE presence state. It is marked as
                        // not a Messenger user, not message blocked and not a partial account.
                        UserBuilder userBuilder = MessagingUtils.newUserKeyBuilder();
                        userBuilder.setId(page != null ? page.getId() : null);
                        if (page != null) {
                            name = page.getName();
                        }
                        userBuilder.name = new Name(name);
                        userBuilder.presenceState = PresenceState2.PAGE;
                        userBuilder.picSquare = picSquare;
                        userBuilder.isMessengerUser = false;
                        userBuilder.isMessageBlocked = false;
                        userBuilder.isPartialAccount = false;
                        pageBuilder.add(MessagingUtils.createUser(userBuilder));
                    }
                    pages = ListBuilders.build(pageBuilder);
                    pages.size();
                } catch (Exception e) {
                    Logger.warn("ContactPickerInternalBotPageFilter", "exception with filtering internal bot pages", e);
                    filterResults.count = 0;
                    setStatusResult(filterResults, charSequence, LazyMode.FAILED);
                    return filterResults;
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator it = pages.iterator();
                while (it.hasNext()) {
                    Object page = it.next();
                    // Each page user becomes a row with a new BotPageItemConfig. Null rows are
                    // skipped, so count is the number of rows actually built.
                    ItemKind2 item = ((AbstractContactPickerFilterBase) internalBotPageFilter).itemFactory.createItem(new BotPageItemConfig(), page);
                    if (item != null) {
                        builder.add(item);
                    }
                }
                ImmutableList items = ListBuilders.build(builder);
                filterResults.count = items.size();
                filterResults.values = FilterResultsWrapper.fromList(items, charSequence);
                return filterResults;
            }
            if (this instanceof ContactPickerFriendFilter) {
                ContactPickerFriendFilter contactPickerFriendFilter = (ContactPickerFriendFilter) this;
                // As in the non-friend branch, each exit ends this trace with an id chosen for
                // that exit.
                TraceSection.begin("ContactPickerFriendFilter.Filtering", -75567787);
                FilterResults filterResults = new FilterResults(0);
                int traceId;
                try {
                    try {
                        String query = "";
                        if (charSequence != null) {
                            String text = charSequence.toString();
                            if (text != null) {
                                // Trims leading and trailing whitespace.
                                int end = StringIndexUtil.indexFromEnd(text, 1);
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean whitespace = CharUtils.isWhitespace(Preconditions2.charToInt(text.charAt(startFound ? end : start)));
                                    if (!startFound) {
                                        if (!whitespace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else {
                                        if (!whitespace) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                query = MessagingUtils2.substringRange(end, start, text);
                                if (query == null) {
                                    query = "";
                                }
                            }
                        }
                        int count;
                        boolean logResult;
                        if (query.length() != 0) {
                            FbUserSession fbUserSession = contactPickerFriendFilter.fbUserSession;
                            Preconditions2.checkParameterNotNull(fbUserSession, 0);
                            // The matching users are used twice: once to build the rows, with
                            // false as the flag, and once as the candidate list given to the
                            // ranker.
                            ArrayList matchingUsers = contactPickerFriendFilter.findMatchingUsers(fbUserSession, query);
                            ImmutableList items = contactPickerFriendFilter.buildItems(fbUserSession, matchingUsers, false);
                            SearchRankingParams rankingParams = new SearchRankingParams();
                            rankingParams.candidates = new CandidateList(matchingUsers);
                            ContactSearchRanker ranker = (ContactSearchRanker) ServiceLocator7.getInstance(contactPickerFriendFilter.rankerProvider);
                            // The ranked rows from the contact-search surface become the result,
                            // not the rows as first built. The count is taken from the wrapper
                            // made from them.
                            ImmutableList rankedItems = ContactSearchRanker.rank(fbUserSession, ContactPickerFriendFilter.SEARCH_ITEM_TYPES, ranker,
                                    SearchSurface.CONTACT_SEARCH, rankingParams, items).items;
                            Preconditions2.checkResultNotNull(rankedItems);
                            FilterResultsWrapper wrapper = FilterResultsWrapper.fromList(rankedItems, charSequence);
                            filterResults.values = wrapper;
                            count = wrapper.count;
                            filterResults.count = count;
                            logResult = true;
                        } else {
                            setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                            filterResults.count = -1;
                            count = -1;
                            // An empty query is logged only when some text was given, so a null
                            // charSequence produces no log line.
                            logResult = charSequence != null;
                        }
                        if (logResult) {
                            // Logs the raw charSequence, not the trimmed query, together with the
                            // count, which is -1 for an empty query.
                            ContactPickerFriendFilter.logDebug(contactPickerFriendFilter.fbUserSession, "performFiltering(\"%s\") returned %d results",
                                    charSequence, count);
                        }
                        traceId = 1296552185;
                    } catch (RuntimeException e) {
                        Logger.error("orca:ContactPickerFriendFilter", "Exception while filtering", e);
                        setStatusResult(filterResults, charSequence, LazyMode.FAILED);
                        filterResults.count = -1;
                        traceId = 679652531;
                    }
                } catch (Throwable th) {
                    TraceSection.end(-1654214360);
                    throw th;
                }
                TraceSection.end(traceId);
                return filterResults;
            }
            if (this instanceof ContactListFilter) {
                ContactListFilter contactListFilter = (ContactListFilter) this;
                String query = "";
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        // Trims leading and trailing whitespace.
                        int end = ExecutorHolder4.lastIndexOf(text);
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean whitespace = MessagingUtils2.isWhitespaceAt(text, startFound ? end : start);
                            if (!startFound) {
                                if (!whitespace) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!whitespace) {
                                    break;
                                }
                                end--;
                            }
                        }
                        query = MessagingUtils2.substringRange(end, start, text);
                        if (query == null) {
                            query = "";
                        }
                    }
                }
                FilterResults filterResults = new FilterResults(0);
                if (query.length() == 0) {
                    setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                    filterResults.count = -1;
                    return filterResults;
                }
                // getFilteredItems is called with false. A null list means failure and gives
                // FAILED with count 0. An empty list is a normal result, also with count 0.
                ImmutableList items = contactListFilter.getFilteredItems(query, false);
                if (items == null) {
                    filterResults.count = 0;
                    filterResults.values = new FilterResultsWrapper(null, charSequence, LazyMode.FAILED);
                    return filterResults;
                }
                filterResults.count = items.size();
                filterResults.values = FilterResultsWrapper.fromList(items, charSequence);
                return filterResults;
            }
            if (this instanceof ServerBlendedCacheFilter) {
                ServerBlendedCacheFilter serverBlendedCacheFilter = (ServerBlendedCacheFilter) this;
                FilterResults filterResults = new FilterResults(0);
                String query = "";
                if (charSequence != null) {
                    String text = charSequence.toString();
                    if (text != null) {
                        // Trims leading and trailing whitespace.
                        int end = ExecutorHolder4.lastIndexOf(text);
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean whitespace = MessagingUtils2.isWhitespaceAt(text, startFound ? end : start);
                            if (!startFound) {
                                if (!whitespace) {
                                    startFound = true;
                                } else {
                                    start++;
                                }
                            } else {
                                if (!whitespace) {
                                    break;
                                }
                                end--;
                            }
                        }
                        query = MessagingUtils2.substringRange(end, start, text);
                        if (query == null) {
                            query = "";
                        }
                    }
                }
                // An empty query gives count 0, as in the server blended branch.
                if (query.length() == 0) {
                    setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                    filterResults.count = 0;
                    return filterResults;
                }
                ImmutableList results;
                try {
                    // A null cache gives an empty list, which is reported as a normal result with
                    // count 0.
                    QueryCache queryCache = (QueryCache) serverBlendedCacheFilter.queryCacheLazy.getValue();
                    if (queryCache != null) {
                        Predicate predicate = serverBlendedCacheFilter.resultPredicate;
                        Function1 viewModelMapper = queryCache.viewModelMapper;
                        // The token index narrows the query to matching cache keys first. When no
                        // key matches, the cache lock is never taken.
                        AbstractCollection matchingKeys = queryCache.tokenIndex.findMatchingKeys(query);
                        AbstractCollection cachedResults;
                        if (matchingKeys.isEmpty()) {
                            cachedResults = ImmutableList.of();
                        } else {
                            // Filtering and view-model mapping all run while the cache's lock is
                            // held. Any writer that takes the same lock, as the server blended
                            // branch does, cannot change the entries during the iteration.
                            synchronized (queryCache.lock) {
                                Collection entries = MapHelpers.valuesOf(queryCache.entries);
                                if (entries.isEmpty()) {
                                    cachedResults = ImmutableList.of();
                                } else {
                                    FluentIterableCompat filtered = FluentIterableCompat.from(entries)
                                            .filter(new CacheEntryMatchPredicate(matchingKeys, queryCache, 3));
                                    Preconditions2.checkExpressionNotNull(filtered);
                                    if (predicate != null) {
                                        filtered = filtered.filter(new PredicateAdapter(predicate, 10));
                                        Preconditions2.checkExpressionNotNull(filtered);
                                    }
                                    // Takes the wrapped iterable when one is present, otherwise
                                    // the FluentIterableCompat itself. getClass then throws
                                    // NullPointerException if the chosen value is null.
                                    Iterable source = (Iterable) filtered.iterableDelegate.or(filtered);
                                    source.getClass();
                                    Iterable wrapped = FluentIterableCompat.from(new IterableWrapper(source, 10));
                                    Preconditions2.checkExpressionNotNull(wrapped);
                                    AbstractCollection viewModels = CollectionSizing.newListSizedFor(wrapped);
                                    // The cache's mapper turns each remaining entry into a view
                                    // model. The copy is made inside the lock, so the result no
                                    // longer depends on the live map.
                                    for (Object entry : wrapped) {
                                        viewModels.add(viewModelMapper.invoke(entry));
                                    }
                                    cachedResults = ImmutableList.copyOf(viewModels);
                                    cachedResults.size();
                                }
                            }
                        }
                        results = ImmutableList.copyOf(cachedResults);
                    } else {
                        results = ImmutableList.of();
                    }
                } catch (Exception e) {
                    Logger.error("ContactPickerServerBlendedResultCacheFilter", "Exception during filtering", e);
                    results = ImmutableList.of();
                }
                filterResults.count = results.size();
                filterResults.values = FilterResultsWrapper.fromList(results, charSequence);
                return filterResults;
            }
            // The last branch has no type test: any object that reached this point is cast.
            LocalBlendedSearchFilter localBlendedSearchFilter = (LocalBlendedSearchFilter) this;
            TraceSection.begin("ContactPickerLocalBlendedSearchFilter.Filtering", 1560834059);
            FilterResults filterResults = new FilterResults(0);
            int traceId;
            try {
                try {
                    String query = "";
                    if (charSequence != null) {
                        String text = charSequence.toString();
                        if (text != null) {
                            // Trims leading and trailing whitespace.
                            int end = ExecutorHolder4.lastIndexOf(text);
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                boolean whitespace = CharUtils.isWhitespace(Preconditions2.charToInt(text.charAt(startFound ? end : start)));
                                if (!startFound) {
                                    if (!whitespace) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else {
                                    if (!whitespace) {
                                        break;
                                    }
                                    end--;
                                }
                            }
                            query = MessagingUtils2.substringRange(end, start, text);
                            if (query == null) {
                                query = "";
                            }
                        }
                    }
                    // An empty query gives FINISHED with count -1.
                    if (query.length() == 0) {
                        setStatusResult(filterResults, charSequence, LazyMode.FINISHED);
                        filterResults.count = -1;
                    } else {
                        FbUserSession fbUserSession = localBlendedSearchFilter.fbUserSession;
                        ContactPickerFriendFilter friendFilter = localBlendedSearchFilter.friendFilter;
                        // Contacts are the friend rows, built with true, followed by local threads
                        // of the CONTACT type, with null mapped threads removed.
                        ImmutableList contacts = ViewHelpers3.concat(
                                friendFilter.buildItems(fbUserSession, friendFilter.findMatchingUsers(fbUserSession, query), true),
                                ImmutableList.copyOf(searchLocalThreads(localBlendedSearchFilter,
                                        (LocalThreadSearcher) localBlendedSearchFilter.threadSearcherProvider.get(),
                                        RectFactory.setOf(ThreadType2.CONTACT), query)
                                        .filter(Predicates.notNull()).transform(ContactResultMapper.INSTANCE)));
                        // At most 10 contacts are shown.
                        ImmutableList topContacts = RectFactory.subList(contacts, 0, (int) Math.min(contacts.size(), 10.0));
                        // Group rows come from the contact list filter, called with true. A null
                        // list, which that branch reports as a failure, is treated as empty here.
                        // GROUP threads are then appended after those rows.
                        ImmutableList listItems = localBlendedSearchFilter.contactListFilter.getFilteredItems(query, true);
                        ImmutableList groupItems = listItems == null ? ImmutableList.of() : listItems;
                        FluentIterableCompat groupThreads = searchLocalThreads(localBlendedSearchFilter,
                                (LocalThreadSearcher) localBlendedSearchFilter.threadSearcherProvider.get(),
                                RectFactory.setOf(ThreadType2.GROUP), query);
                        Predicate notNull = Predicates.notNull();
                        ImmutableList groups = ViewHelpers3.concat(groupItems,
                                ImmutableList.copyOf(groupThreads.filter(notNull).transform(GroupResultMapper.INSTANCE)));
                        // The non-contact source returns a cursor that must be closed on every
                        // path. If reading fails, closeFinally gets the cursor together with the
                        // pending Throwable before that Throwable is rethrown. On success, close
                        // is called right after the copy.
                        SearchResultCursor cursor = ((NonContactSearchSource) localBlendedSearchFilter.nonContactSearchProvider.get())
                                .query(localBlendedSearchFilter.fbUserSession, query);
                        ImmutableList nonContacts;
                        try {
                            nonContacts = ImmutableList.copyOf(
                                    CursorIterables.map(new CursorRowMapper(localBlendedSearchFilter, 5), cursor));
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                        // Local non-contact threads cover two types, NON_CONTACT and
                        // GROUP_PARTICIPANT, which are searched together in one call.
                        SetBuilder typesBuilder = RectFactory.newSetBuilder();
                        typesBuilder.add(ThreadType2.NON_CONTACT);
                        typesBuilder.add(ThreadType2.GROUP_PARTICIPANT);
                        ImmutableSet nonContactTypes = typesBuilder.build();
                        // The section order is top contacts, then non-contacts (cursor rows first,
                        // then local threads), then groups, then pages. The deduplicator receives
                        // the rows in this order.
                        Iterable[] sections = {topContacts,
                                ViewHelpers3.concatToImmutableList(nonContacts,
                                        RectFactory.isEmptySet(nonContactTypes) ? ImmutableList.of()
                                        : ImmutableList.copyOf(searchLocalThreads(localBlendedSearchFilter,
                                                (LocalThreadSearcher) localBlendedSearchFilter.threadSearcherProvider.get(), nonContactTypes, query)
                                                .filter(notNull).transform(NonContactResultMapper.INSTANCE))),
                                groups,
                                ImmutableList.copyOf(searchLocalThreads(localBlendedSearchFilter,
                                        (LocalThreadSearcher) localBlendedSearchFilter.threadSearcherProvider.get(),
                                        RectFactory.setOf(ThreadType2.PAGE), query)
                                        .filter(Predicates.notNull()).transform(PageResultMapper.INSTANCE))};
                        // Null check of every section before concatenation.
                        for (Iterable section : sections) {
                            section.getClass();
                        }
                        // The four sections are chained in order and copied into one list before
                        // deduplication.
                        ImmutableList combined = ImmutableList.copyOf(new ConcatIterable(sections));
                        ImmutableList deduplicated = ImmutableList.copyOf(ResultDeduplicator.dedupe(localBlendedSearchFilter.deduplicator, combined));
                        filterResults.values = FilterResultsWrapper.fromList(deduplicated, charSequence);
                        // count is the size after deduplication, so it can be lower than the sum
                        // of the four sections.
                        filterResults.count = deduplicated.size();
                    }
                    traceId = 2107064701;
                } catch (RuntimeException e) {
                    // Only RuntimeException is handled here, giving FAILED with count -1. Anything
                    // else ends the trace and propagates.
                    Logger.error("ContactPickerLocalBlendedSearchFilter", "Exception while filtering", e);
                    setStatusResult(filterResults, charSequence, LazyMode.FAILED);
                    filterResults.count = -1;
                    traceId = -1453899604;
                }
            } catch (Throwable th) {
                TraceSection.end(-2098298545);
                throw th;
            }
            TraceSection.end(traceId);
            return filterResults;
        } catch (Throwable th) {
            // Anything that escapes a branch, such as a Throwable rethrown after its trace was
            // ended, leaves through rethrow unchanged. Callers therefore see the original
            // exception type.
            throw rethrow(th);
        }
    }

    /**
     * Hands a result to resultListener. The wrapper's status is converted to a load state, and the
     * query is passed as a String, or as null when charSequence is null. Only the status is taken
     * from the wrapper, and the third argument is always null. A null FilterResults is logged as
     * an error, and a result without values is ignored, so the listener hears nothing in either
     * case. This object must be an AbstractContactPickerFilterBase, or the cast throws
     * ClassCastException.
     */
    public void publishResults(FilterResults filterResults, CharSequence charSequence) {
        AbstractContactPickerFilterBase abstractContactPickerFilterBase = (AbstractContactPickerFilterBase) this;
        if (filterResults == null) {
            Logger.errorFormat("AbstractContactPickerListFilter",
                    "Received null results in publishResultsOnWorkerThread()! Class name: %s",
                    abstractContactPickerFilterBase.getClass().getCanonicalName());
        } else {
            Object obj = filterResults.values;
            if (obj != null) {
                FilterResultsWrapper filterResultsWrapper = (FilterResultsWrapper) obj;
                FilterResultListener resultListener = abstractContactPickerFilterBase.resultListener;
                String query = charSequence == null ? null : charSequence.toString();
                resultListener.onFilterResults(LoadStateConverter.convert(filterResultsWrapper.getStatus()), abstractContactPickerFilterBase, null, query);
                return;
            }
        }
    }

    @Override
    public final void filter(CharSequence charSequence) {
        // Queues a filter request with no state listener, so no state change is reported to
        // anyone.
        filterWithListener(null, charSequence);
    }

    @Override
    public final void filterWithListener(FilterStateListener listener, CharSequence charSequence) {
        // Thread creation, id assignment, the state change and queueing all happen under lock. Two
        // concurrent calls therefore cannot both create a thread or receive the same id.
        synchronized (lock) {
            Handler handler = workerHandler;
            if (handler == null) {
                // The thread is created only once, at background priority, and is kept. Every
                // later call reuses workerHandler.
                HandlerThread thread = handlerThreadFactory.createHandlerThread("Filter", ThreadPriority.BACKGROUND.androidThreadPriority);
                thread.start();
                Looper looper = thread.getLooper();
                // The handler is built on the new thread's looper, so its messages are handled on
                // that thread.
                handler = new FilterHandler(looper, this);
                workerHandler = handler;
            }
            // The message is obtained here but queued only after the pending messages are removed,
            // so the removal below cannot drop it.
            Message message = handler.obtainMessage(-791613427);
            FilterRequest request = new FilterRequest(0);
            // The request holds the query as a String copy made now, together with the optional
            // listener and its id.
            request.query = charSequence != null ? charSequence.toString() : null;
            request.listener = listener;
            int requestId = nextRequestId;
            nextRequestId = requestId + 1;
            request.requestId = requestId;
            // From this point, lastRequestId names the request that this call queues.
            lastRequestId = requestId;
            Integer currentState = filterState;
            Integer filteringState = LazyMode.FILTERING;
            // The Integer objects are compared by reference. The state counts as changed unless
            // filterState holds that same LazyMode.FILTERING object. The listener is called on the
            // calling thread while lock is held.
            if (currentState != filteringState) {
                filterState = filteringState;
                if (listener != null) {
                    listener.onFilterStateChanged(filteringState);
                }
            }
            message.obj = request;
            // Pending requests are dropped so that only the latest query is filtered.
            workerHandler.removeMessages(-791613427);
            // Both message codes are cleared before sending. Among messages with these two codes,
            // the queue then holds only this call's request.
            workerHandler.removeMessages(-559038737);
            // A delay of 0 queues the message at once, behind any other messages already waiting
            // for the worker thread.
            workerHandler.sendMessageDelayed(message, 0L);
            return;
        }
    }

    @Override
    public Integer getFilterState() {
        // Returns the value last stored in filterState without taking lock.
        return filterState;
    }
}
