/*
 * Bundles two optional thread-list item suppliers behind a single ItemSupplierContract: an inbox
 * multi-select state supplier and an inbox thread-list supplier. Whether each one is on is settled
 * lazily on first need, from a config override or else a kill switch, and that result is cached on
 * the instance. getFlags and getKeys size their arrays by how many suppliers are on. getItems,
 * registerListener and the lifecycle callbacks forward only to the suppliers that are on. Each
 * forwarded call is wrapped in a trace span that is closed in a finally block.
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

/**
 * Holds no locks, so each lazy decision and its cached result are made on whichever thread calls
 * first.
 */
public final class ThreadListSupplierPlugin implements ItemSupplierContract {

    /**
     * Kill-switch source, read only when the config lookup returns null.
     */
    public final GatekeeperStore2 gatekeepers = GatekeeperDefaults.DEFAULT;
    /**
     * The six constructor values are kept only to build the two suppliers; all six go, in this
     * order, to the thread-list supplier.
     */
    public final Context insetsProvider;
    public final FbUserSession insetsAnimationState;
    public final ComponentScope insetsController;
    public final InboxConfig scrollEventListener;
    public final ThreadListContext scrollViewOnScrollView;
    public final ThreadListTracker configurableHeaderSources;

    /**
     * Config override source; a non-null Boolean from it beats the kill switch.
     */
    public final PluginRegistry mobileConfig = PluginRegistry.INSTANCE;
    public final SectionTracer sectionTracer = SectionTracer.INSTANCE;
    /**
     * Stays null unless inboxMultiSelectState becomes ENABLED, so callers touch it only after
     * isMultiselectEnabled() returns true.
     */
    public InboxMultiSelectStateSupplier multiselectSupplier;
    /**
     * Cached result of getKeys(); once set it is returned without rebuilding, even if counts would
     * differ.
     */
    public String[] plugins;
    /**
     * Stays null unless threadlistPluginState becomes ENABLED; every use is guarded by
     * isInboxThreadsEnabled().
     */
    public ThreadListItemSupplierImplementation threadListSupplier;
    /**
     * Null means undecided; afterwards it holds GateState.ENABLED or GateState.DISABLED and is
     * never reset.
     */
    public Object inboxMultiSelectState = null;
    public Object threadlistPluginState = null;
    /**
     * -1 means not yet counted; otherwise 0, 1 or 2, the number of suppliers that are on.
     */
    public int deferredPluginsCount = -1;

    /**
     * Only stores its arguments; no gate is read and no supplier is built until a contract method
     * runs.
     */
    @NeverInline
    public ThreadListSupplierPlugin(Context filterProviderValue, FbUserSession insetsAnimationStateFbUserSession, ComponentScope insetsControllerComponentScope, InboxConfig scrollEventListenerInboxConfig, ThreadListContext scrollViewOnScrollViewThreadListContext, ThreadListTracker configurableHeaderSourcesThreadListTracker) {
        this.insetsProvider = filterProviderValue;
        this.insetsAnimationState = insetsAnimationStateFbUserSession;
        this.insetsController = insetsControllerComponentScope;
        this.scrollEventListener = scrollEventListenerInboxConfig;
        this.scrollViewOnScrollView = scrollViewOnScrollViewThreadListContext;
        this.configurableHeaderSources = configurableHeaderSourcesThreadListTracker;
    }

    // Decided once and cached: a config override wins, otherwise the kill switch decides.
    private boolean isMultiselectEnabled() {
        // The null check makes the whole decision run once per instance; later calls only compare
        // the cached state.
        if (this.inboxMultiSelectState == null) {
            AtomicInteger counter = CoroutineErrors.createCounter();
            SectionTracer tracer = this.sectionTracer;
            tracer.beginSection("messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
            try {
                // An override of true builds the supplier at once, so the kill switch is never
                // read on that path.
                Boolean override = this.mobileConfig.lookup("com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
                boolean enabled;
                if (override != null) {
                    if (override.booleanValue()) {
                        this.multiselectSupplier = new InboxMultiSelectStateSupplier(this.insetsController, this.scrollEventListener);
                        this.inboxMultiSelectState = GateState.ENABLED;
                    } else {
                        this.inboxMultiSelectState = GateState.DISABLED;
                    }
                } else {
                    // With no override, a non-null kill-switch value decides directly; a null
                    // sends the decision to the resolver.
                    Boolean killSwitch = this.gatekeepers.getKillSwitch("com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    if (killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                    } else {
                        int i = GateState.UNSET;
                        // The resolver's cached value is reused only when its cached version
                        // equals UNSET and the value is non-null; in every other case resolve() is
                        // called.
                        if (MultiselectKillSwitchResolver.cachedVersion == i) {
                            Boolean cached = MultiselectKillSwitchResolver.cachedValue;
                            enabled = cached != null ? cached.booleanValue() : MultiselectKillSwitchResolver.resolve(tracer, counter, i);
                        } else {
                            enabled = MultiselectKillSwitchResolver.resolve(tracer, counter, i);
                        }
                    }
                    if (enabled) {
                        this.multiselectSupplier = new InboxMultiSelectStateSupplier(this.insetsController, this.scrollEventListener);
                        this.inboxMultiSelectState = GateState.ENABLED;
                    } else {
                        this.inboxMultiSelectState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // A failure during the decision still caches DISABLED before rethrowing, so later
                // calls return false without retrying and never see a half-built supplier.
                this.inboxMultiSelectState = GateState.DISABLED;
                throw e;
            } finally {
                // Runs on every path, including the cached-state shortcut being skipped, because
                // it sits inside the null check.
                TraceUtils.endSystraceSection();
                TraceDepth.pop(2);
            }
        }
        // Any cached state other than DISABLED counts as on.
        return this.inboxMultiSelectState != GateState.DISABLED;
    }

    // Decided once and cached: a config override wins, otherwise the kill switch and the inbox folder decide.
    private boolean isInboxThreadsEnabled() {
        if (this.threadlistPluginState == null) {
            AtomicInteger counter = CoroutineErrors.createCounter();
            SectionTracer tracer = this.sectionTracer;
            // The override lookup key is whatever this call returns, unlike the multi-select gate,
            // which uses a literal key.
            String pluginKey = CoroutineErrors.pluginTraceKey(tracer);
            try {
                Boolean override = this.mobileConfig.lookup(pluginKey);
                boolean enabled;
                if (override != null) {
                    if (override.booleanValue()) {
                        // An override of true builds the supplier without checking
                        // isInboxFolderLoadable, which only the kill-switch path below requires.
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(this.insetsProvider, this.insetsAnimationState, this.insetsController, this.scrollEventListener, this.scrollViewOnScrollView, this.configurableHeaderSources);
                        this.threadlistPluginState = GateState.ENABLED;
                    } else {
                        this.threadlistPluginState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.gatekeepers.getKillSwitch("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    if (killSwitch != null) {
                        enabled = killSwitch.booleanValue();
                    } else {
                        int i = GateState.UNSET;
                        if (CoreKillSwitchResolver.cachedVersion == i) {
                            Boolean cached = CoreKillSwitchResolver.cachedValue;
                            enabled = cached != null ? cached.booleanValue() : CoreKillSwitchResolver.resolve(tracer, counter, i);
                        } else {
                            enabled = CoreKillSwitchResolver.resolve(tracer, counter, i);
                        }
                    }
                    // Both the kill switch and the folder check must pass; for example kill switch
                    // true but folder not loadable leaves the state DISABLED.
                    if (enabled && ThreadListItemSupplierImplementation.isInboxFolderLoadable(this.insetsAnimationState, this.scrollViewOnScrollView)) {
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(this.insetsProvider, this.insetsAnimationState, this.insetsController, this.scrollEventListener, this.scrollViewOnScrollView, this.configurableHeaderSources);
                        this.threadlistPluginState = GateState.ENABLED;
                    } else {
                        this.threadlistPluginState = GateState.DISABLED;
                    }
                }
            } catch (Exception e) {
                // As with multi-select, an exception caches DISABLED and rethrows, so the
                // thread-list supplier is then treated as off for the life of this instance.
                this.threadlistPluginState = GateState.DISABLED;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                TraceDepth.pop(2);
            }
        }
        return this.threadlistPluginState != GateState.DISABLED;
    }

    @Override // app.messaging.ItemSupplierContract
    public boolean[] getFlags(ThreadListContext events, ThreadListContext events2) {
        // Both ThreadListContext arguments are ignored; only the supplier count matters.
        CoroutineErrors.clearTraceState();
        SectionTracer tracer = this.sectionTracer;
        CoroutineErrors.beginTrace(tracer);
        try {
            // Shares the cached count with getKeys, so whichever runs first evaluates both gates.
            int i = this.deferredPluginsCount;
            if (i == -1) {
                i = 0 + (isMultiselectEnabled() ? 1 : 0) + (isInboxThreadsEnabled() ? 1 : 0);
                this.deferredPluginsCount = i;
            }
            // Java fills a new boolean array with false, so with both suppliers on this returns
            // {false, false}.
            return new boolean[i];
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public String[] getKeys() {
        String[] keys = this.plugins;
        if (keys != null) {
            return keys;
        }
        // Same lazy count as getFlags; the array below has exactly one slot per supplier that is
        // on.
        int i = this.deferredPluginsCount;
        if (i == -1) {
            i = 0 + (isMultiselectEnabled() ? 1 : 0) + (isInboxThreadsEnabled() ? 1 : 0);
            this.deferredPluginsCount = i;
        }
        String[] newKeys = new String[i];
        // The helper's boolean result is turned into the slot index for the thread-list key: 1
        // when it returns true, 0 when false.
        int index = TraceUtils.setInboxMultiSelectKey(newKeys, isMultiselectEnabled() ? 1 : 0) ? 1 : 0;
        if (isInboxThreadsEnabled()) {
            // The write relies on that index being below the array length, which depends on how
            // the two gates came out.
            newKeys[index] = "MSYS_THREAD_LIST";
        }
        // Cached so later calls return this same array instance.
        this.plugins = newKeys;
        return newKeys;
    }

    @Override // app.messaging.ItemSupplierContract
    public ImmutableList getItems(String scopedComponentScope) {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.itemsTraceKey(tracer);
        try {
            ImmutableList items;
            // A null argument throws from equals before any gate is read; the multi-select key is
            // matched by exact string.
            if (scopedComponentScope.equals("INBOX_MULTI_SELECT_STATE") && isMultiselectEnabled()) {
                PluginTracing.beginMultiSelectSpan(tracer, traceKey, counter);
                try {
                    // The multi-select supplier contributes no items, only a slot key, so an empty
                    // list is returned while it is on.
                    items = ImmutableList.of();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                    throw t;
                }
            } else if (CoroutineErrors.isThreadListKey(scopedComponentScope) && isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // Thread-list items come straight from the supplier, which is non-null here
                    // because the gate passed.
                    items = this.threadListSupplier.getInboxItems();
                } catch (Throwable t) {
                    // On failure the span is closed here before rethrowing, because the
                    // success-path close below is skipped.
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                    throw t;
                }
            } else {
                // Null, not an empty list, signals an unknown key or a supplier that is off; the
                // outer finally still ends the trace.
                return null;
            }
            // On success the systrace section is closed directly.
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, 820237276);
            }
            TraceDepth.pop(2);
            return items;
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void onPause() {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.pauseTraceKey(tracer);
        try {
            // Multi-select is paused first; an exception there skips the thread-list call, though
            // its span is still closed.
            if (isMultiselectEnabled()) {
                PluginTracing.beginMultiSelectSpan(tracer, traceKey, counter);
                try {
                    this.multiselectSupplier.pause();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
            if (isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // The thread-list supplier's hook for this callback is onSubscribe().
                    this.threadListSupplier.onSubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void registerListener(ComponentRegistry component) {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.registerTraceKey(tracer);
        try {
            // The same component goes to both suppliers, multi-select first.
            if (isMultiselectEnabled()) {
                PluginTracing.beginMultiSelectSpan(tracer, traceKey, counter);
                try {
                    this.multiselectSupplier.registerListener(component);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
            if (isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // The thread-list supplier receives the component through
                    // provideThreadRange().
                    this.threadListSupplier.provideThreadRange(component);
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void onDestroy() {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.destroyTraceKey(tracer);
        try {
            // Only the thread-list supplier is told about destruction; the multi-select supplier
            // has no call here.
            if (isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    this.threadListSupplier.resetFolderState();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void onTrigger(String scopedComponentScope) {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.triggerTraceKey(tracer);
        try {
            // Triggers are routed only to the thread-list supplier, and only for keys that
            // isThreadListKey accepts.
            if (CoroutineErrors.isThreadListKey(scopedComponentScope) && isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // Calls legacyStartLoadMoreThreads() on the thread-list supplier.
                    this.threadListSupplier.legacyStartLoadMoreThreads();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void onResume() {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.resumeTraceKey(tracer);
        try {
            if (isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // The thread-list supplier's hook for this callback is onUnsubscribe().
                    this.threadListSupplier.onUnsubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void onStop() {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = ContextUtil.stopTraceKey(tracer);
        try {
            // If the thread-list gate is off this does nothing apart from the outer trace.
            if (isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // The thread-list supplier's hook for this callback is activate().
                    this.threadListSupplier.activate();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }

    @Override // app.messaging.ItemSupplierContract
    public void onStart() {
        AtomicInteger counter = CoroutineErrors.createCounter();
        SectionTracer tracer = this.sectionTracer;
        String traceKey = CoroutineErrors.startTraceKey(tracer);
        try {
            // Key tracing starts through a different helper class here, but the gating and span
            // pattern match the other callbacks.
            if (isInboxThreadsEnabled()) {
                PluginTracing.beginThreadListSpan(tracer, traceKey, counter);
                try {
                    // The thread-list supplier's hook for this callback is deactivate().
                    this.threadListSupplier.deactivate();
                } finally {
                    TraceUtils.endSystraceSection();
                    TraceDepth.pop(2);
                }
            }
        } finally {
            tracer.endTrace();
        }
    }
}
