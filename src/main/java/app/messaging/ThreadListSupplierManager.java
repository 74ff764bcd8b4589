/*
 * Adapts three optional inbox item sources (a multi-select state supplier, a marketplace listing
 * header and the thread list supplier) to one ItemSupplierContract. Each source sits behind a
 * lazily resolved gate: a plugin registry override is checked first, then a kill switch value, and
 * the answer is memoized in a state field. When the gate resolves enabled, the multi-select and
 * thread list sources also construct their supplier. The public methods call the gates first and
 * only then touch a supplier, so any method can be the first one called. The supplier count and
 * type array are cached after first use.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadListSupplierManager implements ItemSupplierContract {
    public final Context context;
    public final FbUserSession fbUserSession;
    public final ComponentScope componentScope;
    public final InboxConfig inboxConfig;
    public final ThreadListContext threadListContext;
    public final ThreadListTracker threadListTracker;
    /**
     * Kill switch values are read here only when the plugin registry has no override for a gate.
     */
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.DEFAULTS;
    /**
     * Per-plugin override lookups; a non-null result wins over the kill switch path in every gate
     * method.
     */
    public final PluginRegistry pluginRegistry = PluginRegistry.INSTANCE;

    // Gate results: null until resolved, then GateState.ENABLED or GateState.DISABLED.
    public Object marketplaceHeaderState;
    /**
     * Set to -1 by the constructor, meaning not yet counted; getItemTypes and getSelectionFlags
     * both fill and reuse it.
     */
    public int supplierCount;

    /**
     * Memoized thread list gate, set by isThreadListEnabled; it is set to ENABLED only alongside
     * threadListItemSupplier.
     */
    public Object threadListState;

    /**
     * Memoized multi-select gate, set by isMultiSelectEnabled; it is set to ENABLED only alongside
     * multiSelectStateSupplier.
     */
    public Object multiSelectState;

    /**
     * Non-null only after isThreadListEnabled resolved enabled, so every use below is preceded by
     * that call.
     */
    public ThreadListItemSupplierImplementation threadListItemSupplier;

    /**
     * Non-null only after isMultiSelectEnabled resolved enabled.
     */
    public InboxMultiSelectStateSupplier multiSelectStateSupplier;

    /**
     * Built once by getItemTypes; the same array instance is returned on later calls, so a caller
     * writing into it changes what later callers see.
     */
    public String[] itemTypes;
    public final TraceLogger3 traceLogger;

    @NeverInline
    public ThreadListSupplierManager(Context context, FbUserSession fbUserSession, ComponentScope componentScope, InboxConfig inboxConfig, ThreadListContext threadListContext, ThreadListTracker threadListTracker) {
        // The -1 sentinel makes the first count request compute the number of enabled sources.
        this.supplierCount = -1;
        this.traceLogger = TraceLogger3.DEFAULT;
        this.context = context;
        this.fbUserSession = fbUserSession;
        this.componentScope = componentScope;
        this.inboxConfig = inboxConfig;
        this.threadListContext = threadListContext;
        this.threadListTracker = threadListTracker;
    }

    /**
     * Resolves the multi-select gate once; later calls only compare the memoized state.
     */
    private boolean isMultiSelectEnabled() {
        if (this.multiSelectState == null) {
            AtomicInteger newAtomicCounter = CoroutineErrors.newAtomicCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            traceLogger3.beginTrace("messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
            try {
                // A registry override decides the gate outright and skips the kill switch lookup.
                Boolean lookupBoolean = this.pluginRegistry.lookupBoolean("com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
                boolean enabled;
                if (lookupBoolean != null) {
                    enabled = lookupBoolean.booleanValue();
                } else {
                    // With no override, the kill switch store is asked; a null answer falls
                    // through to the resolver's cache or a load.
                    Boolean killSwitchValue = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    if (killSwitchValue == null) {
                        int unknownState = GateState.UNKNOWN_STATE;
                        // The resolver's cached value is used only if its cachedKey matches
                        // UNKNOWN_STATE; otherwise killSwitchValue stays null and loadKillSwitch
                        // is called.
                        if (MultiselectKillSwitchResolver.cachedKey == unknownState) {
                            killSwitchValue = MultiselectKillSwitchResolver.cachedValue;
                        }
                        enabled = killSwitchValue != null ? killSwitchValue.booleanValue() : MultiselectKillSwitchResolver.loadKillSwitch(traceLogger3, newAtomicCounter, unknownState);
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                }
                // The supplier is created before the state is marked ENABLED, so a true result
                // always has a supplier to call.
                if (enabled) {
                    this.multiSelectStateSupplier = new InboxMultiSelectStateSupplier(this.componentScope, this.inboxConfig);
                    this.multiSelectState = GateState.ENABLED;
                } else {
                    this.multiSelectState = GateState.DISABLED;
                }
            } catch (Exception e) {
                this.multiSelectState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.endGateTrace();
                Logger4.finishLog(2);
            }
        }
        // Any non-null state other than DISABLED counts as enabled.
        return this.multiSelectState != GateState.DISABLED;
    }

    /**
     * Same resolution order as the multi-select gate, except that the kill switch path also
     * requires the inbox folder to be loadable.
     */
    private boolean isThreadListEnabled() {
        if (this.threadListState == null) {
            AtomicInteger newAtomicCounter = CoroutineErrors.newAtomicCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            // The helper's return value serves as the plugin key passed to lookupBoolean below.
            String threadListTraceName = CoroutineErrors.threadListTraceName(traceLogger3);
            try {
                Boolean lookupBoolean = this.pluginRegistry.lookupBoolean(threadListTraceName);
                if (lookupBoolean != null) {
                    if (lookupBoolean.booleanValue()) {
                        // When the override is true, the supplier is created without the
                        // isInboxFolderLoadable check applied in the kill switch path.
                        this.threadListItemSupplier = new ThreadListItemSupplierImplementation(this.context, this.fbUserSession, this.componentScope, this.inboxConfig, this.threadListContext, this.threadListTracker);
                        this.threadListState = GateState.ENABLED;
                    } else {
                        this.threadListState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitchValue = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean booleanValue;
                    if (killSwitchValue == null) {
                        int unknownState = GateState.UNKNOWN_STATE;
                        if (CoreKillSwitchResolver.cachedKey == unknownState) {
                            killSwitchValue = CoreKillSwitchResolver.cachedValue;
                        }
                        booleanValue = killSwitchValue != null ? killSwitchValue.booleanValue() : CoreKillSwitchResolver.loadKillSwitch(traceLogger3, newAtomicCounter, unknownState);
                    } else {
                        booleanValue = killSwitchValue.booleanValue();
                    }
                    // Both conditions must hold; a true kill switch with an unloadable folder
                    // still leaves the thread list disabled.
                    if (booleanValue && ThreadListItemSupplierImplementation.isInboxFolderLoadable(this.fbUserSession, this.threadListContext)) {
                        this.threadListItemSupplier = new ThreadListItemSupplierImplementation(this.context, this.fbUserSession, this.componentScope, this.inboxConfig, this.threadListContext, this.threadListTracker);
                        this.threadListState = GateState.ENABLED;
                    } else {
                        this.threadListState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Memoized before rethrowing, as in the other gates, so a failing resolution is
                // not retried.
                this.threadListState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.endGateTrace();
                Logger4.finishLog(2);
            }
        }
        return this.threadListState != GateState.DISABLED;
    }

    /**
     * Resolves the marketplace header gate; unlike the other two gates it constructs no supplier,
     * since the header item is built inline in getItemsForType.
     */
    private boolean isMarketplaceHeaderEnabled() {
        if (this.marketplaceHeaderState == null) {
            AtomicInteger newAtomicCounter = CoroutineErrors.newAtomicCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            traceLogger3.beginTrace("messaging.marketplace.folder.listingfolder.itemsupplier.MarketplaceListingHeaderItemSupplierImplementation");
            try {
                Boolean lookupBoolean = this.pluginRegistry.lookupBoolean("com.facebook.messaging.marketplace.plugins.folder.listingfolder.itemsupplier.MarketplaceListingHeaderItemSupplierImplementation");
                if (lookupBoolean != null) {
                    // The override is mapped to a state by TraceUtils.selectTriState; the method
                    // then treats any result other than DISABLED as enabled.
                    this.marketplaceHeaderState = TraceUtils.selectTriState(lookupBoolean);
                } else {
                    Boolean killSwitchValue = this.killSwitchStore.getKillSwitchValue("com.facebook.messaging.marketplace.plugins.folder.MarketplaceFolderKillSwitch");
                    boolean enabled;
                    if (killSwitchValue == null) {
                        int unknownState = GateState.UNKNOWN_STATE;
                        // The resolver's cached value, if any, is read through a getter before a
                        // load is attempted.
                        killSwitchValue = MarketplaceKillSwitchResolver.getCachedValue(unknownState);
                        enabled = killSwitchValue != null ? killSwitchValue.booleanValue() : MarketplaceKillSwitchResolver.loadKillSwitch(traceLogger3, newAtomicCounter, unknownState);
                    } else {
                        enabled = killSwitchValue.booleanValue();
                    }
                    this.marketplaceHeaderState = enabled ? GateState.ENABLED : GateState.DISABLED;
                }
            } catch (Exception e) {
                // A failed resolution is memoized as DISABLED and the exception is rethrown.
                this.marketplaceHeaderState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.endGateTrace();
                Logger4.finishLog(2);
            }
        }
        return this.marketplaceHeaderState != GateState.DISABLED;
    }

    /**
     * Returns the items for one type key, or null when the key matches no source or that source's
     * gate is disabled. The key is compared before the gate is evaluated, so a gate is resolved
     * only when its key is asked for. A null key throws NullPointerException at the first equals
     * call.
     */
    @Override
    public final ImmutableList getItemsForType(String str) {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String marketplaceHeaderTraceName = ContextUtil.marketplaceHeaderTraceName(traceLogger3);
        try {
            ImmutableList list;
            // Multi-select contributes no items here; an enabled gate yields an empty list, not
            // null.
            if (str.equals("INBOX_MULTI_SELECT_STATE") && isMultiSelectEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, marketplaceHeaderTraceName, counter);
                try {
                    list = ImmutableList.of();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                    throw t;
                }
                // On success the systrace section is closed only if tracing for tag 4 is active;
                // the catch block closes it on failure before rethrowing.
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.finishLog(2);
                return list;
            } else if (str.equals("MARKETPLACE_LISTING_HEADER") && isMarketplaceHeaderEnabled()) {
                counter.getAndIncrement();
                traceLogger3.beginWithKey("messaging.marketplace.folder.listingfolder.itemsupplier.MarketplaceListingHeaderItemSupplierImplementation", marketplaceHeaderTraceName);
                try {
                    // The marketplace header is a single section label item with a fixed id.
                    list = ImmutableList.of(new SectionLabelItem(IntConstants.MARKETPLACE_HEADER_ID));
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                    throw t;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.finishLog(2);
                return list;
            } else if (!CoroutineErrors.isThreadListKey(str) || !isThreadListEnabled()) {
                return null;
            } else {
                BooleanUtils2.beginTrace(traceLogger3, marketplaceHeaderTraceName, counter);
                try {
                    // Safe to dereference because isThreadListEnabled returned true, which only
                    // happens after the supplier was created.
                    list = this.threadListItemSupplier.getInboxItems();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                    throw t;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.finishLog(2);
                return list;
            }
        } finally {
            // Runs on every path, including the early null return, to end the outer trace started
            // by the trace name helper.
            traceLogger3.end();
        }
    }

    /**
     * Lists the type keys of the enabled sources, in the order multi-select, marketplace header,
     * thread list.
     */
    @Override
    public final String[] getItemTypes() {
        if (this.itemTypes == null) {
            // Counts enabled gates once; e.g. multi-select off, header on, thread list on gives 0
            // + 1 + 1 = 2.
            int count = this.supplierCount;
            if (count == -1) {
                count = isMultiSelectEnabled() ? 1 : 0;
                if (isMarketplaceHeaderEnabled()) {
                    count++;
                }
                if (isThreadListEnabled()) {
                    count++;
                }
                this.supplierCount = count;
            }
            // The array length equals the enabled count, so each enabled source below has exactly
            // one slot.
            String[] types = new String[count];
            // The helper's boolean result picks the first free index, 1 or 0; with multi-select
            // off and a 0 start, the header goes to slot 0 and the thread list to slot 1.
            int inboxMultiSelectKey = TraceUtils.setInboxMultiSelectKey(types, isMultiSelectEnabled() ? 1 : 0) ? 1 : 0;
            if (isMarketplaceHeaderEnabled()) {
                types[inboxMultiSelectKey] = "MARKETPLACE_LISTING_HEADER";
                inboxMultiSelectKey++;
            }
            if (isThreadListEnabled()) {
                types[inboxMultiSelectKey] = "MSYS_THREAD_LIST";
            }
            // Cached so the gate checks and array building run only on the first call.
            this.itemTypes = types;
        }
        return this.itemTypes;
    }

    /**
     * Binds the multi-select and thread list suppliers to the registry, each under its own trace
     * section; the marketplace header has no supplier to bind.
     */
    @Override
    public final void bind(ComponentRegistry componentRegistry) {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String bindTraceName = ContextUtil.bindTraceName(traceLogger3);
        try {
            // Gate checks come first because they also create the suppliers on first resolution.
            if (isMultiSelectEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, bindTraceName, counter);
                try {
                    this.multiSelectStateSupplier.bind(componentRegistry);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
            // The two bindings are independent; if the first throws, its section is closed and the
            // thread list binding is skipped.
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, bindTraceName, counter);
                try {
                    this.threadListItemSupplier.bindRegistry(componentRegistry);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Forwards to the thread list supplier's deactivate when that gate is enabled; the other
     * sources receive nothing.
     */
    @Override
    public final void dispatchStart() {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String dispatchStartTraceName = CoroutineErrors.dispatchStartTraceName(traceLogger3);
        try {
            // A disabled gate makes the method a no-op apart from the trace bookkeeping.
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchStartTraceName, counter);
                try {
                    this.threadListItemSupplier.deactivate();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Forwards to the thread list supplier's activate when that gate is enabled; the other sources
     * receive nothing.
     */
    @Override
    public final void dispatchStop() {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String dispatchStopTraceName = ContextUtil.dispatchStopTraceName(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchStopTraceName, counter);
                try {
                    this.threadListItemSupplier.activate();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Item events are forwarded only for thread list keys, and they trigger a load of more
     * threads.
     */
    @Override
    public final void dispatchItemEvent(String str) {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String dispatchItemTraceName = ContextUtil.dispatchItemTraceName(traceLogger3);
        try {
            // The key test runs first, so other keys never resolve the thread list gate.
            if (CoroutineErrors.isThreadListKey(str) && isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchItemTraceName, counter);
                try {
                    this.threadListItemSupplier.legacyStartLoadMoreThreads();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Refresh reaches the multi-select supplier first and then the thread list supplier, each only
     * if its gate is enabled.
     */
    @Override
    public final void dispatchRefresh() {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String dispatchRefreshTraceName = ContextUtil.dispatchRefreshTraceName(traceLogger3);
        try {
            // If the multi-select refresh throws, the thread list call is skipped.
            if (isMultiSelectEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchRefreshTraceName, counter);
                try {
                    this.multiSelectStateSupplier.refresh();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchRefreshTraceName, counter);
                try {
                    this.threadListItemSupplier.onSubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Forwards to the thread list supplier's onUnsubscribe when that gate is enabled.
     */
    @Override
    public final void dispatchResume() {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String dispatchResumeTraceName = ContextUtil.dispatchResumeTraceName(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchResumeTraceName, counter);
                try {
                    this.threadListItemSupplier.onUnsubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Forwards to the thread list supplier's resetFolderState when that gate is enabled.
     */
    @Override
    public final void dispatchPause() {
        AtomicInteger counter = CoroutineErrors.newAtomicCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        String dispatchPauseTraceName = ContextUtil.dispatchPauseTraceName(traceLogger3);
        try {
            if (isThreadListEnabled()) {
                BooleanUtils2.beginTrace(traceLogger3, dispatchPauseTraceName, counter);
                try {
                    this.threadListItemSupplier.resetFolderState();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.finishLog(2);
                }
            }
        } finally {
            traceLogger3.end();
        }
    }

    /**
     * Returns one flag per enabled source, all false, using the same cached count as getItemTypes;
     * the two context arguments do not affect the result.
     */
    @Override
    public final boolean[] getSelectionFlags(ThreadListContext threadListContext, ThreadListContext threadListContext2) {
        CoroutineErrors.traceSelectionFlags();
        TraceLogger3 traceLogger3 = this.traceLogger;
        CoroutineErrors.beginSelectionFlagsTrace(traceLogger3);
        try {
            // Shares the -1 sentinel with getItemTypes, so whichever runs first computes the count
            // for both.
            int count = this.supplierCount;
            if (count == -1) {
                count = isMultiSelectEnabled() ? 1 : 0;
                if (isMarketplaceHeaderEnabled()) {
                    count++;
                }
                if (isThreadListEnabled()) {
                    count++;
                }
                this.supplierCount = count;
            }
            // A new array on each call, e.g. length 2 when two gates are enabled, with every
            // element false.
            return new boolean[count];
        } finally {
            traceLogger3.end();
        }
    }
}
