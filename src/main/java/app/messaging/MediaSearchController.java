/*
 * Runs a media search panel. It reads the query from an edit text or a search bar and builds a
 * MediaSearchRequest whose app filter, platform tag, result count and media formats depend on
 * searchType. Depending on that type, it sends the request down an avatar sticker, generated
 * sticker, encrypted GIF, sticker suggestion or GraphQL media path. Results return through
 * callbacks that reach the controller via onResults or onFailure; these drop replies whose query
 * no longer matches the typed text, and showResults then replaces or appends adapter items and
 * toggles the list, status and loading views. The fields are public and are set from outside, so
 * they must be in place before start, which shows the loading state and issues the first search.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.media.contentsearch.ContentSearchResultsView;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;
import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import kotlinx.serialization.json.JsonArrayBuilder;

public final class MediaSearchController {
    /**
     * Pixel size used for the primary and preview MediaParam entries and for both dimensions of
     * avatar sticker images.
     */
    public int mediaSize;
    public int secondaryMediaSize;
    public Context context;
    public EditText searchEditText;
    public FbUserSession userSession;
    public KeyboardHost keyboardHost;
    public SearchLogger searchLogger;
    public SearchBar searchBar;
    public MediaSelectionListener selectionListener;
    public PickerAnalytics pickerAnalytics;
    public SearchHost host;
    public ResultClickHandler clickHandler;
    public MediaSearchFetcher fetcher;
    public MediaSearchType searchType;
    public MediaParamsSource mediaParamsSource;
    public IntModelFlag resultsExpander;
    public DividerStyle dividerStyle;
    public LoadingIndicatorHolder resultsViewHolder;
    public ResultItemRenderer itemRenderer;
    /**
     * When non-null, search sends these media params as they are instead of building them from
     * mediaSize and the per-type format map; STICKER_SUGGESTIONS ignores it and sends an empty
     * list.
     */
    public ImmutableList mediaParams;
    /**
     * Query of the most recently dispatched request. onResults and onFailure compare it with the
     * live text to spot stale replies, the cache check in search requires it to match, and
     * onFailure resets it to null.
     */
    public String currentQuery;
    /**
     * Paging cursor sent as result_cursor; search clears it unless called with loadMore.
     */
    public String resultCursor;
    public String searchInterfaceType;
    /**
     * Holds a pair of request and result that search reuses when the same request repeats; search
     * calls get() on it directly, so the reference itself must be set before the first search.
     */
    public WeakReference lastResult;
    /**
     * Inventory served only for STICKER_SUGGESTIONS trending queries; when it is null or empty,
     * that search fails at once.
     */
    public List stickerSuggestions;
    public ScheduledExecutorService scheduler;
    public ScheduledFuture pendingSearch;
    /**
     * When true, search returns without reading the query or touching any state.
     */
    public boolean searchDisabled;
    /**
     * When true, showResults puts a generated sticker entry point in front of the results whenever
     * the typed text is non-empty.
     */
    public boolean showGeneratedStickerEntry;
    /**
     * Lets exactly one result through onResults even if the query changed; onResults clears it as
     * soon as it delivers.
     */
    public boolean deliverNextResults;
    public boolean started;

    /**
     * The callback reaches the controller only through a WeakReference, so a fetch still in flight
     * does not by itself keep the controller reachable; it also carries the request and query type
     * so the reply can be matched and shown with the right type.
     */
    private SearchResultCallback createCallback(MediaSearchRequest request, Integer queryType) {
        WeakReference controllerRef = CommonHelpers.weakReferenceTo(this);
        SearchResultCallback callback = new SearchResultCallback();
        callback.controllerRef = controllerRef;
        callback.request = request;
        callback.queryType = queryType;
        return callback;
    }

    /**
     * Callers dereference the result straight away, so the holder must already hold a view, and
     * that view must be a ContentSearchResultsView or the cast throws.
     */
    public static ContentSearchResultsView getResultsView(MediaSearchController controller) {
        View view = controller.resultsViewHolder.getView();
        return (ContentSearchResultsView) view;
    }

    /**
     * The dedicated searchEditText wins over the search bar's field; with neither present the
     * query is null, which search treats as a trending request.
     */
    private String getQuery() {
        EditText editText = searchEditText;
        String query;
        if (editText == null) {
            SearchBar bar = searchBar;
            if (bar == null) {
                query = null;
            } else {
                EditText barEditText = bar.editText;
                query = String.valueOf(barEditText != null ? barEditText.getText() : null);
            }
        } else {
            query = TextHelpers.getText(editText);
        }
        // Sticker search falls back to a default query when nothing is typed
        return searchType == MediaSearchType.STICKER && StringUtils.isNullOrEmpty(query) ? "Happy" : query;
    }

    /**
     * A custom loading view is preferred when it has children; otherwise the status view shows its
     * own spinner. The message is cleared first so an earlier empty-state text does not stay next
     * to the spinner.
     */
    public static void showLoadingState(MediaSearchController controller) {
        ContentSearchResultsView view = getResultsView(controller);
        view.statusView.setMessage("");
        View visibleView;
        if (ValueHelpers.isPositive(view.loadingView.getChildCount())) {
            visibleView = view.loadingView;
        } else {
            view.statusView.setLoading(true);
            visibleView = view.statusView;
        }
        // 0 is View.VISIBLE.
        visibleView.setVisibility(0);
        // 8 is View.GONE, so the old results disappear while the new search runs.
        view.resultsList.setVisibility(8);
    }

    /**
     * Entry point for replies from every fetch path and for cache hits. It shows the items, tells
     * the host how many arrived and completes the log entry that search opened for this query.
     */
    public static void onResults(MediaSearchController controller, MediaSearchResult result, Integer queryType, boolean append) {
        // Objects.equal treats two nulls as equal. Example: a request for "cat" is in flight and
        // the user has typed "cats" but no new search has been issued; getQuery gives "cats",
        // currentQuery is "cat", so the reply is dropped unless deliverNextResults is set.
        if (Objects.equal(controller.getQuery(), controller.currentQuery) || controller.deliverNextResults) {
            // Cleared before delivering so the override covers a single reply only.
            controller.deliverNextResults = false;
            SearchHost host = controller.host;
            if (host != null) {
                host.onResultsShown(result.items.size());
            }
            ImmutableList items = result.items;
            controller.showResults(queryType, items, append);
            SearchLogger logger = controller.searchLogger;
            String query = controller.currentQuery;
            int typeValue = controller.searchType.mValue;
            int size = items.size();
            // The entry is looked up under the logger's current key; if search never opened one
            // (for instance for an empty query), nothing is recorded.
            SearchLogEntry entry = (SearchLogEntry) logger.entries.get(logger.currentKey);
            if (entry != null) {
                entry.searchType = typeValue;
                entry.query = query;
                entry.resultCount = size;
                entry.resultTimestamp = logger.clock.now();
            }
        }
    }

    /**
     * Uses the same staleness check as onResults, but deliverNextResults does not override it
     * here.
     */
    public static void onFailure(MediaSearchController controller, Integer queryType) {
        if (Objects.equal(controller.getQuery(), controller.currentQuery)) {
            SearchHost host = controller.host;
            if (host != null) {
                host.onSearchFailed();
            }
            // Nulling the query makes the cache check in search fail on the next identical
            // request, so a retry really fetches again; the empty list then shows the empty-state
            // message.
            controller.currentQuery = null;
            controller.showResults(queryType, ImmutableList.of(), false);
        }
    }

    /**
     * regenerate is passed only to the sticker generator; loadMore keeps the current cursor so the
     * server returns the next page.
     */
    public static void search(MediaSearchController controller, boolean regenerate, boolean loadMore) {
        if (!controller.searchDisabled) {
            ThreadKey threadKey = null;
            // A fresh search restarts paging from the first page.
            if (!loadMore) {
                controller.resultCursor = null;
            }
            String query = controller.getQuery();
            FbUserSession session = controller.userSession;
            ExperimentConfig config = MobileConfigAccess.getDefault();
            Integer queryType;
            // A null or empty query means a trending request. Sticker searches never get here
            // empty because getQuery supplies "Happy".
            if (StringUtils.isNullOrEmpty(query)) {
                queryType = QueryTypes.TRENDING;
            } else {
                queryType = QueryTypes.SEARCH;
            }
            Integer trending = QueryTypes.TRENDING;
            // Fresh searches and paging through real queries always go ahead; paging through
            // trending results goes ahead only when the config flag is on. The Integer comparison
            // is by reference, which matches here because queryType was assigned the very
            // QueryTypes.TRENDING object.
            if (queryType != trending || !loadMore || CommonHelpers.isEnabled(config, 72341512852480756L)) {
                MediaSearchType type = controller.searchType;
                String platformTag;
                ImmutableList appFilter;
                // Per-type app filter and platform tag. STICKER and GENERATED_STICKER share the
                // sticker apps, the two GIF platform types also set a platform tag, and any other
                // type except ANIMATION gets no filter at all.
                if (type == MediaSearchType.STICKER) {
                    appFilter = MediaSearchConfig.STICKER_APPS;
                    platformTag = null;
                } else if (type == MediaSearchType.GIF_STICKER_FROM_GIPHY) {
                    appFilter = MediaSearchConfig.GIPHY_APPS;
                    platformTag = "FB_CAMERA_PLATFORM";
                } else if (type == MediaSearchType.GIF_FOR_AR_PLATFORM) {
                    appFilter = MediaSearchConfig.AR_PLATFORM_APPS;
                    platformTag = "FB_AR_PLATFORM";
                } else if (type == MediaSearchType.GIF_SUPPORTED_IN_E2EE) {
                    appFilter = MediaSearchConfig.E2EE_APPS;
                    platformTag = null;
                } else if (type != MediaSearchType.GENERATED_STICKER) {
                    MobileConfigUnsafeContext unsafeContext;
                    // ANIMATION builds its filter only when the first flag is on, adding each app
                    // list whose own flag is on; with both sub-flags off the filter is an empty
                    // list rather than null.
                    if (type == MediaSearchType.ANIMATION && (unsafeContext = (MobileConfigUnsafeContext) config).getBoolean(72341512851563245L)) {
                        ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                        if (unsafeContext.getBoolean(72341512851628782L)) {
                            builder.addAll(MediaSearchConfig.GIPHY_APPS);
                        }
                        if (unsafeContext.getBoolean(72341512851694319L)) {
                            builder.addAll(MediaSearchConfig.ANIMATION_APPS);
                        }
                        appFilter = builder.build();
                        platformTag = null;
                    } else {
                        platformTag = null;
                        appFilter = null;
                    }
                } else {
                    appFilter = MediaSearchConfig.STICKER_APPS;
                    platformTag = null;
                }
                MediaSearchType currentType = controller.searchType;
                // 40 results per page, raised to 99 for GIF_STICKER_FROM_GIPHY.
                int resultCount = 40;
                if (currentType == MediaSearchType.GIF_STICKER_FROM_GIPHY) {
                    resultCount = 99;
                }
                ImmutableList mediaParams = ImmutableList.of();
                if (currentType != MediaSearchType.STICKER_SUGGESTIONS) {
                    mediaParams = controller.mediaParams;
                    if (mediaParams == null) {
                        MediaParamsSource paramsSource = controller.mediaParamsSource;
                        FbUserSession paramsSession = controller.userSession;
                        int size = controller.mediaSize;
                        // The format list for the current type comes from one of two maps, chosen
                        // by a startup config flag.
                        ImmutableList formats = (ImmutableList) (CommonHelpers.isEnabled(MobileConfigAccess.getStartupConfig(), 2342156111592822959L) ? MediaSearchConfig.MEDIA_FORMATS_BY_TYPE_V2
                                : MediaSearchConfig.MEDIA_FORMATS_BY_TYPE).get(currentType);
                        ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                        ImmutableList.of();
                        // The main param has no query type, the type's formats and the configured
                        // size.
                        builder.add(new MediaParam(null, formats, size));
                        paramsSource.configProvider.get();
                        // For STICKER with a session flag set, a second param asks for LOTTIE with
                        // the TRENDING query type and a size of -1.
                        if (CommonHelpers.isEnabled(CommonHelpers.sessionConfig(paramsSession), 36316731627088826L) && currentType == MediaSearchType.STICKER) {
                            ImmutableList.of();
                            ImmutableList lottieFormats = ImmutableList.of(MediaFormat.LOTTIE);
                            builder.add(new MediaParam(trending, lottieFormats, -1));
                        }
                        mediaParams = builder.build();
                    }
                }
                ImmutableList.of();
                ImmutableList previewFormats = MediaSearchConfig.PREVIEW_FORMATS;
                int mediaSize = controller.mediaSize;
                // Preview params always use the preview formats at mediaSize, whatever the type.
                ImmutableList previewParams = ImmutableList.of(new MediaParam(null, previewFormats, mediaSize));
                ImmutableList.of();
                ImmutableList.of();
                Preconditions2.checkNotNull(mediaParams, "mediaParams");
                String cursor = controller.resultCursor;
                String interfaceType = controller.searchInterfaceType;
                Preconditions2.checkNotNull(interfaceType, "searchInterfaceType");
                MediaSearchType requestType = controller.searchType;
                Preconditions2.checkNotNull(requestType, "searchType");
                // Built in full before any fetch so it can be compared with the cached request and
                // handed to the callbacks.
                MediaSearchRequest request = new MediaSearchRequest();
                request.appFilter = appFilter;
                request.previewParams = previewParams;
                request.resultCount = resultCount;
                request.platformTag = platformTag;
                Preconditions2.checkNotNull(mediaParams, "mediaParams");
                request.mediaParams = mediaParams;
                request.query = query;
                request.queryType = queryType;
                request.cursor = cursor;
                Preconditions2.checkNotNull(interfaceType, "searchInterfaceType");
                request.searchInterfaceType = interfaceType;
                Preconditions2.checkNotNull(requestType, "searchType");
                request.searchType = requestType;
                // Reuse the last result when the same request is repeated for the same query
                Pair cached = (Pair) controller.lastResult.get();
                // A cache hit needs the same query as the last dispatch and a request that equals
                // the cached one. It is delivered at once through onResults as a replacement, and
                // it skips the host start callback, the fetch and the new log entry.
                if (Objects.equal(query, controller.currentQuery) && cached != null && Objects.equal(request, cached.first)) {
                    onResults(controller, (MediaSearchResult) cached.second, queryType, false);
                    return;
                }
                // Set before dispatch so the callbacks' staleness check and the logging below both
                // see this query.
                controller.currentQuery = query;
                MediaSearchFetcher fetcher = controller.fetcher;
                SearchHost host = controller.host;
                // Without a host there is no thread key, so an empty avatar query takes the
                // GraphQL path below with the "Happy" query instead of the thread-based fetcher.
                if (host != null) {
                    host.onSearchStarted();
                    threadKey = controller.host.getThreadKey();
                }
                MediaSearchType fetchType = controller.searchType;
                // GIF_KEYBOARD_TINCAN dispatches nothing and opens no log entry, so the view keeps
                // whatever state it had.
                if (fetchType != MediaSearchType.GIF_KEYBOARD_TINCAN) {
                    // A break out of fetch skips to the logging step below; a break out of
                    // deliverDirectly instead hands items to callback.onSuccess at once.
                    fetch: {
                        if (fetchType == MediaSearchType.AVATAR_STICKER) {
                            String avatarQuery = controller.currentQuery;
                            String appId = MediaApp.INTERNAL_STICKERS.value;
                            SearchResultCallback callback = controller.createCallback(request, queryType);
                            // An empty avatar query with a thread key goes to the thread-based
                            // sticker fetcher. A prefetch task on the callback executor is posted
                            // first, then the request is registered under the thread key, and only
                            // then is the fetch started.
                            if (StringUtils.isNullOrEmpty(avatarQuery) && threadKey != null) {
                                MediaExecutors executors = fetcher.executors;
                                AvatarStickerFetcher stickerFetcher = (AvatarStickerFetcher) ServiceLocator.getInstance(session, 164336);
                                AvatarStickerCache stickerCache = (AvatarStickerCache) ServiceLocator8.getInstance(147803);
                                Executor backgroundExecutor = ExecutorHelpers.getExecutor(executors.backgroundExecutor);
                                Executor callbackExecutor = ExecutorHelpers.getExecutor(executors.callbackExecutor);
                                AvatarStickerRequest stickerRequest = new AvatarStickerRequest();
                                stickerRequest.session = session;
                                stickerRequest.resultCount = resultCount;
                                stickerRequest.mediaSize = mediaSize;
                                stickerRequest.appId = appId;
                                stickerRequest.backgroundExecutor = backgroundExecutor;
                                stickerRequest.callbackExecutor = callbackExecutor;
                                stickerRequest.callback = callback;
                                stickerRequest.results = CollectionFactory.newResultList();
                                stickerRequest.callbackExecutor.execute(new AvatarStickerPrefetchTask(stickerCache, stickerRequest));
                                stickerFetcher.register(stickerRequest, threadKey);
                                stickerFetcher.fetch(threadKey, null);
                            } else {
                                // Otherwise the avatar query, defaulting to "Happy", is sent as a
                                // MediaStoreQuery grouped by media source.
                                if (StringUtils.isNullOrEmpty(avatarQuery)) {
                                    avatarQuery = "Happy";
                                }
                                // The previous avatar callback is disposed and cleared before a
                                // new one is installed, so the fetcher holds a single live avatar
                                // subscription at a time.
                                DisposableCallback previousCallback = fetcher.avatarCallback;
                                if (previousCallback != null) {
                                    previousCallback.dispose();
                                    fetcher.avatarCallback = null;
                                }
                                MediaExecutors executors = fetcher.executors;
                                ServiceLocator8.getInstance(163979);
                                ArrayList imageFormats = CollectionFactory.newArrayList();
                                // Avatar stickers are asked for in WEBP only, as squares of
                                // mediaSize by mediaSize.
                                imageFormats.add("WEBP");
                                GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet()();
                                QueryParams params = ThreadViewHelper.newQueryParams(GraphQlCallInput.ROOT, avatarQuery, "query");
                                QueryParams.put(params, "SEARCH", "query_type");
                                QueryParams.put(params, "AVATAR_STICKER", SharedStrings.get(376));
                                QueryParams.put(params, "MEDIA_SOURCE", "group_by");
                                Integer boxedSize = mediaSize;
                                InputHelpers.putInput(params, new MediaSizeInput(boxedSize, boxedSize, imageFormats), StringTable12.get(269));
                                QueryParams.put(params, resultCount, SharedStrings.get(167));
                                GraphQlQueryParamSet.addParams(params, paramSet, "request");
                                Class<MediaStoreResult> resultClass = MediaStoreResult.class;
                                MediaStoreResponseParser parser = MediaStoreResponseParser.INSTANCE;
                                GraphQlRequest graphQlRequest = ThreadViewHelper.buildQueryResult(paramSet,
                                        new GraphQlRequestFactory(resultClass, "MediaStoreQuery", null, "fbandroid", parser, 1406630850, 0,
                                        1680753915L, 1680753915L, false, true));
                                ResultMapper mapper = new ResultMapper(executors, callback, appId, 3);
                                // Success and failure forwarders wrap the same disposable
                                // callback, so both outcomes go through the one ResultMapper.
                                fetcher.avatarCallback = new DisposableFutureCallback(mapper, 0);
                                GraphQlQueryExecutor queryExecutor = AppHelpers.getGraphQlExecutor(session);
                                DisposableCallback failureTarget = fetcher.avatarCallback;
                                FailureForwarder failureForwarder = new FailureForwarder(failureTarget, 2);
                                DisposableCallback successTarget = fetcher.avatarCallback;
                                queryExecutor.subscribe(new SuccessForwarder(successTarget, 2), failureForwarder, graphQlRequest, DirectExecutor.INSTANCE);
                            }
                        } else {
                            SearchResultCallback callback;
                            ImmutableList items;
                            deliverDirectly: {
                                ListenableFuture future;
                                FutureResultCallback resultCallback;
                                // GENERATED_STICKER: a non-blank prompt starts a generation, and a
                                // blank one reuses the stored last generation or, if none exists,
                                // loads the initial set.
                                if (fetchType == MediaSearchType.GENERATED_STICKER) {
                                    LoadingIndicatorHolder holder = controller.resultsViewHolder;
                                    if (!holder.isShowing()) {
                                        holder.show();
                                    }
                                    String prompt = controller.currentQuery;
                                    if (prompt != null && !prompt.trim().isEmpty()) {
                                        callback = controller.createCallback(request, queryType);
                                        // Any generation still running on the fetcher is cancelled
                                        // before a new one starts.
                                        MediaSearchFetcher.cancelGeneration(fetcher);
                                        String normalizedPrompt = PromptNormalizer.normalize(prompt);
                                        // A prompt that normalizes to null produces an empty
                                        // result right away instead of a call to the generator.
                                        if (normalizedPrompt == null) {
                                            items = ImmutableList.of();
                                            break deliverDirectly;
                                        }
                                        future = ((StickerGenerator) fetcher.stickerGeneratorProvider.get()).generate(session, threadKey, null, normalizedPrompt, null, null, regenerate);
                                    } else {
                                        GeneratedStickerStore store = (GeneratedStickerStore) ServiceLocator.getInstance(session, 180800);
                                        StickerGenerationResult lastGeneration;
                                        // The store is read under its own lock so the last result
                                        // is seen consistently.
                                        synchronized (store) {
                                            lastGeneration = store.lastResult;
                                        }
                                        // A stored generation is shown straight away with the
                                        // TRENDING type; it bypasses onResults, so no staleness
                                        // check runs and the log entry is not completed.
                                        if (lastGeneration != null) {
                                            controller.deliverNextResults = false;
                                            SearchHost generationHost = controller.host;
                                            if (generationHost != null) {
                                                generationHost.onResultsShown(lastGeneration.stickers.size());
                                            }
                                            controller.showResults(trending, ResultConverter.toResultList(lastGeneration.stickers), false);
                                            break fetch;
                                        }
                                        callback = controller.createCallback(request, queryType);
                                        MediaSearchFetcher.cancelGeneration(fetcher);
                                        future = ((StickerGenerator) fetcher.stickerGeneratorProvider.get()).fetchInitial(session, 0L);
                                    }
                                    // The future and its callback are kept on the fetcher, which
                                    // cancelGeneration receives on the next generated sticker
                                    // search.
                                    fetcher.pendingGeneration = future;
                                    StickerResultHandler handler = new StickerResultHandler(callback, fetcher, 9);
                                    DisposableFutureCallback futureCallback = new DisposableFutureCallback(handler, 0);
                                    resultCallback = futureCallback;
                                    fetcher.generationCallback = futureCallback;
                                    FutureCallbacks.addCallback(resultCallback, future, fetcher.callbackExecutor);
                                    break fetch;
                                }
                                if (fetchType != MediaSearchType.STICKER_SUGGESTIONS) {
                                    // Encrypted-chat GIFs use a GIF source that is built lazily
                                    // once per fetcher and then reused. Its provider list comes
                                    // from a comma-separated config string; for example " a , ,b"
                                    // yields [a, b], while a blank string yields null.
                                    if (fetchType == MediaSearchType.GIF_SUPPORTED_IN_E2EE) {
                                        Context context = controller.context;
                                        String gifQuery = controller.currentQuery;
                                        GifSearchCallback gifCallback = new GifSearchCallback(controller, request, queryType);
                                        ExperimentConfig gifConfig = MobileConfigAccess.getDefault();
                                        GifSource gifSource = fetcher.gifSource;
                                        if (gifSource == null) {
                                            GifSearchDeps deps = (GifSearchDeps) ServiceLocator.getInstance(session, 131128);
                                            int dimensionPixelOffset = context.getResources()
                                                    .getDimensionPixelOffset(2132410622);
                                            GifSourceFactory sourceFactory = (GifSourceFactory) ServiceLocator8.getInstance(32887);
                                            String providerList = MobileConfigUnsafeContext.readString(gifConfig, 72906051942416949L);
                                            ImmutableList providers;
                                            if (providerList.trim().isEmpty()) {
                                                providers = null;
                                            } else {
                                                providers = ImmutableList.copyOf(Splitter.on(',').trimResults().omitEmptyStrings().split(providerList));
                                            }
                                            gifSource = sourceFactory.create(context, session, deps, null, providers, interfaceType, null, null,
                                                    dimensionPixelOffset, false, true, true);
                                            fetcher.gifSource = gifSource;
                                        }
                                        future = gifSource.search(gifQuery);
                                        resultCallback = new TaskCallback(fetcher, gifCallback, 41);
                                        FutureCallbacks.addCallback(resultCallback, future, fetcher.callbackExecutor);
                                        break fetch;
                                    }
                                    // Default path: a single GraphQL media search, cancelling with
                                    // interruption any search still pending on the fetcher.
                                    String searchQuery = controller.currentQuery;
                                    SearchResultCallback searchCallback = controller.createCallback(request, queryType);
                                    String pageCursor = controller.resultCursor;
                                    CancellableSearch previousSearch = fetcher.pendingSearch;
                                    if (previousSearch != null) {
                                        previousSearch.cancel(true);
                                        fetcher.pendingSearch = null;
                                    }
                                    // Types with no entry in CATEGORIES_BY_TYPE send no request,
                                    // yet still fall through to logging.
                                    ImmutableCollection categories = (ImmutableCollection) MediaSearchFetcher.CATEGORIES_BY_TYPE.get(fetchType);
                                    if (categories != null) {
                                        GraphQlSearchCallback graphQlCallback = new GraphQlSearchCallback(fetcher, searchCallback, 1);
                                        GraphQlRequestFactory queryDescriptor = new GraphQLQueryDescriptor(61);
                                        EventTags nodeFactory = EventTags.INSTANCE;
                                        Envelope requestJson = ThreadViewHelper.newObjectNode(nodeFactory);
                                        requestJson.putString("query", searchQuery);
                                        // A non-zero query type is sent as "TRENDING" and zero as
                                        // "SEARCH".
                                        requestJson.putString("query_type", queryType.intValue() != 0 ? "TRENDING" : "SEARCH");
                                        JsonArrayBuilder categoryArray = new JsonArrayBuilder(nodeFactory);
                                        Iterator categoryIterator = IterableUtil.iteratorOf(categories);
                                        while (categoryIterator.hasNext()) {
                                            categoryArray.add(((MediaCategory) categoryIterator.next()).jsonValue);
                                        }
                                        requestJson.putNode(categoryArray, StringTable12.get(743));
                                        requestJson.putString("group_by", "UNGROUPED");
                                        requestJson.putInt("num", resultCount);
                                        requestJson.putNode(MediaParam.toJson(mediaParams), StringTable12.get(269));
                                        requestJson.putNode(MediaParam.toJson(previewParams), StringTable12.get(1086));
                                        // The filter key is sent only when a filter was chosen;
                                        // the empty ANIMATION filter therefore still sends an
                                        // empty array.
                                        if (appFilter != null) {
                                            JsonArrayBuilder appArray = new JsonArrayBuilder(nodeFactory);
                                            Iterator appIterator = appFilter.iterator();
                                            while (appIterator.hasNext()) {
                                                appArray.add(((MediaApp) appIterator.next()).value);
                                            }
                                            requestJson.putNode(appArray, "app_fbid_filter");
                                        }
                                        // The interface type is sent only when non-empty; null was
                                        // already rejected by the precondition above.
                                        if (interfaceType.length() != 0) {
                                            requestJson.putString(StringTable12.get(1637), interfaceType);
                                        }
                                        requestJson.putString("group_id", null);
                                        // On a fresh search the cursor was cleared above, so the
                                        // first page is asked for.
                                        requestJson.putString("result_cursor", pageCursor);
                                        requestJson.putString(SharedStrings.get(149), null);
                                        // Only GIF_STICKER_FROM_GIPHY and GIF_FOR_AR_PLATFORM set
                                        // a tag, so only they send it.
                                        if (platformTag != null && platformTag.length() != 0) {
                                            requestJson.putString(SharedStrings.get(95), platformTag);
                                        }
                                        // The whole JSON object travels as one "request" string,
                                        // next to a pagination flag read from config.
                                        queryDescriptor.setParam(requestJson.toString(), "request");
                                        queryDescriptor.setParam(ValueHelpers.getBooleanParam(MobileConfigAccess.getDefault(), 72341512851759856L), "is_pagination_enabled");
                                        // The GraphQL request is built from a fresh descriptor
                                        // whose params are then replaced with the ones filled in
                                        // above.
                                        GraphQlRequest graphQlRequest = GraphQlRequest.create(new GraphQLQueryDescriptor(61));
                                        GraphQlQueryParamSet paramSet = queryDescriptor.params;
                                        ((GraphQlRequestFactory) graphQlRequest.getQuery()).params = paramSet;
                                        graphQlRequest.setCacheTtl(1800L);
                                        GraphQlQueryExecutor queryExecutor = AppHelpers.getGraphQlExecutor(session);
                                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                                        SettableFuture responseFuture = GraphQlFutureHelper.toFuture(queryExecutor, graphQlRequest, directExecutor);
                                        ServiceCall call = FutureResultWrapper.transform(ResponseParser.INSTANCE, responseFuture, directExecutor);
                                        // The cancellable wrapper is stored on the fetcher as it
                                        // is created, so the next default search can cancel this
                                        // one; the callback runs on the fetcher's callback
                                        // executor.
                                        FutureCallbacks.addCallback(graphQlCallback, (fetcher.pendingSearch = new CancellableSearch(graphQlCallback, call)).future, fetcher.callbackExecutor);
                                    }
                                    break fetch;
                                }
                                List suggestions;
                                // Suggestions are served only for trending queries with a
                                // non-empty inventory; any typed query, or a missing or empty
                                // list, fails through the callback at once.
                                if (queryType != trending || (suggestions = controller.stickerSuggestions) == null || suggestions.isEmpty()) {
                                    SearchResultCallback failedCallback = controller.createCallback(request, queryType);
                                    new Throwable("No sticker suggestions inventory.");
                                    failedCallback.onFailure();
                                    break fetch;
                                }
                                callback = controller.createCallback(request, queryType);
                                // The inventory is converted and delivered synchronously below,
                                // with no network call.
                                items = ResultConverter.toResultList(controller.stickerSuggestions);
                            }
                            ImmutableList noExtras = ImmutableList.of();
                            // Items from the null-prompt and suggestion cases reach the callback
                            // here with no extras.
                            callback.onSuccess(new MediaSearchResult(items, noExtras, null));
                        }
                    }
                    // Every dispatched type except STICKER_SUGGESTIONS opens a log entry here,
                    // keyed by query; onResults later fills in the type, result count and result
                    // time.
                    if (controller.searchType != MediaSearchType.STICKER_SUGGESTIONS) {
                        SearchLogger logger = controller.searchLogger;
                        String loggedQuery = controller.currentQuery;
                        // Only non-empty queries are logged, so trending requests leave the
                        // current key unchanged.
                        if (loggedQuery.length() >= 1) {
                            logger.currentKey = loggedQuery;
                            SearchLogEntry entry = new SearchLogEntry();
                            entry.query = loggedQuery;
                            entry.startTimestamp = logger.clock.now();
                            logger.entries.put(loggedQuery, entry);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows items in the shared results view, either replacing the adapter contents or appending a
     * page to them, then switches between the list and the empty-state message.
     */
    private void showResults(Integer queryType, List items, boolean append) {
        ContentSearchResultsView view = getResultsView(this);
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigAccess.getDefault();
        // Behind a config flag, a configured integer is handed to the list's layout manager when
        // it is a StaggeredGridLayoutManager; other layout managers are left as they are.
        if (config.getBoolean(72341512851301099L)) {
            int configValue = (int) config.getLong(72622987828069855L);
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) view.resultsList).getLayoutManager();
            if (layoutManager != null && layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).A1s(configValue);
            }
        }
        // The text is read as in getQuery but without the "Happy" fallback, so an empty sticker
        // box shows no entry point.
        if (showGeneratedStickerEntry) {
            EditText editText = searchEditText;
            String query;
            if (editText == null) {
                SearchBar bar = searchBar;
                if (bar == null) {
                    query = null;
                } else {
                    EditText barEditText = bar.editText;
                    query = String.valueOf(barEditText != null ? barEditText.getText() : null);
                }
            } else {
                query = TextHelpers.getText(editText);
            }
            if (StringUtils.isNotEmpty(query)) {
                // Put the generated sticker entry point in front of the results
                ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
                ResultItemType entryType = ResultItemType.GENERATED_STICKER_ENTRYPOINT;
                String appId = MediaApp.INTERNAL_STICKERS.value;
                ImmutableList noMedia = ImmutableList.of();
                builder.add(new ExternalMediaGraphQLResult(null, null, entryType, noMedia, appId, ""));
                items = RectFactory.addAllAndBuild(builder, items);
            }
        }
        MediaSearchType type = searchType;
        MediaSearchType generated = MediaSearchType.GENERATED_STICKER;
        int visibility;
        // For GENERATED_STICKER and STICKER_SUGGESTIONS the whole view is hidden when there is
        // nothing to show; other types stay visible so the empty-state message can appear.
        if (type == generated || type == MediaSearchType.STICKER_SUGGESTIONS) {
            boolean empty = items.isEmpty();
            visibility = 8;
            if (!empty) {
                visibility = 0;
            }
        } else {
            visibility = 0;
        }
        view.setVisibility(visibility);
        MediaSearchType viewType = view.searchType = searchType;
        SearchResultsAdapter adapter = view.adapter;
        adapter.searchType = viewType;
        adapter.itemRenderer = itemRenderer;
        // A replacement resets loadedCount to 0 and refreshes the whole adapter. An append
        // concatenates and announces only the new range; for example, 40 existing items plus 40
        // new ones give start 40, count 40 and loadedCount 80.
        if (!append) {
            adapter.items = items;
            adapter.queryType = queryType;
            adapter.loadedCount = 0;
            adapter.refresh();
        } else {
            ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
            builder.addAll(adapter.items);
            ImmutableList combined = RectFactory.addAllAndBuild(builder, items);
            adapter.items = combined;
            adapter.queryType = queryType;
            adapter.loadedCount = CollectionFactory.sizeOf(combined);
            int start = adapter.items.size() - items.size();
            int count = items.size();
            ((BaseListAdapter) adapter).observable.notifyRangeInserted(start, count);
        }
        // Only replacements jump back to the top; appended pages keep the scroll position.
        if (!append) {
            view.resultsList.scrollToPosition(0);
        }
        // The spinner and any custom loading view are turned off whether or not items arrived.
        view.statusView.setLoading(false);
        if (ValueHelpers.isPositive(view.loadingView.getChildCount())) {
            view.loadingView.setVisibility(8);
        }
        // Empty-state text depends on the shown type: one message for ANIMATION, another for
        // STICKER and AVATAR_STICKER, none for GENERATED_STICKER and a generic one for the rest.
        if (items.isEmpty()) {
            MediaSearchType shownType = view.searchType;
            Resources resources;
            int messageId;
            String message;
            if (shownType == MediaSearchType.ANIMATION) {
                resources = view.resources;
                messageId = 2132024456;
                message = resources.getString(messageId);
            } else if (shownType != MediaSearchType.STICKER && shownType != MediaSearchType.AVATAR_STICKER) {
                if (shownType == generated) {
                    message = "";
                } else {
                    resources = view.resources;
                    messageId = 2132021509;
                    message = resources.getString(messageId);
                }
            } else {
                resources = view.resources;
                messageId = 2132037684;
                message = resources.getString(messageId);
            }
            view.statusView.setMessage(message);
            view.resultsList.setVisibility(8);
            view.statusView.setVisibility(0);
            // Only a non-empty message is announced to accessibility services.
            if (!message.isEmpty()) {
                view.statusView.announceForAccessibility(message);
            }
            return;
        }
        view.resultsList.setVisibility(0);
        view.statusView.setVisibility(8);
    }

    /**
     * Marks the controller started, expands the results area once, then shows the loading state
     * and issues a fresh first-page search.
     */
    public void start() {
        started = true;
        IntModelFlag expander = resultsExpander;
        // The height is applied only once the holder has a view; if it has none yet, the flag
        // stays off and a later start tries again.
        if (!expander.enabled) {
            LoadingIndicatorHolder holder = expander.controller;
            View view = holder.getView();
            if (view != null) {
                view.getLayoutParams().height = expander.mode;
                holder.show();
                expander.enabled = true;
            }
        }
        showLoadingState(this);
        search(this, false, false);
    }

    /**
     * Applies the scheme's primary text color to the status view, its placeholder color to the
     * adapter (followed by a refresh), the scheme and a derived style to the adapter, and its line
     * color to dividers.
     */
    public void applyColorScheme(MigColorScheme scheme) {
        ContentSearchResultsView view = getResultsView(this);
        int textColor = scheme.getPrimaryTextColor();
        AppHelpers.applyTextStyle(view.statusView, 0);
        view.statusView.setTextColor(textColor);
        int placeholderColor = scheme.getPlaceholderColor();
        SearchResultsAdapter adapter = view.adapter;
        adapter.placeholderColor = placeholderColor;
        adapter.refresh();
        SearchResultsAdapter styledAdapter = view.adapter;
        styledAdapter.colorScheme = scheme;
        styledAdapter.style = new ColorSchemeConfig2(scheme);
        dividerStyle.color = scheme.getLineColor();
    }
}
