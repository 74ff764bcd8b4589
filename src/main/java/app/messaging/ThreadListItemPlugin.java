/*
 * Builds one item supplier out of up to three optional parts: a multi-select state supplier, a
 * community folder supplier and the core thread list supplier. Each part sits behind its own lazy
 * gate, which reads a registry flag and then a kill switch, creates the part only if enabled, and
 * caches the answer in a state field. Every contract method checks the gates of the parts it needs
 * and forwards to them in a fixed order: multi-select, then communities, then thread list. Each
 * forwarded call is wrapped in a trace section that is always closed, and the outer trace ends in
 * a finally block.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadListItemPlugin implements ItemSupplierContract {
    public final InboxConfig inboxConfig;
    public final Context context;
    public final ComponentScope componentScope;
    public final ThreadListTracker threadListTracker;
    public final ThreadListContext threadListContext;
    public final FbUserSession session;
    /**
     * Set by field initializers, which run before the constructor body. These are the two gate
     * sources: the registry flag is read first, and the kill switch only when the flag is null.
     */
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.DEFAULT;
    public final pluginRegistry registry = pluginRegistry.DEFAULT;
    /**
     * The three state fields form a gate cache: null means not yet evaluated, GateState.LOCK means
     * the matching supplier was built, and GateState.absentSentinel means it is off or failed.
     * Once set, a state is never reset to null, so each gate is evaluated at most once per
     * instance.
     */
    public Object threadListState;
    public Object communitiesState;
    public Object multiSelectState;
    /**
     * -1 marks the count of enabled suppliers as not yet computed. getSupplierKeys and
     * computeChangedItems share this value, so both agree on the number of slots.
     */
    public int supplierCount = -1;
    /**
     * Cached after the first getSupplierKeys call and returned as the same array instance from
     * then on.
     */
    public String[] supplierKeys;
    /**
     * Each supplier field is non-null only after its gate has stored GateState.LOCK; the contract
     * methods dereference them only behind a true gate check.
     */
    public CommunitiesChatsDrawerFolderSecondaryDataItemSupplier communitiesSupplier;
    public ThreadListItemSupplierImplementation threadListSupplier;
    public InboxMultiSelectStateSupplier multiSelectSupplier;
    public final TraceLogger3 tracer;

    /**
     * Only stores the collaborators. No gate is evaluated and no supplier is created here; that
     * waits until the first contract call needs it.
     */
    @NeverInline
    public ThreadListItemPlugin(Context context, FbUserSession fbUserSession, ComponentScope componentScope, InboxConfig inboxConfig, ThreadListContext threadListContext, ThreadListTracker threadListTracker) {
        this.tracer = TraceLogger3.DEFAULT;
        this.context = context;
        this.session = fbUserSession;
        this.componentScope = componentScope;
        this.inboxConfig = inboxConfig;
        this.threadListContext = threadListContext;
        this.threadListTracker = threadListTracker;
    }

    /**
     * Gate for the community folder supplier. An explicit registry flag decides alone. If there is
     * no flag, the kill switch, or its cached or freshly evaluated default, must be true and the
     * folder type must also be COMMUNITY_FOLDER. So a true flag builds the supplier in any folder,
     * while the kill-switch path builds it only in the community folder.
     */
    private boolean isCommunitiesSupplierEnabled() {
        if (this.communitiesState == null) {
            AtomicInteger createCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceLogger3 = this.tracer;
            traceLogger3.beginSection("messaging.communitymessaging.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier");
            try {
                Boolean readFlag = this.registry.readFlag("com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier");
                // A null flag means the registry has no override, which sends control to the
                // kill-switch path below.
                if (readFlag != null) {
                    if (readFlag.booleanValue()) {
                        this.communitiesSupplier = new CommunitiesChatsDrawerFolderSecondaryDataItemSupplier(this.session, this.componentScope, this.inboxConfig, this.threadListContext);
                        this.communitiesState = GateState.LOCK;
                    } else {
                        this.communitiesState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchStore.readKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.CommunitymessagingCommunitieschatsdrawerfoldersectionKillSwitch");
                    boolean booleanValue;
                    if (killSwitch != null) {
                        booleanValue = killSwitch.booleanValue();
                    } else {
                        // reuse the cached default only while the gate generation is unchanged
                        int generation = GateState.version;
                        Boolean cached = CommunitiesFolderKillSwitch.cachedGeneration == generation ? CommunitiesFolderKillSwitch.cachedValue : null;
                        booleanValue = cached != null ? cached.booleanValue() : CommunitiesFolderKillSwitch.evaluate(traceLogger3, createCounter, generation);
                    }
                    // Example: kill switch true but the folder type is something else gives
                    // absentSentinel, so this supplier stays disabled for the life of this
                    // instance.
                    if (booleanValue && this.threadListContext.getFolderType() == FolderType.COMMUNITY_FOLDER) {
                        this.communitiesSupplier = new CommunitiesChatsDrawerFolderSecondaryDataItemSupplier(this.session, this.componentScope, this.inboxConfig, this.threadListContext);
                        this.communitiesState = GateState.LOCK;
                    } else {
                        this.communitiesState = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Marks the gate off before rethrowing, so later calls see a decided state and do
                // not retry a failing construction or flag read.
                this.communitiesState = GateState.absentSentinel;
                throw e;
            } finally {
                // Runs on every outcome, including the rethrow, so the section begun at the top of
                // the evaluation is always closed.
                TraceUtils.endPluginSection();
                Logger4.flush(2);
            }
        }
        // The gate is open for LOCK and for any other non-null state except absentSentinel; only
        // absentSentinel counts as off.
        return this.communitiesState != GateState.absentSentinel;
    }

    /**
     * Same three-step gate as the communities one. Here the registry key comes from
     * CoroutineErrors.coreTraceName, and on the kill-switch path the extra condition is
     * ThreadListItemSupplierImplementation.isInboxFolderLoadable for this session and context.
     */
    private boolean isThreadListSupplierEnabled() {
        if (this.threadListState == null) {
            AtomicInteger createCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceLogger3 = this.tracer;
            // This name is used as the registry flag key below; unlike the other two gates, no
            // beginSection call appears here.
            String coreTraceName = CoroutineErrors.coreTraceName(traceLogger3);
            try {
                Boolean readFlag = this.registry.readFlag(coreTraceName);
                if (readFlag != null) {
                    if (readFlag.booleanValue()) {
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(this.context, this.session, this.componentScope, this.inboxConfig, this.threadListContext, this.threadListTracker);
                        this.threadListState = GateState.LOCK;
                    } else {
                        this.threadListState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchStore.readKillSwitch("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean booleanValue;
                    if (killSwitch != null) {
                        booleanValue = killSwitch.booleanValue();
                    } else {
                        // reuse the cached default only while the gate generation is unchanged
                        int generation = GateState.version;
                        Boolean cached = ThreadListCoreKillSwitch.cachedGeneration == generation ? ThreadListCoreKillSwitch.cachedValue : null;
                        booleanValue = cached != null ? cached.booleanValue() : ThreadListCoreKillSwitch.evaluate(traceLogger3, createCounter, generation);
                    }
                    ThreadListContext threadListContext = this.threadListContext;
                    FbUserSession fbUserSession = this.session;
                    // Both must hold: with the kill switch true but the folder not loadable, the
                    // state becomes absentSentinel and every thread-list path in this class is
                    // skipped.
                    if (booleanValue && ThreadListItemSupplierImplementation.isInboxFolderLoadable(fbUserSession, threadListContext)) {
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(this.context, fbUserSession, this.componentScope, this.inboxConfig, threadListContext, this.threadListTracker);
                        this.threadListState = GateState.LOCK;
                    } else {
                        this.threadListState = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Same failure rule as the other gates: the state is set to off, then the
                // exception propagates.
                this.threadListState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endPluginSection();
                Logger4.flush(2);
            }
        }
        return this.threadListState != GateState.absentSentinel;
    }

    /**
     * Gate for the multi-select state supplier. It follows the same pattern as the other two
     * gates, but the kill-switch path has no extra folder condition, so the kill switch value
     * alone decides.
     */
    private boolean isMultiSelectSupplierEnabled() {
        if (this.multiSelectState == null) {
            AtomicInteger createCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceLogger3 = this.tracer;
            traceLogger3.beginSection("messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
            try {
                Boolean readFlag = this.registry.readFlag("com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
                if (readFlag != null) {
                    if (readFlag.booleanValue()) {
                        this.multiSelectSupplier = new InboxMultiSelectStateSupplier(this.componentScope, this.inboxConfig);
                        this.multiSelectState = GateState.LOCK;
                    } else {
                        this.multiSelectState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchStore.readKillSwitch("com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    boolean booleanValue;
                    if (killSwitch != null) {
                        booleanValue = killSwitch.booleanValue();
                    } else {
                        // reuse the cached default only while the gate generation is unchanged
                        int generation = GateState.version;
                        Boolean cached = MultiSelectKillSwitch.cachedGeneration == generation ? MultiSelectKillSwitch.cachedValue : null;
                        booleanValue = cached != null ? cached.booleanValue() : MultiSelectKillSwitch.evaluate(traceLogger3, createCounter, generation);
                    }
                    // Unlike the other gates, nothing beyond the kill switch value is checked
                    // here.
                    if (booleanValue) {
                        this.multiSelectSupplier = new InboxMultiSelectStateSupplier(this.componentScope, this.inboxConfig);
                        this.multiSelectState = GateState.LOCK;
                    } else {
                        this.multiSelectState = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                this.multiSelectState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endPluginSection();
                Logger4.flush(2);
            }
        }
        // Returns true for any state other than absentSentinel, the same rule as the other gates.
        if (this.multiSelectState != GateState.absentSentinel) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on the supplier key. Because of short-circuiting, a gate is evaluated only when
     * its key matches, so this call can be what first creates a supplier. A key whose gate is off
     * falls through to the next branch, and in the end to null.
     */
    @Override // app.messaging.ItemSupplierContract
    public ImmutableList getItems(String str) {
        ImmutableList of;
        String itemsTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        itemsTraceName = ContextUtil.itemsTraceName(traceLogger3);
        try {
            // The multi-select key always yields an empty list once its gate is open; the supplier
            // itself is not consulted here.
            if (str.equals("INBOX_MULTI_SELECT_STATE") && isMultiSelectSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, itemsTraceName, createCounter);
                try {
                    of = ImmutableList.of();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw t;
                }
            } else if (str.equals("COMMUNITY_FOLDER") && isCommunitiesSupplierEnabled()) {
                // Does inline what the BooleanUtils2 helpers do in the other branches: it advances
                // the shared counter and then opens the span.
                createCounter.getAndIncrement();
                traceLogger3.startSpan("messaging.communitymessaging.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier", itemsTraceName);
                try {
                    // Yields exactly one EmptyItem while the supplier's thread cache is enabled,
                    // and an empty list otherwise.
                    if (this.communitiesSupplier.threadCache.enabled) {
                        of = ImmutableList.of(new EmptyItem());
                    } else {
                        of = ImmutableList.of();
                    }
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw t;
                }
            } else {
                // Reached for every key not handled above. Keys that are not thread-list types, or
                // any key when the thread list gate is off, return null without closing a section,
                // because none was opened.
                if (!CoroutineErrors.isThreadListKey(str) || !isThreadListSupplierEnabled()) {
                    return null;
                }
                // In each branch the inner catch closes the section only when an exception is
                // thrown; on success it is closed after the branches.
                BooleanUtils2.beginTrace(traceLogger3, itemsTraceName, createCounter);
                try {
                    // The thread list supplier builds the returned list itself.
                    of = this.threadListSupplier.getInboxItems();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw t;
                }
            }
            // on success the section is closed only while tracing is active
            if (Systrace.A0F(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.flush(2);
            return of;
        } finally {
            // Runs on every exit, including the early null return.
            traceLogger3.endTrace();
        }
    }

    /**
     * Computes the count once, fills the keys in the fixed supplier order, and caches the array.
     * Example: with only communities and thread list enabled, the count is 2 and the communities
     * key lands at index 0 as long as the multi-select helper does not report a write.
     */
    @Override // app.messaging.ItemSupplierContract
    public String[] getSupplierKeys() {
        if (this.supplierKeys != null) {
            return this.supplierKeys;
        }
        int i;
        // Reuses a count already stored by computeChangedItems, so both arrays have the same
        // length.
        if (this.supplierCount != -1) {
            i = this.supplierCount;
        } else {
            // Evaluating all three gates here may create suppliers as a side effect.
            i = (isMultiSelectSupplierEnabled() ? 1 : 0) + (isCommunitiesSupplierEnabled() ? 1 : 0) + (isThreadListSupplierEnabled() ? 1 : 0);
            this.supplierCount = i;
        }
        String[] strArr = new String[i];
        // The helper's boolean result, as 1 or 0, becomes the next write index, so the communities
        // key goes straight after a written multi-select key. The gate calls are repeated, but
        // their states are already cached, so nothing is evaluated again.
        int i2 = 0 + (TraceUtils.setInboxMultiSelectKey(strArr, isMultiSelectSupplierEnabled() ? 1 : 0) ? 1 : 0);
        if (isCommunitiesSupplierEnabled()) {
            strArr[i2] = "COMMUNITY_FOLDER";
            i2++;
        }
        // The thread list key is always written last, at whatever index the earlier keys left, so
        // the index is not advanced after it.
        if (isThreadListSupplierEnabled()) {
            strArr[i2] = "MSYS_THREAD_LIST";
        }
        this.supplierKeys = strArr;
        return strArr;
    }

    /**
     * Lets each enabled supplier add its data to the registry, in the fixed order multi-select,
     * communities, thread list.
     */
    @Override // app.messaging.ItemSupplierContract
    public void provideData(ComponentRegistry componentRegistry) {
        String fetchTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        fetchTraceName = ContextUtil.fetchTraceName(traceLogger3);
        try {
            if (isMultiSelectSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, fetchTraceName, createCounter);
                try {
                    this.multiSelectSupplier.fetch(componentRegistry);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
            if (isCommunitiesSupplierEnabled()) {
                createCounter.getAndIncrement();
                traceLogger3.startSpan("messaging.communitymessaging.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier", fetchTraceName);
                try {
                    // The community data is built here from the supplier's folder store and thread
                    // cache rather than by a method on the supplier.
                    CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier = this.communitiesSupplier;
                    CommunityFolderStore store = supplier.folderStore;
                    Set currentKeys = store.currentKeys;
                    Set previousKeys = store.previousKeys;
                    boolean enabled = supplier.threadCache.enabled;
                    // The two key sets are stored as the store's own Set references; no copy is
                    // made in this method.
                    CommunityFolderData data = new CommunityFolderData();
                    data.currentKeys = currentKeys;
                    data.previousKeys = previousKeys;
                    data.enabled = enabled;
                    componentRegistry.put(data);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
            // The thread list supplier adds its thread range to the same registry.
            if (isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, fetchTraceName, createCounter);
                try {
                    this.threadListSupplier.provideThreadRange(componentRegistry);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Only the thread list supplier takes part in activation; the other two suppliers have no
     * matching call here.
     */
    @Override // app.messaging.ItemSupplierContract
    public void activate() {
        String pauseTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        pauseTraceName = ContextUtil.pauseTraceName(traceLogger3);
        try {
            if (isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, pauseTraceName, createCounter);
                try {
                    this.threadListSupplier.activate();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Undoes subscribe for communities and thread list. The multi-select supplier has no
     * unsubscribe step here, so anything it registered in subscribe is not released by this
     * method.
     */
    @Override // app.messaging.ItemSupplierContract
    public void unsubscribe() {
        String removeTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        removeTraceName = ContextUtil.removeTraceName(traceLogger3);
        try {
            if (isCommunitiesSupplierEnabled()) {
                createCounter.getAndIncrement();
                traceLogger3.startSpan("messaging.communitymessaging.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier", removeTraceName);
                try {
                    CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier = this.communitiesSupplier;
                    // Removes the same observer and cache listener instances that subscribe
                    // registered, so subscribe and unsubscribe should be called in pairs.
                    supplier.folderStore.removeObserver(supplier.observer);
                    ThreadCache threadCache = supplier.threadCache;
                    CacheListener cacheListener = supplier.cacheListener;
                    threadCache.listeners.remove(cacheListener);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
            if (isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, removeTraceName, createCounter);
                try {
                    this.threadListSupplier.onUnsubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Loading more threads applies only to thread-list keys whose gate is open; any other key is
     * silently ignored.
     */
    @Override // app.messaging.ItemSupplierContract
    public void loadMoreThreads(String str) {
        String typeChangeTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        typeChangeTraceName = ContextUtil.typeChangeTraceName(traceLogger3);
        try {
            if (CoroutineErrors.isThreadListKey(str) && isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, typeChangeTraceName, createCounter);
                try {
                    this.threadListSupplier.legacyStartLoadMoreThreads();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Registers each enabled supplier for updates: multi-select subscribes itself, communities is
     * wired up inline, and thread list gets onSubscribe.
     */
    @Override // app.messaging.ItemSupplierContract
    public void subscribe() {
        String addTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        addTraceName = ContextUtil.addTraceName(traceLogger3);
        try {
            if (isMultiSelectSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, addTraceName, createCounter);
                try {
                    this.multiSelectSupplier.subscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
            if (isCommunitiesSupplierEnabled()) {
                createCounter.getAndIncrement();
                traceLogger3.startSpan("messaging.communitymessaging.communitieschatsdrawerfoldersection.secondarydataitemsupplier.CommunitiesChatsDrawerFolderSecondaryDataItemSupplier", addTraceName);
                try {
                    CommunitiesChatsDrawerFolderSecondaryDataItemSupplier supplier = this.communitiesSupplier;
                    // Attaches the supplier's observer to the folder store and its listener to the
                    // thread cache; unsubscribe removes the same pair.
                    supplier.folderStore.addObserver(supplier.observer);
                    ThreadCache threadCache = supplier.threadCache;
                    CacheListener cacheListener = supplier.cacheListener;
                    threadCache.listeners.add(cacheListener);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
            if (isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, addTraceName, createCounter);
                try {
                    this.threadListSupplier.onSubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Both context arguments are ignored. The result length equals the number of enabled
     * suppliers, which is also the length of the getSupplierKeys array.
     */
    @Override // app.messaging.ItemSupplierContract
    public boolean[] computeChangedItems(ThreadListContext threadListContext, ThreadListContext threadListContext2) {
        CoroutineErrors.prepareDiffFlags();
        TraceLogger3 traceLogger3 = this.tracer;
        CoroutineErrors.beginDiffTrace(traceLogger3);
        try {
            // Uses the cached count when present; otherwise it computes and stores the count the
            // same way getSupplierKeys does.
            int i = this.supplierCount;
            if (i == -1) {
                i = (isMultiSelectSupplierEnabled() ? 1 : 0) + (isCommunitiesSupplierEnabled() ? 1 : 0) + (isThreadListSupplierEnabled() ? 1 : 0);
                this.supplierCount = i;
            }
            // The array is returned just as it was allocated, so every entry is false. Example:
            // with two suppliers enabled, the result is {false, false}.
            boolean[] zArr = new boolean[i];
            return zArr;
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Forwards the reset only to the thread list supplier, and only when its gate is open.
     */
    @Override // app.messaging.ItemSupplierContract
    public void resetFolderState() {
        String destroyTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        destroyTraceName = ContextUtil.destroyTraceName(traceLogger3);
        try {
            if (isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, destroyTraceName, createCounter);
                try {
                    this.threadListSupplier.resetFolderState();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }

    /**
     * Mirrors activate: only the thread list supplier is deactivated.
     */
    @Override // app.messaging.ItemSupplierContract
    public void deactivate() {
        String resumeTraceName;
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.tracer;
        resumeTraceName = CoroutineErrors.resumeTraceName(traceLogger3);
        try {
            if (isThreadListSupplierEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, resumeTraceName, createCounter);
                try {
                    this.threadListSupplier.deactivate();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                }
            }
        } finally {
            traceLogger3.endTrace();
        }
    }
}
