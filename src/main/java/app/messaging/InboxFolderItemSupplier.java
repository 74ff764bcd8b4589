/*
 * Supplies the items of an inbox folder by combining up to two sub-suppliers: a single header unit
 * and the thread list. Each sub-supplier is switched on or off by a gate that is resolved lazily,
 * first from a plugin override and then from a kill switch plus a further check, and is stored in
 * a field so it resolves at most once per instance. A sub-supplier object is created only when its
 * gate resolves to enabled. getItemIds and computeItemFlags size their results from the number of
 * enabled gates, and fetchItems sends an id to the matching sub-supplier or returns null. Every
 * entry point except getItemIds releases the shared trace logger in a finally block.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.newfriendbump.plugins.inboxfolder.header.NewFriendBumpOverflowFolderHeaderItemSupplierImplementation;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class InboxFolderItemSupplier implements ItemSupplierContract {
    /**
     * Stays null unless the thread-list gate resolves to ENABLED, so code that uses it first calls
     * isThreadListEnabled.
     */
    public ThreadListItemSupplierImplementation threadListSupplier;
    /**
     * Stays null unless the header gate resolves to ENABLED; fetchItems reads its context only
     * after isNewFriendBumpHeaderEnabled returns true.
     */
    public NewFriendBumpOverflowFolderHeaderItemSupplierImplementation newFriendBumpHeaderSupplier;
    /**
     * Null means not yet resolved; afterwards it holds PluginGate.ENABLED or PluginGate.DISABLED
     * and is never reset, so the result of the first resolution sticks for the life of this
     * instance.
     */
    public Object threadListGate;
    /**
     * Same three-state rule as threadListGate: null, then ENABLED or DISABLED for good.
     */
    public Object newFriendBumpGate;
    /**
     * Memoised result of getItemIds; once set, later calls return this same array even if a gate
     * would now resolve differently.
     */
    public String[] cachedItemIds;
    public final Context context;
    public final ThreadListContext threadListConfig;
    public final InboxConfig threadKeyProvider;
    public final ComponentScope threadSummaryProvider;
    public final FbUserSession userSession;
    public final ThreadListTracker messageCache;
    /**
     * -1 marks the count of enabled sub-suppliers as not yet computed; once set it is 0, 1 or 2.
     */
    public int itemCount = -1;
    public final PluginRegistry boolGatekeeper = PluginRegistry.INSTANCE;
    public final GatekeeperStore2 mobileConfigStore = GatekeeperDefaults.INSTANCE;
    public final TraceLogger3 traceSession = TraceLogger3.INSTANCE;

    /**
     * Only stores its arguments and resolves no gate, so no sub-supplier exists until a gate check
     * runs on the first call that needs one.
     */
    @NeverInline
    public InboxFolderItemSupplier(Context context, FbUserSession userSession, ComponentScope threadSummaryProvider, InboxConfig threadKeyProvider, ThreadListContext threadListConfig, ThreadListTracker messageCache) {
        this.context = context;
        this.userSession = userSession;
        this.threadSummaryProvider = threadSummaryProvider;
        this.threadKeyProvider = threadKeyProvider;
        this.threadListConfig = threadListConfig;
        this.messageCache = messageCache;
    }

    // Resolved once: an explicit plugin override wins, otherwise the kill switch and mobile config decide.
    private boolean isNewFriendBumpHeaderEnabled() {
        // The whole resolution, including trace start and the finally cleanup, runs only on the
        // first call; later calls go straight to the return below.
        if (this.newFriendBumpGate == null) {
            AtomicInteger createCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceLogger3 = this.traceSession;
            traceLogger3.start("messaging.newfriendbump.inboxfolder.header.NewFriendBumpOverflowFolderHeaderItemSupplierImplementation");
            try {
                // A non-null plugin value is an explicit override and skips the kill-switch and
                // config checks entirely.
                Boolean plugin = this.boolGatekeeper.getPlugin("com.facebook.messaging.newfriendbump.plugins.inboxfolder.header.NewFriendBumpOverflowFolderHeaderItemSupplierImplementation");
                // A true override builds the header supplier around this context; the supplier
                // needs nothing else from this class.
                if (plugin != null) {
                    if (plugin.booleanValue()) {
                        Context context = this.context;
                        Preconditions2.checkNotNullArg(context, 0);
                        NewFriendBumpOverflowFolderHeaderItemSupplierImplementation newFriendBumpOverflowFolderHeaderItemSupplierImplementation = new NewFriendBumpOverflowFolderHeaderItemSupplierImplementation();
                        newFriendBumpOverflowFolderHeaderItemSupplierImplementation.context = context;
                        this.newFriendBumpHeaderSupplier = newFriendBumpOverflowFolderHeaderItemSupplierImplementation;
                        this.newFriendBumpGate = PluginGate.ENABLED;
                    } else {
                        this.newFriendBumpGate = PluginGate.DISABLED;
                    }
                } else {
                    // A null kill switch means the store holds no value, so the resolver's static
                    // cache is used below, but only if it was filled under the current
                    // PluginGate.VERSION.
                    Boolean killSwitch = this.mobileConfigStore.getKillSwitch("com.facebook.messaging.newfriendbump.plugins.inboxfolder.NewfriendbumpInboxfolderKillSwitch");
                    boolean isNewFriendBumpInboxEnabled;
                    if (killSwitch == null) {
                        int version = PluginGate.VERSION;
                        // When the versions match but the cached value is still null, the resolver
                        // is asked in the same way as when the versions differ.
                        if (NewFriendBumpInboxKillSwitch.lastKillSwitchVersion == version) {
                            killSwitch = NewFriendBumpInboxKillSwitch.cachedValue;
                            if (killSwitch != null) {
                                isNewFriendBumpInboxEnabled = killSwitch.booleanValue();
                            } else {
                                isNewFriendBumpInboxEnabled = NewFriendBumpInboxKillSwitch.isNewFriendBumpInboxEnabled(traceLogger3, createCounter, version);
                            }
                        } else {
                            isNewFriendBumpInboxEnabled = NewFriendBumpInboxKillSwitch.isNewFriendBumpInboxEnabled(traceLogger3, createCounter, version);
                        }
                    } else {
                        isNewFriendBumpInboxEnabled = killSwitch.booleanValue();
                    }
                    if (!isNewFriendBumpInboxEnabled) {
                        this.newFriendBumpGate = PluginGate.DISABLED;
                    } else {
                        // The kill switch alone does not enable the header; the config lookup
                        // below must also pass before the supplier is created.
                        Preconditions2.checkNotNullArg(this.userSession, 0);
                        ProviderFactory2.create(163913);
                        if (!CoroutineErrors.isGated(MobileConfigProvider.getConfig(), 72340305965880847L)) {
                            this.newFriendBumpGate = PluginGate.DISABLED;
                        } else {
                            Context context = this.context;
                            Preconditions2.checkNotNullArg(context, 0);
                            NewFriendBumpOverflowFolderHeaderItemSupplierImplementation newFriendBumpOverflowFolderHeaderItemSupplierImplementation2 = new NewFriendBumpOverflowFolderHeaderItemSupplierImplementation();
                            newFriendBumpOverflowFolderHeaderItemSupplierImplementation2.context = context;
                            this.newFriendBumpHeaderSupplier = newFriendBumpOverflowFolderHeaderItemSupplierImplementation2;
                            this.newFriendBumpGate = PluginGate.ENABLED;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while resolving still leaves the gate at DISABLED before rethrowing,
                // so the next call does not retry and instead treats the header as off.
                this.newFriendBumpGate = PluginGate.DISABLED;
                throw e;
            } finally {
                Tracer.endCheck();
                TraceStack.pop(2);
            }
        }
        // Once resolution has finished, the gate holds only ENABLED or DISABLED, so this is true
        // exactly when the header supplier was created.
        return this.newFriendBumpGate != PluginGate.DISABLED;
    }

    // Resolved once: an explicit plugin override wins, otherwise the kill switch and folder loadability decide.
    private boolean isThreadListEnabled() {
        // Mirrors the header gate resolution, but the gate name comes from nameForCheck instead of
        // a literal.
        if (this.threadListGate == null) {
            AtomicInteger createCounter = CoroutineErrors.createCounter();
            TraceLogger3 traceLogger3 = this.traceSession;
            String nameForCheck = CoroutineErrors.nameForCheck(traceLogger3);
            try {
                Boolean plugin = this.boolGatekeeper.getPlugin(nameForCheck);
                if (plugin != null) {
                    if (plugin.booleanValue()) {
                        InboxConfig inboxConfig = this.threadKeyProvider;
                        ThreadListContext threadListContext = this.threadListConfig;
                        ComponentScope componentScope = this.threadSummaryProvider;
                        FbUserSession fbUserSession = this.userSession;
                        Context context = this.context;
                        ThreadListTracker threadListTracker = this.messageCache;
                        // The thread-list supplier receives all six constructor arguments of this
                        // class unchanged.
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(context, fbUserSession, componentScope, inboxConfig, threadListContext, threadListTracker);
                        this.threadListGate = PluginGate.ENABLED;
                    } else {
                        this.threadListGate = PluginGate.DISABLED;
                    }
                } else {
                    // Kill-switch lookup with the same fallback to a version-checked static cache
                    // as the header gate.
                    Boolean killSwitch = this.mobileConfigStore.getKillSwitch("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean isCoreKillSwitchEnabled;
                    if (killSwitch == null) {
                        int version = PluginGate.VERSION;
                        if (CoreKillSwitchResolver.lastKillSwitchVersion == version) {
                            killSwitch = CoreKillSwitchResolver.cachedValue;
                            if (killSwitch != null) {
                                isCoreKillSwitchEnabled = killSwitch.booleanValue();
                            } else {
                                isCoreKillSwitchEnabled = CoreKillSwitchResolver.isCoreKillSwitchEnabled(traceLogger3, createCounter, version);
                            }
                        } else {
                            isCoreKillSwitchEnabled = CoreKillSwitchResolver.isCoreKillSwitchEnabled(traceLogger3, createCounter, version);
                        }
                    } else {
                        isCoreKillSwitchEnabled = killSwitch.booleanValue();
                    }
                    if (!isCoreKillSwitchEnabled) {
                        this.threadListGate = PluginGate.DISABLED;
                    } else {
                        ThreadListContext threadListContext2 = this.threadListConfig;
                        FbUserSession fbUserSession2 = this.userSession;
                        // Even with the kill switch on, the thread list is disabled when
                        // isInboxFolderLoadable rejects this session and thread-list context.
                        if (!ThreadListItemSupplierImplementation.isInboxFolderLoadable(fbUserSession2, threadListContext2)) {
                            this.threadListGate = PluginGate.DISABLED;
                        } else {
                            InboxConfig inboxConfig2 = this.threadKeyProvider;
                            ComponentScope componentScope2 = this.threadSummaryProvider;
                            Context context2 = this.context;
                            ThreadListTracker threadListTracker2 = this.messageCache;
                            this.threadListSupplier = new ThreadListItemSupplierImplementation(context2, fbUserSession2, componentScope2, inboxConfig2, threadListContext2, threadListTracker2);
                            this.threadListGate = PluginGate.ENABLED;
                        }
                    }
                }
            } catch (Exception e) {
                // As with the header gate, an exception marks the thread list DISABLED for good
                // and is then rethrown.
                this.threadListGate = PluginGate.DISABLED;
                throw e;
            } finally {
                Tracer.endCheck();
                TraceStack.pop(2);
            }
        }
        return this.threadListGate != PluginGate.DISABLED;
    }

    /**
     * Returns the items for one id, or null when the id is not recognised or its sub-supplier is
     * disabled. A null itemId throws NullPointerException from equals. Within each branch, an
     * exception first pops the trace stack and is then rethrown, and the outer finally still
     * releases the logger.
     */
    @Override
    public final ImmutableList fetchItems(String itemId) {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForFetch = ContextUtil.nameForFetch(traceLogger3);
        ImmutableList list = null;
        try {
            // The header id is matched by exact string before the gate is checked, so an unknown
            // id never triggers header gate resolution.
            if (itemId.equals("NFB_OVERFLOW_FOLDER_HEADER") && isNewFriendBumpHeaderEnabled()) {
                createCounter.getAndIncrement();
                traceLogger3.toQuantityStringOrLocalTrace("messaging.newfriendbump.inboxfolder.header.NewFriendBumpOverflowFolderHeaderItemSupplierImplementation", nameForFetch);
                try {
                    // The header is always one unit whose label is a string resource read through
                    // the header supplier's context, wrapped in a one-element list.
                    String string = newFriendBumpHeaderSupplier.context.getString(2132032348);
                    StaticUnitConfig staticUnitConfig = InboxUnitTertiaryConfig.tertiaryUnitConfig;
                    UnitItem unitItem = new UnitItem(staticUnitConfig, null);
                    unitItem.label = string;
                    list = ImmutableList.of(unitItem);
                } catch (Throwable e) {
                    Tracer.addNote();
                    TraceStack.pop(2);
                    throw e;
                }
            } else if (CoroutineErrors.isThreadListKey(itemId) && isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForFetch, createCounter);
                try {
                    list = threadListSupplier.getInboxItems();
                } catch (Throwable e) {
                    Tracer.addNote();
                    TraceStack.pop(2);
                    throw e;
                }
            } else {
                // This return skips the trace marker and the stack pop below, but the finally
                // block still releases the logger.
                return null;
            }
            // Reached only after a branch produced a list; the stack pop that follows matches the
            // trace begun in that branch.
            if (Systrace.isTracing(4L)) {
                TraceMarkers.mark(4L, 820237276);
            }
            TraceStack.pop(2);
        } finally {
            traceLogger3.release();
        }
        return list;
    }

    /**
     * Builds the id array on first call and caches it. Example: with both gates enabled the count
     * is 2 and the result is NFB_OVERFLOW_FOLDER_HEADER then MSYS_THREAD_LIST; with only the
     * thread list enabled the count is 1 and MSYS_THREAD_LIST goes in slot 0.
     */
    @Override
    public final String[] getItemIds() {
        String[] strArr2 = this.cachedItemIds;
        if (strArr2 != null) {
            return strArr2;
        }
        int i = this.itemCount;
        // The count may already have been set by computeItemFlags; either way it is derived from
        // the same two gates.
        if (i == -1) {
            i = (isNewFriendBumpHeaderEnabled() ? 1 : 0) + (isThreadListEnabled() ? 1 : 0);
            this.itemCount = i;
        }
        // The array length and the slots filled below both depend on the gates, which are fixed
        // after their first resolution, so the writes always stay in bounds.
        String[] strArr3 = new String[i];
        int index = 0;
        // The header, when enabled, always takes slot 0, and index tells the thread list whether
        // to use slot 0 or 1.
        if (isNewFriendBumpHeaderEnabled()) {
            strArr3[0] = "NFB_OVERFLOW_FOLDER_HEADER";
            index = 1;
        }
        if (isThreadListEnabled()) {
            strArr3[index] = "MSYS_THREAD_LIST";
        }
        this.cachedItemIds = strArr3;
        return strArr3;
    }

    /**
     * Forwards the listener only to the thread-list supplier; the header supplier takes no
     * listener, so nothing happens when the thread list is disabled.
     */
    @Override
    public final void setListener(ComponentRegistry componentRegistry) {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForListener = ContextUtil.nameForListener(traceLogger3);
        try {
            // This gate check may be the first one and so may create the thread-list supplier
            // here.
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForListener, createCounter);
                try {
                    threadListSupplier.setListener(componentRegistry);
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Forwards this lifecycle callback to the thread-list supplier's deactivate only when the
     * thread-list gate is enabled, and it resolves that gate if no earlier call did.
     */
    @Override
    public final void onStart() {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForStart = CoroutineErrors.nameForStart(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForStart, createCounter);
                try {
                    threadListSupplier.deactivate();
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Calls the thread-list supplier's activate under the same gate check as the other lifecycle
     * callbacks.
     */
    @Override
    public final void onStop() {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForStop = ContextUtil.stopTraceName(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForStop, createCounter);
                try {
                    threadListSupplier.activate();
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Only thread-list ids cause work, and they trigger the supplier's load-more call. A header id
     * or an unknown id is ignored without error.
     */
    @Override
    public final void refreshItem(String itemId) {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForRefresh = ContextUtil.nameForRefresh(traceLogger3);
        try {
            if (CoroutineErrors.isThreadListKey(itemId) && isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForRefresh, createCounter);
                try {
                    threadListSupplier.legacyStartLoadMoreThreads();
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Calls the thread-list supplier's onSubscribe when the thread-list gate is enabled and
     * otherwise does nothing except the trace release.
     */
    @Override
    public final void onPause() {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForPause = ContextUtil.pauseTraceName(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForPause, createCounter);
                try {
                    threadListSupplier.onSubscribe();
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Calls the thread-list supplier's onUnsubscribe when the gate is enabled; the gate and
     * supplier fields stay set afterwards.
     */
    @Override
    public final void onDestroy() {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForDestroy = ContextUtil.destroyTraceName(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForDestroy, createCounter);
                try {
                    threadListSupplier.onUnsubscribe();
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Calls resetFolderState on the thread-list supplier when the thread-list gate is enabled.
     */
    @Override
    public final void onBackground() {
        AtomicInteger createCounter = CoroutineErrors.createCounter();
        TraceLogger3 traceLogger3 = this.traceSession;
        String nameForBackground = ContextUtil.nameForBackground(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, nameForBackground, createCounter);
                try {
                    threadListSupplier.resetFolderState();
                } finally {
                    Tracer.addNote();
                    TraceStack.pop(2);
                }
            }
        } finally {
            traceLogger3.release();
        }
    }

    /**
     * Returns a fresh all-false flag array whose length equals the number of enabled
     * sub-suppliers, for example length 2 when both gates are enabled. The two arguments do not
     * affect the result.
     */
    @Override
    public final boolean[] computeItemFlags(ThreadListContext threadListContext, ThreadListContext threadListContext2) {
        CoroutineErrors.resetTrace();
        TraceLogger3 traceLogger3 = this.traceSession;
        CoroutineErrors.beginTrace(traceLogger3);
        try {
            // Shares the lazily computed count with getItemIds, so both calls see the same length.
            int i = itemCount;
            if (i == -1) {
                i = (isNewFriendBumpHeaderEnabled() ? 1 : 0) + (isThreadListEnabled() ? 1 : 0);
                itemCount = i;
            }
            return new boolean[i];
        } finally {
            traceLogger3.release();
        }
    }
}
