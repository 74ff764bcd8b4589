/*
 * Runs a GraphQL root query and hands its loading state to a renderer supplied by the enclosing
 * scope. createFetchState builds a RootQueryController from the props. startFetch binds the
 * state's GraphQLResultHandler to that controller and replays any results queued before binding.
 * resumeFetch clears the controller's active flag and drains it, and releaseFetchState unbinds the
 * handler again. populateState seeds a SummaryResultState with an initial loading state and a
 * fresh handler, and render packs that state into a SearchRenderState for the scope's
 * stateRenderer. The controller is the diff key and moves to the kept instance through
 * transferState.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

@Deprecated
public final class RootQuerySection extends Component3 {
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean useCache;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session2;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ModelProvider2 queryParams;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public long cacheMaxAge;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public long staleMaxAge;
    /**
     * Compared for equivalence but not a prop; bindRootQuery fills it from the component scope.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Response2 rootQuery;
    /**
     * Created in createFetchState and used by startFetch, resumeFetch and releaseFetchState, each
     * of which touches its shared fields only while holding its lock.
     */
    public RootQueryController fetchController;
    /**
     * render reads this field from the scope's RootQuerySection, not from the instance being
     * rendered.
     */
    public EventHandler6 stateRenderer;

    public RootQuerySection() {
        super("GraphQLRootQuerySection");
        // Caching is on by default, and both ages start at -1 unless a prop sets them.
        this.useCache = true;
        this.cacheMaxAge = -1L;
        this.staleMaxAge = -1L;
    }

    @Override
    public Object getDiffKey(Component3 component) {
        return ((RootQuerySection) component).fetchController;
    }

    @Override
    public void transferState(Component3 newComponent, Component3 existingComponent) {
        final RootQuerySection last = (RootQuerySection) newComponent;
        ((RootQuerySection) existingComponent).fetchController = last.fetchController;
    }

    @Override
    public void startFetch(ComponentContext2 context2) {
        final SummaryResultState jtState = (SummaryResultState) super.state;
        final RootQueryController qcontroller = this.fetchController;
        final GraphQLResultHandler resultHandler = jtState.loader;
        Response2 rootQuery = this.rootQuery;
        ArrayList copyList;
        // Without a controller from createFetchState, startFetch does nothing.
        if (qcontroller != null) {
            synchronized (resultHandler) {
                resultHandler.section = context2;
            }
            synchronized (resultHandler) {
                resultHandler.cacheSink = rootQuery;
            }
            // Binding the handler and taking the queued results happen in one locked block, so
            // each queued result is copied and cleared exactly once.
            synchronized (qcontroller) {
                qcontroller.resultHandler = resultHandler;
                List pendingResults = qcontroller.pendingResults;
                if (pendingResults.isEmpty()) {
                    copyList = null;
                } else {
                    copyList = CollectionFactory.copyList(pendingResults);
                    pendingResults.clear();
                }
            }
            // Deliver results that arrived before the handler was bound.
            if (copyList != null) {
                // The replay runs outside the controller lock, in the order the results were
                // queued.
                int i = 0;
                int size = copyList.size();
                while (i < size) {
                    resultHandler.onResult((GraphQLResult) copyList.get(i));
                    i++;
                }
            }
            boolean active;
            synchronized (qcontroller) {
                // The local is true when the controller's active flag is false, and only then is a
                // loading state sent and the controller drained.
                active = !qcontroller.active;
            }
            if (active) {
                ComponentUtils.sendLoadingState(context2, LazyMode.DEFAULT, null, false);
                RootQueryController.drain(qcontroller);
            }
        }
    }

    @Override
    public void createFetchState(ComponentContext2 context2) {
        FbUserSession session = this.session2;
        ModelProvider2 queryParams = this.queryParams;
        long staleMaxAge = this.staleMaxAge;
        long cacheMaxAge = this.cacheMaxAge;
        boolean useCache = this.useCache;
        // A config flag can turn caching off.
        boolean canUseCache = CoroutineUtils.getBooleanParam(MobileConfigProvider.getDefaultConfig(), 72340911555812547L) ? false : useCache;
        QuickPerformanceLogger logger = (QuickPerformanceLogger) ServiceLocator6.getService(16390);
        SuggestedActions suggestedActions = new SuggestedActionsResolver().resolve(context2.androidContext);
        ServiceLocator6.getService(16423);
        // The controller gets its own empty pending list and a service name made of
        // "root_query_service_" followed by a generated id.
        RootQueryController controller = new RootQueryController();
        controller.session = session;
        controller.suggestedActions = suggestedActions;
        controller.queryParams = queryParams;
        controller.staleMaxAge = staleMaxAge;
        controller.cacheMaxAge = cacheMaxAge;
        // canUseCache is false whenever the config flag is set, whatever the useCache prop says.
        controller.useCache = canUseCache;
        controller.serviceName = Strings2.concatStrings("root_query_service_", ProviderFactory.generateId());
        controller.logger = logger;
        controller.pendingResults = CollectionFactory.newList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The controller is stored only after every one of its fields has been set.
        this.fetchController = controller;
    }

    @Override
    public void resumeFetch(ComponentContext2 context2) {
        RootQueryController controller = this.fetchController;
        if (controller != null) {
            synchronized (controller) {
                // The flag is cleared under the controller lock, and the drain then runs outside
                // it.
                controller.active = false;
            }
            RootQueryController.drain(controller);
        }
    }

    @Override
    public void releaseFetchState(ComponentContext2 context2) {
        final SummaryResultState jtState = (SummaryResultState) super.state;
        final RootQueryController qController = this.fetchController;
        final GraphQLResultHandler resultHandler = jtState.loader;
        if (qController != null) {
            // Only the links between handler, render context, cache sink and controller are cut;
            // fetchController and the state stay as they are.
            synchronized (resultHandler) {
                resultHandler.section = null;
            }
            synchronized (resultHandler) {
                resultHandler.cacheSink = null;
            }
            synchronized (qController) {
                qController.resultHandler = null;
            }
        }
    }

    @Override
    public void bindRootQuery(ComponentScope3 scope) {
        // A null scope leaves any earlier rootQuery in place.
        if (scope != null) {
            this.rootQuery = (Response2) scope.getScoped(Response2.class);
        }
    }

    @Override
    public boolean shouldUpdate(Component3 previousRenderData, Component3 nextRenderData) {
        // Always re-renders, whatever the props.
        return true;
    }

    @Override
    public SectionTree render(ComponentContext2 context2) {
        SummaryResultState jtState = (SummaryResultState) super.state;
        final LoadingState4 dataSource = jtState.dataSource;
        final Object value = jtState.value;
        final Object pending = jtState.pending;
        final ResultSource resultSource = jtState.state;
        final Throwable erroResponse = jtState.error;

        // A DOWNLOAD_ERROR state must carry an error and no value; for example, DOWNLOAD_ERROR
        // with a non-null value, or with a null error, throws.
        if (dataSource == LoadingState4.DOWNLOAD_ERROR && (value != null || erroResponse == null)) {
            throw CollectionFactory.createException("Fetch state is DOWNLOAD_ERROR but response model/fetch error are not properly set.");
        }
        // The renderer comes from the scope's RootQuerySection; the parent sets it as an event
        // handler routed back to its own handleEvent.
        EventHandler6 handler = context2.getScope() == null ? null : ((RootQuerySection) context2.getScope()).stateRenderer;
        SearchRenderState renderState = new SearchRenderState(0);
        renderState.value = value;
        renderState.pending = pending;
        renderState.loadingState = dataSource;
        renderState.error = erroResponse;
        renderState.resultSource = resultSource;
        return (SectionTree) handler.invoke(renderState);
    }

    @Override
    public void copyContent(StateContainer from, StateContainer to) {
        SummaryResultState source = (SummaryResultState) from;
        SummaryResultState dest = (SummaryResultState) to;
        // All eight state fields are copied, including loader and meta, so the bound handler
        // survives state copies.
        dest.pending = source.pending;
        dest.state = source.state;
        dest.error = source.error;
        dest.dataSource = source.dataSource;
        dest.value = source.value;
        dest.loader = source.loader;
        dest.summary = source.summary;
        dest.meta = source.meta;
    }

    @Override
    public void populateState(ComponentContext2 context2) {
        SummaryResultState jtState = (SummaryResultState) super.state;
        // Seeds INITIAL_STATE, ResultSource.UNSET, a new handler and a new CachedResultsHelper;
        // value, pending and error are left as they are.
        final LoadingState4 loadingState4 = LoadingState4.INITIAL_STATE;
        ResultSource resultSource = ResultSource.UNSET;
        GraphQLResultHandler resultHandler = new GraphQLResultHandler(0);
        CachedResultsHelper cacheResultsHandler = new CachedResultsHelper();
        jtState.dataSource = loadingState4;
        jtState.state = resultSource;
        jtState.loader = resultHandler;
        jtState.meta = cacheResultsHandler;
    }

    @Override
    public StateContainer createStateContainer() {
        return new SummaryResultState(0);
    }

    @Override
    public Component3 makeCopy(boolean executeOnly) {
        Component3 component = super.makeCopy(executeOnly);
        if (!executeOnly) {
            // A full copy gets a fresh SummaryResultState, so populateState must run again before
            // render or startFetch use it.
            component.state = new SummaryResultState(0);
        }
        return component;
    }

    @Override
    public boolean isEquivalentTo(Component3 component) {
        if (this == component) {
            return true;
        }
        if (component != null && getClass() == component.getClass()) {
            RootQuerySection other = (RootQuerySection) component;
            // Compares every prop plus rootQuery; fetchController and stateRenderer take no part.
            return useCache == other.useCache
                    && (session2 != null ? session2.equals(other.session2) : other.session2 == null)
                    && cacheMaxAge == other.cacheMaxAge
                    && staleMaxAge == other.staleMaxAge
                    && (queryParams != null ? queryParams.equals(other.queryParams) : other.queryParams == null)
                    && (rootQuery != null ? rootQuery.equals(other.rootQuery) : other.rootQuery == null);
        }
        return false;
    }
}
