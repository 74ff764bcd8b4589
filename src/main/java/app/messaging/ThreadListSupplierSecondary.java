/*
 * Exposes a lazily created thread-list item supplier, gated by a single enablement decision made
 * on first use. isEnabled consults an override lookup first. If that gives no answer, it uses the
 * core kill switch, cached per GateState.version, followed by a folder-loadable check. It builds
 * the delegate from the constructor arguments only when enabled. The item query, listener binding
 * and lifecycle callbacks each check that cached decision, then forward to the delegate inside
 * trace calls. getSupportedTypes and getItemFlags size their arrays from the same cached count.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Secondary thread list item supplier
 * Same implementation as Primary
 */
public final class ThreadListSupplierSecondary implements ItemSupplierContract {

    /**
     * Null until an enabled outcome in isEnabled assigns it, so it must only be touched after
     * isEnabled() returns true.
     */
    public ThreadListItemSupplierImplementation itemSupplier;
    /**
     * null means undecided, GateState.lock means enabled, and GateState.absentSentinel means
     * disabled. The decision is computed at most once per instance.
     */
    public Object enabledState;
    /**
     * Lazily filled by getSupportedTypes, then returned as the same instance on later calls.
     */
    public String[] threadListNames;
    public final KillSwitchProvider gatekeepers = KillSwitchProviders.INSTANCE;
    public final OverrideLookup killSwitchLookup = OverrideLookup.INSTANCE;
    /**
     * Starts at -1 as an uncomputed marker, then holds 1 or 0 and is used as the array size for
     * type names and item flags.
     */
    public int cachedEnabledCount = -1;
    public final TraceLogger3 tracingSection = TraceLogger3.INSTANCE;
    public final Context context;
    public final FbUserSession userSession;
    public final ComponentScope sessionConfig;
    public final InboxConfig itemCallbacks;
    public final ThreadListContext threadFilter;
    public final ThreadListTracker itemListener;

    @NeverInline
    public ThreadListSupplierSecondary(
        Context context,
        FbUserSession userSession,
        ComponentScope itemSpipplier,
        InboxConfig callbacks,
        ThreadListContext threadListContext,
        ThreadListTracker tracker) {
        // Stores the arguments without evaluating the gate. The delegate is built lazily from
        // these fields. itemSpipplier is kept as sessionConfig.
        this.context = context;
        this.userSession = userSession;
        this.sessionConfig = itemSpipplier;
        this.itemCallbacks = callbacks;
        this.threadFilter = threadListContext;
        this.itemListener = tracker;
    }

    // Check if this supplier should be enabled based on gatekeeper
    private boolean isEnabled() {
        // After the first pass the stored state short-circuits all lookups, so switch changes made
        // later are not observed by this instance.
        if (this.enabledState == null) {
            AtomicInteger counter = CoroutineErrors.newCallCounter();
            TraceLogger3 ts = this.tracingSection;
            String isEnabledName = CoroutineErrors.enabledTraceName(ts);
            try {
                // Check override first
                Boolean unblocked = killSwitchLookup.lookup(isEnabledName);
                Object result;
                if (unblocked != null) {
                    // A true override creates the delegate directly, with no folder-loadable test.
                    if (unblocked) {
                        InboxConfig callbacks = this.itemCallbacks;
                        ThreadListContext filter = this.threadFilter;
                        ComponentScope supplier = this.sessionConfig;
                        FbUserSession ups = this.userSession;
                        Context ctx = this.context;
                        ThreadListTracker tracker = this.itemListener;

                        ThreadListItemSupplierImplementation implementation = new ThreadListItemSupplierImplementation(
                            ctx, ups, supplier, callbacks, filter, tracker);

                        this.itemSupplier = implementation;
                        result = GateState.lock;
                    } else {
                        result = GateState.absentSentinel;
                    }
                } else {
                    // Fall back to the core kill switch
                    Boolean killSwitchResult = this.gatekeepers.getKillSwitch("com.facebook.messaging.msys.threadlist.plugins.core.CoreKillSwitch");

                    boolean loadFlag;
                    // The resolver's cached result is trusted only when its cachedVersion matches
                    // GateState.version and it is non-null. Otherwise resolve runs with the
                    // current version; for example, cached 2 and current 5 calls resolve(ts,
                    // counter, 5).
                    if (killSwitchResult == null) {
                        int globalVer = GateState.version;
                        if (CoreKillSwitchResolver.cachedVersion == globalVer) {
                            killSwitchResult = CoreKillSwitchResolver.cachedResult;
                            if (killSwitchResult != null) {
                                loadFlag = killSwitchResult;
                            } else {
                                loadFlag = CoreKillSwitchResolver.resolve(ts, counter, globalVer);
                            }
                        } else {
                            loadFlag = CoreKillSwitchResolver.resolve(ts, counter, globalVer);
                        }
                    } else {
                        loadFlag = killSwitchResult;
                    }

                    Object enabledCheck;
                    if (loadFlag) {
                        // killswitch returned true, now check if folder is loadable
                        ThreadListContext filter = this.threadFilter;
                        FbUserSession userSession = this.userSession;

                        // Even with the switch on, the supplier is enabled only if this session
                        // and filter can load the inbox folder.
                        boolean folderLoadable = ThreadListItemSupplierImplementation.isInboxFolderLoadable(
                            userSession, filter);

                        if (folderLoadable) {
                            InboxConfig config = this.itemCallbacks;
                            ComponentScope scope = this.sessionConfig;
                            Context appCtx = this.context;
                            ThreadListTracker trk = this.itemListener;

                            ThreadListItemSupplierImplementation impl = new ThreadListItemSupplierImplementation(
                                appCtx, userSession, scope, config, filter, trk);

                            this.itemSupplier = impl;
                            enabledCheck = GateState.lock;
                        } else {
                            enabledCheck = GateState.absentSentinel;
                        }
                    } else {
                        enabledCheck = GateState.absentSentinel;
                    }
                    result = enabledCheck;
                }
                // All branches produce a non-null state, so once this line runs the decision is
                // permanent.
                this.enabledState = result;
            } catch (Exception e) {
                // Any exception while deciding leaves the supplier permanently disabled. The
                // exception still propagates to the caller.
                this.enabledState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        // Enabled exactly when the state is lock, which guarantees itemSupplier was assigned.
        return this.enabledState != GateState.absentSentinel;
    }

    @Override
    public ImmutableList getItems(String query) {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ProviderFactory.getItemsTraceName(ts);
        try {
            // An invalid query short-circuits before isEnabled, so the gate stays undecided if
            // nothing else has asked.
            if (CoroutineErrors.isThreadListKey(query) && this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // The finally block ends the trace section whether or not getInboxItems
                    // throws.
                    return this.itemSupplier.getInboxItems();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
            // Callers receive null, not an empty list, for an invalid query or a disabled
            // supplier.
            return null;
        } finally {
            // Closes the shared logger on every exit path.
            ts.close();
        }
    }

    @Override
    public String[] getSupportedTypes() {
        String[] names = this.threadListNames;
        if (names == null) {
            // The cached count decides the array length. For example, disabled gives count 0 and
            // an empty result; enabled gives a one-element array holding "MSYS_THREAD_LIST".
            int count = this.cachedEnabledCount;
            if (count == -1) {
                count = this.isEnabled() ? 1 : 0;
                this.cachedEnabledCount = count;
            }
            names = new String[count];
            // Prevents writing index 0 into a zero-length array when disabled.
            if (this.isEnabled()) {
                names[0] = "MSYS_THREAD_LIST";
            }
            this.threadListNames = names;
        }
        return names;
    }

    @Override
    public void bindItemListener(ComponentRegistry listener) {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ContextUtil.bindItemListenerTraceName(ts);
        try {
            // With the supplier disabled, binding is silently skipped.
            if (this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    this.itemSupplier.bindItemListener(listener);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public void onStart() {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = CoroutineErrors.startTraceName(ts);
        try {
            if (this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // Start is forwarded to the delegate's deactivate call.
                    this.itemSupplier.deactivate();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public void onResume() {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ProviderFactory.onResumeTraceName(ts);
        try {
            if (this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // Resume is forwarded to activate.
                    this.itemSupplier.activate();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public void onQueryChanged(String query) {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ContextUtil.onQueryChangedTraceName(ts);
        try {
            // Needs a valid query just as getItems does, yet only triggers loading more threads
            // and does not pass the query along.
            if (CoroutineErrors.isThreadListKey(query) && this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    this.itemSupplier.legacyStartLoadMoreThreads();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public void onPause() {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ProviderFactory.onPauseTraceName(ts);
        try {
            if (this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // Pause is forwarded to onSubscribe.
                    this.itemSupplier.onSubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public void onStop() {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ProviderFactory.onStopTraceName(ts);
        try {
            if (this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // Stop is forwarded to onUnsubscribe.
                    this.itemSupplier.onUnsubscribe();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public void onDestroy() {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ContextUtil.destroyTraceName(ts);
        try {
            if (this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // Destroy resets the delegate's folder state, and does nothing if the supplier
                    // never became enabled.
                    this.itemSupplier.resetFolderState();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
        } finally {
            ts.close();
        }
    }

    @Override
    public boolean[] getItemFlags(ThreadListContext filter1, ThreadListContext filter2) {
        // Runs its checks without opening a trace section, but still closes the logger in the
        // finally block.
        CoroutineErrors.verifyState();
        TraceLogger3 ts = this.tracingSection;
        CoroutineErrors.validateTrace(ts);
        try {
            // Reuses the same count as getSupportedTypes, returning a fresh all-false array of
            // length 0 or 1.
            int count = this.cachedEnabledCount;
            if (count == -1) {
                count = this.isEnabled() ? 1 : 0;
                this.cachedEnabledCount = count;
            }
            return new boolean[count];
        } finally {
            ts.close();
        }
    }
}
