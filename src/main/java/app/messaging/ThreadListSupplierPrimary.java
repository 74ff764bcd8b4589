/*
 * Wraps a thread-list item supplier that is created lazily and decided once. Public calls either
 * reach it or do nothing, or return null or an empty array, when the feature is off. isEnabled
 * makes the decision. An override lookup wins when it gives an answer. Otherwise the core kill
 * switch, read through a version-checked cache, and a folder-loadable check decide. On success the
 * delegate is built from the six stored constructor arguments. getItems, bindItemListener, the
 * lifecycle callbacks, getSupportedTypes and getItemFlags all reuse the stored decision. Each
 * forwarding method brackets its delegate call with trace calls and closes the shared trace logger
 * in a finally block.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Primary thread list item supplier
 * Implements ItemSupplierContract with lazy initialization via killswitch check
 * Delegates to ThreadListItemSupplierImplementation
 */
public final class ThreadListSupplierPrimary implements ItemSupplierContract {

    /**
     * The delegate stays null until isEnabled builds it on an enabled path, which is why every use
     * below sits behind an isEnabled() check.
     */
    public ThreadListItemSupplierImplementation itemSupplier;
    /**
     * Holds three states: null means not decided yet, GateState.absentSentinel means disabled, and
     * GateState.lock means enabled with itemSupplier set. Once it is non-null, isEnabled never
     * recomputes it.
     */
    public Object enabledState;
    /**
     * Built on the first getSupportedTypes call, after which that same array instance is returned
     * every time.
     */
    public String[] threadListNames;
    public final KillSwitchProvider gatekeepers = KillSwitchProviders.INSTANCE;
    public final OverrideLookup killSwitchLookup = OverrideLookup.INSTANCE;
    /**
     * -1 means not computed yet. Otherwise it holds 1 when enabled and 0 when disabled, and is
     * used directly as an array length by getSupportedTypes and getItemFlags.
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
    public ThreadListSupplierPrimary(
        Context context,
        FbUserSession userSession,
        ComponentScope itemSpipplier,
        InboxConfig callbacks,
        ThreadListContext threadListContext,
        ThreadListTracker tracker) {
        // Only stores the arguments, so construction is cheap. No gate check or delegate creation
        // happens until the first call that reaches isEnabled. The parameter itemSpipplier ends up
        // in sessionConfig.
        this.context = context;
        this.userSession = userSession;
        this.sessionConfig = itemSpipplier;
        this.itemCallbacks = callbacks;
        this.threadFilter = threadListContext;
        this.itemListener = tracker;
    }

    // Check if this supplier should be enabled based on gatekeeper
    private boolean isEnabled() {
        // Only the first call pays for the lookup. Later calls go straight to the comparison at
        // the end, even if the switch values have changed since.
        if (this.enabledState == null) {
            AtomicInteger counter = CoroutineErrors.newCallCounter();
            TraceLogger3 ts = this.tracingSection;
            String isEnabledName = CoroutineErrors.enabledTraceName(ts);
            try {
                // Check override first
                Boolean unblocked = killSwitchLookup.lookup(isEnabledName);
                Object result;
                if (unblocked != null) {
                    // An override of true builds the delegate without asking whether the inbox
                    // folder is loadable.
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
                    // When the provider has no answer, the resolver's cachedResult is reused only
                    // if its cachedVersion equals the current GateState.version and a result is
                    // stored. For example, with cachedVersion 3 and version 4, resolve(ts,
                    // counter, 4) runs instead.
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

                        // A passing kill switch is not enough on its own. The folder check for
                        // this session and filter must also pass, or the state becomes disabled
                        // and no delegate is built.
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
                // Every branch ends here with a non-null result, so a normal return always leaves
                // the decision latched.
                this.enabledState = result;
            } catch (Exception e) {
                // A failure during the decision latches the state to disabled before rethrowing.
                // Later calls therefore treat the supplier as off and never retry.
                this.enabledState = GateState.absentSentinel;
                throw e;
            } finally {
                // Runs on both the success path and the exception path of the decision.
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        // Returns true only for the lock state, and that state is always set together with a
        // non-null itemSupplier.
        return this.enabledState != GateState.absentSentinel;
    }

    @Override
    public ImmutableList getItems(String query) {
        AtomicInteger counter = CoroutineErrors.newCallCounter();
        TraceLogger3 ts = this.tracingSection;
        String traceName = ProviderFactory.getItemsTraceName(ts);
        try {
            // Validate query and enabled state
            if (CoroutineErrors.isThreadListKey(query) && this.isEnabled()) {
                BooleanUtils2.beginTrace(ts, traceName, counter);
                try {
                    // The trace section is closed in the finally block even if the delegate
                    // throws.
                    return this.itemSupplier.getInboxItems();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.logEvent(2);
                }
            }
            // Returns null, not an empty list, when the query is invalid or the supplier is
            // disabled.
            return null;
        } finally {
            // The outer finally closes the logger on every path, including the early null return.
            ts.close();
        }
    }

    @Override
    public String[] getSupportedTypes() {
        String[] names = this.threadListNames;
        // When enabled, count becomes 1 and the result is {"MSYS_THREAD_LIST"}. When disabled,
        // count is 0 and the result is an empty array. The second isEnabled call only reads the
        // stored state.
        if (names == null) {
            int count = this.cachedEnabledCount;
            if (count == -1) {
                count = this.isEnabled() ? 1 : 0;
                this.cachedEnabledCount = count;
            }
            names = new String[count];
            // This guard matters because index 0 does not exist when count is 0.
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
            // When disabled, the listener is dropped and never reaches a delegate.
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
                    // The start callback is forwarded to the delegate's deactivate method.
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
                    // The resume callback is forwarded to activate.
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
            // Uses the same query check as getItems, but the query itself is not passed on; the
            // delegate is only asked to load more threads.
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
                    // The pause callback is forwarded to onSubscribe.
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
                    // The stop callback is forwarded to onUnsubscribe.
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
                    // Resets the delegate's folder state. If the supplier was never enabled,
                    // destroy does nothing.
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
        // Unlike the other public methods, this one begins no trace section of its own before
        // closing the logger.
        CoroutineErrors.verifyState();
        TraceLogger3 ts = this.tracingSection;
        CoroutineErrors.validateTrace(ts);
        try {
            // Shares cachedEnabledCount with getSupportedTypes, so whichever runs first fixes the
            // length. The result is an all-false array of length 0 or 1.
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
