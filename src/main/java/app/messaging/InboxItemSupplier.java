/*
 * Lazily decides which of two inbox item suppliers, a marketplace message filter and a core thread
 * list, are switched on, builds each one the first time its gate passes, and forwards item queries
 * and lifecycle calls only to the ones that are on. Each gate is resolved once per instance: a
 * gatekeeper value is read first, and only when it is null does the code fall back to a kill
 * switch, whose value may come from a store, a version-keyed cache or a fresh load. The resolved
 * answers live in marketplaceState and threadListState, so every later public call reuses the same
 * answer and the same supplier object. Supplier names and the enabled count are cached after first
 * use, and every public method wraps its work in tracer sections closed in finally blocks.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class InboxItemSupplier implements ItemSupplierContract {

    public final Context context;
    public final FbUserSession session;
    public final ComponentScope dependencies;
    public final InboxConfig threadStore;
    public final ThreadListContext threadFilter;
    public final ThreadListTracker threadListConfig;
    /**
     * Kill switch values, consulted only when the gatekeeper lookup returns null; a null result
     * here moves on to the per-switch resolver.
     */
    public final GatekeeperStore2 killSwitches = GatekeeperDefaults.DEFAULT;
    /**
     * Queried first for each gate; a non-null Boolean decides the gate outright and the kill
     * switch path is skipped.
     */
    public final PluginRegistry gatekeeper = PluginRegistry.DEFAULT;
    /**
     * Created only when the marketplace gate passes and stays null otherwise, which is why every
     * use is guarded by isMarketplaceFilterEnabled().
     */
    public MarketplaceInboxMessageFilterItemSupplierImplementation marketplaceFilterSupplier;
    public ThreadListItemSupplierImplementation threadListSupplier;
    /**
     * Tri-state gate marker: null means not yet checked, GateState.LOCK means enabled with the
     * supplier built, GateState.absentSentinel means disabled. Once set it is never put back to
     * null.
     */
    public Object marketplaceState;
    /**
     * Same tri-state scheme as marketplaceState, for the thread list gate and threadListSupplier.
     */
    public Object threadListState;
    /**
     * Built on the first getSupplierNames call and returned as the same instance on every later
     * call.
     */
    public String[] cachedNames;
    /**
     * -1 marks the enabled-supplier count as not yet computed; once set it is 0, 1 or 2 and is
     * shared by getSupplierNames and getEnabledFlags.
     */
    public int cachedCount = -1;
    public final TraceLogger3 tracer = TraceLogger3.DEFAULT;

    /**
     * Only stores its arguments; no gate is checked and no supplier is built until a public method
     * first needs one.
     */
    @NeverInline
    public InboxItemSupplier(final Context context, final FbUserSession session,
                             final ComponentScope dependencies, final InboxConfig threadStore, final ThreadListContext threadFilter,
                             final ThreadListTracker threadListConfig) {
        this.threadListConfig = threadListConfig;
        this.threadFilter = threadFilter;
        this.threadStore = threadStore;
        this.dependencies = dependencies;
        this.session = session;
        this.context = context;
    }

    /**
     * Resolves the marketplace gate on the first call and returns the stored answer afterwards.
     * When the gate passes, the supplier is built from context, dependencies and threadStore
     * before the state becomes LOCK, so a true result always means marketplaceFilterSupplier is
     * non-null.
     */
    private boolean isMarketplaceFilterEnabled() {
        if (this.marketplaceState == null) {
            final AtomicInteger counter = CoroutineErrors.newCounter();
            final TraceLogger3 tracer = this.tracer;
            tracer.begin("messaging.marketplace.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation");
            try {
                final Boolean enabled = this.gatekeeper.getBoolean("com.facebook.messaging.marketplace.plugins.folder.sectionsplit.messagefilteritemsupplier.MarketplaceInboxMessageFilterItemSupplierImplementation");
                // A non-null gatekeeper value wins outright, whether true or false.
                if (enabled != null) {
                    if (enabled) {
                        final Context context = this.context;
                        final InboxConfig store = this.threadStore;
                        final MarketplaceInboxMessageFilterItemSupplierImplementation supplier = MarketplaceInboxFilterSupplierFactory.create(context, this.dependencies, store);
                        this.marketplaceFilterSupplier = supplier;
                        this.marketplaceState = GateState.LOCK;
                    } else {
                        this.marketplaceState = GateState.absentSentinel;
                    }
                } else {
                    final Boolean cached = this.killSwitches.getKillSwitch("com.facebook.messaging.marketplace.plugins.folder.MarketplaceFolderKillSwitch");
                    boolean ks;
                    // Neither lookup had a value: use the resolver's value cached for the current
                    // GateState.version, loading it only when nothing is cached.
                    if (cached == null) {
                        final int version = GateState.version;
                        final Boolean bool = MarketplaceKillSwitchResolver.getCachedValue(version);
                        if (bool == null) {
                            ks = MarketplaceKillSwitchResolver.loadKillSwitch(tracer, counter, version);
                        } else {
                            ks = bool;
                        }
                    } else {
                        ks = cached;
                    }
                    if (ks) {
                        final Context context2 = this.context;
                        final InboxConfig store2 = this.threadStore;
                        final MarketplaceInboxMessageFilterItemSupplierImplementation supplier2 = MarketplaceInboxFilterSupplierFactory.create(context2, this.dependencies, store2);
                        this.marketplaceFilterSupplier = supplier2;
                        this.marketplaceState = GateState.LOCK;
                    } else {
                        this.marketplaceState = GateState.absentSentinel;
                    }
                }
            } catch (final Exception e) {
                this.marketplaceState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endGateCheckSection();
                Logger4.logEnd(2);
            }
        }
        // After resolution the state is either LOCK or absentSentinel, so anything but
        // absentSentinel counts as enabled.
        return this.marketplaceState != GateState.absentSentinel;
    }

    /**
     * Same once-only resolution as the marketplace gate, but the supplier also takes the session,
     * filter and tracker.
     */
    private boolean isThreadListEnabled() {
        if (this.threadListState == null) {
            final AtomicInteger counter = CoroutineErrors.newCounter();
            final TraceLogger3 tracer = this.tracer;
            final String gateName = CoroutineErrors.threadListGateName(tracer);
            try {
                final Boolean enabled = this.gatekeeper.getBoolean(gateName);
                if (enabled != null) {
                    if (enabled) {
                        final InboxConfig store = this.threadStore;
                        final ThreadListContext filter = this.threadFilter;
                        final ComponentScope scope = this.dependencies;
                        final FbUserSession session = this.session;
                        final Context context = this.context;
                        final ThreadListTracker config = this.threadListConfig;
                        final ThreadListItemSupplierImplementation supplier = new ThreadListItemSupplierImplementation(context, session, scope, store, filter, config);
                        this.threadListSupplier = supplier;
                        this.threadListState = GateState.LOCK;
                    } else {
                        this.threadListState = GateState.absentSentinel;
                    }
                } else {
                    // Kill switch fallback, reached only when the gatekeeper has no value for this
                    // gate.
                    final Boolean cached = this.killSwitches.getKillSwitch("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean ks;
                    if (cached == null) {
                        final int version = GateState.version;
                        final Boolean bool;
                        // The resolver's cached value is used only when its key matches the
                        // current version and the value is non-null; a stale or empty cache
                        // triggers a load.
                        if (CoreKillSwitchResolver.cachedKey == version && (bool = CoreKillSwitchResolver.cachedValue) != null) {
                            ks = bool;
                        } else {
                            ks = CoreKillSwitchResolver.loadKillSwitch(tracer, counter, version);
                        }
                    } else {
                        ks = cached;
                    }
                    if (ks) {
                        final ThreadListContext filter2 = this.threadFilter;
                        final FbUserSession session2 = this.session;
                        // On the kill switch path the supplier is built only if the inbox folder
                        // is loadable for this session and filter; a gatekeeper true above skips
                        // this check.
                        if (ThreadListItemSupplierImplementation.isInboxFolderLoadable(session2, filter2)) {
                            final InboxConfig store2 = this.threadStore;
                            final ComponentScope scope2 = this.dependencies;
                            final Context context2 = this.context;
                            final ThreadListTracker config2 = this.threadListConfig;
                            final ThreadListItemSupplierImplementation supplier2 = new ThreadListItemSupplierImplementation(context2, session2, scope2, store2, filter2, config2);
                            this.threadListSupplier = supplier2;
                            this.threadListState = GateState.LOCK;
                        } else {
                            this.threadListState = GateState.absentSentinel;
                        }
                    } else {
                        this.threadListState = GateState.absentSentinel;
                    }
                }
            } catch (final Exception e) {
                // As with the marketplace gate, a failure leaves the gate permanently disabled for
                // this instance.
                this.threadListState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endGateCheckSection();
                Logger4.logEnd(2);
            }
        }
        return this.threadListState != GateState.absentSentinel;
    }

    /**
     * Routes a filter key to the matching supplier's items. The marketplace key yields an empty
     * list and a thread list key yields the thread list supplier's inbox items. A marketplace key
     * whose gate is off falls through to the thread list check, and a key matching no enabled
     * supplier gives null, so callers must handle null.
     */
    @Override
    public ImmutableList getFilterItems(final String filterKey) {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.filterTraceName(tracer);
        try {
            // The key is compared before the gate, so other keys never trigger marketplace gate
            // resolution or supplier creation.
            if (filterKey.equals("MARKETPLACE_INBOX_MESSAGE_FILTER") && this.isMarketplaceFilterEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                final ImmutableList items;
                try {
                    items = ImmutableList.of();
                } catch (final Throwable e) {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                    throw e;
                }
                // On success the systrace section is closed directly.
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.logEnd(2);
                return items;
            }
            // A true gate guarantees threadListSupplier was assigned before the state became LOCK,
            // so the field read below is non-null.
            if (CoroutineErrors.isThreadListKey(filterKey) && this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                final ImmutableList items;
                try {
                    items = this.threadListSupplier.getInboxItems();
                } catch (final Throwable e) {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                    throw e;
                }
                // On success the systrace section is closed directly.
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.logEnd(2);
                return items;
            }
            return null;
        } finally {
            // Closes the outer tracer scope on every exit, including the null return and
            // exceptions from either branch.
            tracer.end();
        }
    }

    /**
     * Lists the keys of enabled suppliers, marketplace first. Example: marketplace gate off and
     * thread list on gives count 1 and the array {"MSYS_THREAD_LIST"}; both on gives count 2 and
     * {"MARKETPLACE_INBOX_MESSAGE_FILTER", "MSYS_THREAD_LIST"}.
     */
    @Override
    public String[] getSupplierNames() {
        // The cached array is handed out directly, so every caller shares one instance and a write
        // into it changes what later callers see.
        final String[] cached = this.cachedNames;
        if (cached != null) {
            return cached;
        }
        // The count may already have been set by getEnabledFlags; it is computed here only while
        // still -1.
        int count = this.cachedCount;
        if (count == -1) {
            count = 0;
            if (this.isMarketplaceFilterEnabled()) {
                count = 1;
            }
            if (this.isThreadListEnabled()) {
                count++;
            }
            this.cachedCount = count;
        }
        final String[] names = new String[count];
        int idx = 0;
        // The gates are asked again, but their answers are memoized, so they match the ones used
        // for the count and the array is filled exactly with no null slot.
        if (this.isMarketplaceFilterEnabled()) {
            names[0] = "MARKETPLACE_INBOX_MESSAGE_FILTER";
            idx = 1;
        }
        if (this.isThreadListEnabled()) {
            names[idx] = "MSYS_THREAD_LIST";
        }
        this.cachedNames = names;
        return names;
    }

    /**
     * Hands the collector to each enabled supplier, marketplace first, then thread list. If the
     * marketplace call throws, the thread list supplier never receives the collector.
     */
    @Override
    public void attachListener(final ItemCollector2 collector) {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.attachTraceName(tracer);
        try {
            if (this.isMarketplaceFilterEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.marketplaceFilterSupplier.attachListener(collector);
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
            if (this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.threadListSupplier.provideThreadRange(collector);
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Only the thread list supplier takes part in start; the marketplace supplier is not told. If
     * no earlier call resolved the thread list gate, it is resolved and the supplier built here.
     */
    @Override
    public void onStart() {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = CoroutineErrors.startTraceName(tracer);
        try {
            if (this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.threadListSupplier.activate();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Mirrors onStart: only the thread list supplier is involved, and the marketplace supplier is
     * left alone.
     */
    @Override
    public void onStop() {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.stopTraceName(tracer);
        try {
            if (this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.threadListSupplier.deactivate();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Acts only for keys that isThreadListFilter accepts and only while the thread list gate is
     * on; otherwise it returns at once, still closing the tracer scope.
     */
    @Override
    public void onFilterChanged(final String filterKey) {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.filterChangedTraceName(tracer);
        try {
            // The key check comes first, so other keys never resolve the thread list gate.
            if (!CoroutineErrors.isThreadListKey(filterKey) || !this.isThreadListEnabled()) {
                return;
            }
            BooleanUtils2.beginTrace(tracer, name, counter);
            try {
                this.threadListSupplier.legacyStartLoadMoreThreads();
            } catch (final Exception e) {
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Forwards destroy to each enabled supplier, marketplace first. Gate state and supplier fields
     * are kept, so calls made after this still reach the same objects.
     */
    @Override
    public void onDestroy() {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.destroyTraceName(tracer);
        try {
            if (this.isMarketplaceFilterEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.marketplaceFilterSupplier.onDestroy();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
            if (this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.threadListSupplier.onSubscribe();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Notifies each enabled supplier in the same order as onDestroy; an exception from the
     * marketplace supplier stops the thread list call.
     */
    @Override
    public void onPause() {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.pauseTraceName(tracer);
        try {
            if (this.isMarketplaceFilterEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.marketplaceFilterSupplier.onPause();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
            if (this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.threadListSupplier.onUnsubscribe();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Only the thread list supplier is notified on create; if this is the first public call, it is
     * also where that gate is resolved and the supplier built.
     */
    @Override
    public void onCreate() {
        final AtomicInteger counter = CoroutineErrors.newCounter();
        final TraceLogger3 tracer = this.tracer;
        final String name = ContextUtil.createTraceName(tracer);
        try {
            if (this.isThreadListEnabled()) {
                BooleanUtils2.beginTrace(tracer, name, counter);
                try {
                    this.threadListSupplier.resetFolderState();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.beginSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            tracer.end();
        }
    }

    /**
     * Returns an array sized to the number of enabled suppliers, computing and caching that count
     * on first use. Both filter arguments go unused, and Java fills a new boolean array with
     * false, so with both gates on the result is {false, false}.
     */
    @Override
    public boolean[] getEnabledFlags(final ThreadListContext filter1, final ThreadListContext filter2) {
        CoroutineErrors.beginEnabledFlagsQuery();
        final TraceLogger3 tracer = this.tracer;
        CoroutineErrors.enterTracerScope(tracer);
        try {
            int count = this.cachedCount;
            if (count == -1) {
                count = 0;
                if (this.isMarketplaceFilterEnabled()) {
                    count = 1;
                }
                if (this.isThreadListEnabled()) {
                    count++;
                }
                this.cachedCount = count;
            }
            // A new array is built on each call, unlike getSupplierNames, so no two callers share
            // one.
            return new boolean[count];
        } finally {
            tracer.end();
        }
    }
}
