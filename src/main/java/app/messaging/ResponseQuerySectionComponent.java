/*
 * Wraps a query result model in a section and keeps the latest query response for it. initState
 * seeds an AtomicReference with the response found in scope or, failing that, the cached response
 * for the scoped cache key, and creates the QueryState and flag that copyState shares across
 * copies. populateScope publishes the current response and the model's query params and viewer
 * context to descendants, while restoreFromScope reads the handle, cache key and response from the
 * given scope. render refreshes the reference from the cache, binds it to the model, annotates the
 * query handle and hands the model's data to an event handler to build the children. onLoadResult
 * starts tracking and logs the result in one of several ways depending on the model.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ResponseQuerySectionComponent extends SectionComponent {

    /**
     * Not a prop; render reads it from the section the context reports as current, not from this
     * instance.
     */
    public SectionEventHandler eventHandler;

    /**
     * Filled only from scope; initState uses it to look up a cached response when scope holds
     * none.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ConfigEvent cacheKey;

    /**
     * The only prop; render and onLoadResult dereference it, while its queryParams may be null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaModel queryResult;

    /**
     * Filled from scope; render annotates it only when it is enabled.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public QueryHandle queryHandle;

    /**
     * Response handed down through scope; when present it takes precedence over the cache.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public QueryResponse response;

    public ResponseQuerySectionComponent() {
        super("ResponseQuerySection");
    }

    @Override
    public ComponentScope populateScope(ComponentScope parentScope) {
        ComponentScope scope = ComponentScope.copyOf(parentScope);
        // A null reference gives descendants a null response.
        AtomicState atomicState = (AtomicState) super.state;
        AtomicReference<QueryResponse> responseRef = atomicState.reference;
        Object responseObj = responseRef != null ? responseRef.get() : null;
        scope.put(QueryResponse.class, responseObj);

        // Get model's QueryParams
        GarvoriaModel model = this.queryResult;
        // A null model yields null params and a null viewer context rather than an error.
        QueryParams queryParams = model != null ? model.queryParams : null;
        scope.put(QueryParams.class, queryParams);

        // Populate ViewerContext
        GarvoriaModel model2 = this.queryResult;
        ViewerContext viewerContext = model2 != null ? model2.viewerContext : null;
        scope.put(ViewerContext.class, viewerContext);

        return scope;
    }

    @Override
    public void restoreFromScope(ComponentScope scope) {
        // A null scope leaves all three fields as they were.
        if (scope != null) {
            this.queryHandle = (QueryHandle) scope.get(QueryHandle.class);
            this.cacheKey = (ConfigEvent) scope.get(ConfigEvent.class);
            this.response = (QueryResponse) scope.get(QueryResponse.class);
        }
    }

    @Override
    public boolean shouldUpdate(SectionComponent previous, SectionComponent next) {
        // Returns true for every pair of sections, whatever isEqualTo would report.
        return true;
    }

    @Override
    public SectionTree render(RenderContext componentContext) {
        AtomicState atomicState = (AtomicState) super.state;
        GarvoriaModel model = this.queryResult;
        QueryResponse initialResponse = this.response;
        QueryHandle responseQueryHandle = this.queryHandle;
        AtomicReference<QueryResponse> responseRef = atomicState.reference;
        QueryState queryState = atomicState.holder;

        // Inject service
        ResponseCache responseCache = (ResponseCache) ServiceLocator.get(32867); // 32867 = ResponseCache

        QueryParams queryParams = model.queryParams;
        // The seed is the scoped response, else a cache hit for the params' key; with no scoped
        // response and a cache miss the reference keeps its earlier value.
        QueryResponse seedResponse = initialResponse;
        if (initialResponse == null && queryParams != null) {
            seedResponse = responseCache.lookup(queryParams.cacheKey);
        }

        if (responseRef != null && seedResponse != null) {
            responseRef.set(seedResponse);
        }

        // Whenever params exist, their query state replaces the one created in initState.
        QueryState queryState2 = queryState;
        if (queryParams != null) {
            queryState2 = queryParams.queryState;
        }

        if (responseRef != null) {
            // Binding uses the reference's current value, which may be the seed just set or one
            // left from an earlier render.
            queryState2.bind((QueryResponse) responseRef.get(), model);
        }

        // Marks the change set start with the query name and whether the result came from network or cache
        ResultSource resultSource = ResultSourceHelper.sourceOf(model);
        if (QueryHandle.isEnabled(responseQueryHandle) && resultSource != ResultSource.UNSET) {
            QueryDescriptor nameHolder = QueryState.descriptorOf(queryParams);
            // For a descriptor named Feed, a network result gives Feed_nc and any other set source
            // gives Feed_cc; with no descriptor the name is just nc or cc.
            String typeName = nameHolder == null ? "" : StringUtils.concat(nameHolder.name, "_");
            String queryType = (resultSource == ResultSource.FROM_NETWORK) ? "nc" : "cc";
            String queryName = StringUtils.concat(typeName, queryType);
            responseQueryHandle.lastMarker = queryName;
            responseQueryHandle.annotate("_changeset", "_start", queryName);
        }

        // The handler comes from the section the context reports as current, and whatever it
        // returns for the render state becomes this section's tree.
        ResponseQuerySectionComponent prevComponent = (ResponseQuerySectionComponent) componentContext.getScope();
        SectionEventHandler handler = prevComponent != null ? prevComponent.eventHandler : null;
        Object data = ((LoadableModel) model).data;
        LoadingState loadingState = ResultSourceHelper.loadingStateOf(model);
        Throwable error = model.error;
        ResultSource source = ResultSourceHelper.sourceOf(model);

        // The event handler builds the children from the render state
        SearchRenderState renderState = new SearchRenderState(0);
        // The same data object is placed in both first and second.
        renderState.first = data;
        renderState.second = data;
        renderState.loadingState = loadingState;
        renderState.error = error;
        renderState.resultSource = source;
        return (SectionTree) handler.dispatch(renderState);
    }

    @Override
    public void copyState(StateContainer from, StateContainer to) {
        AtomicState source = (AtomicState) from;
        AtomicState target = (AtomicState) to;
        // The holder, reference and flag are shared by reference, so copies see the same response
        // updates.
        target.holder = source.holder;
        target.reference = source.reference;
        target.flag = source.flag;
    }

    @Override
    public void onLoadResult(ChangesInfo itemList, RenderContext componentContext, int firstIndex, int lastIndex, int count, long cacheAge, boolean nullsAscending, boolean isFirst) {
        AtomicState state = (AtomicState) super.state;
        GarvoriaModel model = this.queryResult;
        AtomicReference<QueryResponse> rootRef = state.reference;
        QueryState queryState = state.holder;
        // As in render, the params' query state takes the place of the stored one whenever params
        // exist.
        QueryParams queryParams = model.queryParams;
        if (queryParams != null) {
            queryState = queryParams.queryState;
        }

        QueryResponse rootResponse = (QueryResponse) rootRef.get();
        // Tracking always starts before any logging, using the spec from the query state's
        // tracking provider.
        Tracker tracker = (Tracker) queryState.trackerProvider.get();
        ServiceLocator7 trackingSpecProvider = queryState.trackingProvider;
        tracker.start((TrackingSpec) trackingSpecProvider.get());

        if (rootResponse != null && queryParams != null) {
            // The recorder comes from the same provider as the tracking spec and records only when
            // both a stored response and params exist.
            Recorder recorder = (Recorder) trackingSpecProvider.get();
            recorder.record();
        }

        QueryDescriptor nameHolder = QueryState.descriptorOf(queryParams);
        ServiceLocator7 cacheProvider = queryState.cacheProvider;
        ResponseCache responseCache = (ResponseCache) cacheProvider.get();

        // Same seed rule as render: the stored response first, then the cache entry for the
        // params' key.
        QueryResponse seedResponse = rootResponse;
        if (rootResponse == null && queryParams != null) {
            seedResponse = responseCache.lookup(queryParams.cacheKey);
        }

        if (seedResponse != null) {
            cacheProvider.get();
            seedResponse.markPoint("UI_INITIAL_LOAD");
        }

        // Logging needs both a descriptor and a response; without them only the tracking above
        // takes effect.
        if (nameHolder != null && seedResponse != null) {
            SummaryHolder summaryHolder = model.summaryHolder;
            if (summaryHolder != null) {
                Summary summary = summaryHolder.summary;
                if (summary != null) {
                    // With a summary, a load that has params and no error is logged as a result or
                    // a cache hit; an error or missing params sends it to the cached-results
                    // helper instead.
                    if (queryParams != null && model.error == null) {
                        boolean fetchModeThree = 3 == queryParams.fetchMode;
                        // Outside fetch mode 3, a request time of -1 logs directly; otherwise the
                        // model is first remembered on the query state.
                        if (!fetchModeThree && queryParams.requestTime == -1L) {
                            QueryState.logResult(seedResponse, nameHolder, queryParams, queryState, cacheAge, nullsAscending, isFirst);
                        } else {
                            queryState.lastModel = model;
                            // In fetch mode 3, reported becomes true only when the params are
                            // incomplete, so an incomplete load logs the hit once and blocks later
                            // ones, while a complete load leaves reported false and the next call
                            // logs again.
                            if (fetchModeThree && !queryState.reported) {
                                queryState.reported = !queryParams.isComplete();
                                Summary paramsSummary = queryParams.summary;
                                // Params without a summary give a cached age of 0.
                                long cachedResponseAge = paramsSummary != null ? paramsSummary.cachedResponseAge : 0L;
                                ResponseCache pop = (ResponseCache) cacheProvider.get();
                                QueryState.logCacheHit(seedResponse, nameHolder, queryParams, pop, cachedResponseAge, queryState.extras);
                            } else {
                                QueryState.logResult(seedResponse, nameHolder, queryParams, queryState, cacheAge, nullsAscending, isFirst);
                            }
                        }
                    } else {
                        CachedResultsHelper cachedResultsHelper = queryState.cachedResultsHelper;
                        cachedResultsHelper.onResult(seedResponse, summary, nameHolder, cacheAge, nullsAscending, isFirst);
                    }
                } else {
                    // Without a summary the result is recorded as coming from the local cache.
                    CachedResultsHelper cachedResultsHelper2 = queryState.cachedResultsHelper;
                    CachedResultsHelper.onCacheResult(seedResponse, null, ResultSource.FROM_LOCAL_CACHE, nameHolder, cachedResultsHelper2, cacheAge, nullsAscending, isFirst);
                }
            } else {
                // Without a summary holder, only a model error is acted on, by failing the
                // response with the error's message.
                Throwable error = model.error;
                if (error != null) {
                    seedResponse.fail(error.getMessage());
                }
            }
        }

        if (componentContext.getScope() != null) {
            componentContext.getScope();
        }
    }

    @Override
    public void initState(RenderContext componentContext) {
        AtomicState atomicState = (AtomicState) super.state;
        QueryResponse response = this.response;
        ConfigEvent cacheKey = this.cacheKey;

        ResponseCache responseCache = (ResponseCache) ServiceLocator.get(32867); // 32867 = ResponseCache
        // The query state made here is later replaced by the params' own whenever params exist.
        QueryState queryState = new QueryState();

        QueryResponse initialResponse = response;
        // For example, no scoped response and a cache key with no entry give a reference holding
        // null.
        if (response == null && cacheKey != null) {
            initialResponse = responseCache.lookup(cacheKey);
        }
        AtomicReference<QueryResponse> reference = ResultWrapper.newReference(initialResponse);
        AtomicBoolean flag = AtomicFlags.newFlag();

        atomicState.reference = reference;
        atomicState.flag = flag;
        atomicState.holder = queryState;
    }

    @Override
    public StateContainer newInternalState() {
        return new AtomicState(0);
    }

    @Override
    public boolean isEqualTo(SectionComponent other) {
        ResponseQuerySectionComponent self;
        boolean equal;
        block7: {
            block6: {
                // The model and the three scope values are compared; the event handler and the
                // state are not.
                if (this == other) break block6;
                if (other == null || this.getClass() != other.getClass()) break block7;
                self = (ResponseQuerySectionComponent) other;
                GarvoriaModel thisModel = this.queryResult;
                GarvoriaModel otherModel = self.queryResult;
                if (thisModel != null ? !thisModel.equals(otherModel) : otherModel != null) break block7;
                QueryHandle thisHandle = this.queryHandle;
                QueryHandle otherHandle = self.queryHandle;
                if (thisHandle != null ? !thisHandle.equals(otherHandle) : otherHandle != null) break block7;
                ConfigEvent thisKey = this.cacheKey;
                ConfigEvent otherKey = self.cacheKey;
                if (thisKey != null ? !thisKey.equals(otherKey) : otherKey != null) break block7;
                QueryResponse thisResponse = this.response;
                QueryResponse otherResponse = self.response;
                if (!(thisResponse != null ? thisResponse.equals(otherResponse) : otherResponse == null)) break block7;
            }
            equal = true;
            return equal;
        }
        equal = false;
        return equal;
    }
}
