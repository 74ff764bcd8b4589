/*
 * Combines up to three thread-list plugins (multi-select state, core inbox items and presence)
 * behind one ItemSupplierContract. Each plugin's supplier is created lazily, the first time any
 * entry point asks whether that plugin is active. Each activation predicate checks an override,
 * then a kill switch, then a version-matched cached resolver value. It stores the outcome in a
 * per-plugin state field, so the decision is made once per instance. Item requests and lifecycle
 * callbacks then go only to suppliers whose state is not the absent sentinel, and each call sits
 * inside trace sections that finally blocks close. The active-plugin count is cached in
 * cachedKeyCount and shared by getSupportedKeys and createFlags.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier;
import com.facebook.presence.plugins.threadlist.supplier.ThreadListPresenceSupplier;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadListPluginSupplier implements ItemSupplierContract {

    public final Context context;
    public final FbUserSession userSession;
    /**
     * The constructor arguments are kept only so they can be handed to the inner supplier
     * constructors: threadSource goes to multi-select and core, and dataProvider to all three.
     */
    public final ComponentScope threadSource;
    public final InboxConfig dataProvider;
    /**
     * Besides feeding the core supplier, threadKeyProvider also takes part in the loadability
     * checks that gate the core and presence plugins.
     */
    public final ThreadListContext threadKeyProvider;
    public final ThreadListTracker itemFactory;
    /**
     * The kill-switch store is consulted only when the override store returns null for a plugin.
     */
    public final GatekeeperStore2 configStore = GatekeeperDefaults.DEFAULT;
    /**
     * A non-null override forces the decision either way and skips the kill switch and the
     * loadability checks.
     */
    public final PluginRegistry overrideStore = PluginRegistry.INSTANCE;

    // Gate states: null == not evaluated yet, GateState.absentSentinel == plugin not active,
    // GateState.LOCK == plugin created.
    public Object multiSelectState;
    /**
     * This is non-null only after isMultiSelectEnabled has stored GateState.LOCK, which is why
     * every caller runs the predicate before touching it.
     */
    public InboxMultiSelectStateSupplier multiSelectSupplier;
    public Object coreState;
    public ThreadListItemSupplierImplementation coreSupplier;
    public Object presenceState;
    public ThreadListPresenceSupplier presenceSupplier;
    /**
     * This is built once by getSupportedKeys, and the same array instance is returned on every
     * later call.
     */
    public String[] supportedKeys;
    /**
     * A value of -1 means the active plugins have not been counted yet; once counted it holds 0 to
     * 3.
     */
    public int cachedKeyCount = -1;
    /**
     * Every public entry point takes this shared logger and calls end on it in its outer finally
     * block.
     */
    public final TraceLogger3 traceSession = TraceLogger3.DEFAULT;

    /**
     * The constructor only stores its arguments; no inner supplier exists until a predicate first
     * runs.
     */
    @NeverInline
    public ThreadListPluginSupplier(
            Context context,
            FbUserSession userSession,
            ComponentScope threadSource,
            InboxConfig dataProvider,
            ThreadListContext threadKeyProvider,
            ThreadListTracker itemFactory) {
        this.context = context;
        this.userSession = userSession;
        this.threadSource = threadSource;
        this.dataProvider = dataProvider;
        this.threadKeyProvider = threadKeyProvider;
        this.itemFactory = itemFactory;
    }

    // ============================================================
    // plugin activation predicates.
    // each one creates the corresponding inner supplier lazily on first query,
    // caches the result, and lets an override force it on or off before the
    // kill switch is consulted.
    // ============================================================

    private boolean isMultiSelectEnabled() {
        // The null check makes evaluation happen once; later calls only compare the stored state
        // against the sentinel.
        if (multiSelectState == null) {
            // traceDepth is consumed only if the kill switch has to be resolved from scratch
            // below.
            AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
            TraceLogger3 traceLogger = traceSession;
            traceLogger.beginSpan(
                    "messaging.threadlist.multiselect.itemsupplier.InboxMultiSelectStateSupplier");
            try {
                // The override is looked up by the plugin's fully qualified class name.
                Boolean override = overrideStore.getOverride(
                        "com.facebook.messaging.threadlist.multiselect.plugins.itemsupplier.InboxMultiSelectStateSupplier");
                Object state;
                if (override != null) {
                    if (override.booleanValue()) {
                        // A true override builds the supplier unconditionally, with no kill-switch
                        // check.
                        multiSelectSupplier = new InboxMultiSelectStateSupplier(
                                threadSource, dataProvider);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitch = configStore.getKillSwitch(
                            "com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    boolean enabled;
                    // A null result means the store holds no value for this switch, so the
                    // resolver's cache or a fresh resolution decides.
                    if (killSwitch == null) {
                        // reuse the resolver's cached value when it was computed for the current version
                        int version = GateState.version;
                        // For example, if GateState.version is 5 and cachedVersion is also 5,
                        // cachedValue is reused; if cachedVersion is 4, or cachedValue is null,
                        // resolve is called with 5.
                        killSwitch = MultiselectKillSwitchResolver.cachedVersion == version
                                ? MultiselectKillSwitchResolver.cachedValue
                                : null;
                        enabled = killSwitch != null
                                ? killSwitch.booleanValue()
                                : MultiselectKillSwitchResolver.resolve(traceLogger, traceDepth, version);
                    } else {
                        enabled = killSwitch.booleanValue();
                    }
                    if (enabled) {
                        multiSelectSupplier = new InboxMultiSelectStateSupplier(
                                threadSource, dataProvider);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                }
                // The state is assigned only after construction has succeeded, so LOCK always
                // implies the supplier field is set.
                multiSelectState = state;
            } catch (Exception e) {
                // On failure the plugin is marked absent, so later calls return false without
                // retrying; the exception still propagates to this first caller.
                multiSelectState = GateState.absentSentinel;
                throw e;
            } finally {
                // The finally block runs only on the first evaluation, closing the span opened
                // above whether or not creation succeeded.
                TraceUtils.endPluginInitSection();
                Logger4.logSection(2);
            }
        }
        // State is non-null at this point, so the predicate is true only for LOCK.
        return multiSelectState != GateState.absentSentinel;
    }

    private boolean isCoreEnabled() {
        if (coreState == null) {
            AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
            TraceLogger3 traceLogger = traceSession;
            // Unlike the other two predicates, the trace tag comes from a helper and is then
            // reused as the override key.
            String traceTag = CoroutineErrors.beginCoreSpan(traceLogger);
            try {
                Boolean override = overrideStore.getOverride(traceTag);
                Object state;
                if (override != null) {
                    if (override.booleanValue()) {
                        coreSupplier = new ThreadListItemSupplierImplementation(
                                context, userSession, threadSource, dataProvider,
                                threadKeyProvider, itemFactory);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitch = configStore.getKillSwitch(
                            "com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        // reuse the resolver's cached value when it was computed for the current version
                        int version = GateState.version;
                        killSwitch = CoreKillSwitchResolver.cachedVersion == version
                                ? CoreKillSwitchResolver.cachedValue
                                : null;
                        enabled = killSwitch != null
                                ? killSwitch.booleanValue()
                                : CoreKillSwitchResolver.resolve(traceLogger, traceDepth, version);
                    } else {
                        enabled = killSwitch.booleanValue();
                    }
                    // An enabled kill switch alone is not enough: the inbox folder must also be
                    // loadable. The override path skips this check.
                    if (enabled && ThreadListItemSupplierImplementation.isInboxFolderLoadable(
                            userSession, threadKeyProvider)) {
                        coreSupplier = new ThreadListItemSupplierImplementation(
                                context, userSession, threadSource, dataProvider,
                                threadKeyProvider, itemFactory);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                }
                coreState = state;
            } catch (Exception e) {
                coreState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endPluginInitSection();
                Logger4.logSection(2);
            }
        }
        return coreState != GateState.absentSentinel;
    }

    private boolean isPresenceEnabled() {
        if (presenceState == null) {
            AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
            TraceLogger3 traceLogger = traceSession;
            traceLogger.beginSpan(
                    "presence.threadlist.supplier.ThreadListPresenceSupplier");
            try {
                Boolean override = overrideStore.getOverride(
                        "com.facebook.presence.plugins.threadlist.supplier.ThreadListPresenceSupplier");
                Object state;
                if (override != null) {
                    if (override.booleanValue()) {
                        presenceSupplier = new ThreadListPresenceSupplier(
                                userSession, dataProvider);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitch = configStore.getKillSwitch(
                            "com.facebook.presence.plugins.threadlist.ThreadlistKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        // reuse the resolver's cached value when it was computed for the current version
                        int version = GateState.version;
                        killSwitch = PresenceKillSwitchHelper.cachedVersion == version
                                ? PresenceKillSwitchHelper.cachedValue
                                : null;
                        enabled = killSwitch != null
                                ? killSwitch.booleanValue()
                                : PresenceKillSwitchHelper.resolve(traceLogger, traceDepth, version);
                    } else {
                        enabled = killSwitch.booleanValue();
                    }
                    // As with core, presence also needs isLoadable to pass unless an override
                    // forced the decision.
                    if (enabled && ThreadListPresenceSupplier.isLoadable(
                            userSession, threadKeyProvider)) {
                        presenceSupplier = new ThreadListPresenceSupplier(
                                userSession, dataProvider);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                }
                presenceState = state;
            } catch (Exception e) {
                presenceState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endPluginInitSection();
                Logger4.logSection(2);
            }
        }
        return presenceState != GateState.absentSentinel;
    }

    @Override
    public ImmutableList getItems(String key) {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ProviderFactory.getItemsTraceName(traceLogger);
        try {
            // Comparing the string first means the gate is evaluated only for a matching key; a
            // null key throws NullPointerException here.
            if (key.equals("INBOX_MULTI_SELECT_STATE") && isMultiSelectEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                ImmutableList items;
                try {
                    // The multi-select branch always yields an empty list; multiSelectSupplier is
                    // not asked for items.
                    items = ImmutableList.of();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                    throw t;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.logSection(2);
                return items;
            }
            // Whether a key belongs to the core plugin is decided by isSupportedKey rather than by
            // a literal comparison.
            if (CoroutineErrors.isThreadListKey(key) && isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                ImmutableList items;
                try {
                    items = coreSupplier.getInboxItems();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                    throw t;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.logSection(2);
                return items;
            }
            if (key.equals("PRESENCE") && isPresenceEnabled()) {
                // The presence branch bumps traceDepth and records its span directly, instead of
                // using the BooleanUtils2 helpers the other branches use.
                traceDepth.getAndIncrement();
                traceLogger.recordSpan("presence.threadlist.supplier.ThreadListPresenceSupplier", traceTag);
                ImmutableList items;
                try {
                    // Items come from a static call; the gate still ensures presenceSupplier was
                    // created, but the instance is not used here.
                    items = ThreadListPresenceSupplier.fetchItems();
                } catch (Throwable t) {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                    throw t;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.logSection(2);
                return items;
            }
            return null;
        } finally {
            // This runs after the inner section has closed on every path, including the null
            // return.
            traceLogger.end();
        }
    }

    @Override
    public String[] getSupportedKeys() {
        // Because plugin states never change once set, the cached array stays consistent with the
        // predicates.
        if (supportedKeys != null) return supportedKeys;
        // The count is computed once and shared with createFlags, so the array length matches the
        // flag array length.
        if (cachedKeyCount == -1) {
            int count = 0;
            if (isMultiSelectEnabled()) count++;
            if (isCoreEnabled()) count++;
            if (isPresenceEnabled()) count++;
            cachedKeyCount = count;
        }
        // Example: multi-select absent, core and presence active gives a count of 2 and keys
        // MSYS_THREAD_LIST then PRESENCE.
        String[] keys = new String[cachedKeyCount];
        int idx = 0;
        // setInboxMultiSelectKey receives the array and a 1 or 0 flag; idx advances only when it
        // returns true, so the core and presence keys shift down when no multi-select key is
        // written.
        if (TraceUtils.setInboxMultiSelectKey(keys, isMultiSelectEnabled() ? 1 : 0)) idx++;
        // The key order (multi-select, core, presence) matches the order used to count, so the
        // writes stay within the array's bounds.
        if (isCoreEnabled()) keys[idx++] = "MSYS_THREAD_LIST";
        if (isPresenceEnabled()) keys[idx++] = "PRESENCE";
        supportedKeys = keys;
        return keys;
    }

    @Override
    public void populateItems(ComponentRegistry registry) {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ProviderFactory.populateTraceName(traceLogger);
        try {
            if (isMultiSelectEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    // Multi-select populates first, so anything core adds to the registry comes
                    // after it.
                    multiSelectSupplier.populateItems(registry);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
            if (isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    coreSupplier.provideThreadRange(registry);
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onResume() {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = CoroutineErrors.resumeTraceName(traceLogger);
        try {
            if (isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    // The inner finally closes the section even if the supplier throws, and the
                    // outer finally then ends the logger.
                    coreSupplier.deactivate();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onPause() {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ContextUtil.pauseTraceName(traceLogger);
        try {
            if (isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    coreSupplier.activate();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onItemChanged(String key) {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ContextUtil.itemChangedTraceName(traceLogger);
        try {
            if (CoroutineErrors.isThreadListKey(key) && isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    coreSupplier.legacyStartLoadMoreThreads();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onStop() {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ContextUtil.stopTraceName(traceLogger);
        try {
            if (isMultiSelectEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    multiSelectSupplier.stop();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
            if (isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    coreSupplier.onSubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
            if (isPresenceEnabled()) {
                // The presence span is opened by hand, the same way as in getItems.
                traceDepth.getAndIncrement();
                traceLogger.recordSpan("presence.threadlist.supplier.ThreadListPresenceSupplier", traceTag);
                try {
                    presenceSupplier.stop();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onDestroy() {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ContextUtil.destroyTraceName(traceLogger);
        try {
            if (isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    coreSupplier.onUnsubscribe();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
            if (isPresenceEnabled()) {
                traceDepth.getAndIncrement();
                traceLogger.recordSpan("presence.threadlist.supplier.ThreadListPresenceSupplier", traceTag);
                try {
                    presenceSupplier.destroy();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public void onCleared() {
        AtomicInteger traceDepth = CoroutineErrors.newTraceDepth();
        TraceLogger3 traceLogger = traceSession;
        String traceTag = ContextUtil.clearTraceName(traceLogger);
        try {
            if (isCoreEnabled()) {
                BooleanUtils2.beginTrace(traceLogger, traceTag, traceDepth);
                try {
                    coreSupplier.resetFolderState();
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logSection(2);
                }
            }
        } finally {
            traceLogger.end();
        }
    }

    @Override
    public boolean[] createFlags(ThreadListContext oldState, ThreadListContext newState) {
        // one flag per enabled plugin
        CoroutineErrors.prepareFlags();
        TraceLogger3 traceLogger = traceSession;
        CoroutineErrors.startFlagsTrace(traceLogger);
        try {
            if (cachedKeyCount == -1) {
                int count = 0;
                if (isMultiSelectEnabled()) count++;
                if (isCoreEnabled()) count++;
                if (isPresenceEnabled()) count++;
                cachedKeyCount = count;
            }
            // Java initialises the elements to false; with no active plugins the array has length
            // 0.
            return new boolean[cachedKeyCount];
        } finally {
            traceLogger.end();
        }
    }
}
