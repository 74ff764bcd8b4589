/*
 * A fragment that shows one search surface's results as a Litho list, picks that surface from the
 * "config" argument, and registers itself with a host ComposerController. onInitialize sets up
 * logger providers. onCreateView builds the LithoView and the component context. onViewCreated
 * renders once and then hooks the fragment into the controller for its surface. setSearchResults
 * stores new results and rebuilds the list through updateList, and onStop pushes a logging name to
 * the search logger. onDestroyView undoes the controller registration and drops the view
 * references. After that, every updateList call does nothing until a new view is created.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.analytics.search.universal.qpllatency.QPLSearchLatencyLoggingJni;
import com.facebook.messaging.analytics.search.universal.qplnullstatelatency.QPLSearchNullStateLatencyLoggingJni;
import com.facebook.messaging.search.litho.listfragment.SearchListItemFragmentConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposerModel extends BaseFragment4 {
    public static final String __redex_internal_original_name = "SearchListItemFragment";
    /**
     * Copied from LazyMode in the static initializer, so these are fixed for the life of the
     * class.
     */
    public static final Integer TAB_ID_HOME;
    public static final Integer TAB_ID_SEARCH;
    public ServiceLocator7 latencyLoggerProvider;
    public LithoView lithoView;
    public ComponentContext2 listBinder;
    public RecyclerConfig recyclerConfig;
    public RecyclerEventsHandle sectionsState;
    public ListPlaceholder listPlaceholder;
    public SearchLogger2 searchLogger;
    public SearchJourneyLogger latencyLoggers;
    public ResultsListener resultsListener;
    public ComposerControllerHolder searchHost;
    /**
     * Set only for results-page tabs in onViewCreated. updateList compares it with NOTICE_TAB to
     * decide whether to add notice rows, and onStop maps it to a logging mode.
     */
    public SearchSurface currentTab;
    public MissedCallHandler searchResults;
    public TabResultsAdapter resultsAdapter;
    public ListCallbacks pageState;
    public SearchListItemFragmentConfig fragmentConfig;
    public LoadingState15 loadingState;
    public Boolean visibilityOverride;
    public Function0 clearCallback;
    public Function0 dismissCallback;
    /**
     * Set true only for the PRIMARY surface in onViewCreated. It lets updateList pass the
     * null-state marker and stops the empty state from showing on this surface.
     */
    public boolean isNullStateEligible;
    /**
     * Derived in setSearchBlocked and read by updateList both as a list prop and in the
     * empty-state test.
     */
    public boolean isSearchQueryActive;
    public boolean usesLegacyNullState;
    public boolean isAttached;
    public boolean shouldAutoScroll;
    public boolean isLoading;
    /**
     * True only after setSearchResults receives a changed, non-empty query that came with at least
     * one result.
     */
    public boolean hasNewResults;
    public boolean isSuppressed;
    public boolean isHeaderVisible;
    public boolean hasResultCount;
    public boolean isSearchBlocked;
    public boolean isFilterApplied;
    public String lastQuery;
    public final FbUserSession userSession;
    /**
     * Holds -1 when no row is focused. The same instance goes to the key provider and the diff
     * callback in updateList, so resetting it here affects both.
     */
    public final AtomicInteger focusedIndex;
    public final RecyclerView.OnScrollListener onScrollListener;
    public final TryAgainButtonListener itemSelectedListener;
    public final ViewActionListener viewActionListener;
    public final ResultListener6 loggingListener;
    public final LayoutListener2 pagingListener;
    public final Function1 queryChangeHandler;
    public int lastPosition;
    /**
     * Never null: it starts as an empty list and setSearchResults rejects a null replacement.
     */
    public ImmutableList results;
    public int backgroundColor;
    public final ServiceLocator7 featureFlags;
    public final ServiceLocator7 featureConfigProvider;
    /**
     * Starts empty so that updateList's null-state test (query length 0) holds before any query
     * arrives.
     */
    public String query;

    static {
        TAB_ID_HOME = LazyMode.TAB_HOME;
        TAB_ID_SEARCH = LazyMode.TAB_SEARCH;
    }

    /**
     * All listeners get this fragment at construction time, so updateList can pass them into the
     * list props on the very first render.
     */
    public ComposerModel() {
        this.userSession = ViewHelpers2.getUserSession(this);
        this.focusedIndex = new AtomicInteger(-1);
        this.onScrollListener = new PagingScrollListener(this, 8);
        this.itemSelectedListener = new TryAgainButtonHandler(this, 5);
        this.viewActionListener = new ViewActionHandler(this);
        this.loggingListener = new ColorSchemeRefresher(this, 8);
        this.pagingListener = new ResultsBindListener(this);
        this.queryChangeHandler = CallbackFactory.createFunction(this, 98);
        this.lastPosition = -1;
        this.isAttached = true;
        this.results = ImmutableList.of();
        this.shouldAutoScroll = true;
        this.backgroundColor = -328966;
        this.featureFlags = MessagingUtils.getFeatureFlags();
        this.featureConfigProvider = ProviderFactory2.create(81977);
        this.query = "";
    }

    /**
     * Rebuilds the results list and, on the notice surface, the notice rows below it,
     * then sets the resulting column on the LithoView.
     */
    public static final void updateList(MissedCallHandler searchResults, ComposerModel fragment, ImmutableList previousResults, Boolean showNotice, boolean showAllResults) {
        // With no LithoView (before onCreateView or after onDestroyView), the whole method does
        // nothing.
        if (fragment.lithoView != null) {
            SearchListComponent listComponent;
            // Without listBinder no list is built. The column then gets a null child, and the
            // check near the end keeps it from being set on the view.
            if (fragment.listBinder == null) {
                listComponent = null;
            } else {
                LoadingState15 loadingState = fragment.loadingState;
                fragment.results.isEmpty();
                ServiceLocator7 timerProvider;
                LatencyTimer timer;
                if ((fragment.isLoading || (timerProvider = fragment.latencyLoggerProvider) == null
                        || (timer = (LatencyTimer) timerProvider.get()) == null || !timer.clock.hasElapsed(2000L))
                        && loadingState != null) {
                    ServiceLocator7 timerProvider1 = fragment.latencyLoggerProvider;
                    if (timerProvider1 != null) {
                        LatencyTimer timer1 = (LatencyTimer) timerProvider1.get();
                        if (timer1 != null) {
                            timer1.clock.hasElapsed(2000L);
                        }
                    }
                }
                SearchGate gate = (SearchGate) ServiceLocator6.get(82362);
                FbUserSession session = fragment.userSession;
                boolean gateEnabled = gate.isEnabled(session);
                int nullStateMarkerFlag;
                boolean showExtras;
                // Null-state marker: on only when the surface is null-state eligible, the gate is
                // on, the query is empty, search is not blocked, there are no results, and either
                // the legacy flag or the null-state gate is set. Extras: false when the gate is
                // off, otherwise true unless blocked or suppressed. For example, gate on and query
                // "abc" gives marker off and extras on; gate off gives both off.
                extras: {
                    if (fragment.isNullStateEligible && gateEnabled && fragment.query.length() == 0 && !fragment.isSearchBlocked
                            && fragment.results.isEmpty()
                            && (fragment.usesLegacyNullState || SearchHelpers.getNullStateGate(fragment.featureFlags).isEnabled(session))) {
                        nullStateMarkerFlag = 1;
                    } else {
                        nullStateMarkerFlag = 0;
                        if (!gateEnabled) {
                            showExtras = false;
                            break extras;
                        }
                    }
                    if (!fragment.isSearchBlocked) {
                        boolean suppressed = fragment.isSuppressed;
                        showExtras = true;
                        if (suppressed) {
                            showExtras = false;
                        }
                    } else {
                        showExtras = false;
                    }
                }
                NullStateMarker marker = nullStateMarkerFlag != 0 ? NullStateMarker.INSTANCE : null;
                SearchListComponentBuilder builder = SearchListComponent.create(fragment.listBinder);
                if (fragment.listBinder == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                ImmutableList items;
                // When a placeholder exists and showAllResults is false, the list gets no items
                // and the placeholder is passed instead. With showAllResults true, the items are
                // shown and the placeholder below becomes null.
                if (fragment.listPlaceholder != null && !showAllResults) {
                    items = ImmutableList.of();
                } else {
                    items = fragment.results;
                }
                boolean searchBlocked = fragment.isSearchBlocked;
                boolean suppressed = fragment.isSuppressed;
                boolean headerVisible = fragment.isHeaderVisible;
                LayoutListener2 pagingListener = fragment.pagingListener;
                Function1 queryChangeHandler = fragment.queryChangeHandler;
                MigColorScheme scheme = AppColorScheme.current();
                boolean queryActive = fragment.isSearchQueryActive;
                ResultClickHandler clickHandler = new ResultClickHandler(fragment);
                SearchJourneyLogger journeyLogger = fragment.latencyLoggers;
                String surfaceName = null;
                TryAgainButtonListener itemSelectedListener = fragment.itemSelectedListener;
                ViewActionListener viewActionListener = fragment.viewActionListener;
                boolean loading = fragment.isLoading;
                ListPlaceholder placeholder = showAllResults ? null : fragment.listPlaceholder;
                boolean filterApplied = fragment.isFilterApplied;
                // The empty state appears only on surfaces that are not null-state eligible and
                // have no results, and then only when search is unblocked or a query is active.
                // When both flags were last set through setSearchBlocked, a blocked surface always
                // has an inactive query, so blocked means no empty state.
                boolean showEmptyState = !fragment.isNullStateEligible && fragment.results.isEmpty()
                        && (!fragment.isSearchBlocked || fragment.isSearchQueryActive);
                AtomicInteger focusedIndex = fragment.focusedIndex;
                String query = fragment.query;
                boolean hasResultCount = fragment.hasResultCount;
                Function0 clearCallback = fragment.clearCallback;
                SearchCallback fragmentCallback = SearchCallback.create(fragment, 83);
                // Items, query, color scheme and focus index are all checked for null before they
                // go into the props.
                Checks.requireNotNullList(items);
                Checks.requireNotNullString(query);
                Checks.requireNotNullScheme(scheme);
                Checks.requireNonNullAt(focusedIndex, 20);
                // Both the key provider and the diff callback share the focus index and the paging
                // listener. The diff callback also gets the earlier results, so it can compare
                // them with the new items.
                ListItemKeyProvider keyProvider = new ListItemKeyProvider(1, items, focusedIndex, pagingListener);
                ListDiffCallback diffCallback = new ListDiffCallback(searchResults, pagingListener, items, previousResults, focusedIndex, queryChangeHandler);
                ListBinderSpec binderSpec = new ListBinderSpec();
                binderSpec.props = new SearchListProps(session, placeholder, journeyLogger, clickHandler, marker, viewActionListener,
                        itemSelectedListener, scheme, items, query, clearCallback, fragmentCallback, searchBlocked, queryActive, loading,
                        filterApplied, showExtras, suppressed, headerVisible, showEmptyState, hasResultCount);
                binderSpec.keyProvider = keyProvider;
                binderSpec.diffCallback = diffCallback;
                builder.binderSpec(binderSpec);
                builder.eventsHandle(fragment.sectionsState);
                // The recycler config is built once with default list layout and cached on the
                // fragment, so later renders reuse the same config.
                RecyclerConfig recyclerConfig = fragment.recyclerConfig;
                if (recyclerConfig == null) {
                    RecyclerConfigBuilder configBuilder = new RecyclerConfigBuilder();
                    ListLayoutOptions layoutOptions = new ListLayoutOptions();
                    configBuilder.layoutInfo = new ListLayoutInfo(layoutOptions, null, null, false, false);
                    configBuilder.layoutDefaults = ListLayoutDefaults.INSTANCE;
                    recyclerConfig = configBuilder.build();
                    fragment.recyclerConfig = recyclerConfig;
                }
                builder.recyclerConfig(recyclerConfig);
                builder.itemAnimator(new ListItemAnimator());
                builder.onScrollListener(fragment.onScrollListener);
                builder.nestedScrollingEnabled(true);
                builder.backgroundColor(fragment.backgroundColor);
                builder.fillSpace();
                // The config is read from the "config" argument on first use and cached. Its
                // channel names the list key, which keeps each surface's list distinct.
                SearchListItemFragmentConfig config = fragment.fragmentConfig;
                if (config == null) {
                    config = (SearchListItemFragmentConfig) fragment.requireArguments().getParcelable("config");
                    fragment.fragmentConfig = config;
                    if (config != null) {
                        surfaceName = config.channel;
                    }
                } else {
                    surfaceName = config.channel;
                }
                builder.key(StringConcat.concat("search_results_list_", surfaceName));
                listComponent = builder.build();
            }
            // The column holds the results list first, then, on the notice tab only, one notice
            // section below it.
            ColumnComponentBuilder column = ColumnComponent.create(fragment.listBinder, 0);
            column.child(listComponent);
            LazyService noticeService = LazyService.of(114732);
            if (fragment.currentTab == SearchSurface.NOTICE_TAB) {
                noticeService.get();
                // When the notice is eligible, one row with linked text from a fixed string
                // resource is added, whatever showNotice says.
                if (NoticeText.isEligible(NoticeState.current())) {
                    ServiceLocator7 linkProvider = ServiceProviders.lazy(83371);
                    ClickableTextBuilder textBuilder = TextHelpers.clickableTextBuilder();
                    Context context = fragment.requireContext();
                    MigColorScheme scheme = ColorSchemes.getById(82400);
                    LinkHandler linkHandler = textBuilder.build(context, new NoticeClickHandler(linkProvider, fragment, 30), scheme);
                    String text = fragment.requireContext().getString(2132038037);
                    NoticeStyle style = NoticeStyles.DEFAULT;
                    ArrayList rows = CollectionFactory.newArrayList();
                    FbUserSession session = fragment.userSession;
                    if (session == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    SpannableString noticeText = NoticeText.buildNotice(fragment.requireContext(), linkHandler, text);
                    MigColorScheme rowScheme = ColorSchemes.getById(82400);
                    rows.add(new NoticeRow(null, session, rowScheme, noticeText));
                    column.child(new NoticeSection(style, null, null, null, null, null, null, null, null, rows, false));
                } else {
                    // Otherwise a notice-state load is started with a callback to this fragment.
                    // The titled notice row is added only when showNotice passes
                    // BoolChecks.isTrue.
                    boolean shouldShow = BoolChecks.isTrue(showNotice);
                    ServiceRegistry.get(114732);
                    ClickableTextBuilder textBuilder = TextHelpers.clickableTextBuilder();
                    Context context = fragment.requireContext();
                    MigColorScheme scheme = ColorSchemes.getById(82400);
                    LinkHandler linkHandler = textBuilder.build(context, NoticeCallbacks.create(fragment, 139), scheme);
                    FbUserSession session = fragment.userSession;
                    if (session == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    NoticeState.load(session, new NoticeLoadCallback(fragment, 1));
                    if (shouldShow) {
                        NoticeStyle style = NoticeStyles.DEFAULT;
                        ArrayList rows = CollectionFactory.newArrayList();
                        String title = fragment.requireContext().getString(2132039071);
                        String body = fragment.requireContext().getString(2132039070);
                        SpannableString bodyText = NoticeText.buildLinkedNotice(fragment.requireContext(), linkHandler, body);
                        MigColorScheme rowScheme = ColorSchemes.getById(82400);
                        rows.add(new TitledNoticeRow(null, session, rowScheme, bodyText, title));
                        column.child(new NoticeSection(style, null, null, null, null, null, null, null, null, rows, false));
                    }
                }
            }
            // The column reaches the view only when a list component was built. Each step re-reads
            // lithoView and checks it for null first.
            if (listComponent != null) {
                LithoView view = fragment.lithoView;
                if (view != null) {
                    view.A1C(new SearchViewAttachListener(fragment));
                }
                LithoView view1 = fragment.lithoView;
                if (view1 != null) {
                    view1.A12(fragment);
                }
                LithoView view2 = fragment.lithoView;
                if (view2 != null) {
                    view2.A13(column.build());
                    return;
                }
            }
        }
    }

    /**
     * Runs before any view exists. The latency logger provider is read by updateList, and
     * searchLogger is used by onStop.
     */
    @Override
    public void onInitialize(Bundle savedInstanceState) {
        this.latencyLoggerProvider = ProviderFactory2.create(131358);
        this.searchLogger = (SearchLogger2) ServiceLocator4.getService(this.userSession, 116327);
    }

    /**
     * pagingResults must not be null. sequences is passed to updateList as the earlier results for
     * diffing.
     */
    public final void setSearchResults(MissedCallHandler newSearchResults, ImmutableList pagingResults, ImmutableList sequences) {
        Checks.requireNonNullAt(pagingResults, 0);
        this.results = pagingResults;
        this.searchResults = newSearchResults;
        this.lastPosition = -1;
        String queryText;
        // The query text comes from the new results when present. When newSearchResults or its
        // queryText is null, the fragment's own query is used.
        if (newSearchResults == null || (queryText = newSearchResults.queryText) == null) {
            queryText = this.query;
        }
        boolean areEqual = Checks.areEqual(queryText, this.lastQuery);
        boolean changed = true;
        // A new, non-empty query always clears the focus. For example, lastQuery "ab" and new
        // "abc" with 3 results gives focus -1 and hasNewResults true. Sending "abc" again keeps
        // the focus and gives false, and a changed query with no results also gives false.
        if (!areEqual && queryText.length() > 0) {
            this.focusedIndex.set(-1);
            if (pagingResults.isEmpty()) {
                changed = false;
            }
        } else {
            changed = false;
        }
        this.hasNewResults = changed;
        // The list is rebuilt with no notice and with the placeholder still in force. lastQuery is
        // stored only after this, so the next call compares against this query.
        updateList(newSearchResults, this, sequences, false, false);
        this.lastQuery = queryText;
    }

    /**
     * A query is active only when search is unblocked and the query is not blank as
     * StringHelpers.isBlank judges. This does not re-render; a later updateList picks up the new
     * flags.
     */
    public final void setSearchBlocked(boolean value) {
        this.isSearchBlocked = value;
        boolean active;
        if (!value) {
            boolean blank = StringHelpers.isBlank(this.query);
            active = true;
            if (blank) {
                active = false;
            }
        } else {
            active = false;
        }
        this.isSearchQueryActive = active;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every beginTrace is paired with an endTrace on each exit path, including the throwing
        // one.
        int trace = TraceLogger2.beginTrace(-63489752);
        Context context = this.getContext();
        if (context == null) {
            IllegalStateException e = CollectionFactory.throwNullIllegalState();
            TraceLogger2.endTrace(1825636020, trace);
            throw e;
        }
        // The LithoView and listBinder share one component context. listBinder being non-null is
        // what lets updateList build the list.
        SearchComponentContext componentContext = new SearchComponentContext(context, null, null);
        this.lithoView = new LithoView(componentContext, null);
        this.listBinder = new ComponentContext2(componentContext);
        // The LithoView is wrapped in a FrameLayout, and that frame is the view returned to the
        // fragment.
        ViewGroup frame = new FrameLayout(context);
        SearchHelpers.setLayoutSize(frame, -1);
        LithoView appbar = this.lithoView;
        if (appbar != null) {
            frame.addView(appbar);
        }
        TraceLogger2.endTrace(-677820457, trace);
        return frame;
    }

    @Override
    public void onDestroyView() {
        int trace = TraceLogger2.beginTrace(-351444279);
        super.onDestroyView();
        // Clearing these makes any later updateList call a no-op until onCreateView runs again.
        this.lithoView = null;
        this.listBinder = null;
        this.sectionsState = null;
        // Undoes what onViewCreated did for the same surface. A results-page tab is removed from
        // the controller's map, and the primary or secondary slot is cleared. The surface is then
        // marked inactive for logging, both latency flows end as "abandon", and the tab logger
        // resets to DEFAULT.
        ComposerControllerHolder holder = this.searchHost;
        if (holder != null) {
            EnumEntries entries = SearchSurface.ENTRIES;
            SearchListItemFragmentConfig config = this.fragmentConfig;
            String surfaceName;
            if (config == null) {
                config = (SearchListItemFragmentConfig) this.requireArguments().getParcelable("config");
                this.fragmentConfig = config;
                if (config == null) {
                    surfaceName = null;
                } else {
                    surfaceName = config.channel;
                }
            } else {
                surfaceName = config.channel;
            }
            // String.valueOf turns a missing channel into the text "null" before the surface
            // lookup.
            SearchSurface item = SearchSurface.fromName(String.valueOf(surfaceName));
            if (item.isSerpTab) {
                holder.controller.tabFragments.remove(item);
            } else if (item == SearchSurface.SECONDARY) {
                holder.controller.secondaryFragment = null;
            } else if (item == SearchSurface.PRIMARY) {
                holder.controller.primaryFragment = null;
            }
            ComposerController controller = holder.controller;
            ((SearchLogState) ServiceLocator7.getValue(controller.stateProvider)).setActive(item.loggingName, false);
            // The adapter taken from the logging state in onViewCreated is dropped together with
            // the registration.
            this.resultsAdapter = null;
            SearchJourneyLogger main2 = controller.journeyLogger;
            if (main2 != null) {
                QPLSearchLatencyLoggingJni latencyLogger = main2.latencyLogger;
                if (latencyLogger != null) {
                    latencyLogger.endCurrentFlow("abandon");
                }
            }
            SearchJourneyLogger other2 = controller.journeyLogger;
            if (other2 != null) {
                QPLSearchNullStateLatencyLoggingJni other3 = other2.nullStateLatencyLogger;
                if (other3 != null) {
                    other3.endCurrentFlow("abandon");
                }
            }
            SearchLogger2 main = controller.searchLogger;
            if (main != null) {
                main.resetTab(LazyMode.DEFAULT);
            }
        }
        // These references are cleared even when no host was set.
        this.searchHost = null;
        this.resultsListener = null;
        this.latencyLoggers = null;
        TraceLogger2.endTrace(-110818861, trace);
    }

    @Override
    public void onStop() {
        int trace = TraceLogger2.beginTrace(189885327);
        super.onStop();
        // A logging name comes from the results' position when it is not -1. Otherwise it comes
        // from the current tab's ordinal. With no tab, or a tab outside the listed ordinals, the
        // logger is left as it is.
        MissedCallHandler searchResults2 = this.searchResults;
        int missedCallPosition;
        String str;
        if (searchResults2 != null && (missedCallPosition = searchResults2.position) != -1) {
            str = OmnipickerMode.loggingNameOf(missedCallPosition);
        } else {
            SearchSurface currentTab2 = this.currentTab;
            if (currentTab2 == null) {
                TraceLogger2.endTrace(935892926, trace);
                return;
            }
            DwellDefaults initMarker = DwellDefaults.$redex_init_class;
            OmnipickerMode mode;
            // This mapping depends on the declaration order of SearchSurface constants. Reordering
            // them changes which mode each tab logs under.
            switch (currentTab2.ordinal()) {
                case 3:
                case 4:
                    mode = OmnipickerMode.UNIVERSAL;
                    break;
                case 5:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_PEOPLE;
                    break;
                case 6:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_PAGES;
                    break;
                case 7:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_CHANNELS;
                    break;
                case 8:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_COMMUNITIES;
                    break;
                case 9:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_MESSAGES;
                    break;
                case 10:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_GROUPS;
                    break;
                case 11:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_MEDIA;
                    break;
                case 12:
                    mode = OmnipickerMode.UNIVERSAL_QUERY_STATE_OPEN_CHATS;
                    break;
                default:
                    TraceLogger2.endTrace(935892926, trace);
                    return;
            }
            str = mode._loggingName;
        }
        if (str != null) {
            SearchLogger2 searchLogger2 = this.searchLogger;
            if (searchLogger2 != null) {
                searchLogger2.setLoggingName(str);
            }
        }
        TraceLogger2.endTrace(935892926, trace);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNonNullAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // The events handle must exist before the first updateList, which hands it to the list
        // builder.
        this.sectionsState = new RecyclerEventsHandle();
        // This first render runs before the surface, loading state and null-state flags below are
        // set, so it sees their defaults. Later renders pick up the values assigned here.
        updateList(null, this, null, null, false);
        ComposerControllerHolder holder = this.searchHost;
        if (holder != null) {
            EnumEntries entries = SearchSurface.ENTRIES;
            SearchListItemFragmentConfig config = this.fragmentConfig;
            String surfaceName;
            if (config == null) {
                config = (SearchListItemFragmentConfig) this.requireArguments().getParcelable("config");
                this.fragmentConfig = config;
                if (config == null) {
                    surfaceName = null;
                } else {
                    surfaceName = config.channel;
                }
            } else {
                surfaceName = config.channel;
            }
            // Surface kinds are registered in different ways. A results-page tab goes into the
            // controller's map, and the primary and secondary surfaces take their own slots.
            SearchSurface currentTab2 = SearchSurface.fromName(String.valueOf(surfaceName));
            if (currentTab2.isSerpTab) {
                ComposerController composerController = holder.controller;
                FragmentMap resultsTab2 = composerController.tabFragments;
                boolean containsKey = resultsTab2.containsKey(currentTab2);
                boolean hasCount = false;
                // Only the first fragment for a tab is stored and gets its blocked state. A tab is
                // unblocked only when there is no pending query and skipNullState is set. For
                // example, pendingQuery "" with skipNullState false gives blocked true.
                if (!containsKey) {
                    resultsTab2.put(currentTab2, this);
                    String pendingQuery = composerController.pendingQuery;
                    boolean blocked;
                    if (pendingQuery == null || pendingQuery.length() == 0) {
                        boolean skipNullState = composerController.skipNullState;
                        blocked = false;
                        if (!skipNullState) {
                            blocked = true;
                        }
                    } else {
                        blocked = true;
                    }
                    this.setSearchBlocked(blocked);
                }
                this.currentTab = currentTab2;
                // hasResultCount is true exactly when the controller's counter is above zero.
                this.hasResultCount = composerController.resultCounter.count() > 0 ? true : hasCount;
                this.clearCallback = SearchCallback.create(composerController, 72);
            } else if (currentTab2 == SearchSurface.PRIMARY) {
                ComposerController composerController = holder.controller;
                composerController.primaryFragment = this;
                this.isNullStateEligible = true;
                // The legacy null-state path follows the controller's skipNullState, which lets
                // updateList show the null-state marker without the extra gate.
                this.usesLegacyNullState = composerController.skipNullState;
            } else if (currentTab2 == SearchSurface.SECONDARY) {
                holder.controller.secondaryFragment = this;
            }
            ComposerController omnipickerHost = holder.controller;
            // These steps run for every surface. The adapter is looked up by the surface's logging
            // name.
            this.pageState = new SearchJourneyListener(omnipickerHost);
            Provider4 stateProvider = omnipickerHost.stateProvider.provider;
            SearchLogState tabState = (SearchLogState) stateProvider.get();
            // Throws IllegalStateException when the controller has no search context. The same
            // applies to a missing loading state below.
            if (omnipickerHost.searchContext == null) {
                throw CollectionFactory.throwNullIllegalStateMessage("Required value was null.");
            }
            String loggingName = currentTab2.loggingName;
            Checks.requireNonNullAt(loggingName, 1);
            this.resultsAdapter = SearchLogState.forName(tabState, loggingName).adapter;
            LoadingState15 bootstrapStore = omnipickerHost.loadingState;
            if (bootstrapStore == null) {
                throw CollectionFactory.throwNullIllegalStateMessage("Required value was null.");
            }
            this.loadingState = bootstrapStore;
            ((SearchLogState) stateProvider.get()).setActive(currentTab2.loggingName, true);
        }
        // The color-scheme listener is registered whether or not a host is set.
        MessagingServices.colorSchemeManager().addListener(this.userSession, this, this.loggingListener);
    }
}
