/*
 * Pages a thread's message list in two phases. Older pages come from the MDCore paginator until
 * that source is marked exhausted, then from a lazily built pre-cutover query that loads messages
 * relative to a cutover sort key boundary. The loadingOlder flag admits only one older-page
 * request at a time, and the dispatcher's state flow carries loading and result updates.
 * resetPagination bumps a generation counter under the lock, and each MDCore older-page request
 * captures it as a token. Newer pages go straight to MDCore unless the paging control reports
 * LazyMode.SECOND.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PreCutoverPaginator implements MessagePaginator {
    public final MessagePaginator mdCorePaginator;
    public final ThreadKey threadKey;
    /**
     * Set false by resetPagination; while false, older pages are requested from mdCorePaginator.
     */
    public final AtomicBoolean mdCoreExhausted;
    public final Object lock;
    public final FbUserSession session;
    public final boolean includeCutoff;
    public final PagingControl paginator;
    /**
     * Built on the first pre-cutover load and reused for later pages; cleared by cleanup.
     */
    public PreCutoverState preCutoverState;
    public final StateDispatcher dispatcher;
    /**
     * Guarded by lock; incremented on each reset and read by every older-page request as its
     * token.
     */
    public int generation;
    /**
     * Claimed with compareAndSet in paginateOlderMessages, so overlapping older-page calls are
     * dropped while it is true.
     */
    public final AtomicBoolean loadingOlder;

    public PreCutoverPaginator(FbUserSession session, ThreadKey threadKey, StateDispatcher threadDispatcher, MessagePaginator paginator, PagingControl messageListPaginator, boolean includeCutoffMessages) {
        this.session = session;
        this.threadKey = threadKey;
        this.includeCutoff = includeCutoffMessages;
        this.mdCorePaginator = paginator;
        this.paginator = messageListPaginator;
        this.dispatcher = threadDispatcher;
        this.loadingOlder = CoroutineUtils.newAtomicBoolean(false);
        this.mdCoreExhausted = CoroutineUtils.newAtomicBoolean(false);
        this.lock = CollectionFactory.newLock();
    }

    public static final void loadPreCutover(PreCutoverPaginator paginator) {
        FbUserSession behaviorBaseExtraForSync = paginator.session;
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36321683726615532L)) {
            // pre-cutover loading is switched off: publish an empty list instead
            paginator.loadingOlder.set(false);
            StateDispatcher stateDispatcher = paginator.dispatcher;
            DefaultSource emptySource = new DefaultSource(EmptyList.INSTANCE);
            E2eeMessageListEnricher enricher = stateDispatcher.controller;
            DefaultSource defaultSource = E2eeMessageListEnricher.DEFAULT_SOURCE;
            StateHolder stateFlow = enricher.stateFlow;
            ListStateUpdate update = new ListStateUpdate();
            update.source = emptySource;
            // Posts the empty source with update type 4 and loading false, the same fields
            // postState sets.
            update.updateType = 4;
            update.loading = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            UiFactory.emit(stateFlow, update);
            return;
        }
        E2eeMessageListEnricher enricher = paginator.dispatcher.controller;
        DefaultSource defaultSource = E2eeMessageListEnricher.DEFAULT_SOURCE;
        Number cutoverSortKey = enricher.cutoverSortKey;
        long boundarySortKey;
        // Without a cutover sort key, the boundary falls back to Long.MAX_VALUE, the largest
        // possible sort key.
        if (cutoverSortKey != null) {
            boundarySortKey = cutoverSortKey.longValue();
        } else {
            boundarySortKey = Long.MAX_VALUE;
        }
        Logger7 logger7 = Logger7.instance;
        long threadPk = paginator.threadKey.getCanonicalId();
        boolean queryExists = paginator.preCutoverState != null;
        StringBuilder sb = new StringBuilder("[LoadMoreTrace] loadPreCutoverMessages: threadPk=");
        sb.append(threadPk);
        sb.append(", cutoverBoundarySortKey=");
        sb.append(boundarySortKey);
        sb.append(", queryExists=");
        sb.append(queryExists);
        logger7.d("E2eePreCutoverPaginator", sb.toString());
        PreCutoverState preCutoverQuery = paginator.preCutoverState;
        // The first call builds the query state once: session, thread, boundary, includeCutoff, a
        // scope on the IMPORTANT dispatcher, a loader and an empty source. Later calls reuse it,
        // so a boundary computed on a later call is not applied until cleanup clears the state.
        if (preCutoverQuery == null) {
            boolean includeCutoff = paginator.includeCutoff;
            preCutoverQuery = new PreCutoverState();
            preCutoverQuery.session = behaviorBaseExtraForSync;
            preCutoverQuery.threadPk = threadPk;
            preCutoverQuery.cutoverSortKey = boundarySortKey;
            preCutoverQuery.includeCutoff = includeCutoff;
            CoroutineScope scope = (CoroutineScope) (preCutoverQuery.scope = ServiceModule_ProvideComputeDispatcherFactory.createScope(
                    DispatcherProvider.forKind(DispatcherKind.IMPORTANT)));
            PreCutoverMessageLoader loader = new PreCutoverMessageLoader();
            loader.threadPk = threadPk;
            loader.scope = scope;
            loader.userProvider = ThreadSettingsHelpers.userScopedProvider(behaviorBaseExtraForSync);
            loader.repoProvider = ServiceLocator4.lazyInstance(behaviorBaseExtraForSync, 65573);
            loader.listener = new RangeChangeListener(loader, 7);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            preCutoverQuery.loader = loader;
            preCutoverQuery.source = new DefaultSource(EmptyList.INSTANCE);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Assigned last, after the loader and source are set.
            paginator.preCutoverState = preCutoverQuery;
        }
        DispatchTask dispatchTask = DispatchTask.create(paginator, preCutoverQuery, 76);
        SortableMessage firstItem = (SortableMessage) ListUtils.firstItemOrNull(
                ((MessageItemListAdapter) preCutoverQuery.source).items);
        long loadMoreBeforeSortKey;
        // Paging continues from the first loaded item: a first item with sort key 500 makes 500
        // the load-before key; with no items yet, the cutover boundary is the starting key.
        if (firstItem != null) {
            loadMoreBeforeSortKey = firstItem.getSortKey();
        } else {
            loadMoreBeforeSortKey = preCutoverQuery.cutoverSortKey;
        }
        StringBuilder callback = new StringBuilder();
        callback.append("[LoadMoreTrace] loadMorePreCutoverMessages: threadPk=");
        callback.append(preCutoverQuery.threadPk);
        callback.append(", loadMoreBeforeSortKey=");
        callback.append(loadMoreBeforeSortKey);
        callback.append(", cutoverBoundarySortKey=");
        callback.append(preCutoverQuery.cutoverSortKey);
        logger7.d("PreCutoverMessageCachedQuery", callback.toString());
        // Passes 20 and the chosen sort key to loadMore, with a FlowStepHandler built around the
        // dispatch task as the result handler.
        PreCutoverState.loadMore(preCutoverQuery, new FlowStepHandler(dispatchTask, preCutoverQuery, 17), 20, loadMoreBeforeSortKey);
    }

    @Override
    public void paginateNewerMessages(Function1 function1) {
        PagingControl tm = this.paginator;
        // When the paging control's state is LazyMode.SECOND, the callback at once gets a SECOND
        // result with a null value and false, and MDCore is not asked.
        if (tm.getState() == LazyMode.SECOND) {
            function1.invoke(new PaginationResult(LazyMode.SECOND, null, false));
        } else {
            this.mdCorePaginator.paginateNewerMessages(function1);
        }
    }

    @Override
    public void paginateOlderMessages(Function1 function1) {
        AtomicBoolean atomicBoolean = this.loadingOlder;
        // Only the caller that flips loadingOlder from false to true proceeds; concurrent calls
        // return without invoking their callback.
        if (!atomicBoolean.compareAndSet(false, true)) {
            return;
        }
        // Marks the state flow as loading before any source is queried.
        this.dispatcher.setLoading(true);
        int generationToken;
        // Read under the same lock that resetPagination writes it with.
        synchronized (this.lock) {
            generationToken = this.generation;
        }
        Logger7 logger7 = Logger7.instance;
        ThreadKey tmThreadKey = this.threadKey;
        boolean mdCoreExhausted = this.mdCoreExhausted.get();
        boolean queryExists = this.preCutoverState != null;
        StringBuilder sb = new StringBuilder();
        sb.append("[LoadMoreTrace] paginateOlderMessages: threadPk=");
        sb.append(tmThreadKey.getCanonicalId());
        sb.append(", mdCoreExhausted=");
        sb.append(mdCoreExhausted);
        sb.append(", preCutoverQuery=");
        sb.append(queryExists);
        logger7.d("E2eePreCutoverPaginator", sb.toString());
        // Until MDCore is marked exhausted, older pages come from it, through a PaginationCallback
        // carrying the token, the caller's callback and this paginator. Afterwards pre-cutover
        // loading takes over, and the caller's callback is not passed on.
        if (!this.mdCoreExhausted.get()) {
            this.mdCorePaginator.paginateOlderMessages(new PaginationCallback(generationToken, 1, function1, this));
            return;
        }
        loadPreCutover(this);
    }

    @Override
    public void resetPagination() {
        // Incrementing the generation makes tokens captured before the reset differ from later
        // ones, and clearing the flag makes MDCore the source of older pages again.
        synchronized (this.lock) {
            this.generation++;
            this.mdCoreExhausted.set(false);
        }
    }

    @Override
    public void cleanup() {
        // Releases the pre-cutover loader if one was built and drops the query so the next load
        // rebuilds it, then cleans up the MDCore paginator.
        PreCutoverState state = this.preCutoverState;
        if (state != null) {
            PreCutoverMessageLoader.release(state.loader);
        }
        this.preCutoverState = null;
        this.mdCorePaginator.cleanup();
    }
}
