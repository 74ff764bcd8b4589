/*
 * Decides lazily whether two inbox item suppliers are turned on: one for the thread list and one
 * for multi-select state. It then forwards list queries, population and lifecycle callbacks only
 * to the suppliers that are on. Each decision is made once, on first need, by isThreadListEnabled
 * or isMultiSelectEnabled, and is kept in a state field that every later call reads. A supplier
 * object is built only when its decision is LOADED. getStateNames and getSupportedFlags share one
 * cached count of enabled suppliers, so their arrays have the same length. Every public method
 * except getStateNames closes the shared tracer in a finally block, so it is closed on both return
 * and exception.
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

public final class ThreadListSuppliers implements InboxFolderSource {
    public final Context context;
    public final FbUserSession userSession;
    public final ComponentRegistry2 dataSource;
    public final InboxConfig summaryProvider;
    public final ThreadKey3 threadFilter;
    public final ListConfig listConfig;
    public final GatekeeperStore2 gatekeeper;
    public final GatekeeperStore boolConfig;

    /**
     * Stays null unless isThreadListEnabled settles on LOADED, so each use below is guarded by
     * that check first.
     */
    public ThreadListItemSupplierImplementation threadListSupplier;
    /**
     * Null means not yet decided; after the first check it holds LOADED or DISABLED and is never
     * reset, so the gate is evaluated at most once per instance.
     */
    public Object threadListState;

    /**
     * Built only when isMultiSelectEnabled settles on LOADED; otherwise it stays null.
     */
    public InboxMultiSelectStateSupplier multiSelectSupplier;
    /**
     * Same null/LOADED/DISABLED protocol as threadListState, owned by isMultiSelectEnabled.
     */
    public Object multiSelectState;

    public final TraceSession3 tracer;
    /**
     * Cached result of getStateNames; once built, the same array is returned on every call.
     */
    public String[] stateNames;
    /**
     * Number of enabled suppliers, from 0 to 2, or -1 while not yet counted; shared by
     * getStateNames and getSupportedFlags.
     */
    public int stateCount;

    @NeverInline
    public ThreadListSuppliers(Context context,
                               FbUserSession userSession,
                               ComponentRegistry2 dataSource,
                               InboxConfig summaryProvider,
                               ThreadKey3 threadFilter,
                               ListConfig listConfig) {
        this.gatekeeper = GatekeeperDefaults.INSTANCE;
        this.boolConfig = GatekeeperStore.INSTANCE;
        // -1 is the "not counted yet" sentinel that both counting sites test before recomputing.
        this.stateCount = -1;
        this.tracer = TraceSession3.INSTANCE;
        this.context = context;
        this.userSession = userSession;
        this.dataSource = dataSource;
        this.summaryProvider = summaryProvider;
        this.threadFilter = threadFilter;
        this.listConfig = listConfig;
    }

    private boolean isThreadListEnabled() {
        // The whole decision, including supplier construction, runs only while the state is still
        // undecided.
        if (this.threadListState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.tracer;
            String name = CoroutineUtils.threadListCheckName(trace);
            Object state;
            try {
                // An explicit gatekeeper value takes precedence over the kill switch
                Boolean gk = this.boolConfig.getGatekeeperValue(name);
                // A null gatekeeper value means no explicit setting, so the kill switch and cache
                // decide instead.
                if (gk != null) {
                    if (gk) {
                        // An explicit true builds the supplier without the isInboxFolderLoadable
                        // check that the kill-switch path applies.
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(
                                this.context, this.userSession, this.dataSource,
                                this.summaryProvider, this.threadFilter, this.listConfig);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ks = this.gatekeeper.getKillSwitch(
                            "com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean enabled;
                    // Without a kill-switch value, the cached flag is reused only when its version
                    // equals LoadState2.VERSION and it is non-null. For example, a matching
                    // version with a null cachedValue still goes through resolve, as does any
                    // version mismatch.
                    if (ks == null) {
                        int v = LoadState2.VERSION;
                        enabled = GatekeeperCache.cachedVersion == v
                                ? (GatekeeperCache.cachedValue != null
                                ? GatekeeperCache.cachedValue
                                : GatekeeperCache.resolve(trace, counter, v))
                                : GatekeeperCache.resolve(trace, counter, v);
                    } else {
                        enabled = ks;
                    }
                    // Enabling through the kill switch or cache also requires that the folder for
                    // this session and filter be loadable; either one failing gives DISABLED.
                    if (enabled && ThreadListItemSupplierImplementation.isInboxFolderLoadable(
                            this.userSession, this.threadFilter)) {
                        this.threadListSupplier = new ThreadListItemSupplierImplementation(
                                this.context, this.userSession, this.dataSource,
                                this.summaryProvider, this.threadFilter, this.listConfig);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.threadListState = state;
            } catch (Exception e) {
                // Marking DISABLED before rethrowing means a failed constructor or lookup is not
                // retried. Later calls then see the supplier as off instead of reaching a null
                // threadListSupplier.
                this.threadListState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Ends the trace section and logging on every exit path, including the rethrow
                // above.
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            }
        }
        // Only LOADED yields true, and LOADED is assigned only after the supplier was constructed.
        return this.threadListState != LoadState2.DISABLED;
    }

    /**
     * Same one-time gate as isThreadListEnabled, but the kill-switch path has no
     * folder-loadability check and uses MultiSelectGate's cache.
     */
    private boolean isMultiSelectEnabled() {
        if (this.multiSelectState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.tracer;
            trace.begin("messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
            Object state;
            try {
                Boolean gk = this.boolConfig.getGatekeeperValue(
                        "com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier."
                                + "InboxMultiSelectStateSupplier");
                if (gk != null) {
                    if (gk) {
                        this.multiSelectSupplier = new InboxMultiSelectStateSupplier(
                                this.dataSource, this.summaryProvider);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    Boolean ks = this.gatekeeper.getKillSwitch(
                            "com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    boolean enabled;
                    if (ks == null) {
                        int v = LoadState2.VERSION;
                        // Reuses MultiSelectGate's cached flag only when its version matches and
                        // it is non-null; otherwise resolve computes it.
                        enabled = MultiSelectGate.cachedVersion == v
                                ? (MultiSelectGate.cachedValue != null
                                ? MultiSelectGate.cachedValue
                                : MultiSelectGate.resolve(trace, counter, v))
                                : MultiSelectGate.resolve(trace, counter, v);
                    } else {
                        enabled = ks;
                    }
                    if (enabled) {
                        this.multiSelectSupplier = new InboxMultiSelectStateSupplier(
                                this.dataSource, this.summaryProvider);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.multiSelectState = state;
            } catch (Exception e) {
                // Records DISABLED before rethrowing, so multi-select stays off after a failure
                // rather than retrying.
                this.multiSelectState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.multiSelectState != LoadState2.DISABLED;
    }

    @Override
    public ImmutableList getItemsForState(String state) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = ProviderFactory.getItemsTraceName(trace);
        try {
            // If multi-select is off, the multi-select state falls through to the thread-list test
            // below. It gets null unless isThreadListState also accepts it.
            if (state.equals("INBOX_MULTI_SELECT_STATE") && isMultiSelectEnabled()) {
                RuntimeHelpers.traceMultiSelect(trace, name, counter);
                ImmutableList items;
                try {
                    // The multi-select state never contributes items here; it is always an empty
                    // immutable list.
                    items = ImmutableList.of();
                } catch (Throwable e) {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                    throw e;
                }
                // On success the section is closed through Systrace instead
                if (Systrace.A0F(4L)) {
                    SystraceMarkers.endSection(4L, 820237276);
                }
                Logger4.logEnd(2);
                return items;
            }
            if (!CoroutineUtils.isThreadListState(state) || !isThreadListEnabled()) {
                // Callers get null, not an empty list, for unknown states or a disabled thread
                // list.
                return null;
            }
            RuntimeHelpers.startThreadListTrace(trace, name, counter);
            ImmutableList items;
            try {
                // Non-null here, because an enabled thread list implies the supplier was built
                // before LOADED was stored.
                items = this.threadListSupplier.getInboxItems();
            } catch (Throwable e) {
                MessagingUtils2.endSystraceSection();
                Logger4.logEnd(2);
                throw e;
            }
            if (Systrace.A0F(4L)) {
                SystraceMarkers.endSection(4L, 820237276);
            }
            Logger4.logEnd(2);
            return items;
        } finally {
            // Runs after either return above as well as on exceptions.
            trace.close();
        }
    }

    @Override
    public String[] getStateNames() {
        String[] names;
        // Names are computed once; because both gates are also fixed after their first check, the
        // cached array stays consistent.
        if (this.stateNames == null) {
            if (this.stateCount == -1) {
                // Counts one slot per enabled supplier: both on gives 2, only the thread list
                // gives 1, neither gives 0.
                int c = isMultiSelectEnabled() ? 1 : 0;
                if (isThreadListEnabled()) {
                    c++;
                }
                this.stateCount = c;
            }
            names = new String[this.stateCount];
            // The boolean returned here chooses the thread-list slot: index 1 when true, otherwise
            // index 0. With both suppliers on and a true result, names is {multi-select key,
            // "MSYS_THREAD_LIST"}. With only the thread list on, the array has length 1, so the
            // name must land at index 0.
            boolean ok = MessagingUtils2.setInboxMultiSelectKey(
                    names, isMultiSelectEnabled() ? 1 : 0);
            if (isThreadListEnabled()) {
                names[ok ? 1 : 0] = "MSYS_THREAD_LIST";
            }
            this.stateNames = names;
        }
        return this.stateNames;
    }

    @Override
    public void populateItems(ItemCollector2 state) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = ProviderFactory.populateTraceName(trace);
        try {
            if (isMultiSelectEnabled()) {
                RuntimeHelpers.traceMultiSelect(trace, name, counter);
                try {
                    // An exception here skips the thread-list step below, though the finally still
                    // ends this section.
                    this.multiSelectSupplier.populateItems(state);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
            if (isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    // Runs after the multi-select items, so anything the thread list adds comes
                    // after them in the collector.
                    this.threadListSupplier.populate(state);
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public void onStart() {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = CoroutineUtils.onStartName(trace);
        try {
            // With the thread list off, the hook only opens and closes the tracer.
            if (isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    this.threadListSupplier.deactivate();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public void onStop() {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        // Mirrors onStart, forwarding to the thread-list supplier only when it is enabled.
        String name = ProviderFactory.onStopTraceName(trace);
        try {
            if (isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    this.threadListSupplier.activate();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public void onStateChanged(String state) {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = ProviderFactory.onStateChangedTraceName(trace);
        try {
            // Only states that isThreadListState accepts trigger loading more threads; other state
            // changes are ignored.
            if (CoroutineUtils.isThreadListState(state) && isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    this.threadListSupplier.legacyStartLoadMoreThreads();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public void clearSelection() {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = ProviderFactory.clearSelectionTraceName(trace);
        try {
            if (isMultiSelectEnabled()) {
                RuntimeHelpers.traceMultiSelect(trace, name, counter);
                try {
                    this.multiSelectSupplier.clearSelection();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
            if (isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    // Not reached if clearSelection on the multi-select supplier throws, since the
                    // exception leaves the method.
                    this.threadListSupplier.resetFolderState();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public void onPause() {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = ProviderFactory.onPauseTraceName(trace);
        try {
            if (isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    this.threadListSupplier.onUnsubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public void onResume() {
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.tracer;
        String name = ProviderFactory.onResumeTraceName(trace);
        try {
            if (isThreadListEnabled()) {
                RuntimeHelpers.startThreadListTrace(trace, name, counter);
                try {
                    this.threadListSupplier.onSubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.logEnd(2);
                }
            }
        } finally {
            trace.close();
        }
    }

    @Override
    public boolean[] getSupportedFlags(ThreadKey3 threadKey, ThreadKey3 threadKey2) {
        CoroutineUtils.checkFlagsEnabled();
        TraceSession3 trace = this.tracer;
        CoroutineUtils.beginFlagsTrace(trace);
        try {
            // Uses the same counting rule as getStateNames and writes the same field, so whichever
            // method runs first fixes the length for both.
            if (this.stateCount == -1) {
                int c = isMultiSelectEnabled() ? 1 : 0;
                if (isThreadListEnabled()) {
                    c++;
                }
                this.stateCount = c;
            }
            // A new array each call, with every entry false by Java's default, for example {false,
            // false} when both suppliers are on.
            return new boolean[this.stateCount];
        } finally {
            trace.close();
        }
    }
}
