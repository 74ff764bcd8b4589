/*
 * Defers creating a thread-list item supplier until the first call that needs it, and only if an
 * enablement check passes. The check runs once: an explicit override decides if present; otherwise
 * the core kill switch must be on and the inbox folder must be loadable. The outcome is latched in
 * enabledState. Every public method reads that latched outcome: the item query, listener binding
 * and lifecycle callbacks forward to the delegate inside trace calls, while the type-name and flag
 * methods size their arrays from a cached 0-or-1 count.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tertiary thread list item supplier
 * Same implementation as Primary
 */
public final class ThreadListSupplierTertiary implements ItemSupplierContract {

    /**
     * Assigned only on an enabled outcome in isEnabled. Each method reads it only after
     * isEnabled() succeeds, which keeps it from being used while null.
     */
    public ThreadListItemSupplierImplementation itemSupplier;
    /**
     * Acts as a latch: null before the check, GateState.lock when enabled, and
     * GateState.absentSentinel when disabled or when the check threw.
     */
    public Object enabledState;
    /**
     * Built once by getSupportedTypes and returned unchanged afterwards.
     */
    public String[] threadListNames;
    public final KillSwitchProvider gatekeepers = KillSwitchProviders.INSTANCE;
    public final OverrideLookup killSwitchLookup = OverrideLookup.INSTANCE;
    /**
     * -1 marks an unknown count. Afterwards it is 1 for enabled or 0 for disabled, and is used
     * directly as an array length.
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
    public ThreadListSupplierTertiary(
        Context context,
        FbUserSession userSession,
        ComponentScope itemSpipplier,
        InboxConfig callbacks,
        ThreadListContext threadListContext,
        ThreadListTracker tracker) {
        // Construction just records the arguments, with no gate evaluation and no delegate
        // creation. itemSpipplier is stored as sessionConfig.
        this.context = context;
        this.userSession = userSession;
        this.sessionConfig = itemSpipplier;
        this.itemCallbacks = callbacks;
        this.threadFilter = threadListContext;
        this.itemListener = tracker;
    }

    // Check if this supplier should be enabled based on gatekeeper
    private boolean isEnabled() {
        // The lookups run only while the state is null, so later switch changes are not picked up
        // by this instance.
        if (this.enabledState == null) {
            AtomicInteger counter = CoroutineErrors.newCallCounter();
            TraceLogger3 ts = this.tracingSection;
            String isEnabledName = CoroutineErrors.enabledTraceName(ts);
            try {
                // Check override first
                Boolean unblocked = killSwitchLookup.lookup(isEnabledName);
                Object result;
                if (unblocked != null) {
                    // With the override set to true, the delegate is built immediately without
                    // checking folder loadability.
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
                    // A null provider answer falls back to the resolver. Its cachedResult is used
                    // only when cachedVersion equals GateState.version and a value is stored; for
                    // example, versions 7 and 7 with a stored true give true without resolving.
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

                        // Passing the kill switch is not sufficient: the folder must also be
                        // loadable for this session and filter, or no delegate is created.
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
                // Reached by every non-throwing branch with a non-null value, so the decision
                // never runs again.
                this.enabledState = result;
            } catch (Exception e) {
                // Failures during the decision leave the supplier disabled for good, while the
                // exception is still rethrown.
                this.enabledState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        // True only for the lock state, in which itemSupplier is always non-null.
        return this.enabledState != GateState.absentSentinel;
    }

    @Override
    public ImmutableList getItems(String query) {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ProviderFactory.getItemsTraceName(ts);
        try {
            // Query validity is checked before isEnabled, so a bad query returns null without
            // forcing the gate decision.
            if (CoroutineErrors.isThreadListKey(query) && this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // The trace section is ended in the finally block even when the delegate
                    // throws.
                    return this.itemSupplier.getInboxItems();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
            // Returns null rather than an empty list when the query is invalid or the supplier is
            // disabled.
            return null;
        } finally {
            // The logger is closed on every return and every exception.
            ts.close();
        }
    }

    @Override
    public String[] getSupportedTypes() {
        String[] names = this.threadListNames;
        if (names == null) {
            // For example, enabled gives count 1 and {"MSYS_THREAD_LIST"}, and disabled gives
            // count 0 and an empty array. The repeat isEnabled call only reads the latched state.
            int count = this.cachedEnabledCount;
            if (count == -1) {
                count = this.isEnabled() ? 1 : 0;
                this.cachedEnabledCount = count;
            }
            names = new String[count];
            // Guards the write, since a zero-length array has no index 0.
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
            // Binding is a no-op when disabled, so the listener never hears from this supplier.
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
                    // onStart maps to the delegate's deactivate call.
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
                    // onResume maps to activate.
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
            // Shares the query check with getItems, but the query is not forwarded; the delegate
            // is only told to load more threads.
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
                    // onPause maps to onSubscribe.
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
                    // onStop maps to onUnsubscribe.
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
                    // Resets folder state on the delegate, or does nothing if the supplier was
                    // never enabled.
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
        // Opens no trace section of its own, yet still closes the logger on exit.
        CoroutineErrors.verifyState();
        TraceLogger3 ts = this.tracingSection;
        CoroutineErrors.validateTrace(ts);
        try {
            // Shares cachedEnabledCount with getSupportedTypes and returns a new all-false array
            // of length 0 or 1.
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
