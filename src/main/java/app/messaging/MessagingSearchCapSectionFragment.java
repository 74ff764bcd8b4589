/*
 * Fragment that shows one capped section of messaging search results as a Litho list, with an
 * optional header bar above it. onFragmentCreate reads a CapSectionParam from the arguments,
 * resolves session-scoped services, and builds the row-type query config and the search source
 * builder. When showMore is set, it then starts one of three fetches: a paginated more-people
 * search, the server search fetcher, or a section request sent through the builder's bridge.
 * onCreateView creates the header and list LithoViews and the component context, and
 * renderSearchSection needs both before it can push anything. renderSearchSection merges
 * primaryItems and secondaryItems, wraps each result row for click and impression handling, and
 * sets the new tree on listView. The pause, resume and stop callbacks log session results, returns
 * to search and surface closing, and onDestroy removes listeners and detaches the fetchers.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyReturnToSearch;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchResultsRendered;
import com.facebook.messaging.search.capsection.CapSectionParam;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.messaging.search.lists.datasource.remote.PaginatedGraphqlSearchDataSource;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.SetBuilder;

// Messaging search fragment that shows a single capped section of search results.
public final class MessagingSearchCapSectionFragment extends BaseFragment4
{
    public static final String __redex_internal_original_name = "MessagingSearchCapSectionFragment";
    /**
     * Filled from the argument's sectionType2 in onFragmentCreate and sent as the section
     * request's sortOrder, not as a start index.
     */
    public int capSectionStart;
    /**
     * Filled from the argument's maxResults and sent as the section request's maxResults, which
     * caps how many rows the section asks for.
     */
    public int capSectionEnd;
    public FbUserSession session;
    /**
     * Lazy session-scoped provider set in onFragmentCreate. onPause throws an
     * uninitialized-property error if it is still null, so onFragmentCreate must run before the
     * fragment pauses.
     */
    public Provider4 searchSessionManager;
    public LithoView headerView;
    public ComponentContext2 litho;
    public ComponentConfig componentConfig;
    public SearchLogger searchLogger;
    public DataSourceIdentifier dataSourceIdentifier;
    public SearchSurface surface;
    public QueryConfig queryConfig;
    public MissedCallHandler missedCallHandler;
    /**
     * Created on the first more-people search and reused afterwards. fetchSearchResults cleans it
     * up when switching to the server fetcher, and onDestroy removes the listener, cleans it up
     * and clears it.
     */
    public PaginatedGraphqlSearchDataSource paginatedDataSource;
    public MessageSendTracker messageSendTracker;
    public ItemFilter itemFilter;
    public ServerQueryService serverQueryService;
    public SearchSourceBuilder searchSourceBuilder;
    public ResultsHolder resultsHolder;
    public ClickHandler6 clickHandler;
    /**
     * Copied from the argument's queryText. Every reader treats null as "" or as "no query", so
     * search paths return early or send an empty string instead of failing.
     */
    public String query;
    public String sectionTitle;
    public String sessionId;
    /**
     * Loaded in onCreateView. At the end of the showMore branch of onFragmentCreate it replaces
     * the people holder's list, but only when it is already non-null at that point.
     */
    public List cachedPeople;
    public Function0 callback;
    /**
     * Set true when the paginated more-people search starts. It is cleared by fetchSearchResults,
     * by onStop on the people surface, and by onDestroy.
     */
    public boolean morePeopleLoaded;
    /**
     * Reset to false each time a new search starts, so no stale page cursor carries over from the
     * previous fetch path.
     */
    public boolean hasNextPage;
    /**
     * Together with isLoadingMore this decides the pagination flag in renderSearchSection: it is
     * true only when isFetching is set and isLoadingMore is not.
     */
    public boolean isFetching;
    public boolean hasQuery;
    public boolean hideHeader;
    public boolean isLoadingMore;
    /**
     * Set true in onFragmentCreate and in startMorePeopleSearch. renderSearchSection computes
     * hasQuery as true only while this is false and the query is non-empty.
     */
    public boolean initialized;
    public boolean showHeader;
    public boolean showMore;
    public boolean isLoading;
    /**
     * Copied from the argument and passed boxed to SearchResultsBuilder as its ordering value.
     */
    public int sortOrder;
    public Provider4 serverSearchFetcher;
    public LithoView listView;
    public CapSectionParam capSectionParam;
    public SectionType sectionType;
    public SearchResultsBuilder searchResultsBuilder;
    /**
     * Set by onPause so that the next onResume logs exactly one return-to-search event, then
     * cleared.
     */
    public boolean wasPaused;
    public boolean isExpanded;
    public final LazyProvider4 executorHolder = MessagingUtils.executorProvider();
    public final LazyProvider4 stateHolder = MessagingUtils.stateProvider();
    public final LazyProvider4 gatekeeperHolder = MessagingUtils.configProvider();
    public final AtomicBoolean loadingFlag = CoroutineUtils.atomicBoolean(false);
    /**
     * Concatenated after secondaryItems in renderSearchSection, so secondary results come first in
     * the rendered section.
     */
    public ImmutableList primaryItems = ImmutableList.of();
    public ImmutableList secondaryItems = ImmutableList.of();
    public final LazyProvider4 surfaceLoggerProvider = ServiceLocator8.getLazyService(148228);
    /**
     * Output of the last render that had a results builder: the transformed and wrapped rows.
     * onPause also logs these through itemFilter.
     */
    public ImmutableList sectionItems = ImmutableList.of();
    public final LazyProvider4 eventLoggerProvider = ProviderFactory2.getProvider(81977);
    public boolean enabled = true;
    public final LayoutListener layoutListener = new LayoutListener(this, 7);
    public final ItemCallback itemCallback = new FragmentItemCallback(this);
    /**
     * Holds the people list that the people row renders and the query strings that
     * getNonEmptyQueryStrings filters. Its list is filled from stored entries in onFragmentCreate.
     */
    public final PeopleHolder peopleHolder = new PeopleHolder(null, null, null, null, null, null, 0, 63);
    public final DataListener dataListener = new FragmentDataListener(this);
    public final ColorHandler colorHandler = new FragmentColorHandler(this);
    /**
     * Registered on the paginated data source only when that source is created, and removed again
     * in onDestroy.
     */
    public final SourceListener sourceListener = new FragmentSourceListener(this, 3);

    /**
     * Builds a NamedSectionType from the result's section name. The fragment's own sectionType is
     * returned only when the result has no name; if both are missing, an empty-named type is made.
     * Example: name "People" gives NamedSectionType("People"); a null name with sectionType set
     * returns that sectionType unchanged.
     */
    public static final SectionType getSectionType(MessagingSearchCapSectionFragment fragment, SectionResult result)
    {
        SectionType type = fragment.sectionType;
        String name = result.sectionName;
        if (name == null)
        {
            if (type != null)
            {
                return type;
            }
            name = "";
        }
        type = new NamedSectionType(name);
        return type;
    }

    /**
     * Keeps only the non-empty strings from the people holder's queryStrings and returns null,
     * never an empty list, when nothing remains. Example: {"", "ann", ""} gives ["ann"], while
     * {""} or a missing array gives null, so callers send no name filter.
     */
    private List getNonEmptyQueryStrings() {
        String[] strArr;
        PeopleHolder peopleHolder2 = peopleHolder;
        if (peopleHolder2 != null && (strArr = peopleHolder2.queryStrings) != null) {
            ArrayList newArrayList = CommonUtils.newArrayList();
            for (String str1 : strArr) {
                if (str1.length() > 0) {
                    newArrayList.add(str1);
                }
            }
            if (!newArrayList.isEmpty()) {
                return newArrayList;
            }
        }
        return null;
    }

    /**
     * Starts the paginated more-people search. It does nothing without a session or with an empty
     * query. Without a search session id it falls back to fetchSearchResults, because the
     * paginated request needs that id.
     */
    public static final void startMorePeopleSearch(MessagingSearchCapSectionFragment fragment)
    {
        FbUserSession userSession = fragment.session;
        if (userSession == null) {
            return;
        }
        String str1 = fragment.query;
        if (str1 == null || StringUtils.isEmpty(str1)) {
            return;
        }

        String sessionId = fragment.sessionId;
        if (sessionId == null || StringUtils.isEmpty(sessionId)) {
            fetchSearchResults(fragment);
            return;
        }

        // The source and its dependencies are built only once. Because the listener is added only
        // here, repeated calls reuse the same source without registering the listener twice.
        PaginatedGraphqlSearchDataSource paginatedGraphqlSearchDataSource = fragment.paginatedDataSource;
        if (paginatedGraphqlSearchDataSource == null) {
            ServiceLocator2.getServiceById(148206);
            SourceMode sourceMode = SourceMode.DEFAULT;
            paginatedGraphqlSearchDataSource = new PaginatedGraphqlSearchDataSource();
            paginatedGraphqlSearchDataSource.userSession = userSession;
            paginatedGraphqlSearchDataSource.mode = sourceMode;
            ServiceLocator2.getServiceById(148202);
            DependencyHolder dependencyHolder = new DependencyHolder();
            ServiceLocator2.getServiceById(148585);
            dependencyHolder.dependencies = new ContactsGroupsDependencies(userSession);
            paginatedGraphqlSearchDataSource.dependencies = dependencyHolder;
            paginatedGraphqlSearchDataSource.provider = ProviderFactory2.getProvider(148584);
            paginatedGraphqlSearchDataSource.scopeProvider = JobScopeFactory.create(DispatcherHolder.get());
            paginatedGraphqlSearchDataSource.dataLoader = new DataLoader2();
            paginatedGraphqlSearchDataSource.scope = CoroutineUtils.createScope();
            paginatedGraphqlSearchDataSource.filters = ImmutableList.of();
            paginatedGraphqlSearchDataSource.sourceId = sourceMode.modeId;
            paginatedGraphqlSearchDataSource.addListener(fragment.sourceListener);
            fragment.paginatedDataSource = paginatedGraphqlSearchDataSource;
        }
        // Resets the paging state and clears primaryItems before the new fetch, so results from an
        // earlier fetch are not merged into this section on the next render.
        fragment.isFetching = false;
        fragment.isLoadingMore = false;
        fragment.primaryItems = ImmutableList.of();
        fragment.initialized = true;
        fragment.morePeopleLoaded = true;
        fragment.hasNextPage = false;
        SearchLogger searchLogger2 = fragment.searchLogger;
        if (searchLogger2 != null) {
            // Always logged with false as the last argument, whereas fetchSearchResults passes
            // whether the query is non-empty.
            searchLogger2.logEvent(null, str1, "see_more_people", false);
        }
        // Parameter object for the paginated fetch, built in the more-people mode with its logging
        // name and type id. It is kept on the fragment so the current request can be looked up
        // later, and fetchSearchResults clears it.
        MissedCallHandler missedCallHandler2 = new MissedCallHandler();
        missedCallHandler2.query = str1;
        missedCallHandler2.sessionId = sessionId;
        OmnipickerMode omnipickerMode = OmnipickerMode.UNIVERSAL_MORE_PEOPLE;
        missedCallHandler2.loggingName = omnipickerMode._loggingName;
        missedCallHandler2.typeId = omnipickerMode.getTypeId();
        missedCallHandler2.peopleNames = fragment.getNonEmptyQueryStrings();
        fragment.missedCallHandler = missedCallHandler2;
        paginatedGraphqlSearchDataSource.fetch(missedCallHandler2, str1);
    }

    /**
     * Runs one server search for the current surface. It returns early when the fetcher provider
     * was never set, and otherwise drops any paginated more-people request and resets the paging
     * flags before fetching.
     */
    public static final void fetchSearchResults(MessagingSearchCapSectionFragment fragment)
    {
        if (fragment.serverSearchFetcher == null) {
            return;
        }

        fragment.missedCallHandler = null;

        PaginatedGraphqlSearchDataSource paginatedGraphqlSearchDataSource = fragment.paginatedDataSource;
        // The paginated source is cleaned up but kept, so a later startMorePeopleSearch reuses it
        // with its listener still attached.
        if (paginatedGraphqlSearchDataSource != null) {
            paginatedGraphqlSearchDataSource.cleanup();
        }

        fragment.isFetching = false;
        fragment.isLoadingMore = false;
        fragment.morePeopleLoaded = false;
        fragment.hasNextPage = false;

        String str1 = fragment.query;
        if (str1 == null) {
            str1 = "";
        }

        // Only the more-people and pages surfaces log a see-more event here, flagged with whether
        // the query is non-empty. Other surfaces fetch without logging.
        SearchSurface search = fragment.surface;
        if (search == SearchSurface.PEOPLE_MORE) {
            SearchLogger searchLogger2 = fragment.searchLogger;
            if (searchLogger2 != null) {
                searchLogger2.logEvent(null, str1, "see_more_people", CommonUtils.isNonZero(str1.length()));
            }
        } else if (search == SearchSurface.PAGES) {
            SearchLogger searchLogger2 = fragment.searchLogger;
            if (searchLogger2 != null) {
                searchLogger2.logEvent(null, str1, "see_more_pages", CommonUtils.isNonZero(str1.length()));
            }
        }

        Provider4 serverSearchFetcher2 = fragment.serverSearchFetcher;
        if (serverSearchFetcher2 == null) {
            NullChecks.throwUninitializedProperty("msysServerSearchFetcher");
            throw ThrowHelper.createAndThrow();
        }
        ServerSearchFetcher search2 = (ServerSearchFetcher) serverSearchFetcher2.get();
        String queryText = fragment.query;
        if (queryText == null) {
            queryText = "";
        }
        String sessionId = fragment.sessionId;
        boolean includeCommunityThreads = false;
        boolean includeCommunities = false;
        boolean includePeople = false;
        ImmutableList mediaTypes = null;
        boolean includeBusinesses = false;
        List queryStrings = null;
        // The mode stays UNIVERSAL for every surface; only the type id and the include flags
        // change. Unlisted ordinals and a null surface keep typeId -1 and no include flags.
        OmnipickerMode mode = OmnipickerMode.UNIVERSAL;
        int typeId = -1;
        EntryPoint5 entryPoint = EntryPoint5.UNKNOWN;

        SearchSurface searchSurface = fragment.surface;
        if (searchSurface != null) {
            // Ordinal 14 asks for people and passes the filtered query strings; 15 asks for
            // businesses, 16 for community threads, 25 for communities, and 35 for a single media
            // type. 39 and 40 ask for people using the UNIVERSAL type id.
            switch (searchSurface.ordinal()) {
                case 14:
                    queryStrings = fragment.getNonEmptyQueryStrings();
                    typeId = OmnipickerMode.UNIVERSAL_MORE_PEOPLE.getTypeId();
                    includePeople = true;
                    break;
                case 15:
                    typeId = OmnipickerMode.UNIVERSAL_BUSINESS.getTypeId();
                    includeBusinesses = true;
                    break;
                case 16:
                    typeId = OmnipickerMode.UNIVERSAL_CM_THREADS.getTypeId();
                    includeCommunityThreads = true;
                    break;
                case 25:
                    typeId = OmnipickerMode.COMMUNITIES_ALL.getTypeId();
                    includeCommunities = true;
                    break;
                case 35:
                    typeId = OmnipickerMode.UNIVERSAL_QUERY_STATE_MEDIA.getTypeId();
                    mediaTypes = ImmutableList.of(Integer.valueOf(18));
                    break;
                case 39:
                case 40:
                    typeId = mode.getTypeId();
                    includePeople = true;
                    break;
                default:
                    break;
            }
        }

        FetchParams searchParams = new FetchParams();
        searchParams.query = queryText;
        searchParams.sessionId = sessionId;
        searchParams.mode = mode;
        searchParams.typeId = typeId;
        searchParams.includePeople = includePeople;
        // Contacts are requested exactly when people are. Groups, threads, messages, pages,
        // channels, bots and games are always off for this section.
        searchParams.includeContacts = includePeople;
        searchParams.includeGroups = false;
        searchParams.includeBusinesses = includeBusinesses;
        searchParams.includeCommunityThreads = includeCommunityThreads;
        searchParams.includeThreads = false;
        searchParams.includeCommunities = includeCommunities;
        searchParams.includeMessages = false;
        searchParams.mediaTypes = mediaTypes;
        searchParams.includePages = false;
        searchParams.includeChannels = false;
        searchParams.includeBots = false;
        searchParams.includeGames = false;
        searchParams.queryStrings = queryStrings;
        searchParams.entryPoint = entryPoint;
        // The callback receives the fragment and the query normalized to "", so results can be
        // matched to the query that produced them.
        search2.fetch(null, new FetchCallback(fragment, str1), searchParams);
    }

    /**
     * Walks each item's WrappedSearchItem layers down to the first one decorated with
     * DeferredItemInfo, runs its resolver on its input, and records id, result type and source
     * when it yields a SearchResultModel. Items without such a layer are skipped. Nothing is
     * logged when no result is found; when one is found, a missing session throws.
     */
    public static final void logRenderedResults(MessagingSearchCapSectionFragment fragment, ImmutableList items, String query)
    {
        ArrayList rendered = CommonUtils.newArrayList();
        for (SearchItem item : (ImmutableList<SearchItem>) items)
        {
            WrappedSearchItem wrapped;
            // Unwrap the item layers until the one carrying the result model is found.
            for (; item instanceof WrappedSearchItem; item = wrapped.inner)
            {
                wrapped = (WrappedSearchItem) item;
                ItemDecoration decoration = wrapped.decoration;
                if (decoration instanceof DeferredItemInfo)
                {
                    DeferredItemInfo info = (DeferredItemInfo) decoration;
                    Object resolved = info.resolver.apply(info.input);
                    if (resolved instanceof SearchResultModel)
                    {
                        SearchResultModel model = (SearchResultModel) resolved;
                        String id = model.id;
                        String typeName = model.resultType.loggingName;
                        String sourceName = ResultSources.toLoggable(model.source).loggingName;
                        rendered.add(new RenderedResult(id, typeName, sourceName));
                    }
                    // Unwrapping stops at the first DeferredItemInfo layer even when it resolves
                    // to something other than a result model, so deeper layers are never examined.
                    break;
                }
            }
        }
        if (!rendered.isEmpty())
        {
            LazyProvider4.prefetch(fragment.eventLoggerProvider);
            FbUserSession userSession = fragment.session;
            if (userSession == null)
            {
                throw CommonUtils.createIllegalState();
            }
            ImmutableList renderedList = ImmutableList.copyOf(rendered);
            EventLogger.log(userSession, new SearchResultsRendered(renderedList, query));
        }
    }

    /**
     * True only on the more-people surface with a non-empty query, a session, and the gatekeeper
     * flag enabled. Any missing piece yields false, and the gatekeeper is never read in that case.
     */
    public static final boolean isSearchSuggestionEligible(MessagingSearchCapSectionFragment fragment)
    {
        boolean z = false;
        if (fragment.surface == SearchSurface.PEOPLE_MORE) {
            String queryText = fragment.query;
            if (queryText != null && !StringUtils.isEmpty(queryText) && fragment.session != null) {
                z = CoroutineUtils.getBooleanFlag(LazyProvider4.resolveConfig(fragment.gatekeeperHolder), 72340787003136802L);
            }
        }
        return z;
    }

    @Override
    public void onFragmentCreate(Bundle bundle)
    {
        // Without arguments every parameter field keeps its default, and the surface stays null.
        // With arguments, a missing cap_section_param throws an IllegalStateException.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("cap_section_param");
            if (parcelable == null) {
                throw CommonUtils.createIllegalState("CapSectionParam is null!");
            }
            CapSectionParam param = (CapSectionParam) parcelable;
            capSectionParam = param;
            sessionId = param.sessionId;
            query = param.queryText;
            isLoading = param.isLoading;
            isExpanded = param.isExpanded;
            showMore = param.showMore;
            showHeader = param.showHeader;
            // The surface comes from the param's sectionType code, while the separate sectionType2
            // value goes to capSectionStart.
            surface = SearchSurface.forCode(param.sectionType);
            sectionTitle = param.sectionTitle;
            capSectionEnd = param.maxResults;
            capSectionStart = param.sectionType2;
            sortOrder = param.sortOrder;
        }

        // Picks the row types: ordinal 15 gives BUSINESS and 16 gives THREADS. 14 gives
        // MORE_PEOPLE, plus SEE_ALL unless showMore is true and showHeader is false. Anything
        // else, including a null surface, gives ALL. Example: ordinal 14 with showMore true and
        // showHeader true gives {MORE_PEOPLE, SEE_ALL}.
        SearchSurface initialSurface = surface;
        int surfaceOrdinal;
        OmnipickerRowType rowType;
        ImmutableSet rowTypes;
        if (initialSurface == null)
        {
            surfaceOrdinal = -1;
            rowType = surfaceOrdinal != 16 ? OmnipickerRowType.ALL : OmnipickerRowType.THREADS;
            rowTypes = RectFactory.singletonSet(rowType);
        }
        else
        {
            surfaceOrdinal = initialSurface.ordinal();
            if (surfaceOrdinal == 15)
            {
                rowType = OmnipickerRowType.BUSINESS;
                rowTypes = RectFactory.singletonSet(rowType);
            }
            else if (surfaceOrdinal == 14)
            {
                SetBuilder setBuilder = RectFactory.newListBuilder();
                setBuilder.add(OmnipickerRowType.MORE_PEOPLE);
                if (!showMore || showHeader)
                {
                    setBuilder.add(OmnipickerRowType.SEE_ALL);
                }
                rowTypes = setBuilder.build();
            }
            else
            {
                rowType = surfaceOrdinal != 16 ? OmnipickerRowType.ALL : OmnipickerRowType.THREADS;
                rowTypes = RectFactory.singletonSet(rowType);
            }
        }

        // The query name set here is what the switch further down reads. With this name the
        // section type resolves to DOUBLE_SERVER_QUERY_PRIMARY.
        queryConfig = new QueryConfig(rowTypes, "DOUBLE_SERVER_QUERY_PRIMARY");
        initialized = true;
        hideHeader = !showHeader;

        // The session must be present from here on. Each later null check throws an
        // IllegalStateException, and the query service is resolved only for the SERVER_QUERY
        // surface.
        FbUserSession userSession = SessionHelpers.getUserSession(this);
        session = userSession;
        if (surface == SearchSurface.SERVER_QUERY)
        {
            if (userSession == null)
            {
                throw CommonUtils.createIllegalState("Required value was null.");
            }
            serverQueryService = (ServerQueryService) ServiceLocator4.getServiceAt(userSession, 148163);
        }

        FbUserSession session1 = session;
        if (session1 == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }
        searchSessionManager = ServiceLocator4.getLazyServiceAt(session1, 114971);

        FbUserSession session2 = session;
        if (session2 == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }
        searchLogger = (SearchLogger) ServiceLocator4.getServiceAt(session2, 116327);

        // The shared results holder is reset and its impression tracker made inactive and
        // invisible, so impressions from an earlier section are not counted here. A holder without
        // a tracker throws.
        ResultsHolder resultsHolder2 = (ResultsHolder) ServiceLocator2.getServiceById(148227);
        resultsHolder = resultsHolder2;
        if (resultsHolder2 != null) {
            ResultsHolder.reset(resultsHolder2);
            ImpressionTracker2 impressionTracker2 = resultsHolder2.tracker;
            if (impressionTracker2 == null)
            {
                throw CommonUtils.createIllegalState("Required value was null.");
            }
            impressionTracker2.setActive(false);
            impressionTracker2.setVisible(false);
        }

        Context context = ThreadSettingsHelpers.requireFragmentContext(this, 231705);
        FbUserSession fbUserSession = session;
        if (fbUserSession == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }

        // Assembles the search source with the fragment context, the session, a request bridge and
        // its lazy services. The third provider is prefetched before the controller is created
        // with a callback bound to this builder.
        SearchSourceBuilder builder = new SearchSourceBuilder();
        builder.context = context;
        builder.lastRowRef = fbUserSession;
        ViewHelpers3.prefetchValue(148211);
        builder.bridge = new RequestBridge(fbUserSession, context);
        builder.providerA = ServiceLocator8.getLazyService(148156);
        builder.providerB = ServiceLocator8.getLazyService(148158);
        LazyProvider4 lazyProvider4 = builder.providerC = ServiceLocator8.getLazyService(148194);
        builder.providerD = ServiceLocator8.getLazyService(65665);
        builder.providerE = ProviderFactory2.getProvider(16592);
        builder.providerF = MessagingUtils.configProvider();
        LazyProvider4.prefetch(lazyProvider4);
        builder.controller = ControllerFactory.create(fbUserSession, new ControllerCallback(builder), true);
        searchSourceBuilder = builder;

        FbUserSession session4 = session;
        if (session4 == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }
        // The fetcher is attached to the context only when the lazy service resolves. onDestroy
        // detaches it through the same provider.
        LazyProvider4 fetcherProvider = ServiceLocator4.getLazyServiceAt(session4, 148207);
        serverSearchFetcher = fetcherProvider;
        if (LazyProvider4.resolve(fetcherProvider) != null)
        {
            Provider4 fetcher = serverSearchFetcher;
            if (fetcher == null)
            {
                NullChecks.throwUninitializedProperty("msysServerSearchFetcher");
                throw ThrowHelper.createAndThrow();
            }
            ((ServerSearchFetcher) fetcher.get()).attach(requireContext());
        }

        // Seeds the people row from stored entries. The end of the showMore branch can replace
        // this list with cachedPeople.
        PeopleHolder holder = peopleHolder;
        if (holder != null) {
            holder.people = ListUtils.copyList(PeopleEntry.loadEntries(requireContext()));
        }

        ScopedProvider scopedProvider = ScopedProvider.of(116275);
        QueryConfig currentQueryConfig = queryConfig;
        if (currentQueryConfig == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }

        String queryName = currentQueryConfig.queryName;
        SectionType type;
        // Maps the query name to its server-query section type, falling back to DEFAULT for
        // unknown names.
        switch (queryName)
        {
            case "DOUBLE_SERVER_QUERY_PRIMARY":
                type = ServerQuerySectionType.DOUBLE_SERVER_QUERY_PRIMARY;
                break;
            case "SINGLE_SERVER_QUERY":
                type = ServerQuerySectionType.SINGLE_SERVER_QUERY;
                break;
            case "DOUBLE_SERVER_QUERY_SECONDARY":
                type = ServerQuerySectionType.DOUBLE_SERVER_QUERY_SECONDARY;
                break;
            default:
                type = ServerQuerySectionType.DEFAULT;
                break;
        }
        this.sectionType = type;

        Context context1 = getContext();
        FbUserSession session5 = session;
        SearchSurface surface1 = surface;
        // The results builder is created only when context, session and surface all exist.
        // Otherwise it stays null, and renderSearchSection then leaves sectionItems unchanged.
        if ((context1 != null) && (session5 != null) && (surface1 != null))
        {
            scopedProvider.get();
            MessageSendTracker tracker = messageSendTracker;
            SurfaceLogger pk2 = (SurfaceLogger) LazyProvider4.resolve(surfaceLoggerProvider);
            String loggingName = surface1.loggingName;
            ImpressionTracker2 impressionTracker = SurfaceLogger.forSurface(pk2, loggingName).tracker;
            Integer order = sortOrder;
            searchResultsBuilder = new SearchResultsBuilder(
                context1, null, session5, impressionTracker, surface1, null, null, tracker, order, null);
        }

        QueryConfig identifierConfig = queryConfig;
        if (identifierConfig == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }
        dataSourceIdentifier = DataSourceIdentifiers.forQueryConfig(identifierConfig);

        final SearchSourceBuilder searchSourceBuilder2 = searchSourceBuilder;
        // Only a section with a header runs the prefetch task on the lazy executor and gives the
        // source builder a holder for this fragment.
        if (showHeader && searchSourceBuilder2 != null)
        {
            LazyProvider4.resolveExecutor(executorHolder).execute(new PrefetchTask(this));
            searchSourceBuilder2.ownerHolder = new FragmentHolder(this);
        }

        // Picks exactly one fetch path: the paginated people search when eligible, the server
        // fetcher for ordinals 14, 15, 16, 25, 39 and 40, and otherwise a section request through
        // the source builder. The labeled break skips the request path once the fetcher has been
        // started.
        if (showMore)
        {
            search:
            {
                if (isSearchSuggestionEligible(this))
                {
                    startMorePeopleSearch(this);
                }
                else
                {
                    SearchSurface surface2 = surface;
                    if (surface2 != null)
                    {
                        switch (surface2.ordinal())
                        {
                            case 14:
                            case 15:
                            case 16:
                            case 25:
                            case 39:
                            case 40:
                                fetchSearchResults(this);
                                break search;
                            default:
                                break;
                        }
                    }

                    SearchSourceBuilder sourceBuilder = searchSourceBuilder;
                    if (sourceBuilder != null)
                    {
                        // The listener must be set before start, because the request below is sent
                        // only when the builder has a listener.
                        sourceBuilder.listener = new SwitchingCallback2(this, 10);
                        final FbUserSession fbUserSession2 = session;
                        if (fbUserSession2 == null)
                        {
                            throw CommonUtils.createIllegalState("Required value was null.");
                        }

                        sourceBuilder.start(fbUserSession2);
                        final String currentQuery = this.query;
                        // An empty or null query sends no section request, so the section stays
                        // empty until results arrive by another path.
                        if (currentQuery != null && !StringUtils.isEmpty(currentQuery))
                        {
                            // A fresh id is generated for each request and sent as its sessionKey,
                            // separate from the search session id.
                            final String generateId = AndroidUtils.generateId();
                            String query2 = this.query;
                            final QueryConfig queryConfig2 = this.queryConfig;
                            if (queryConfig2 != null)
                            {
                                if (query2 == null)
                                {
                                    query2 = "";
                                }

                                final int sectionEnd = this.capSectionEnd;
                                final int sectionStart = this.capSectionStart;
                                final String currentSessionId = this.sessionId;
                                final ImmutableList empty = ImmutableList.of();
                                SearchSurface surface3 = surface;
                                String category;
                                if (surface3 != null)
                                {
                                    int ordinal = surface3.ordinal();
                                    if (ordinal == 15)
                                    {
                                        category = "UNIVERSAL_BUSINESS";
                                    }
                                    else if (ordinal == 14)
                                    {
                                        category = "UNIVERSAL_MORE_PEOPLE";
                                    }
                                    else if (ordinal == 16)
                                    {
                                        category = "UNIVERSAL_CM_THREADS";
                                    }
                                    else
                                    {
                                        category = "UNIVERSAL_ALL";
                                    }
                                }
                                else
                                {
                                    category = "UNIVERSAL_ALL";
                                }

                                final ImmutableSet empty2 = ImmutableSet.of();
                                // Request fields come from this fragment's state. maxResults is
                                // capSectionEnd, sortOrder is capSectionStart, filters and
                                // categories are empty, and the type name is the category chosen
                                // above.
                                final SectionRequest sectionRequest = new SectionRequest();
                                sectionRequest.query = query2;
                                sectionRequest.queryConfig = queryConfig2;
                                sectionRequest.maxResults = sectionEnd;
                                sectionRequest.sortOrder = sectionStart;
                                sectionRequest.sessionId = currentSessionId;
                                sectionRequest.filters = empty;
                                sectionRequest.typeName = category;
                                sectionRequest.categories = empty2;
                                sectionRequest.sessionKey = generateId;
                                SearchSourceBuilder requestBuilder = searchSourceBuilder;
                                if (requestBuilder != null)
                                {
                                    if (session == null)
                                    {
                                        throw CommonUtils.createIllegalState("Required value was null.");
                                    }

                                    if (requestBuilder.listener != null)
                                    {
                                        // Executes the request through the bridge and reports the
                                        // start to the listener. The returned call and its
                                        // callback are stored as the builder's pending call, and
                                        // the callback runs on the looked-up executor when the
                                        // future completes.
                                        final ServiceCall executeRequest = requestBuilder.bridge.execute(sectionRequest);
                                        final EventCallback2 listener = requestBuilder.listener;
                                        if (listener != null)
                                        {
                                            listener.onStarted(executeRequest, sectionRequest);
                                        }

                                        MultiTaskCallback multiTaskCallback = new MultiTaskCallback(sectionRequest, requestBuilder, 5);
                                        requestBuilder.pendingCall = new PendingCall(multiTaskCallback, executeRequest);
                                        Executor executor = ExecutorLocator.getExecutor(16409);
                                        FutureCallbacks.addCallback(multiTaskCallback, executeRequest, executor);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Runs after whichever fetch was chosen. It copies cachedPeople into the people holder
            // only when both exist, so a null cache leaves the stored entries in place.
            List people = this.cachedPeople;
            if (people != null && holder != null) {
                holder.people = CommonUtils.toArrayList(ImmutableList.copyOf((Iterable) people));
                return;
            }
        }
    }

    /**
     * Rebuilds the whole section and sets it on listView. It returns early when the fragment has
     * no context or the view does not exist yet, so it may be called before onCreateView without
     * effect.
     */
    public final void renderSearchSection()
    {
        if ((getContext() == null) || listView == null)
        {
            return;
        }
        // Secondary items come before primary ones, and the result of the registry's filters is
        // what gets transformed and indexed below.
        final ImmutableList message = ItemFilterRegistry.INSTANCE.applyFiltersAndProcess(ViewHelpers3.concatToImmutableList(secondaryItems, primaryItems));
        SearchResultsBuilder resultsBuilder = searchResultsBuilder;
        if (resultsBuilder != null)
        {
            ImmutableList uxes1;
            if (message != null && !message.isEmpty())
            {
                // Transformed items are paired with the filtered entries by index, so this relies
                // on the transform returning no more items than it was given. Otherwise the entry
                // lookup runs past the end.
                ImmutableList uxes2 = resultsBuilder.transformSearchResults(null, ImmutableList.copyOf(message));
                ImmutableList.Builder listBuilder = ThreadViewHelper.newListBuilder();
                if (uxes2.size() == 0)
                {
                    uxes1 = ImmutableList.of();
                }
                else
                {
                    final int size = uxes2.size();
                    for (int i = 0; i < size; i++)
                    {
                        SearchItem item = (SearchItem) uxes2.get(i);
                        final ResultEntry entry = (ResultEntry) message.get(i);
                        // Header items are kept as they are; result rows get click and impression handling.
                        if (!(item instanceof HeaderItem))
                        {
                            ServiceLocator2.getServiceById(148224);
                            // The session is looked up again when the field is null, so rows can
                            // still be built; the logging step below throws if it is still
                            // missing.
                            FbUserSession rowSession = this.session;
                            if (rowSession == null)
                            {
                                rowSession = SessionHelpers.getUserSession(this);
                                this.session = rowSession;
                            }
                            ResultClickResolver resolver = new ResultClickResolver(rowSession);
                            // The row index is passed in both position slots of the row params.
                            RowParams itemSelectionParams = new RowParams(entry, null, null, i, i);
                            RowListener rowListener = new RowListener(itemSelectionParams);
                            DeferredItemInfo itemInfo = new DeferredItemInfo(item, resolver, rowListener);
                            WrappedSearchItem wrappedItem = new WrappedSearchItem(item, itemInfo);
                            FbUserSession loggingSession = this.session;
                            if (loggingSession == null)
                            {
                                throw CommonUtils.createIllegalState();
                            }
                            final SurfaceLogger logger = (SurfaceLogger) LazyProvider4.resolve(this.surfaceLoggerProvider);
                            SearchSurface rowSurface = surface;
                            String name;
                            if (rowSurface == null || (name = rowSurface.loggingName) == null)
                            {
                                name = "";
                            }
                            // Each result row ends up wrapped twice: first with the
                            // DeferredItemInfo that logRenderedResults resolves, then with a
                            // logged component tied to the surface's impression tracker. An empty
                            // surface logging name falls back to "".
                            item = WrappedSearchItem.wrap(wrappedItem, LoggedComponent.create(loggingSession, SurfaceLogger.forSurface(logger, name).tracker, itemInfo));
                        }
                        listBuilder.add(item);
                    }
                    uxes1 = ListBuilder2.buildList(listBuilder);
                }
            }
            else
            {
                uxes1 = ImmutableList.of();
            }
            // Assigned only when a results builder exists. An empty or null filtered list gives an
            // empty section.
            sectionItems = uxes1;
        }

        boolean includesMessengerMarker;
        // hasQuery is true only when initialized is false and the query is non-empty; every other
        // combination sets it false.
        if (!initialized)
        {
            String currentQuery = query;
            if (currentQuery != null)
            {
                boolean blank = StringUtils.isEmpty(currentQuery);
                includesMessengerMarker = true;
                if (blank)
                {
                    includesMessengerMarker = false;
                }
            }
            else
            {
                includesMessengerMarker = false;
            }
        }
        else
        {
            includesMessengerMarker = false;
        }
        hasQuery = includesMessengerMarker;

        // The component context is created in onCreateView, so rendering stops here until the view
        // has been created.
        ComponentContext2 rowContext = litho;
        if (rowContext == null)
        {
            return;
        }
        final RowBuilder row = new RowBuilder(rowContext, null, 0);

        // On the more-people surface, each person's user id is logged to the session manager when
        // one is available. A people row using the current color scheme is then added above the
        // result list, so the holder's people list must be non-null.
        if (surface == SearchSurface.PEOPLE_MORE)
        {
            PeopleHolder holder = peopleHolder;
            if (holder != null)
            {
                List people = holder.people;
                for (PeopleEntry entry : (List<PeopleEntry>) people)
                {
                    Provider4 manager = searchSessionManager;
                    if (manager != null)
                    {
                        ((SearchSessionManager) manager.get()).logPeopleItem(entry.userId);
                    }
                }

                final MigColorScheme peopleColorScheme = MigThemeHelper.getCurrentScheme();
                final ColorHandler handler = colorHandler;
                RowBuilderImpl rowBuilderImpl = new RowBuilderImpl();
                rowBuilderImpl.colorScheme = peopleColorScheme;
                rowBuilderImpl.items = people;
                rowBuilderImpl.handler = handler;
                row.addChild(rowBuilderImpl);
            }
        }

        final ItemSourceBuilder itemSourceConfig = ItemSourceConfig.create(litho);
        // When the section is not loading, the item source gets the small size as its maximum
        // width and its config is disabled.
        if (!isLoading)
        {
            final float size = SizeEnum.SMALL.getValue();
            final ItemSourceConfig config = itemSourceConfig.config;
            config.maxWidth = ((ComponentBuilder4) itemSourceConfig).sizeHelper.resolve(size);
            config.enabled = false;
        }

        ComponentContext2 uniqueTag = litho;
        if (uniqueTag == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }

        FbUserSession sectionSession = session;
        if (sectionSession == null)
        {
            throw CommonUtils.createIllegalState("Required value was null.");
        }

        final ImmutableList items = this.sectionItems;
        final MigColorScheme migColorScheme = MigThemeHelper.getCurrentScheme();

        SearchSurface sectionSurface = this.surface;
        if (sectionSurface == null)
        {
            sectionSurface = SearchSurface.NONE;
        }

        final boolean isInitialized = this.initialized;
        final boolean included = this.isExpanded;
        final boolean includesQuery = this.hasQuery;

        final ItemListener tamOnItemSelectedListener = new ItemListener(this);

        // Pagination is requested only while a fetch is in progress and no load-more is already
        // running. Example: isFetching true and isLoadingMore false gives true; both true gives
        // false.
        boolean paginationVar;
        if (this.isFetching)
        {
            final boolean fetching = this.isLoadingMore;
            paginationVar = true;
            if (fetching)
            {
                paginationVar = false;
            }
        }
        else
        {
            paginationVar = false;
        }

        final boolean loadingMore = isLoadingMore;
        final ItemCallback q3c = this.itemCallback;
        final ArchiveSelector nq = ArchiveSelector.create(this, 81);

        final LazyProvider4 execLazy = ServiceLocator8.getLazyService(115418);
        final ComponentInfo componentInfo = uniqueTag.getComponentInfo();
        // Components with the same key share one counter from the global map, created at -1 under
        // the map's lock so two renders cannot each make their own. A component without a key gets
        // a fresh counter at -1.
        AtomicInteger counter;
        // Components with the same key share one counter.
        lookup:
        {
            if (componentInfo != null)
            {
                String key = componentInfo.key;
                if (key != null)
                {
                    Map counters = BuiltinComponents.COUNTERS;
                    synchronized (counters)
                    {
                        Object existing = counters.get(key);
                        if (existing == null)
                        {
                            existing = new AtomicInteger(-1);
                            counters.put(key, existing);
                        }
                        counter = (AtomicInteger) existing;
                        break lookup;
                    }
                }
            }
            counter = new AtomicInteger(-1);
        }

        // The scroll listener and the visible-results listener share the items, the counter and
        // the expanded flag, so both work on the same list state.
        final PaginationScrollLambda sectionViewportListener = new PaginationScrollLambda(tamOnItemSelectedListener, q3c, items, counter, included, paginationVar, loadingMore);
        final SectionVisibleResultsLambda sectionResultLambda = new SectionVisibleResultsLambda(q3c, items, counter, included);
        final ListBuilder listBuilder2 = new ListBuilder();
        final ListBuilderHolder listBuilderHolder = new ListBuilderHolder(uniqueTag, listBuilder2);
        listBuilderHolder.setFactory(new SectionFactory(sectionSession, execLazy, sectionSurface, migColorScheme, items, nq, isInitialized, includesQuery, included, loadingMore));
        final ListBuilder holderListBuilder = listBuilderHolder.listBuilder;
        holderListBuilder.scrollListener = sectionViewportListener;
        holderListBuilder.sectionListener = sectionResultLambda;
        RequiredProps.check(listBuilderHolder.contentA, listBuilderHolder.contentB, 1);
        itemSourceConfig.setListBuilder(holderListBuilder);

        // The component config is built once and cached on the fragment, so later renders reuse
        // the same config record.
        ComponentConfig config = this.componentConfig;
        if (config == null)
        {
            final ConfigBuilder configBuilder = new ConfigBuilder();
            final ContextHolder contextHolder = new ContextHolder();
            configBuilder.record = new ConfigRecord(contextHolder, null, null, false, false);
            configBuilder.defaultConfig = DefaultConfig.INSTANCE;
            config = configBuilder.build();
            this.componentConfig = config;
        }
        itemSourceConfig.setConfigRecord(config);
        itemSourceConfig.setEmptyListener(new EmptyListener());
        itemSourceConfig.setEnabled(true);
        itemSourceConfig.finish();
        itemSourceConfig.setLayoutListener(layoutListener);
        row.addChild(itemSourceConfig.build());
        // The finished tree is set only when the list view still exists, since onDestroy clears
        // it.
        LithoView view = listView;
        if (view != null)
        {
            view.A13(row.build());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int _enter = TraceLogger2.begin(1716337608);
        Context context = this.requireContext();
        CustomLinearLayout rowContainer = new CustomLinearLayout(context);
        rowContainer.setOrientation(1);
        AndroidUtils.setBackground(rowContainer, -1);
        String category = null;
        if (this.isLoading)
        {
            ViewAnimations.setTitle(rowContainer, sectionTitle);
            headerView = MessagingUtils.createLithoView(AndroidUtils.getContext(rowContainer));
            rowContainer.addView(headerView, new LinearLayout.LayoutParams(-1, -2));
        }

        listView = MessagingUtils.createLithoView(AndroidUtils.getContext(rowContainer));
        rowContainer.addView(listView, new LinearLayout.LayoutParams(-1, -1));
        this.litho = new ComponentContext2(this.requireContext());
        this.cachedPeople = PeopleEntry.loadEntries(this.requireContext());
        // The container swallows touches, so they do not fall through to views beneath this
        // section.
        rowContainer.setOnTouchListener(SwallowTouchListener.INSTANCE);
        View list = listView;
        if (list != null)
        {
            list.setImportantForAccessibility(1);
        }

        Provider4 loggerProvider = surfaceLoggerProvider.provider;
        SurfaceLogger logger = (SurfaceLogger) loggerProvider.get();
        if (this.session == null)
        {
            final IllegalStateException var3 = CommonUtils.createIllegalState();
            TraceLogger2.end(-896070738, _enter);
            throw var3;
        }
        SearchSurface currentSurface = this.surface;
        if (currentSurface != null)
        {
            category = currentSurface.loggingName;
        }
        String str = "";
        // The item filter comes from the surface logger for this surface's logging name, or ""
        // when the surface has none. onPause uses it to log the rendered rows, and onDestroy
        // clears it.
        itemFilter = SurfaceLogger.forSurface(logger, category == null ? "" : category).itemFilter;
        SurfaceLogger activeLogger = (SurfaceLogger) loggerProvider.get();
        SearchSurface loggedSurface = this.surface;
        if (loggedSurface != null)
        {
            String loggingName = loggedSurface.loggingName;
            if (loggingName != null)
            {
                str = loggingName;
            }
        }

        // Marks this surface active in the logger; onDestroy marks the same name inactive.
        activeLogger.setActive(str, true);
        TraceLogger2.end(1453237848, _enter);
        return rowContainer;
    }

    @Override
    public void onDestroy()
    {
        int _enter = TraceLogger2.begin(1695809124);
        super.onDestroy();
        morePeopleLoaded = false;
        PaginatedGraphqlSearchDataSource dataSource = paginatedDataSource;
        if (dataSource != null)
        {
            dataSource.removeListener(sourceListener);
            dataSource.cleanup();
        }
        paginatedDataSource = null;
        missedCallHandler = null;
        Provider4 fetcher = serverSearchFetcher;
        if (fetcher != null)
        {
            ((ServerSearchFetcher) fetcher.get()).detach();
        }
        SurfaceLogger logger = (SurfaceLogger) LazyProvider4.resolve(surfaceLoggerProvider);
        SearchSurface currentSurface = surface;
        String loggingName;
        if (currentSurface == null || (loggingName = currentSurface.loggingName) == null)
        {
            loggingName = "";
        }
        logger.setActive(loggingName, false);
        itemFilter = null;
        SearchSourceBuilder builder = searchSourceBuilder;
        IllegalStateException e;
        int endId;
        if (builder != null)
        {
            FbUserSession userSession = session;
            if (userSession != null)
            {
                // The builder is started with the session again before the controller's
                // subscription, if any, is unsubscribed through its subscription manager.
                builder.start(userSession);
                SearchSourceBuilder currentBuilder = searchSourceBuilder;
                if (currentBuilder != null)
                {
                    SearchController controller = currentBuilder.controller;
                    Subscription subscription = controller.subscription;
                    if (subscription != null)
                    {
                        ((SubscriptionManager) controller.subscriptionManager.getValue()).unsubscribe(subscription);
                    }
                }
                // The views are cleared only on the successful path, so a later render returns
                // early instead of drawing into a destroyed view.
                headerView = null;
                listView = null;
                TraceLogger2.end(548960048, _enter);
                return;
            }
            e = CommonUtils.createIllegalState("Required value was null.");
            endId = -1454902380;
        }
        else
        {
            e = CommonUtils.createIllegalState("Required value was null.");
            endId = -313278511;
        }
        TraceLogger2.end(endId, _enter);
        throw e;
    }

    @Override
    public void onPause()
    {
        int _enter = TraceLogger2.begin(1020273608);
        super.onPause();
        Provider4 manager = searchSessionManager;
        if (manager == null)
        {
            NullChecks.throwUninitializedProperty("searchSessionManager");
            throw ThrowHelper.createAndThrow();
        }
        SearchSessionManager sessionManager = (SearchSessionManager) manager.get();
        String currentQuery = query;
        SearchSurface currentSurface = surface;
        ResultsHolder holder = resultsHolder;
        ImmutableList items;
        if (holder == null || (items = holder.getItems()) == null)
        {
            items = ImmutableList.of();
        }
        ItemFilter filter = itemFilter;
        sessionManager.logSessionResults(currentSurface, ViewHelpers3.concatToImmutableList(items, LoggedResults.from(filter == null ? ImmutableList.of() : filter.filter(sectionItems))), null, currentQuery);
        wasPaused = true;
        TraceLogger2.end(-1124066880, _enter);
    }

    @Override
    public void onResume()
    {
        int _enter = TraceLogger2.begin(-195500412);
        super.onResume();
        // Logs one return-to-search event per pause, and only when both a session and a query
        // exist. The paused flag is cleared either way.
        if (wasPaused)
        {
            FbUserSession userSession = session;
            String currentQuery = query;
            if (userSession != null && currentQuery != null)
            {
                LazyProvider4.prefetch(eventLoggerProvider);
                SearchJourneyReturnToSearch search = new SearchJourneyReturnToSearch(0);
                search.query = currentQuery;
                EventLogger.log(userSession, search);
            }
            wasPaused = false;
        }
        TraceLogger2.end(761654543, _enter);
    }

    @Override
    public void onStop()
    {
        int _enter = TraceLogger2.begin(814531447);
        super.onStop();
        SearchSurface currentSurface = surface;
        int ordinal;
        if (currentSurface == null)
        {
            ordinal = -1;
        }
        else
        {
            ordinal = currentSurface.ordinal();
        }
        String category;
        if (ordinal != 15)
        {
            if (ordinal != 14)
            {
                TraceLogger2.end(332098686, _enter);
                return;
            }
            category = "see_more_people";
        }
        else
        {
            category = "see_more_pages";
        }
        if (category.equals("see_more_people"))
        {
            morePeopleLoaded = false;
        }
        SearchLogger logger = searchLogger;
        if (logger != null)
        {
            logger.logSurfaceClosed(category);
        }
        TraceLogger2.end(332098686, _enter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        LithoView header = headerView;
        // The header bar is built only when the section is loading, the header view exists, a
        // click handler has been set, and the component context is ready.
        if (isLoading && header != null && clickHandler != null)
        {
            ComponentContext2 context = litho;
            if (context != null)
            {
                HeaderBarBuilder headerBar = HeaderBars.create(context, false);
                headerBar.title(sectionTitle);
                headerBar.colorScheme(MigThemeHelper.getCurrentScheme());
                headerBar.applyDefaults();
                headerBar.clickHandler(clickHandler);
                header.A13(headerBar.build());
            }
        }
        // Renders once with whatever items exist now, then paints the root view's background from
        // the current color scheme.
        renderSearchSection();
        View rootView = this.getView();
        ThemeUtils.setBackgroundFromScheme(rootView, MigThemeHelper.getCurrentScheme());

        final SearchRegistrar searchRegistrar = ExecutorHolder4.getSearchRegistrar();
        FbUserSession sess = session;
        if (sess == null)
        {
            throw CommonUtils.createIllegalState();
        }
        // Registers this fragment with a color-scheme refresher under the session; a missing
        // session throws an IllegalStateException before registration.
        searchRegistrar.register(sess, this, new ColorSchemeRefresher(this, 6));
    }
}
