/*
 * Runs an album data fetch for a section and turns its progress into a rendered subtree.
 * onInitialize builds a ContextSessionListHolder, and copyFetcher hands that same holder to each
 * later copy, so attach and detach on newer instances share one task slot, one item buffer and one
 * download-started flag. onAttach binds a fresh AlbumDataTask to the holder, replays any buffered
 * items, and starts at most one fetch, moving the section to loading and then downloading before
 * registering AlbumFetchCallback on the future. onDetach only clears the task slot. buildLayout
 * reads fetchState, response and error from the state container, rejects inconsistent pairs, and
 * delegates rendering to the previous component's stateUpdater.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import redex.$StoreFenceHelper;

public final class AlbumDataServiceSection extends Component3 {

    /**
     * albumKey, albumId and session are the only fields isEquivalentTo compares; albumDataFetcher
     * and stateUpdater never affect equivalence.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ShowCondition albumKey;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String albumId;

    /**
     * Built in onInitialize and carried forward by copyFetcher, so every copy of this section
     * points at the same holder and its lock.
     */
    public ContextSessionListHolder albumDataFetcher;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession session;

    /**
     * Never read from this instance; buildLayout reads it from the previous component and invokes
     * it with the render state.
     */
    public ArcadeArgs stateUpdater;

    public AlbumDataServiceSection() {
        super("AlbumDataServiceSection");
    }

    @Override
    public final Object getFetcher(Component3 component3) {
        // Returns the holder of the component passed in, which need not be this one.
        return ((AlbumDataServiceSection) component3).albumDataFetcher;
    }

    @Override
    public final void copyFetcher(Component3 component32, Component3 component33) {
        ((AlbumDataServiceSection) component33).albumDataFetcher = ((AlbumDataServiceSection) component32).albumDataFetcher;
    }

    @Override
    public final void onAttach(ComponentContext2 c) {
        ContextSessionListHolder contextSessionListHolder = this.albumDataFetcher;
        FbUserSession fbUserSession = this.session;
        boolean z = BooleanUtils2.checkTwoArgs(c, contextSessionListHolder);
        Preconditions2.checkSize(fbUserSession, 2);
        // A new task is created on every attach, bound to this attach's context, so state pushes
        // go to the currently attached instance.
        AlbumDataLoader albumDataLoader = (AlbumDataLoader) AppUtils.getInstance(483);
        AlbumTaskHandler albumTaskHandler = new AlbumTaskHandler(0);
        AlbumDataTask albumDataTask = new AlbumDataTask(fbUserSession, c, albumDataLoader, albumTaskHandler);
        ImmutableList immutableList;
        // Installing the task and taking the buffered items in one locked block means items stored
        // while no task was attached are handed over once; clearing items stops a later attach
        // from resubmitting them.
        synchronized (contextSessionListHolder) {
            contextSessionListHolder.task = albumDataTask;
            immutableList = contextSessionListHolder.items;
            contextSessionListHolder.items = null;
        }
        if (immutableList != null) {
            // Submitted outside the lock so the task's work does not hold the holder's monitor.
            albumDataTask.submit(immutableList);
        }
        boolean notStarted;
        synchronized (contextSessionListHolder) {
            notStarted = !contextSessionListHolder.downloadStarted;
        }
        if (notStarted) {
            // Loading is marked before the locked re-check, so an attach that loses the race below
            // has still shown loading.
            SectionHelpers.markState(c, IntConstants.STATE_LOADING, null, false);
            synchronized (contextSessionListHolder) {
                // Re-checked under the lock because another attach may have started the download
                // between the unlocked read above and here; the flag is then set in the same
                // block.
                if (contextSessionListHolder.downloadStarted) {
                    return;
                }
                contextSessionListHolder.downloadStarted = z;
            }
            // The fetch uses the request built in onInitialize and runs outside the lock.
            ListenableFuture future = ((Executor2) LazyProvider4.getValue(contextSessionListHolder.executorProvider)).fetch(contextSessionListHolder.request);
            Preconditions2.checkNotNullValue(future);
            AlbumDataTask currentTask;
            // The task is read again because onDetach may have cleared it while the fetch was
            // being issued; when it is null no state is pushed, but the callback below is still
            // registered.
            synchronized (contextSessionListHolder) {
                currentTask = contextSessionListHolder.task;
            }
            // Switch the attached section to the downloading state
            if (currentTask != null) {
                ComponentContext2 componentContext2 = currentTask.context;
                LoadingState2 loadingState2 = LoadingState2.DOWNLOADING_STATE;
                // The state update is pushed only when a previous component exists; the
                // downloading mark is applied either way.
                if (componentContext2.getPrevious() != null) {
                    componentContext2.updateState(DrawableFactory.createStateArray(new Object[]{loadingState2, null, null}, 0), "updateState:AlbumDataServiceSection.updateState");
                }
                SectionHelpers.markState(componentContext2, IntConstants.STATE_DOWNLOADING, null, false);
            }
            // The callback receives the holder, not the task, so it can find whichever task is
            // attached when the result arrives.
            FutureCallbacks.addCallback(new AlbumFetchCallback(contextSessionListHolder, 13), future);
        }
    }

    @Override
    public final void onInitialize(ComponentContext2 c) {
        ShowCondition showCondition = this.albumKey;
        String str = this.albumId;
        FbUserSession fbUserSession = this.session;
        TraceUtils.checkFourNotNull(c, showCondition, str, fbUserSession);
        AnalyticsLogger.touchService(232034);
        Context context = c.context;
        Preconditions2.checkNotNullContext(context);
        // A new holder per initialize; the request is constructed with the holder itself, after
        // the other fields are filled.
        ContextSessionListHolder contextSessionListHolder = new ContextSessionListHolder();
        contextSessionListHolder.context = context;
        contextSessionListHolder.condition = showCondition;
        contextSessionListHolder.albumId = str;
        contextSessionListHolder.userSession = fbUserSession;
        contextSessionListHolder.executorProvider = ProviderFactory.create(16448);
        contextSessionListHolder.appContext = context;
        contextSessionListHolder.contextProviders = ContextualProviderFactory.create(context, 133039);
        contextSessionListHolder.request = new FetchRequest(contextSessionListHolder);
        // Sits between filling every holder field and publishing the holder to albumDataFetcher;
        // new holder fields belong above this line.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.albumDataFetcher = contextSessionListHolder;
    }

    @Override
    public final void onDetach(ComponentContext2 c) {
        ContextSessionListHolder contextSessionListHolder = this.albumDataFetcher;
        Preconditions2.requireNonNull(contextSessionListHolder);
        // Uses the same lock as onAttach, so an attach that reads the task after this point sees
        // null; items and the started flag are kept, so a reattach does not fetch again.
        synchronized (contextSessionListHolder) {
            contextSessionListHolder.task = null;
        }
    }

    @Override
    public final SectionTree buildLayout(ComponentContext2 c) {
        AlbumDataState albumDataState = (AlbumDataState) super.state;
        LoadingState2 loadingState2 = albumDataState.fetchState;
        ImmutableList immutableList = albumDataState.response;
        Throwable th = albumDataState.error;
        Preconditions2.checkNotNullContext(c);
        Preconditions2.requireNonNull(loadingState2);
        // Two state rules: IDLE needs a response, DOWNLOAD_ERROR must have none. For example IDLE
        // with a null list throws, DOWNLOAD_ERROR with a list throws, and other states pass
        // whatever the response.
        if (loadingState2 == LoadingState2.IDLE_STATE && immutableList == null) {
            throw ExceptionFactory.create("Fetch state is IDLE but response model is not properly set.");
        }
        if (loadingState2 == LoadingState2.DOWNLOAD_ERROR && immutableList != null) {
            throw ExceptionFactory.create("Fetch state is DOWNLOAD_ERROR but response model is not properly set.");
        }
        // The renderer comes from the previous component, not from this instance.
        ArcadeArgs arcadeArgs = c.getPrevious() == null ? null : ((AlbumDataServiceSection) c.getPrevious()).stateUpdater;
        // Response, loading state and error pass through unchanged; extras and payload are always
        // null here.
        SearchRenderState renderState = new SearchRenderState(0);
        renderState.response = immutableList;
        renderState.extras = null;
        renderState.loadingState = loadingState2;
        renderState.error = th;
        renderState.payload = null;
        SectionTree sectionTree = (SectionTree) arcadeArgs.invoke(renderState);
        Preconditions2.checkNotNullValue(sectionTree);
        return sectionTree;
    }

    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        AlbumDataState albumDataState = (AlbumDataState) stateContainer;
        AlbumDataState albumDataState2 = (AlbumDataState) stateContainer2;
        // All three state fields are copied, so a new instance keeps the fetch progress of the old
        // one.
        albumDataState2.error = albumDataState.error;
        albumDataState2.fetchState = albumDataState.fetchState;
        albumDataState2.response = albumDataState.response;
    }

    @Override
    public final void initState(ComponentContext2 c) {
        ((AlbumDataState) this.state).fetchState = LoadingState2.INITIAL_STATE;
    }

    @Override
    public final StateContainer createState() {
        return new AlbumDataState(0);
    }

    @Override
    public final Component3 makeCopy(boolean z) {
        Component3 makeCopy = super.makeCopy(z);
        // When z is false the copy gets an empty state container rather than the one
        // super.makeCopy produced.
        if (!z) {
            makeCopy.state = new AlbumDataState(0);
        }
        return makeCopy;
    }

    @Override
    public final boolean isEquivalentTo(Component3 component3) {
        // Null-safe equality over albumId, then albumKey, then session, returning at the first
        // mismatch.
        if (this == component3) {
            return true;
        }
        if (component3 == null || getClass() != component3.getClass()) {
            return false;
        }
        AlbumDataServiceSection albumDataServiceSection2 = (AlbumDataServiceSection) component3;
        String str = this.albumId;
        if (str != null) {
            if (!str.equals(albumDataServiceSection2.albumId)) {
                return false;
            }
        } else if (albumDataServiceSection2.albumId != null) {
            return false;
        }
        ShowCondition showCondition = this.albumKey;
        if (showCondition != null) {
            if (!showCondition.equals(albumDataServiceSection2.albumKey)) {
                return false;
            }
        } else if (albumDataServiceSection2.albumKey != null) {
            return false;
        }
        FbUserSession fbUserSession = this.session;
        FbUserSession fbUserSession2 = albumDataServiceSection2.session;
        return fbUserSession == null ? fbUserSession2 == null : fbUserSession.equals(fbUserSession2);
    }
}
