/*
 * Supplies the row items of one thread-list view, chosen by a folder and filter key. The
 * constructor maps the folder to a row surface. onSubscribe starts any remote range request the
 * folder needs and the first local read. getInboxItems then turns the current threads list into
 * rows plus an optional footer and prefetches uncached participants. Local and remote progress
 * live in localState and remoteState, which drive the footer, load-more and delivery, while a
 * generation counter in refreshStateHolder tags each local read so that a finished remote state
 * held for an empty list is matched to the read started for it.
 */
package com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier;

import app.messaging.AlphaMath;
import app.messaging.CancellableTask;
import app.messaging.AccountConfigs;
import app.messaging.AllowAllPredicate;
import app.messaging.AnnotatingLogger;
import app.messaging.ServiceLocatorKeys;
import app.messaging.AtomicRefUtils;
import app.messaging.BoxedConstants;
import app.messaging.CacheHolder5;
import app.messaging.CacheStore;
import app.messaging.ChangedListener;
import app.messaging.ChannelRangeCallback;
import app.messaging.Clock3;
import app.messaging.ListCopier;
import app.messaging.ColorSchemeProvider2;
import app.messaging.ComponentRegistry2;
import app.messaging.ConfigContext;
import app.messaging.CounterCheckFunction0;
import app.messaging.CpuCountUtil;
import app.messaging.DefaultMetadata;
import app.messaging.DeferredProvider;
import app.messaging.DelayedFetchRunnable;
import androidx.compose.ui.modifier.EmptyMap;
import app.messaging.EventLogger15;
import app.messaging.ExecutorProvider;
import app.messaging.ExperimentId;
import app.messaging.ExperimentIds;
import app.messaging.FilterType;
import app.messaging.FlagHolder;
import app.messaging.FolderIdProvider;
import app.messaging.FolderPair;
import app.messaging.FutureCallbacks;
import app.messaging.FutureHolder;
import app.messaging.GateChecker;
import app.messaging.HomeDrawerGatingProxy;
import app.messaging.InboxItemsSource;
import app.messaging.InboxSpecialItem;
import app.messaging.InjectorScope;
import app.messaging.InteractionCallback;
import app.messaging.InteractionTracker;
import app.messaging.ItemCollector2;
import app.messaging.LazyFactory2;
import app.messaging.LazyInstance;
import app.messaging.LazyMode;
import app.messaging.LazyProvider;
import app.messaging.LazyService;
import app.messaging.LazyValue4;
import app.messaging.ListConfig;
import app.messaging.ListUtils;
import app.messaging.LoadCallback;
import app.messaging.LogMessageRunnable;
import app.messaging.Logger4;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxProviderHolder;
import app.messaging.MailboxRequester;
import app.messaging.MarketplaceKeys;
import app.messaging.MobileConfig;
import app.messaging.MobileConfigHolder2;
import app.messaging.MobileConfigProvider;
import app.messaging.MultiCaseFunction0;
import app.messaging.Pair2;
import app.messaging.PrefetchHolder;
import app.messaging.PrivacyService;
import app.messaging.QuickLogHolder;
import app.messaging.RangeCoordinator;
import app.messaging.RangeInfoHelper;
import app.messaging.RangeRequest;
import app.messaging.RefreshState;
import app.messaging.RefreshStateHolder;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionEventLogger;
import app.messaging.SharedHelpers;
import app.messaging.SnapshotCallback;
import app.messaging.StringDecoder;
import app.messaging.StringTable10;
import app.messaging.ThreadCacheFactory;
import app.messaging.ThreadChangeCallback;
import app.messaging.ThreadDataHolder2;
import app.messaging.ThreadKey3;
import app.messaging.ThreadListFilterChain;
import app.messaging.ThreadListFlags;
import app.messaging.ThreadListPlugin;
import app.messaging.ThreadListQueryRunner;
import app.messaging.ThreadListSource;
import app.messaging.ThreadListSurface;
import app.messaging.ThreadRangeCallback;
import app.messaging.ThreadRangeLambda;
import app.messaging.ThreadRangeSpec;
import app.messaging.ThreadRangesQuery;
import app.messaging.InboxConfig;
import app.messaging.ThreadRowItemFactory;
import app.messaging.ThreadSnapshotSource;
import app.messaging.ThreadTimeSearch;
import app.messaging.ThreadFolder;
import app.messaging.ThresholdPredicate;
import app.messaging.UiTaskRunner;
import app.messaging.UnknownFolderException;
import app.messaging.UserCache;
import app.messaging.UserFetchCallback;
import app.messaging.UserFetcher;
import app.messaging.UserLoader;
import app.messaging.UserSessionLogger;

import android.content.Context;

import app.nornevia.extension.ChatHiding;
import app.nornevia.extension.InboxRefresh;
import app.nornevia.extension.LocalPins;

import com.facebook.account.common.logging.AccountSwitchPerfLogger;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.fbservice.results.DataFetchDisposition;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCreate;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.ThreadListPrefetchOutcome;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;
import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.MapsKt;

/**
 * Only reloadPending, pendingReset and isActive are written under lock; remoteRefreshPending and
 * isActive are the volatile fields.
 */
public final class ThreadListItemSupplierImplementation {
    /**
     * Picked per row in getInboxItems when the recency predicate accepts the thread;
     * DEFAULT_UNIT_CONFIG covers every other row and is the only config given to the footer.
     */
    public static final StaticUnitConfig RECENT_UNIT_CONFIG = new StaticUnitConfig(LazyMode.FOUR, null, "1674434246165228", StringDecoder.decode("1674434246165228"), false);
    public static final StaticUnitConfig DEFAULT_UNIT_CONFIG = new StaticUnitConfig(LazyMode.ONE, null, "1553637598292592", StringDecoder.decode("1553637598292592"), false);
    /**
     * Local read progress as an int code. In this class 1 lets load-more grow localLimit and
     * blocks footer mode TWO, 5 together with remoteState 4 drops the footer (for a scoped view
     * with no threads, 5 alone drops it), and resetThreadRanges sets it to 0.
     */
    public int localState;
    /**
     * Remote progress as an int code. Here 2 is the only value that permits a remote load-more, 3
     * selects footer mode TWO unless localState is 1, and 4 makes runPendingRemoteRefresh skip its
     * fetch and, with a session flag, marks collections built by deliverThreads.
     */
    public int remoteState;
    public int auxState;
    public Long storedLong;
    /**
     * Last state line queued for logging by getInboxItems; a log task is queued only when the new
     * line differs, so repeated rebuilds in an unchanged state log once.
     */
    public String lastStateDescription;
    /**
     * Read only when getInboxItems builds no rows and ThreadListFlags is present: false yields
     * load phase TWO, true yields THREE.
     */
    public boolean remoteFetchIssued;
    /**
     * Written under lock. loadThreads may clear it, and activate consumes it together with
     * pendingReset to decide whether to replay a read and with which flag.
     */
    public boolean reloadPending;
    public boolean isLoadingMore;
    /**
     * Written under lock. While set, loadThreads(true) leaves both pending flags untouched;
     * activate turns a pending reload into loadThreads(false) because it passes the negation of
     * this flag.
     */
    public boolean pendingReset;
    /**
     * Clock time of the last accepted remote load-more; it starts at 0, and the next remote
     * load-more is accepted only more than 200 ms after it.
     */
    public long lastRemoteLoadMoreTime;
    /**
     * Volatile so activate can test it outside lock; runPendingRemoteRefresh and the direct-fetch
     * branch of activate both reset it to false before fetching.
     */
    public volatile boolean remoteRefreshPending;
    /**
     * Receives notifyChanged with the "MSYS_THREAD_LIST" tag when a remote state is applied and at
     * the end of onSubscribe.
     */
    public final InboxConfig changeNotifier;
    /**
     * Folder, filter, filter params, client filter, filter value and secondary parent key of this
     * view; nearly every branch below reads it.
     */
    public final ThreadKey3 params;
    public final ComponentRegistry2 componentRegistry;
    public final FbUserSession session;
    public final Context context;
    public final ListConfig listConfig;
    /**
     * Service handles are created in the constructor but resolved at each use, through
     * provider.get() or ServiceLocator7.resolve.
     */
    public final ServiceLocator7 cacheStore;
    public final ServiceLocator7 threadRangeLoader;
    public final ThreadListQueryRunner queryRunner;
    public final LazyService lazyService16748;
    public final ServiceLocator7 threadRangesQuery;
    public final ServiceLocator7 threadRangeRequester;
    public final ServiceLocator7 mailboxFeature;
    public final ServiceLocator7 executorProvider;
    public final UserLoader userLoader;
    public final String userId;
    public final ServiceLocator7 marketplaceConfig;
    public final ThreadRowItemFactory rowItemFactory;
    public final ServiceLocator7 clock;
    public final ServiceLocator7 service65595;
    public final ServiceLocator7 inboxItemsSource;
    public final ServiceLocator7 quickLogHolder;
    public final ServiceLocator7 service114863;
    public final ServiceLocator7 rangeInfoHelper;
    public final ServiceLocator7 performanceLogger;
    public final ServiceLocator7 prefetchHolder;
    public final ServiceLocator7 gatingHolder;
    public final ServiceLocator7 interactionTracker;
    public final ServiceLocator7 privacyService;
    public final ServiceLocator7 accountConfigs;
    public final ServiceLocator7 service163911;
    public final LazyValue4 lazyValue70;
    public final ServiceLocator7 service114934;
    public final ServiceLocator7 service114964;
    public final ServiceLocator7 service147573;
    /**
     * Runs the numbered MultiCaseFunction0 tasks and log runnables; legacyStartLoadMoreThreads
     * uses executeNow on its local path and execute everywhere else.
     */
    public final UiTaskRunner taskRunner;
    public final String loggingKey;
    public final ThreadListPlugin threadListPlugin;
    /**
     * Holds the generation counter that each loadThreads call bumps, and the heldState reference
     * that parks a finished remote state until a read of matching generation.
     */
    public final RefreshStateHolder refreshStateHolder;
    /**
     * Supplies per-thread metadata maps to getInboxItems; it is started at the end of onSubscribe
     * and stopped in onUnsubscribe.
     */
    public final ThreadSnapshotSource snapshotSource;
    /**
     * Current thread summaries, starting empty; read by getInboxItems, deliverThreads,
     * shouldHoldEmptyState and the load-more size check.
     */
    public ImmutableList threads;
    public Map stateMap;
    public final AtomicBoolean initialized;
    /**
     * Row cap passed to each local query; local load-more raises it to the current list size plus
     * pageSize.
     */
    public int localLimit;
    public final int pageSize;
    public final ThreadCacheFactory threadCache;
    /**
     * Receives the unfiltered threads list at the end of every getInboxItems call that completes.
     */
    public final RangeCoordinator rangeCoordinator;
    public final ThreadChangeCallback threadChangeCallback;
    public final ChangedListener listChangeCallback;
    /**
     * Guards writes to reloadPending, pendingReset and isActive; both loadThreads and activate
     * release it before the query is issued.
     */
    public final Object lock;
    /**
     * Starts true; deactivate and activate flip it under lock.
     */
    public volatile boolean isActive;

    /**
     * The folder switch must finish before rowItemFactory is built, because the factory takes the
     * chosen surface; a folder with no case throws UnknownFolderException, so construction fails
     * for such folders.
     */
    public ThreadListItemSupplierImplementation(Context context, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry2, InboxConfig threadRepository, ThreadKey3 key, ListConfig config) {
        this.changeNotifier = threadRepository;
        this.params = key;
        this.componentRegistry = componentRegistry2;
        this.session = fbUserSession;
        this.context = context;
        this.listConfig = config;
        // Session-scoped handles come from ServiceLocator4 with the session; the others come from
        // ServiceLocator6 or ServiceLocator8 without it.
        this.cacheStore = ServiceLocator4.provide(fbUserSession, 131518);
        this.threadRangeLoader = ServiceLocator4.provide(fbUserSession, 114832);
        this.queryRunner = new ThreadListQueryRunner(fbUserSession);
        this.lazyService16748 = ServiceLocator4.provideLazy(fbUserSession, 16748);
        this.threadRangesQuery = ServiceLocator4.provide(fbUserSession, 65568);
        this.threadRangeRequester = ServiceLocator4.provide(fbUserSession, 115739);
        this.mailboxFeature = ServiceLocator4.provide(fbUserSession, 83231);
        this.executorProvider = ServiceLocator4.provide(fbUserSession, 82366);
        this.userLoader = new UserLoader(fbUserSession);
        // The session must be an FbUserSessionImpl; any other implementation makes this cast throw
        // ClassCastException.
        this.userId = ((FbUserSessionImpl) fbUserSession).userId;
        this.marketplaceConfig = ServiceLocator6.create(114865);
        new ColorSchemeProvider2(114776).get();
        ThreadKey3 threadKey3 = this.params;
        ThreadFolder folder = threadKey3.getFolder();
        ThreadListSurface surface;
        // Cases are enum ordinals, so reordering ThreadFolder changes which surface each folder
        // gets.
        switch (folder.ordinal()) {
            case 1:
                surface = ThreadListSurface.INBOX;
                break;
            case 2:
            case 3:
                surface = ThreadListSurface.MESSAGE_REQUESTS;
                break;
            case 4:
                surface = ThreadListSurface.ARCHIVED_FOLDER;
                break;
            // Ordinal 14 picks among the marketplace surfaces. Example: with MarketplaceKeys
            // present and the config flag off, the surface is INBOX; with the flag on, control
            // leaves the inner if and reaches MARKETPLACE_FOLDER.
            case 14: {
                HeterogeneousMap filterParams = threadKey3.getFilterParams();
                if (filterParams.get(MarketplaceKeys.KEY) != null) {
                    if (!AlphaMath.isEnabled(ServiceLocator7.resolveConfig(this.marketplaceConfig), 72344764141420739L)) {
                        surface = ThreadListSurface.INBOX;
                        break;
                    }
                } else {
                    // Without MarketplaceKeys, a MarketplaceListing client filter and the
                    // seller-listings singleton each get their own surface; any other client
                    // filter, including null, ends at MARKETPLACE_FOLDER.
                    ThreadListClientFilter clientFilter = threadKey3.clientFilter;
                    if (clientFilter instanceof ThreadListClientFilter.MarketplaceListing) {
                        surface = ThreadListSurface.MARKETPLACE_LISTING_FOLDER;
                        break;
                    }
                    if (Objects.equals(clientFilter, ThreadListClientFilter.MarketplaceSellerListings.INSTANCE)) {
                        surface = ThreadListSurface.MARKETPLACE_SELLER_LISTINGS_FOLDER;
                        break;
                    }
                }
                surface = ThreadListSurface.MARKETPLACE_FOLDER;
                break;
            }
            case 15:
                surface = ThreadListSurface.NFB_OVERFLOW_FOLDER;
                break;
            case 16:
                surface = ThreadListSurface.COMMUNITY_FOLDER;
                break;
            case 21:
                surface = ThreadListSurface.INTEROP_FOLDER;
                break;
            case 25:
                surface = ThreadListSurface.JOBS_V2_FOLDER;
                break;
            case 29:
                surface = ThreadListSurface.SUPPORT_FOLDER;
                break;
            case 34:
                surface = ThreadListSurface.HISTORY_INBOX;
                break;
            case 36:
                surface = ThreadListSurface.BUBBLES_INBOX;
                break;
            case 38:
                surface = ThreadListSurface.THREAD_MANAGER_INBOX;
                break;
            case 42:
            case 43:
                surface = ThreadListSurface.META_AI_FOLDER;
                break;
            case 44:
                surface = ThreadListSurface.BUSINESS_CHATS_FOLDER;
                break;
            // A folder without a case aborts the constructor here, before rowItemFactory and every
            // later field are assigned.
            default:
                throw new UnknownFolderException(StringTable10.get(82));
        }
        this.rowItemFactory = new ThreadRowItemFactory(context, fbUserSession, surface);
        this.clock = ServiceLocator6.create(197313);
        this.service65595 = ServiceLocator6.create(65595);
        this.inboxItemsSource = ServiceLocator8.create(229574);
        this.quickLogHolder = ServiceLocator6.create(114862);
        this.service114863 = ServiceLocator6.create(114863);
        this.rangeInfoHelper = ServiceLocator6.create(114793);
        this.performanceLogger = ServiceLocator6.create(65584);
        this.prefetchHolder = ServiceLocator6.create(147590);
        this.gatingHolder = ServiceLocator6.create(147500);
        this.interactionTracker = ServiceLocator6.create(147589);
        this.privacyService = ServiceLocator4.provide(fbUserSession, 82640);
        this.accountConfigs = ServiceLocator6.create(82410);
        this.service163911 = ServiceLocator6.create(163911);
        this.lazyValue70 = LazyFactory2.create(new LazyProvider(70));
        this.service114934 = ServiceLocator6.create(114934);
        this.service114964 = ServiceLocator6.create(114964);
        this.service147573 = ServiceLocator8.create(147573);
        this.taskRunner = EventLogger15.create(ConfigContext.INSTANCE);
        ThreadFolder keyFolder = key.getFolder();
        String dbName = keyFolder.dbName;
        FilterType filterType = key.getFilter();
        // Formed as the folder's dbName, a slash, then the filter's string form.
        this.loggingKey = new StringBuilder().append(dbName).append("/").append(filterType).toString();
        this.threadListPlugin = (ThreadListPlugin) componentRegistry2.getComponent(131363);
        this.refreshStateHolder = new RefreshStateHolder();
        // The callback holds a reference back to this supplier and goes to the snapshot source,
        // which getInboxItems later reads metadata from.
        SnapshotCallback snapshotCallback = new SnapshotCallback(this, 18);
        this.snapshotSource = new ThreadSnapshotSource(context, fbUserSession, keyFolder, snapshotCallback);
        this.threads = ImmutableList.of();
        this.stateMap = MapsKt.emptyMap();
        this.initialized = new AtomicBoolean(false);
        // Both values come from CpuCountUtil: localLimit is the starting row cap and pageSize is
        // the step added on each local load-more.
        this.localLimit = CpuCountUtil.initialLimit();
        this.pageSize = CpuCountUtil.pageSize();
        this.threadCache = (ThreadCacheFactory) componentRegistry2.getComponent(82469);
        // Built over the same thread cache and folder as this view; getInboxItems feeds it the
        // threads list.
        this.rangeCoordinator = new RangeCoordinator(context, fbUserSession, this.threadCache, keyFolder);
        this.threadChangeCallback = new ThreadChangeCallback(this, 12);
        this.listChangeCallback = new ThreadChangeCallback(this, 11);
        this.lock = new Object();
        this.isActive = true;
    }

    /**
     * Maps the filter's ordinal to the integer folder code sent with queries and range requests.
     * Filters without a case yield 0, and ordinal 12 asks FolderIdProvider for the channel folder
     * at call time. The cases follow FilterType declaration order, so reordering that enum changes
     * the codes. Remote range requests made for a scoped view send 55 in its place.
     */
    private int getFolderCode() {
        FilterType filterType = this.params.getFilter();
        switch (filterType.ordinal()) {
            case 5:
                return 16;
            case 6:
                return 26;
            case 7:
                return 27;
            case 8:
                return 1;
            case 9:
                return 43;
            case 10:
                return 6;
            case 11:
                return 9;
            case 12:
                return FolderIdProvider.getChannelFolder();
            case 15:
                return 25;
            case 16:
                return 2;
            case 17:
                return 39;
            case 18:
                return 40;
            default:
                return 0;
        }
    }

    /**
     * Resolves the helper on every call, so callers invoke it once for each marker or annotation
     * rather than keeping a reference.
     */
    public static final RangeInfoHelper getRangeInfoHelper(ThreadListItemSupplierImplementation threadListItemSupplierImplementation) {
        return (RangeInfoHelper) threadListItemSupplierImplementation.rangeInfoHelper.provider.get();
    }

    /**
     * Boxes the folder's default id into a Long, or returns null when the folder has none; every
     * caller skips its remote request on null.
     */
    @NeverInline
    private Long getFolderId() {
        Integer defaultId = this.params.getFolder().getDefaultId();
        if (defaultId != null) {
            return RuntimeHelpers.toLong(defaultId);
        }
        return null;
    }

    /**
     * Starts the "load_thread_range_info_v2" marker, then asks the range loader for range info on
     * the folder's default id with callback case 18.
     */
    private void maybeInitThreadRangeFromRemote() {
        TraceSection.begin("ThreadListItemSupplierImplementation.maybeInitThreadRangeFromRemote", 771127573);
        try {
            ThreadFolder folder = this.params.getFolder();
            getRangeInfoHelper(this).markStart(this.session, "load_thread_range_info_v2");
            Number defaultId = folder.getDefaultId();
            // The marker above is started even when the folder has no default id; in that case no
            // request goes out.
            if (defaultId != null) {
                int intValue = defaultId.intValue();
                ((MailboxProviderHolder) ServiceLocator7.resolve(this.threadRangeLoader)).fetchRangeInfo(new ThreadRangeLambda(this, 18), intValue);
            }
        } catch (Throwable th) {
            // The section is closed before the rethrow so a failure does not leave it open; the
            // normal path closes it below with a different tag.
            TraceSection.end(-1927578390);
            throw th;
        }
        TraceSection.end(-1991817959);
    }

    /**
     * A scoped view dispatches a RangeRequest with code 55 and the folder id through the mailbox
     * API handle, and does nothing when the folder has no id. Any other view asks the range loader
     * by default id and folder code, passing a null id through unchanged.
     */
    public static void fetchRemoteThreadRanges(ThreadListItemSupplierImplementation threadListItemSupplierImplementation) {
        if (isMetaAiThreadScoped(threadListItemSupplierImplementation)) {
            Long folderId = threadListItemSupplierImplementation.getFolderId();
            if (folderId != null) {
                MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator7.resolve(threadListItemSupplierImplementation.mailboxFeature);
                int i = isMetaAiThreadScoped(threadListItemSupplierImplementation) ? 55 : threadListItemSupplierImplementation.getFolderCode();
                ThreadRangeLambda threadRangeLambda = new ThreadRangeLambda(threadListItemSupplierImplementation, 15);
                MailboxApiHandle apiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl task = CancellableTask.withCallback(apiHandle, threadRangeLambda);
                // A refused dispatch cancels the future created for it instead of leaving it
                // pending.
                if (!apiHandle.dispatch(new RangeRequest(i, 0, mailboxFeature, task, folderId))) {
                    task.cancel(false);
                }
            }
            return;
        }
        MailboxProviderHolder mailboxProviderHolder = (MailboxProviderHolder) ServiceLocator7.resolve(threadListItemSupplierImplementation.threadRangeLoader);
        Integer defaultId = threadListItemSupplierImplementation.params.getFolder().getDefaultId();
        int folderCode = threadListItemSupplierImplementation.getFolderCode();
        mailboxProviderHolder.fetchRanges(new ThreadRangeLambda(threadListItemSupplierImplementation, 16), defaultId, folderCode);
    }

    /**
     * Consumes a deferred remote refresh. The flag is cleared first, so the request counts as
     * handled even when the fetch is skipped because remoteState is 4 or a finished state is still
     * held.
     */
    public static void runPendingRemoteRefresh(ThreadListItemSupplierImplementation threadListItemSupplierImplementation) {
        threadListItemSupplierImplementation.remoteRefreshPending = false;
        if (threadListItemSupplierImplementation.remoteState != 4 && threadListItemSupplierImplementation.refreshStateHolder.heldState.get() == null) {
            fetchRemoteThreadRanges(threadListItemSupplierImplementation);
        }
    }

    /**
     * Applies a held remote state once a local read of at least its generation reports. Example:
     * with a state held at generation 7, a call with generation 6 changes nothing, while a call
     * with 7 or 8 copies remoteState 4 and clears the hold.
     */
    public static void releaseHeldState(ThreadListItemSupplierImplementation threadListItemSupplierImplementation, int generation) {
        AtomicReference reference = threadListItemSupplierImplementation.refreshStateHolder.heldState;
        RefreshState refreshState = (RefreshState) reference.get();
        // compareAndSet against the exact object read above, so if another caller cleared or
        // replaced the hold in the meantime, remoteState is left alone.
        if (refreshState != null && generation >= refreshState.generation && AtomicRefUtils.compareAndSet(reference, refreshState, null)) {
            threadListItemSupplierImplementation.remoteState = refreshState.remoteState;
        }
    }

    /**
     * State 4 on an empty list with ThreadListFlags and the session flag on is parked instead of
     * applied, and a fresh local read is started; on that path neither remoteState nor
     * changeNotifier is touched. Every other state clears any hold, is stored and notifies
     * changeNotifier.
     */
    public static void onRemoteStateChanged(ThreadListItemSupplierImplementation threadListItemSupplierImplementation, int state) {
        if (state == 4 && shouldHoldEmptyState(threadListItemSupplierImplementation)) {
            // Hold the finished remote state until the local read for the next generation arrives.
            RefreshStateHolder refreshStateHolder = threadListItemSupplierImplementation.refreshStateHolder;
            AtomicReference reference = refreshStateHolder.heldState;
            // The hold's generation is one past the current counter because loadThreads, called
            // just below, increments the counter to exactly that value. Example: a counter at 6
            // gives a hold at 7, and the read started next carries 7, matching it.
            int generation = refreshStateHolder.generation.get() + 1;
            RefreshState refreshState = new RefreshState();
            refreshState.remoteState = 4;
            refreshState.generation = generation;
            reference.set(refreshState);
            loadThreads(threadListItemSupplierImplementation, true);
            return;
        }
        threadListItemSupplierImplementation.refreshStateHolder.heldState.set(null);
        threadListItemSupplierImplementation.remoteState = state;
        threadListItemSupplierImplementation.changeNotifier.notifyChanged("MSYS_THREAD_LIST", "MSYS db change");
    }

    /**
     * Starts the "thread_ranges_query" marker, then runs the ranges query for the folder's default
     * id between the two bounds with a final argument of zero; a folder without a default id gets
     * the marker but no query.
     */
    public static void queryThreadRanges(ThreadListItemSupplierImplementation threadListItemSupplierImplementation, long firstBound, long secondBound) {
        getRangeInfoHelper(threadListItemSupplierImplementation).markStart(threadListItemSupplierImplementation.session, "thread_ranges_query");
        Integer defaultId = threadListItemSupplierImplementation.params.getFolder().getDefaultId();
        if (defaultId != null) {
            ThreadRangesQuery threadRangesQuery = (ThreadRangesQuery) threadListItemSupplierImplementation.threadRangesQuery.provider.get();
            Long first = firstBound;
            Long second = secondBound;
            Integer zero = 0;
            threadRangesQuery.run(new ThreadRangeSpec(0), defaultId, first, null, second, null, zero);
        }
    }

    /**
     * Requests threads from the server between two bounds. CHANNELS views send a channel request
     * with the channel folder and the int default id. Other views send a range request with the
     * Long folder id, the folder code (55 when scoped), a limit and an optional filter value. A
     * missing folder id returns early with nothing sent.
     */
    public static void fetchThreadsFromRemote(ThreadListItemSupplierImplementation threadListItemSupplierImplementation, long firstBound, long secondBound) {
        ThreadKey3 threadKey3 = threadListItemSupplierImplementation.params;
        FilterType filterType = threadKey3.getFilter();
        MailboxApiHandle apiHandle;
        MailboxFutureImpl future;
        MailboxCallback callback;
        if (filterType == FilterType.CHANNELS) {
            Number defaultId = threadKey3.getFolder().getDefaultId();
            if (defaultId == null) {
                return;
            }
            int folderId = defaultId.intValue();
            MailboxRequester mailboxRequester = (MailboxRequester) ServiceLocator7.resolve(threadListItemSupplierImplementation.threadRangeRequester);
            int channelFolder = FolderIdProvider.getChannelFolder();
            Long first = firstBound;
            Long second = secondBound;
            apiHandle = mailboxRequester.mMailboxApiHandleMetaProvider.getApiHandle(0);
            future = CancellableTask.create(apiHandle);
            callback = new ChannelRangeCallback(mailboxRequester, future, first, second, channelFolder, folderId);
        } else {
            Number folderIdNumber = threadListItemSupplierImplementation.getFolderId();
            if (folderIdNumber == null) {
                return;
            }
            long folderId = folderIdNumber.longValue();
            MailboxRequester mailboxRequester = (MailboxRequester) ServiceLocator7.resolve(threadListItemSupplierImplementation.threadRangeRequester);
            int folderCode = isMetaAiThreadScoped(threadListItemSupplierImplementation) ? 55 : threadListItemSupplierImplementation.getFolderCode();
            Long first = firstBound;
            Long minValue = Long.MIN_VALUE;
            Integer boxedDefault = BoxedConstants.boxedDefault();
            Long second = secondBound;
            int limit;
            // FRIENDS, LOCKED_CHATS, GROUPS, UNREAD, both marketplace response filters,
            // BIIM_PRIORITY and FROM_ADS get a limit of 20; every other filter gets 10. The same
            // boxed limit fills two argument slots of the callback.
            if (filterType != FilterType.FRIENDS && filterType != FilterType.LOCKED_CHATS && filterType != FilterType.GROUPS && filterType != FilterType.UNREAD
                    && filterType != FilterType.MARKETPLACE_UNRESPONDED && filterType != FilterType.MARKETPLACE_RESPONDED
                    && filterType != FilterType.BIIM_PRIORITY) {
                FilterType fromAds = FilterType.FROM_ADS;
                limit = 10;
                if (filterType == fromAds) {
                    limit = 20;
                }
            } else {
                limit = 20;
            }
            Integer boxedLimit = limit;
            String filterValue;
            // Only scoped views send a filter value; a scoped view whose key has none still sends
            // the request, and a warning is logged.
            if (!isMetaAiThreadScoped(threadListItemSupplierImplementation)) {
                filterValue = null;
            } else {
                filterValue = threadKey3.filterValue;
                if (filterValue == null) {
                    Logger4.warn("MsysThreadListItemSupplierImplementation",
                            "folder-scoped remote fetch without a filterValue; server cannot scope to the folder");
                }
            }
            apiHandle = SharedHelpers.getApiHandle(mailboxRequester, 0);
            future = CancellableTask.create(apiHandle);
            callback = new ThreadRangeCallback(mailboxRequester, future, first, minValue, boxedDefault, second, boxedLimit, boxedLimit, filterValue, folderCode, folderId);
        }
        // Shared by both branches: a refused dispatch cancels the future.
        if (!apiHandle.dispatch(callback)) {
            future.cancel(false);
        }
    }

    /**
     * Starts a local read. Under lock, false clears both pending flags, true clears only
     * reloadPending and only when no reset is pending, and true with a reset pending leaves both
     * flags for activate. The same boolean seeds the z4 query flag below.
     */
    public static void loadThreads(ThreadListItemSupplierImplementation threadListItemSupplierImplementation, boolean z) {
        synchronized (threadListItemSupplierImplementation.lock) {
            if (!z || !threadListItemSupplierImplementation.pendingReset) {
                threadListItemSupplierImplementation.reloadPending = false;
                if (!z) {
                    threadListItemSupplierImplementation.pendingReset = false;
                }
            }
        }
        // Incremented outside lock, so each call gets a distinct generation, higher than any
        // earlier one, which travels to the query in the LoadCallback.
        int incrementAndGet = threadListItemSupplierImplementation.refreshStateHolder.generation.incrementAndGet();
        ThreadKey3 threadKey3 = threadListItemSupplierImplementation.params;
        ThreadFolder folder = threadKey3.getFolder();
        ThreadFolder bubblesInbox = ThreadFolder.BUBBLES_INBOX;
        Pair2 pair;
        FolderPair folderPair;
        // Only the BUBBLES_INBOX folder with a FolderPair in its filter params passes two id
        // lists; every other view sends null for both.
        if (folder == bubblesInbox && (folderPair = (FolderPair) threadKey3.getFilterParams().get(FolderPair.KEY)) != null) {
            pair = Pair2.create(folderPair.firstIds, folderPair.secondIds);
        } else {
            pair = new Pair2(null, null);
        }
        ArrayList arrayList = (ArrayList) pair.first;
        ArrayList arrayList2 = (ArrayList) pair.second;
        ThreadListQueryRunner queryRunner = threadListItemSupplierImplementation.queryRunner;
        // History, bubbles and thread manager views read from the inbox folder.
        String folderName = (folder == ThreadFolder.HISTORY_INBOX || folder == bubblesInbox || folder == ThreadFolder.THREAD_MANAGER_INBOX ? ThreadFolder.INBOX : folder).getFolderName();
        boolean useSecondary = threadKey3.useSecondary;
        // A secondary-parent key without a parent is still read, through the folder default-id
        // path below, and a warning is logged.
        if (useSecondary && threadKey3.parentThreadKey == null) {
            Logger4.warn("MsysThreadListItemSupplierImplementation",
                    "useSecondaryParentThreadKey set without a parentThreadKey; folder read falls back to the full Meta AI inbox");
        }
        Long parentId = null;
        long id;
        ThreadKey threadKey;
        // Parent id precedence: the secondary parent thread's canonical id first, then the
        // folder's default id widened to long, otherwise null.
        if (useSecondary && (threadKey = threadKey3.parentThreadKey) != null) {
            id = threadKey.getCanonicalId();
            parentId = id;
        } else {
            Number defaultId = folder.getDefaultId();
            if (defaultId != null) {
                id = defaultId.intValue();
                parentId = id;
            }
        }
        // z4 follows the argument, except that COMMUNITY_FOLDER reads force it off while the
        // session config flag is on.
        boolean z4 = z && (folder != ThreadFolder.COMMUNITY_FOLDER || !AlphaMath.isEnabled(MobileConfigProvider.sessionConfig(), 72344819985039729L));
        int folderCode = threadListItemSupplierImplementation.getFolderCode();
        int localLimit = threadListItemSupplierImplementation.localLimit;
        FilterType filterType = threadKey3.getFilter();
        boolean z5 = false;
        // z5 is true for UNREAD, for ARCHIVED when the app config flag is on, and for INBOX with
        // ALL; in every other case it is false.
        if (filterType == FilterType.UNREAD) {
            z5 = true;
        } else {
            if (folder == ThreadFolder.ARCHIVED) {
                InjectorScope.touch(114718);
                if (AlphaMath.isEnabled(MobileConfigProvider.appConfig(), 36318922061330395L)) {
                    z5 = true;
                }
            }
            if (!z5 && folder == ThreadFolder.INBOX && filterType == FilterType.ALL) {
                z5 = true;
            }
        }
        ServiceLocator7.ensureOpen(((AccountConfigs) ServiceLocator7.resolve(threadListItemSupplierImplementation.accountConfigs)).state);
        boolean flagEnabled = FlagHolder.isEnabled();
        boolean z6;
        // z6 can be true only for INBOX with ALL, where it follows MobileConfigHolder2.
        if (folder == ThreadFolder.INBOX && filterType == FilterType.ALL) {
            InjectorScope.touch(82468);
            z6 = MobileConfigHolder2.isEnabled();
        } else {
            z6 = false;
        }
        // The query gets the executor from executorProvider, the current localLimit and the folder
        // code; the remaining boolean arguments are constants.
        Executor executor = (Executor) ((ExecutorProvider) ServiceLocator7.resolve(threadListItemSupplierImplementation.executorProvider)).executor.getValue();
        queryRunner.runQuery(new LoadCallback(threadListItemSupplierImplementation, incrementAndGet), parentId, folderName, arrayList, arrayList2, executor, folderCode, localLimit, useSecondary, false, z4,
                true, true, true, true, z5, true, flagEnabled, z6);
    }

    /**
     * True for twelve filters. onSubscribe uses it to send filtered INBOX views down the filtered
     * range path and past the prefetch wait, and load-more uses it to pick fetchThreadRange over
     * fetchRangeInfo.
     */
    private boolean isFilteredFolder() {
        FilterType filterType = this.params.getFilter();
        return filterType == FilterType.FRIENDS || filterType == FilterType.CHANNELS || filterType == FilterType.LOCKED_CHATS || filterType == FilterType.GROUPS
                || filterType == FilterType.UNREAD || filterType == FilterType.FROM_ADS || filterType == FilterType.BIIM_PRIORITY
                || filterType == FilterType.READ_BUT_UNRESPONDED || filterType == FilterType.BIIM_HIGH_INTENT || filterType == FilterType.BIIM_OUTBOUND
                || filterType == FilterType.MARKETPLACE_UNRESPONDED || filterType == FilterType.MARKETPLACE_RESPONDED;
    }

    /**
     * Returns false only for INBOX with ALL when either of two app config booleans is on; every
     * other key is supported.
     */
    public static final boolean isSupportedFor(FbUserSession fbUserSession, ThreadKey3 key) {
        MobileConfig mobileConfig = MobileConfigProvider.appConfig();
        if (key.getFolder() == ThreadFolder.INBOX && key.getFilter() == FilterType.ALL) {
            MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) mobileConfig;
            if (configContext.getBoolean(36320687303180342L) || configContext.getBoolean(36320687303639095L)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for an empty threads list whose filter params carry ThreadListFlags while the
     * session flag is on; onRemoteStateChanged then parks state 4 instead of applying it.
     */
    public static boolean shouldHoldEmptyState(ThreadListItemSupplierImplementation threadListItemSupplierImplementation) {
        if (threadListItemSupplierImplementation.threads.isEmpty()) {
            HeterogeneousMap filterParams = threadListItemSupplierImplementation.params.getFilterParams();
            if (filterParams.get(ThreadListFlags.KEY) != null && AlphaMath.isEnabled(MobileConfigProvider.sessionConfig(), 72344536508088312L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A view is scoped when its folder is META_AI_THREAD and useSecondary is set. Scoped views
     * send code 55 and a filter value with remote requests, and they can drop the footer when
     * empty.
     */
    public static boolean isMetaAiThreadScoped(ThreadListItemSupplierImplementation threadListItemSupplierImplementation) {
        ThreadKey3 threadKey3 = threadListItemSupplierImplementation.params;
        return threadKey3.getFolder() == ThreadFolder.META_AI_THREAD && threadKey3.useSecondary;
    }

    /**
     * Builds the row list. Threads pass the client filter chain and ChatHiding.inboxRows, and each
     * becomes a row with the recent or default config. A footer may be appended, the state line is
     * logged when it changes, uncached participants are fetched, and the range coordinator
     * receives the raw list.
     */
    public final ImmutableList getInboxItems() {
        // Both extension hooks run before the trace section opens, on every call, so a throw from
        // them never reaches the section.
        InboxRefresh.onInboxItems(this);
        LocalPins.arrange(this);
        TraceSection.begin("ThreadListItemSupplierImplementation.getInboxItems", -1022577347);
        ImmutableList list;
        try {
            ImmutableList.Builder builder = ImmutableList.builder();
            InboxItemsSource source = (InboxItemsSource) this.inboxItemsSource.provider.get();
            ImmutableList currentThreads = this.threads;
            Predicate predicate;
            // With this session flag on, every thread gets the recent config; otherwise a time
            // cutoff is computed from the list.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.sessionConfig()).getBoolean(72344699716780185L)) {
                predicate = AllowAllPredicate.INSTANCE;
            } else {
                // Threads newer than this timestamp (12 hours back, adjusted to the list) get the recent unit config.
                long threshold = ((Clock3) source.clock.provider.get()).now() - 43200000L;
                // The search index is clamped so the cutoff falls between positions 5 and 10.
                // Example: with 30 threads, an index of 2 moves the cutoff to the timestamp at
                // position 5, 15 moves it to position 10, and 7 keeps position 7. An index equal
                // to the last position uses the last thread's timestamp, and an empty list keeps
                // the clock value.
                if (!currentThreads.isEmpty()) {
                    ThreadTimeSearch search = ThreadTimeSearch.INSTANCE;
                    if (currentThreads.isEmpty()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    int index = ThreadTimeSearch.search(search, currentThreads, 0, currentThreads.size() - 1, threshold);
                    if (index < 5) {
                        threshold = ThreadTimeSearch.timestampAt(currentThreads, 5);
                    } else if (index >= 10) {
                        threshold = ThreadTimeSearch.timestampAt(currentThreads, 10);
                    } else if (index == currentThreads.size() - 1) {
                        if (currentThreads.isEmpty()) {
                            threshold = 0L;
                        } else {
                            threshold = ((ThreadSummary) currentThreads.get(currentThreads.size() - 1)).timestampMs;
                        }
                    } else {
                        threshold = ThreadTimeSearch.timestampAt(currentThreads, index);
                    }
                }
                predicate = new ThresholdPredicate(threshold);
            }
            // An insertion-ordered set, so a participant shared by several threads is fetched
            // once, in first-seen order.
            AbstractCollection participantIds = new LinkedHashSet<>();
            DeferredProvider deferredProvider = new DeferredProvider(163913);
            ImmutableList filtered = this.threads;
            // Filters run in the order getFilterNames returns them, each receiving the previous
            // output and the view's client filter; a null result aborts the build with
            // IllegalStateException.
            ThreadListFilterChain filterChain = this.listConfig.filterSource.chain;
            String[] filterNames = filterChain.getFilterNames();
            int itemCount = 0;
            for (String filterName : filterNames) {
                filtered = filterChain.apply(this.params.clientFilter, filtered, filterName);
                if (filtered == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            }
            // Rows come from ChatHiding.inboxRows applied to the filtered list, not from threads
            // directly.
            for (ThreadSummary summary : (ImmutableList<ThreadSummary>) ChatHiding.inboxRows(this, filtered)) {
                ThreadSnapshotSource snapshotSource = this.snapshotSource;
                ThreadKey threadKey = summary.threadKey;
                HeterogeneousMap metadata;
                // A thread with no key or no snapshot entry gets DefaultMetadata.INSTANCE instead
                // of null.
                if (threadKey == null || (metadata = (HeterogeneousMap) snapshotSource.metadataByThread.get(threadKey)) == null) {
                    metadata = DefaultMetadata.INSTANCE;
                }
                // The thread with canonical id -28 touches the deferred provider and is left out
                // unless the session flag is on; a skipped thread adds no row and no participants.
                if (threadKey != null && threadKey.getCanonicalId() == -28L) {
                    deferredProvider.get();
                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.sessionConfig()).getBoolean(72340305965880847L)) {
                        continue;
                    }
                }
                ThreadRowItemFactory factory = this.rowItemFactory;
                // The predicate picks the config for each thread; itemCount counts the rows built,
                // not the input threads.
                StaticUnitConfig config = predicate.apply(summary) ? RECENT_UNIT_CONFIG : DEFAULT_UNIT_CONFIG;
                builder.add(factory.createItem(TriState.UNSET, config, summary, metadata));
                itemCount++;
                AbstractCollection participants = summary.participants;
                // Each participant id string is parsed as a long; a non-numeric id throws
                // NumberFormatException and aborts the whole build.
                for (ThreadParticipant participant : (AbstractCollection<ThreadParticipant>) participants) {
                    String id = participant.participantInfo.userKey.id;
                    participantIds.add(Long.parseLong(id));
                }
            }
            Integer loadPhase;
            // Load phase is ZERO when any row was built. With no rows it is ONE without
            // ThreadListFlags, otherwise TWO before remoteFetchIssued is set and THREE after.
            if (itemCount > 0) {
                loadPhase = LazyMode.ZERO;
            } else {
                HeterogeneousMap filterParams = this.params.getFilterParams();
                loadPhase = filterParams.get(ThreadListFlags.KEY) != null ? !this.remoteFetchIssued ? LazyMode.TWO : LazyMode.THREE : LazyMode.ONE;
            }
            boolean scoped = isMetaAiThreadScoped(this);
            InboxSpecialItem footer = null;
            Number phase = null;
            Number footerState = null;
            // A scoped view with no threads and localState 5 gets no footer. Otherwise remoteState
            // 3 with localState other than 1 gives mode TWO, remoteState 4 with localState 5 gives
            // no footer, and anything else gives mode ZERO. Example: local 1 with remote 3 gives
            // ZERO, and local 0 with remote 3 gives TWO.
            if (!scoped || !this.threads.isEmpty() || this.localState != 5) {
                int local = this.localState;
                StaticUnitConfig footerConfig = null;
                Integer footerMode = null;
                if (local != 1 && this.remoteState == 3) {
                    footerConfig = DEFAULT_UNIT_CONFIG;
                    footerMode = LazyMode.TWO;
                } else if (this.remoteState != 4 || local != 5) {
                    footerConfig = DEFAULT_UNIT_CONFIG;
                    footerMode = LazyMode.ZERO;
                }
                if (footerConfig != null) {
                    footer = new InboxSpecialItem(footerConfig, footerMode, loadPhase, "");
                    footerState = footer.footerState;
                    phase = footer.phase;
                }
            }
            int local = this.localState;
            int remote = this.remoteState;
            boolean held = false;
            // held reports whether a parked remote state is waiting; it is used only in the log
            // line.
            if (this.refreshStateHolder.heldState.get() != null) {
                held = true;
            }
            // The line looks like "footer=AUTO phase=PAGE_FETCH local=1 remote=2 held=false"; with
            // no footer, both names print as null.
            StringBuilder sb = new StringBuilder("footer=");
            String footerName;
            if (footerState != null) {
                switch (footerState.intValue()) {
                    case 1:
                        footerName = "LOAD_MORE";
                        break;
                    case 2:
                        footerName = "LOADING";
                        break;
                    default:
                        footerName = "AUTO";
                        break;
                }
            } else {
                footerName = "null";
            }
            StringBuilder sb2 = sb.append(footerName).append(" phase=");
            String phaseName;
            if (phase != null) {
                switch (phase.intValue()) {
                    case 1:
                        phaseName = "FIRST_FETCH";
                        break;
                    case 2:
                        phaseName = "AWAITING_LOCAL_READ";
                        break;
                    case 3:
                        phaseName = "COLD_FETCH";
                        break;
                    default:
                        phaseName = "PAGE_FETCH";
                        break;
                }
            } else {
                phaseName = "null";
            }
            String description = sb2.append(phaseName).append(" local=").append(local).append(" remote=").append(remote)
                    .append(" held=").append(held).toString();
            // Logging goes through taskRunner and happens only on change, so a stable state costs
            // one string build per call and no task.
            if (!description.equals(this.lastStateDescription)) {
                this.lastStateDescription = description;
                this.taskRunner.execute(new LogMessageRunnable(description, this, 6));
            }
            // The footer, when present, is the last item, after every thread row.
            if (footer != null) {
                builder.add(footer);
            }
            UserLoader userLoader = this.userLoader;
            List idList = ListUtils.toList(participantIds);
            // Missing ids start as all participant ids and then lose the ones the cache holds.
            // Example: participants 1, 2 and 3 with user 2 cached leave 1 and 3 for a single
            // fetchUsers call; if all of them are cached, nothing is fetched.
            AbstractCollection missingIds = new ArrayList<>(idList);
            UserCache userCache = (UserCache) userLoader.userCache.provider.get();
            int keyCapacity = ListCopier.sizeOrDefault(missingIds, 10);
            AbstractCollection userKeys = new ArrayList<>(keyCapacity);
            for (Number idNumber : (AbstractCollection<Number>) missingIds) {
                userKeys.add(UserKey.fromFbId(idNumber.longValue()));
            }
            AbstractCollection cachedUsers = userCache.getCachedUsers(ImmutableList.copyOf(userKeys));
            int cachedCapacity = ListCopier.sizeOrDefault(cachedUsers, 10);
            AbstractCollection cachedIds = new ArrayList<>(cachedCapacity);
            for (User user : (AbstractCollection<User>) cachedUsers) {
                String id = user.userKey.id;
                cachedIds.add(Long.parseLong(id));
            }
            // Fetch only the participants that are not cached yet.
            missingIds.removeAll(cachedIds);
            if (!missingIds.isEmpty()) {
                UserFetcher userFetcher = (UserFetcher) userLoader.userFetcher.provider.get();
                ImmutableList toFetch = ImmutableList.copyOf(missingIds);
                userFetcher.fetchUsers(new UserFetchCallback(userLoader, 1), toFetch, false);
            }
            // The coordinator sees the unfiltered threads, including any that the filter chain or
            // hiding removed from the rows.
            this.rangeCoordinator.update(this.threads);
            list = builder.build();
        } catch (Throwable th) {
            TraceSection.end(-326614521);
            throw th;
        }
        TraceSection.end(-645788614);
        return list;
    }

    /**
     * Only flips isActive under lock; no request is cancelled.
     */
    public final void deactivate() {
        synchronized (this.lock) {
            this.isActive = false;
        }
    }

    /**
     * Marks the view active, then replays deferred work. A pending reload is taken and cleared
     * under lock, and its flag is the negation of pendingReset.
     */
    public final void activate() {
        Boolean bool;
        synchronized (this.lock) {
            this.isActive = true;
            if (this.reloadPending) {
                boolean z = !this.pendingReset;
                this.pendingReset = false;
                this.reloadPending = false;
                bool = z;
            } else {
                bool = null;
            }
        }
        // Runs after the lock is released; loadThreads takes the lock again itself.
        if (bool != null) {
            loadThreads(this, bool);
        }
        // When remoteState is 4 and the app flag is on, the flag is cleared and ranges are fetched
        // directly, bypassing the held-state and state-4 checks; in any other case the request
        // goes through runPendingRemoteRefresh. Example: remote 4 with the flag off reaches
        // runPendingRemoteRefresh, which skips the fetch.
        if (this.remoteRefreshPending) {
            if (this.remoteState != 4 || !((MobileConfigUnsafeContext) MobileConfigProvider.appConfig()).getBoolean(36322366628316765L)) {
                runPendingRemoteRefresh(this);
                return;
            }
            this.remoteRefreshPending = false;
            fetchRemoteThreadRanges(this);
        }
    }

    /**
     * Loads more rows. If local reads have more (localState 1) and the grown cap exceeds the
     * current one, localLimit grows and a local read starts. Failing that, with remoteState 2 and
     * the throttle passed, older ranges are requested. When neither holds, only the annotations
     * are written.
     */
    public final void legacyStartLoadMoreThreads() {
        TraceSection.begin("ThreadListItemSupplierImplementation.legacyStartLoadMoreThreads", 1696397637);
        try {
            AnnotatingLogger annotatingLogger = getRangeInfoHelper(this);
            FbUserSession fbUserSession = this.session;
            ThreadFolder folder = this.params.getFolder();
            String dbName = folder.dbName;
            annotatingLogger.putString("folder_name", dbName);
            getRangeInfoHelper(this).putString("fetch_path", "msys");
            this.threads.size();
            this.threads.size();
            int size = this.threads.size();
            int newLimit;
            // Example: 40 threads with pageSize 20 and localLimit 50 give 60, which exceeds 50, so
            // the cap becomes 60; with localLimit at 60 or more this branch is skipped and the
            // remote branch is tried.
            if (this.localState == 1 && (newLimit = this.pageSize + size) > this.localLimit) {
                this.isLoadingMore = true;
                getRangeInfoHelper(this).putString("load_more_state_before_fetch", "has_more_local");
                getRangeInfoHelper(this).putBoolean(false);
                this.localLimit = newLimit;
                this.taskRunner.executeNow(new MultiCaseFunction0(this, 11));
                loadThreads(this, true);
            } else if (this.remoteState == 2) {
                LazyInstance clockProvider = this.clock.provider;
                // Remote load-more requests are throttled to one per 200 ms.
                if (((Clock3) clockProvider.get()).now() > this.lastRemoteLoadMoreTime + 200L) {
                    this.isLoadingMore = true;
                    getRangeInfoHelper(this).putString("load_more_state_before_fetch", "has_more_remote");
                    getRangeInfoHelper(this).putBoolean(true);
                    this.lastRemoteLoadMoreTime = ((Clock3) clockProvider.get()).now();
                    // The task gets the size before the fetch; lastRemoteLoadMoreTime is stamped
                    // before the request, so calls within the next 200 ms are rejected.
                    this.taskRunner.execute(new CounterCheckFunction0(this, size, 2));
                    TraceSection.begin("ThreadListItemSupplierImplementation.loadBeforeFromRemoteWithMinThread", -522398874);
                    try {
                        // Unfiltered, unscoped views request range info by default id with
                        // callback 14; filtered or scoped views request a thread range by folder
                        // code (55 when scoped) and folder id with callback 13.
                        if (!isFilteredFolder() && !isMetaAiThreadScoped(this)) {
                            getRangeInfoHelper(this).markStart(fbUserSession, "load_thread_range_info_v2");
                            Number defaultId = folder.getDefaultId();
                            if (defaultId != null) {
                                int intValue = defaultId.intValue();
                                ((MailboxProviderHolder) this.threadRangeLoader.provider.get()).fetchRangeInfo(new ThreadRangeLambda(this, 14), intValue);
                            }
                        } else {
                            // No request is made when the folder has no id.
                            Number folderId = getFolderId();
                            if (folderId != null) {
                                long longValue = folderId.longValue();
                                MailboxRequester mailboxRequester = (MailboxRequester) ServiceLocator7.resolve(this.threadRangeRequester);
                                int folderCode = isMetaAiThreadScoped(this) ? 55 : getFolderCode();
                                mailboxRequester.fetchThreadRange(new ThreadRangeLambda(this, 13), folderCode, longValue);
                            }
                        }
                    } catch (Throwable th) {
                        TraceSection.end(-1507044557);
                        throw th;
                    }
                    TraceSection.end(-1336272629);
                }
            }
        } catch (Throwable th) {
            TraceSection.end(-1333370669);
            throw th;
        }
        TraceSection.end(1380476215);
    }

    /**
     * Starts the view: task 12 is queued, the folder picks its remote range request and
     * performance markers start. The first local read is issued, except on the INBOX prefetch
     * path. Observers are then notified, the cache store gets callback 19 and the snapshot source
     * starts.
     */
    public final void onSubscribe() {
        TraceSection.begin("ThreadListItemSupplierImplementation.onSubscribe", -1096763850);
        try {
            EventLogger15 runner = this.taskRunner;
            runner.execute(new MultiCaseFunction0(this, 12));
            ThreadKey3 threadKey3 = this.params;
            ThreadFolder folder = threadKey3.getFolder();
            // ARCHIVED skips range info and fetches threads directly, with both bounds at
            // Long.MAX_VALUE.
            if (folder == ThreadFolder.ARCHIVED) {
                fetchThreadsFromRemote(this, Long.MAX_VALUE, Long.MAX_VALUE);
            } else if (folder != ThreadFolder.SUPPORT && folder != ThreadFolder.COMMUNITY_FOLDER && folder != ThreadFolder.META_AI_SUPPORT_THREAD) {
                boolean initFiltered = false;
                // For META_AI_THREAD, unscoped views load range info and scoped ones take the
                // filtered path.
                if (folder == ThreadFolder.META_AI_THREAD) {
                    if (!isMetaAiThreadScoped(this)) {
                        maybeInitThreadRangeFromRemote();
                    } else {
                        initFiltered = true;
                    }
                } else if (folder == ThreadFolder.OTHER) {
                    // OTHER also refreshes the privacy service after requesting range info.
                    maybeInitThreadRangeFromRemote();
                    ((PrivacyService) this.privacyService.provider.get()).refresh();
                } else if (folder == ThreadFolder.MARKETPLACE) {
                    // MARKETPLACE with MarketplaceKeys and a response filter takes the filtered
                    // path; otherwise range info is requested only when the home drawer gate is
                    // enabled.
                    HeterogeneousMap filterParams = threadKey3.getFilterParams();
                    FilterType filterType;
                    if (filterParams.get(MarketplaceKeys.KEY) != null
                            && ((filterType = threadKey3.getFilter()) == FilterType.MARKETPLACE_UNRESPONDED || filterType == FilterType.MARKETPLACE_RESPONDED)) {
                        initFiltered = true;
                    } else if (((HomeDrawerGatingProxy) InjectorScope.get(ServiceLocatorKeys.currentScope(), 229386)).isEnabled()) {
                        maybeInitThreadRangeFromRemote();
                    }
                } else if (folder == ThreadFolder.JOBS_V2 || folder == ThreadFolder.BUSINESS_CHATS) {
                    maybeInitThreadRangeFromRemote();
                } else if (folder == ThreadFolder.HISTORY_INBOX || folder == ThreadFolder.THREAD_MANAGER_INBOX
                        || (folder == ThreadFolder.INBOX && isFilteredFolder())) {
                    initFiltered = true;
                }
                // Requests a thread range by folder code (55 when scoped) and folder id with
                // callback 17; nothing is sent when the folder has no id.
                if (initFiltered) {
                    TraceSection.begin("ThreadListItemSupplierImplementation.maybeInitFilteredThreadRangeFromRemote", 1526604088);
                    try {
                        Number folderId = getFolderId();
                        if (folderId != null) {
                            long longValue = folderId.longValue();
                            MailboxRequester mailboxRequester = (MailboxRequester) ServiceLocator7.resolve(this.threadRangeRequester);
                            int folderCode = isMetaAiThreadScoped(this) ? 55 : getFolderCode();
                            mailboxRequester.fetchThreadRange(new ThreadRangeLambda(this, 17), folderCode, longValue);
                        }
                    } catch (Throwable th) {
                        TraceSection.end(-1160181924);
                        throw th;
                    }
                    TraceSection.end(1271360153);
                }
            } else {
                maybeInitThreadRangeFromRemote();
            }
            ((QuickPerformanceLogger) ((QuickLogHolder) this.quickLogHolder.provider.get()).logger.provider.get()).markerPoint(283652050, "MSYS_QUERY_START");
            ((MessagingPerformanceLogger) this.performanceLogger.provider.get()).markLoadStart("thread_list_loading");
            // The gating provider is kept so the same gate can be checked again after the notify
            // below.
            LazyInstance gatingProvider = this.gatingHolder.provider;
            GateChecker gate = ((CacheHolder5) gatingProvider.get()).gate;
            ExperimentId experimentId = ExperimentIds.EXPERIMENT;
            // For INBOX with the gate on, interaction tracking starts during an account switch and
            // the observer-create event is logged here. With the gate off, the event is logged
            // after the notify instead, and a non-INBOX view with the gate on logs none.
            if (gate.isEnabled(experimentId) && folder == ThreadFolder.INBOX) {
                InteractionTracker tracker = (InteractionTracker) this.interactionTracker.provider.get();
                if (((AccountSwitchPerfLogger) tracker.perfLogger.provider.get()).isSwitching()) {
                    long now = AwakeTimeSinceBootClock.INSTANCE.now();
                    for (Number number : (List<Number>) InteractionTracker.INTERACTION_IDS) {
                        MPLTracker.trackInteraction(number.intValue(), 0, now, new InteractionCallback(tracker, 1), true, true);
                    }
                    InteractionTracker.start(1);
                    // An absent optional counts as false, so interaction 10000 starts unless the
                    // value is present and true.
                    if (!(Boolean) ServiceLocator8.getOptional(16694).or(Boolean.valueOf(false))) {
                        InteractionTracker.start(10000);
                    }
                }
                SessionEventLogger eventLogger = UserSessionLogger.create(this.session);
                String dbName = folder.dbName;
                eventLogger.log(new MsysThreadListObserverCreate(dbName, "_start"));
            }
            // Unfiltered INBOX waits on a prefetch future when one exists: the delayed runnable is
            // attached to it on the executor, and loadThreads is not called here. Without a
            // future, the prefetch outcome is logged if no result is held, task 13 is queued and
            // the read starts at once.
            if (folder == ThreadFolder.INBOX && !isFilteredFolder()) {
                FbUserSession fbUserSession = this.session;
                SettableFuture future = ((FutureHolder) ServiceLocator4.getInstance(fbUserSession, 229685)).future;
                if (future != null) {
                    long configuredDelay = ((MobileConfigUnsafeContext) MobileConfigProvider.appConfig()).getLong(36593374770103727L);
                    // A configured delay of 0 or less falls back to 15000 ms. Example: a config
                    // value of -1 gives 15000, while 5000 stays 5000.
                    long delay = configuredDelay <= 0L ? 15000L : configuredDelay;
                    FutureCallbacks.addCallback(new DelayedFetchRunnable(this, delay, 2), future, (Executor) ((ExecutorProvider) this.executorProvider.provider.get()).executor.getValue());
                } else {
                    if (((PrefetchHolder) this.prefetchHolder.provider.get()).result == null) {
                        UserSessionLogger.create(fbUserSession).log(ThreadListPrefetchOutcome.create(null, "not_issued", "holder_empty"));
                    }
                    runner.execute(new MultiCaseFunction0(this, 13));
                    loadThreads(this, true);
                }
            } else {
                // Every other view starts its local read immediately.
                loadThreads(this, true);
            }
            // Sent once per subscribe, after the read is started or attached to the prefetch
            // future.
            this.changeNotifier.notifyChanged("MSYS_THREAD_LIST", "on subscribe");
            if (!((CacheHolder5) gatingProvider.get()).gate.isEnabled(experimentId)) {
                SessionEventLogger eventLogger = UserSessionLogger.create(this.session);
                String dbName = folder.dbName;
                eventLogger.log(new MsysThreadListObserverCreate(dbName, "_start"));
            }
            ((CacheStore) this.cacheStore.provider.get()).submit(new ThreadRangeLambda(this, 19));
            // Snapshot metadata starts last, after the cache-store submission.
            this.snapshotSource.start();
        } catch (Throwable th) {
            TraceSection.end(-1653915064);
            throw th;
        }
        TraceSection.end(347635260);
    }

    /**
     * Undoes the side work of onSubscribe: task 14 is queued, the cache store gets callback 20 and
     * the snapshot source stops; the loaded threads and states are kept.
     */
    public final void onUnsubscribe() {
        this.taskRunner.execute(new MultiCaseFunction0(this, 14));
        ((CacheStore) this.cacheStore.provider.get()).submit(new ThreadRangeLambda(this, 20));
        this.snapshotSource.stop();
    }

    /**
     * Restarts range tracking for any view except INBOX with ALL: task 15 is queued, both states
     * drop to 0, any held state is discarded, and ranges are queried with both bounds at
     * Long.MAX_VALUE.
     */
    public final void resetThreadRanges() {
        ThreadKey3 threadKey3 = this.params;
        if (threadKey3.getFolder() == ThreadFolder.INBOX && threadKey3.getFilter() == FilterType.ALL) {
            return;
        }
        this.taskRunner.execute(new MultiCaseFunction0(this, 15));
        this.localState = 0;
        this.remoteState = 0;
        this.refreshStateHolder.heldState.set(null);
        queryThreadRanges(this, Long.MAX_VALUE, Long.MAX_VALUE);
    }

    public final void deliverThreads(ItemCollector2 collector) {
        // The last thread's timestamp becomes the collection's timestamp; an empty list leaves
        // Long.MAX_VALUE, which selects the EMPTY holder below.
        ThreadSummary threadSummary = (ThreadSummary) ListUtils.lastOrNull(this.threads);
        long timestamp;
        if (threadSummary != null) {
            timestamp = threadSummary.timestampMs;
        } else {
            timestamp = Long.MAX_VALUE;
        }
        this.service163911.provider.get();
        boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.sessionConfig()).getBoolean(72342470630189840L);
        boolean remoteStateFlag = false;
        // The flag passed to ThreadsCollection is true only when the session flag is on and
        // remoteState is 4.
        if (enabled && this.remoteState == 4) {
            remoteStateFlag = true;
        }
        ThreadDataHolder2 result;
        if (timestamp == Long.MAX_VALUE) {
            result = ThreadDataHolder2.EMPTY;
        } else {
            // A non-empty list is delivered whole and unfiltered as LOCAL_DATA from THREAD_LIST.
            ThreadsCollection collection = new ThreadsCollection(this.threads, remoteStateFlag);
            result = ThreadDataHolder2.of(DataFetchDisposition.LOCAL_DATA, collection, ThreadListSource.THREAD_LIST, timestamp);
        }
        // collector.deliver is called exactly once per call, with either the EMPTY holder or the
        // built one.
        collector.deliver(result);
    }
}
