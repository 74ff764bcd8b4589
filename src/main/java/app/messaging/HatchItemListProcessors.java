/*
 * Decides which of three inbox item-list processors (multi-select mode, Hatch channel thread,
 * Hatch inbox row) are active for a user session, and routes item lists to the matching one by
 * name. Each gate is resolved lazily on first use and its outcome is kept in a state field, so
 * getProcessorNames and processItems get the same answer on every later call. getProcessorNames
 * builds and caches the list of active processor names, and callers pass one of those names back
 * to processItems. processItems then runs the matching processor inside a trace section. Each gate
 * first checks a plugin-registry entry, then a kill switch, then a version-keyed cached gate
 * value.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitGating;
import com.facebook.messaging.hatchkit.inboxrow.plugins.channelthread.HatchChannelThreadItemListProcessor;
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemlistprocessor.HatchInboxRowItemListProcessor;
import com.facebook.messaging.threadlist.multiselect.plugins.itemlistprocessor.InboxMultiSelectModeEnabledProcessor;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class HatchItemListProcessors implements InboxItemListPlugin {
    /**
     * Created only when the channel thread gate resolves as enabled and null otherwise;
     * processItems reaches it only after that gate check passes.
     */
    public HatchChannelThreadItemListProcessor channelThreadProcessor;
    public InboxMultiSelectModeEnabledProcessor multiSelectProcessor;
    /**
     * The gate state fields hold null until resolved, then GateState.LOCK for enabled or
     * GateState.absentSentinel for disabled. The is...Enabled methods compare only against the
     * sentinel, so any other non-null value counts as enabled.
     */
    public Object channelThreadState;
    public Object inboxRowState;
    public Object multiSelectState;
    /**
     * Cached result of getProcessorNames; after the first build, the same array instance is
     * returned to every caller.
     */
    public String[] processorNames;
    public final GatekeeperStore2 killSwitchStore = GatekeeperDefaults.INSTANCE;
    public final PluginRegistry pluginRegistry = PluginRegistry.INSTANCE;
    /**
     * -1 marks the count of enabled processors as not yet computed.
     */
    public int processorCount = -1;
    public final PluginTracer tracer = PluginTracer.DEFAULT;
    public final Context context;
    public final FbUserSession session;

    @NeverInline
    public HatchItemListProcessors(FbUserSession session, Context context) {
        this.context = context;
        this.session = session;
    }

    /**
     * Resolves the channel thread gate once, and creates its processor on each enabled path.
     */
    private boolean isChannelThreadEnabled() {
        if (channelThreadState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.tracer;
            tracer.beginSection("messaging.hatchkit.inboxrow.channelthread.HatchChannelThreadItemListProcessor");
            try {
                // A non-null registry entry decides the outcome directly, bypassing both the kill
                // switch and the gate.
                Boolean registered = pluginRegistry.lookup("com.facebook.messaging.hatchkit.inboxrow.plugins.channelthread.HatchChannelThreadItemListProcessor");
                Object state;
                if (registered != null) {
                    if (registered) {
                        FbUserSession session = this.session;
                        channelThreadProcessor = new HatchChannelThreadItemListProcessor(session);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                } else {
                    // Kill switch value, falling back to the cached gate evaluation
                    Boolean killSwitch = killSwitchStore.readKillSwitch("com.facebook.messaging.hatchkit.inboxrow.plugins.HatchkitInboxrowKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int version = GateState.version;
                        // The cached gate value is reused only when it was stored under the
                        // current GateState.version and is non-null; otherwise evaluate recomputes
                        // it. For example, a cachedVersion of 3 against a current version of 4
                        // forces evaluation.
                        if (HatchChannelThreadGate.cachedVersion == version) {
                            killSwitch = HatchChannelThreadGate.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = HatchChannelThreadGate.evaluate(tracer, counter, version);
                            }
                        } else {
                            enabled = HatchChannelThreadGate.evaluate(tracer, counter, version);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        FbUserSession session = this.session;
                        channelThreadProcessor = new HatchChannelThreadItemListProcessor(session);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                }
                channelThreadState = state;
            } catch (Exception e) {
                // A failure records the gate as disabled before rethrowing, so later calls return
                // false instead of retrying the lookup.
                channelThreadState = GateState.absentSentinel;
                throw e;
            } finally {
                // Runs on both success and failure, so the section opened by beginSection is
                // closed either way.
                TraceUtils.endSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return channelThreadState != GateState.absentSentinel;
    }

    /**
     * Unlike the other two gates, this one builds no processor instance, because processItems
     * calls the static HatchInboxRowItemListProcessor.processItems.
     */
    private boolean isInboxRowEnabled() {
        if (inboxRowState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.tracer;
            tracer.beginSection("messaging.hatchkit.inboxrow.itemlistprocessor.HatchInboxRowItemListProcessor");
            try {
                Boolean registered = pluginRegistry.lookup("com.facebook.messaging.hatchkit.inboxrow.plugins.itemlistprocessor.HatchInboxRowItemListProcessor");
                Object state;
                if (registered != null) {
                    // The registry entry is converted by TraceUtils.toGateState instead of being
                    // branched on here.
                    state = TraceUtils.toGateState(registered);
                } else {
                    // Kill switch value, falling back to the cached gate evaluation
                    Boolean killSwitch = killSwitchStore.readKillSwitch("com.facebook.messaging.hatchkit.inboxrow.plugins.HatchkitInboxrowKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int version = GateState.version;
                        // Uses the same kill switch key and HatchChannelThreadGate cache as the
                        // channel thread gate, so without registry entries both resolve the gate
                        // step identically.
                        if (HatchChannelThreadGate.cachedVersion == version) {
                            killSwitch = HatchChannelThreadGate.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = HatchChannelThreadGate.evaluate(tracer, counter, version);
                            }
                        } else {
                            enabled = HatchChannelThreadGate.evaluate(tracer, counter, version);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        FbUserSession session = this.session;
                        // The session is checked for null before the per-session HatchKit check,
                        // which adds a second condition beyond the shared gate.
                        ParameterChecks.checkNotNull(session, 0);
                        if (MessengerHatchKitGating.isHatchKitEnabledForSession(session)) {
                            state = GateState.LOCK;
                        } else {
                            state = GateState.absentSentinel;
                        }
                    } else {
                        state = GateState.absentSentinel;
                    }
                }
                inboxRowState = state;
            } catch (Exception e) {
                inboxRowState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return inboxRowState != GateState.absentSentinel;
    }

    /**
     * Follows the channel thread gate's resolution pattern, but with its own registry key, kill
     * switch and MultiselectKillSwitchResolver cache.
     */
    private boolean isMultiSelectEnabled() {
        if (multiSelectState == null) {
            AtomicInteger counter = CoroutineErrors.newAtomicInteger();
            PluginTracer tracer = this.tracer;
            tracer.beginSection("messaging.threadlist.multiselect.itemlistprocessor.InboxMultiSelectModeEnabledProcessor");
            try {
                Boolean registered = pluginRegistry.lookup("com.facebook.messaging.threadlist.multiselect.plugins.itemlistprocessor.InboxMultiSelectModeEnabledProcessor");
                Object state;
                if (registered != null) {
                    if (registered) {
                        FbUserSession session = this.session;
                        multiSelectProcessor = new InboxMultiSelectModeEnabledProcessor(session);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                } else {
                    // Kill switch value, falling back to the cached gate evaluation
                    Boolean killSwitch = killSwitchStore.readKillSwitch("com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch");
                    boolean enabled;
                    if (killSwitch == null) {
                        int version = GateState.version;
                        if (MultiselectKillSwitchResolver.cachedVersion == version) {
                            killSwitch = MultiselectKillSwitchResolver.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = MultiselectKillSwitchResolver.evaluate(tracer, counter, version);
                            }
                        } else {
                            enabled = MultiselectKillSwitchResolver.evaluate(tracer, counter, version);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        FbUserSession session = this.session;
                        multiSelectProcessor = new InboxMultiSelectModeEnabledProcessor(session);
                        state = GateState.LOCK;
                    } else {
                        state = GateState.absentSentinel;
                    }
                }
                multiSelectState = state;
            } catch (Exception e) {
                multiSelectState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return multiSelectState != GateState.absentSentinel;
    }

    @Override
    public String[] getProcessorNames() {
        // Returning the cached array first means gate states are consulted only while building the
        // first result.
        final String[] processorNames = this.processorNames;
        if (processorNames != null) {
            return processorNames;
        }
        int count = this.processorCount;
        // Counts the enabled gates; for example, multi-select off, channel thread on and inbox row
        // on gives 0 + 1 + 1 = 2.
        if (count == -1) {
            count = this.isMultiSelectEnabled() ? 1 : 0;
            if (this.isChannelThreadEnabled()) {
                count++;
            }
            if (this.isInboxRowEnabled()) {
                count++;
            }
            this.processorCount = count;
        }
        // The fill order (multi-select, channel thread, inbox row) must match the counting order.
        // Each gate's state is kept after the counting pass, so these second checks return the
        // same answers and exactly fill the array. With the example above, the result is
        // [hatch_channel_thread, hatch_inbox_row].
        final String[] processorNames2 = new String[count];
        boolean multiSelectEnabled = this.isMultiSelectEnabled();
        int n = 0;
        if (multiSelectEnabled) {
            processorNames2[0] = "inbox_multi_select_mode_enabled";
            n = 1;
        }
        if (this.isChannelThreadEnabled()) {
            processorNames2[n] = "hatch_channel_thread";
            n++;
        }
        if (this.isInboxRowEnabled()) {
            processorNames2[n] = "hatch_inbox_row";
        }
        this.processorNames = processorNames2;
        return processorNames2;
    }

    @Override
    public ImmutableList processItems(final ItemListContext itemContext, final ImmutableList list, final String s) {
        final AtomicInteger counter = CoroutineErrors.newAtomicInteger();
        final PluginTracer tracer = this.tracer;
        tracer.beginMethodSection("messaging.inbox.itemlistprocessor.ItemListProcessorInterfaceSpec", "processItems");
        try {
            ImmutableList result;
            // Each branch re-checks its gate, so a name that is not in getProcessorNames falls
            // through to null rather than reaching a processor that was never created.
            if (s.equals("inbox_multi_select_mode_enabled") && this.isMultiSelectEnabled()) {
                counter.getAndIncrement();
                tracer.stepSection("messaging.threadlist.multiselect.itemlistprocessor.InboxMultiSelectModeEnabledProcessor", "processItems");
                try {
                    result = this.multiSelectProcessor.processItems(itemContext, list);
                } catch (Throwable t) {
                    // On failure, the step section is ended with an error marker and the log
                    // flushed before rethrowing; the outer finally still ends the method section.
                    TraceUtils.endSystraceSectionWithError();
                    Logger4.flushLog(2);
                    throw t;
                }
            } else if (s.equals("hatch_channel_thread") && this.isChannelThreadEnabled()) {
                counter.getAndIncrement();
                tracer.stepSection("messaging.hatchkit.inboxrow.channelthread.HatchChannelThreadItemListProcessor", "processItems");
                try {
                    // Only the list is passed here; the channel thread processor does not receive
                    // the item context.
                    result = this.channelThreadProcessor.filterHiddenItems(list);
                } catch (Throwable t) {
                    TraceUtils.endSystraceSectionWithError();
                    Logger4.flushLog(2);
                    throw t;
                }
            } else if (s.equals("hatch_inbox_row") && this.isInboxRowEnabled()) {
                counter.getAndIncrement();
                tracer.stepSection("messaging.hatchkit.inboxrow.itemlistprocessor.HatchInboxRowItemListProcessor", "processItems");
                try {
                    result = HatchInboxRowItemListProcessor.processItems(itemContext, list);
                } catch (Throwable t) {
                    TraceUtils.endSystraceSectionWithError();
                    Logger4.flushLog(2);
                    throw t;
                }
            } else {
                return null;
            }
            // Reached only on the success path, since each exception branch rethrows before this
            // point.
            if (Systrace.A0F(4L)) {
                SystraceWriter.writeTrace(4L, 820237276);
            }
            Logger4.flushLog(2);
            return result;
        } finally {
            // Closes the method section opened at the start on every exit, including the early
            // null return.
            tracer.endSection();
        }
    }
}
