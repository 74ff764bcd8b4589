/*
 * Decides which inbox list units are active for a session and passes each named item list through
 * the matching unit's filtering or reordering. Each of the eleven units has a lazily evaluated
 * gate. After any extension Settings check, a forced state from the plugin registry decides.
 * Failing that, a config override decides, and failing that, a value cached per GateState.version
 * generation, with some units adding an extra session check. getItemNames counts and names the
 * enabled units in one fixed order and caches the array; processItems later dispatches by one of
 * those names and re-checks the cached gate first. Once a gate has stored a state it is not
 * evaluated again for this instance, and processors are created only by their gates.
 */
package app.messaging

import android.content.Context
import app.nornevia.extension.Settings
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.friending.plugins.friendrequestinboxunit.itemsprocessor.FriendRequestItemProcessor
import com.facebook.messaging.friending.plugins.inboxthreadlistend.itemprocessor.PYMKThreadListEndItemProcessor
import com.facebook.messaging.friending.plugins.inboxunit.itemsprocessor.PeopleYouMayKnowItemProcessor
import com.facebook.messaging.hatchkit.MessengerHatchKitGating
import com.facebook.messaging.hatchkit.inboxrow.plugins.channelthread.HatchChannelThreadItemListProcessor
import com.facebook.messaging.hatchkit.inboxrow.plugins.itemlistprocessor.HatchInboxRowItemListProcessor
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.msplit.plugins.conversationstarters.itemlistprocessor.MSplitConversationStartersItemlistProcessorImplementation
import com.facebook.messaging.nativepagereply.plugins.filters.filtersegmentedcontrolitemprocessor.FilterSegmentedControlItemProcessor
import com.facebook.messaging.newfriendbump.plugins.positionedthreads.inboxitemsprocessor.NewFriendBumpInboxItemsProcessor
import com.facebook.messaging.threadlist.morethreadsitem.plugins.itemlistprocessor.InboxMoreThreadsItemProcessorImplementation
import com.facebook.messaging.threadlist.multiselect.plugins.itemlistprocessor.InboxMultiSelectModeEnabledProcessor
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.systrace.Systrace
import com.google.common.collect.ImmutableList
import java.util.AbstractCollection
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements InboxItemListPlugin with one gate method per unit, plus the getItemNames and
 * processItems pair. The constructor session is what the gates pass to the processors they create.
 * Inside processItems a parameter of type AnalyticsLogger5 with the same name shadows it, and that
 * parameter is what the processors receive there.
 */
class InboxItemListProcessors(
    val session: FbUserSession,
    val context: Context,
) : InboxItemListPlugin {

    /**
     * Each processor field is set only by its own gate method, and only on a path that also stores
     * ENABLED. processItems dereferences them with !! right after re-checking the gate, so the
     * processor must exist whenever its state is enabled.
     */
    var friendRequestProcessor: FriendRequestItemProcessor? = null
    var pymkThreadListEndProcessor: PYMKThreadListEndItemProcessor? = null
    var peopleYouMayKnowProcessor: PeopleYouMayKnowItemProcessor? = null
    var hatchChannelThreadProcessor: HatchChannelThreadItemListProcessor? = null
    var inboxSubtabsProcessor: InboxSubtabsNullStateItemlistProcessorImplementation? = null
    var msplitConversationStartersProcessor: MSplitConversationStartersItemlistProcessorImplementation? = null
    var filterSegmentedControlProcessor: FilterSegmentedControlItemProcessor? = null
    var newFriendBumpProcessor: NewFriendBumpInboxItemsProcessor? = null
    var multiSelectProcessor: InboxMultiSelectModeEnabledProcessor? = null

    /**
     * null means the gate has not been evaluated yet. Afterwards each field holds the state chosen
     * by its gate, and the gate methods only ever compare it against GateState.DISABLED, so any
     * other stored value reads as enabled.
     */
    var friendRequestState: Any? = null
    var pymkThreadListEndState: Any? = null
    var peopleYouMayKnowState: Any? = null
    var hatchChannelThreadState: Any? = null
    var hatchInboxRowState: Any? = null
    var inboxSubtabsState: Any? = null
    var msplitState: Any? = null
    var filterSegmentedControlState: Any? = null
    var newFriendBumpState: Any? = null
    var moreThreadsState: Any? = null
    var multiSelectState: Any? = null

    /**
     * Set at the end of the first complete getItemNames call; from then on that same array
     * instance is returned without consulting any gate.
     */
    var cachedItemNames: Array<String?>? = null

    /**
     * Consulted through getOverride only when the registry has no forced state for the unit; a
     * null override falls through to the generation-cached gate value.
     */
    val configSource: PluginOverrideSource = GatekeeperDefaults.DEFAULT
    /**
     * Its getForcedState result takes precedence over the config override and over the extra
     * session checks that some gates apply on the kill-switch path.
     */
    val gatingSource: PluginRegistry = PluginRegistry.INSTANCE
    /**
     * -1 marks that the enabled units have not been counted yet; getItemNames replaces it with a
     * count between 0 and 11.
     */
    var cachedItemNameCount: Int = -1
    /**
     * Receives the init, kill-switch and plugin-call markers and the final markEnd for
     * processItems, and is also handed to the gate compute helpers and the static filters.
     */
    val processorTrace: TraceLogger3 = TraceLogger3.INSTANCE

    /**
     * Resolves the friend request unit once and caches the outcome in friendRequestState. A forced
     * registry state decides directly. Otherwise the override or the generation-cached
     * FriendRequestGate value decides, and true creates the processor. Any exception stores
     * DISABLED before rethrowing, so a failing gate is not retried. The Settings value is read
     * only while the state is still null, so changing it later has no effect on this instance.
     */
    private fun isFriendRequestEnabled(): Boolean {
        // The extension setting switches the unit off before its gate is evaluated
        if (friendRequestState == null && Settings.enabled("friend_requests")) {
            // Storing DISABLED here means later calls skip both the Settings read and the gate,
            // and return false from the final comparison.
            friendRequestState = GateState.DISABLED
            return false
        }
        if (friendRequestState == null) {
            // The shared GateState.counter is bumped once per gate evaluation, and the same
            // counter object is passed into compute below.
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.friending.friendrequestinboxunit.itemsprocessor.FriendRequestItemProcessor")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.friending.plugins.friendrequestinboxunit.itemsprocessor.FriendRequestItemProcessor"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        friendRequestProcessor = FriendRequestItemProcessor(session)
                        friendRequestState = GateState.ENABLED
                    } else {
                        friendRequestState = GateState.DISABLED
                    }
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.friending.plugins.friendrequestinboxunit.FriendingFriendrequestinboxunitKillSwitch"
                    ) ?: run {
                        // The cached value is reused only when it was stored under the current
                        // GateState.version; a different generation or a null cached value calls
                        // compute instead. Example: cachedGeneration 3 with version 3 and
                        // cachedValue true reuses true, while version 4 recomputes.
                        val init = GateState.version
                        if (FriendRequestGate.cachedGeneration == init)
                            FriendRequestGate.cachedValue ?: FriendRequestGate.compute(processorTrace, counter, init)
                        else FriendRequestGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        friendRequestProcessor = FriendRequestItemProcessor(session)
                        friendRequestState = GateState.ENABLED
                    } else {
                        friendRequestState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                // Stored before rethrowing so that a caller which catches the exception finds the
                // unit disabled on the next call instead of re-running the gate.
                friendRequestState = GateState.DISABLED
                throw e
            } finally {
                // Runs on both success and failure, closing the section opened by markPluginInit
                // the same way for every outcome.
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return friendRequestState != GateState.DISABLED
    }

    /**
     * Same resolution as the friend request gate for the thread-list-end people unit, using the
     * PymkThreadListEndGate cache. It reads the same "people" setting as
     * isPeopleYouMayKnowEnabled, so that one setting switches off both units.
     */
    private fun isPymkThreadListEndEnabled(): Boolean {
        // The extension setting switches the unit off before its gate is evaluated
        if (pymkThreadListEndState == null && Settings.enabled("people")) {
            pymkThreadListEndState = GateState.DISABLED
            return false
        }
        if (pymkThreadListEndState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.friending.inboxthreadlistend.itemprocessor.PYMKThreadListEndItemProcessor")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.friending.plugins.inboxthreadlistend.itemprocessor.PYMKThreadListEndItemProcessor"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        // A forced true creates the processor here as well as on the kill-switch
                        // path, since processItems needs the instance in both cases.
                        pymkThreadListEndProcessor = PYMKThreadListEndItemProcessor(session)
                        pymkThreadListEndState = GateState.ENABLED
                    } else {
                        pymkThreadListEndState = GateState.DISABLED
                    }
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.friending.plugins.inboxthreadlistend.InboxPYMKThreadListEndKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (PymkThreadListEndGate.cachedGeneration == init)
                            PymkThreadListEndGate.cachedValue ?: PymkThreadListEndGate.compute(processorTrace, counter, init)
                        else PymkThreadListEndGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        pymkThreadListEndProcessor = PYMKThreadListEndItemProcessor(session)
                        pymkThreadListEndState = GateState.ENABLED
                    } else {
                        pymkThreadListEndState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                pymkThreadListEndState = GateState.DISABLED
                throw e
            } finally {
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return pymkThreadListEndState != GateState.DISABLED
    }

    /**
     * Gate for the inbox people unit, with the same flow as the other friending gates but its own
     * override key and PeopleYouMayKnowGate cache. Once it is enabled, processPeopleYouMayKnow
     * relies on peopleYouMayKnowProcessor being non-null.
     */
    private fun isPeopleYouMayKnowEnabled(): Boolean {
        // The extension setting switches the unit off before its gate is evaluated
        if (peopleYouMayKnowState == null && Settings.enabled("people")) {
            peopleYouMayKnowState = GateState.DISABLED
            return false
        }
        if (peopleYouMayKnowState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.friending.inboxunit.itemsprocessor.PeopleYouMayKnowItemProcessor")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.friending.plugins.inboxunit.itemsprocessor.PeopleYouMayKnowItemProcessor"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        peopleYouMayKnowProcessor = PeopleYouMayKnowItemProcessor(session)
                        peopleYouMayKnowState = GateState.ENABLED
                    } else {
                        peopleYouMayKnowState = GateState.DISABLED
                    }
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.friending.plugins.inboxunit.InboxPeopleYouMayKnowSectionKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (PeopleYouMayKnowGate.cachedGeneration == init)
                            PeopleYouMayKnowGate.cachedValue ?: PeopleYouMayKnowGate.compute(processorTrace, counter, init)
                        else PeopleYouMayKnowGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        peopleYouMayKnowProcessor = PeopleYouMayKnowItemProcessor(session)
                        peopleYouMayKnowState = GateState.ENABLED
                    } else {
                        peopleYouMayKnowState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                peopleYouMayKnowState = GateState.DISABLED
                throw e
            } finally {
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return peopleYouMayKnowState != GateState.DISABLED
    }

    /**
     * Gate for the channel thread unit. It has no Settings check. It takes its counter from
     * CoroutineErrors.incrementCounter rather than GateState.counter, and it closes its section
     * through TraceUtils.endPluginInitSection rather than the Systrace call used by most other
     * gates.
     */
    private fun isHatchChannelThreadEnabled(): Boolean {
        if (hatchChannelThreadState == null) {
            val counter = CoroutineErrors.incrementCounter()
            processorTrace.markPluginInit("messaging.hatchkit.inboxrow.channelthread.HatchChannelThreadItemListProcessor")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.hatchkit.inboxrow.plugins.channelthread.HatchChannelThreadItemListProcessor"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        hatchChannelThreadProcessor = HatchChannelThreadItemListProcessor(session)
                        hatchChannelThreadState = GateState.ENABLED
                    } else {
                        hatchChannelThreadState = GateState.DISABLED
                    }
                } else {
                    // This override key and the HatchChannelThreadGate cache are also read by
                    // isHatchInboxRowEnabled, so one override value governs both hatch units on
                    // their kill-switch paths.
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.hatchkit.inboxrow.plugins.HatchkitInboxrowKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (HatchChannelThreadGate.cachedGeneration == init)
                            HatchChannelThreadGate.cachedValue ?: HatchChannelThreadGate.compute(processorTrace, counter, init)
                        else HatchChannelThreadGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        hatchChannelThreadProcessor = HatchChannelThreadItemListProcessor(session)
                        hatchChannelThreadState = GateState.ENABLED
                    } else {
                        hatchChannelThreadState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                hatchChannelThreadState = GateState.DISABLED
                throw e
            } finally {
                TraceUtils.endPluginInitSection()
                Logger4.endTrace(2)
            }
        }
        return hatchChannelThreadState != GateState.DISABLED
    }

    /**
     * Gate for the hatch inbox row unit. It creates no processor instance because processItems
     * calls the static HatchInboxRowItemListProcessor.A00; the stored state alone decides whether
     * that call happens.
     */
    private fun isHatchInboxRowEnabled(): Boolean {
        if (hatchInboxRowState == null) {
            val counter = CoroutineErrors.incrementCounter()
            processorTrace.markPluginInit("messaging.hatchkit.inboxrow.itemlistprocessor.HatchInboxRowItemListProcessor")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.hatchkit.inboxrow.plugins.itemlistprocessor.HatchInboxRowItemListProcessor"
                )
                if (extensionPointGate != null) {
                    // A forced registry state is converted through TraceUtils.toGateState and
                    // bypasses the MessengerHatchKitGating.A03 check applied on the kill-switch
                    // path.
                    hatchInboxRowState = TraceUtils.toGateState(extensionPointGate)
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.hatchkit.inboxrow.plugins.HatchkitInboxrowKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (HatchChannelThreadGate.cachedGeneration == init)
                            HatchChannelThreadGate.cachedValue ?: HatchChannelThreadGate.compute(processorTrace, counter, init)
                        else HatchChannelThreadGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        // Both the kill-switch value and MessengerHatchKitGating.A03(session) must
                        // be true; if either is false the row stays disabled.
                        hatchInboxRowState = if (MessengerHatchKitGating.A03(session))
                            GateState.ENABLED else GateState.DISABLED
                    } else {
                        hatchInboxRowState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                hatchInboxRowState = GateState.DISABLED
                throw e
            } finally {
                TraceUtils.endPluginInitSection()
                Logger4.endTrace(2)
            }
        }
        return hatchInboxRowState != GateState.DISABLED
    }

    /**
     * Gate for the subtabs null-state unit. Its cached value comes from KillSwitchResolver, whose
     * compute call also receives a wrapped MobileConfigProvider fetched from ServiceLocator3 for
     * the current scope.
     */
    private fun isInboxSubtabsEnabled(): Boolean {
        if (inboxSubtabsState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.inboxsubtabs.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.inboxsubtabs.plugins.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        inboxSubtabsProcessor = InboxSubtabsNullStateItemlistProcessorImplementation(session)
                        inboxSubtabsState = GateState.ENABLED
                    } else {
                        inboxSubtabsState = GateState.DISABLED
                    }
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.inboxsubtabs.plugins.subtabs.InboxSubtabsKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        // The provider lookup sits inside both compute calls, so it runs only when
                        // the cached value cannot be reused; the elvis operator skips it when a
                        // cached value exists.
                        if (KillSwitchResolver.cachedGeneration == init) {
                            KillSwitchResolver.cachedValue ?: KillSwitchResolver.compute(
                                EventLogger3.wrap((ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 114948) as MobileConfigProvider)),
                                processorTrace, counter, init
                            )
                        } else {
                            KillSwitchResolver.compute(
                                EventLogger3.wrap((ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 114948) as MobileConfigProvider)),
                                processorTrace, counter, init
                            )
                        }
                    }
                    if (killSwitch) {
                        // On the kill-switch path the unit also requires
                        // InboxSubtabsNullStateItemlistProcessorImplementation.A00(session); a
                        // forced registry state skips that extra check.
                        if (InboxSubtabsNullStateItemlistProcessorImplementation.A00(session)) {
                            inboxSubtabsProcessor = InboxSubtabsNullStateItemlistProcessorImplementation(session)
                            inboxSubtabsState = GateState.ENABLED
                        } else {
                            inboxSubtabsState = GateState.DISABLED
                        }
                    } else {
                        inboxSubtabsState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                inboxSubtabsState = GateState.DISABLED
                throw e
            } finally {
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return inboxSubtabsState != GateState.DISABLED
    }

    /**
     * Gate for conversation starters. Its processor is built with no arguments, and the session is
     * used only for the MSplitGating check on the kill-switch path.
     */
    private fun isMSplitConversationStartersEnabled(): Boolean {
        if (msplitState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.msplit.conversationstarters.itemlistprocessor.MSplitConversationStartersItemlistProcessorImplementation")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.msplit.plugins.conversationstarters.itemlistprocessor.MSplitConversationStartersItemlistProcessorImplementation"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        msplitConversationStartersProcessor = MSplitConversationStartersItemlistProcessorImplementation()
                        msplitState = GateState.ENABLED
                    } else {
                        msplitState = GateState.DISABLED
                    }
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.msplit.plugins.conversationstarters.MsplitConversationstartersKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (MSplitGate.cachedGeneration == init)
                            MSplitGate.cachedValue ?: MSplitGate.compute(processorTrace, counter, init)
                        else MSplitGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        // MSplitGating is resolved from the service locator only after the kill
                        // switch has passed, so a false kill switch never looks it up.
                        val msplitGating = ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 131291) as MSplitGating
                        if (msplitGating.isEnabled(session)) {
                            msplitConversationStartersProcessor = MSplitConversationStartersItemlistProcessorImplementation()
                            msplitState = GateState.ENABLED
                        } else {
                            msplitState = GateState.DISABLED
                        }
                    } else {
                        msplitState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                msplitState = GateState.DISABLED
                throw e
            } finally {
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return msplitState != GateState.DISABLED
    }

    /**
     * Gate for the business inbox filter control, with its own trace handling. The inner catch
     * stores DISABLED and rethrows. The outer catch ends the section through
     * TraceUtils.endPluginInitSection. Only the normal path reaches the Systrace end after the
     * try, so exactly one of the two closings runs.
     */
    private fun isFilterSegmentedControlEnabled(): Boolean {
        if (filterSegmentedControlState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.nativepagereply.filters.filtersegmentedcontrolitemprocessor.FilterSegmentedControlItemProcessor")
            try {
                try {
                    val extensionPointGate = gatingSource.getForcedState(
                        "com.facebook.messaging.nativepagereply.plugins.filters.filtersegmentedcontrolitemprocessor.FilterSegmentedControlItemProcessor"
                    )
                    if (extensionPointGate != null) {
                        if (extensionPointGate) {
                            filterSegmentedControlProcessor = FilterSegmentedControlItemProcessor(session)
                            filterSegmentedControlState = GateState.ENABLED
                        } else {
                            filterSegmentedControlState = GateState.DISABLED
                        }
                    } else {
                        val killSwitch = configSource.getOverride(
                            "com.facebook.messaging.nativepagereply.plugins.filters.BusinessInboxFiltersKillSwitch"
                        ) ?: run {
                            val init = GateState.version
                            if (FilterSegmentedControlGate.cachedGeneration == init)
                                // This compute variant also takes AppContext2.getSession() in
                                // addition to the trace, the counter and the generation.
                                FilterSegmentedControlGate.cachedValue ?: FilterSegmentedControlGate.compute(AppContext2.getSession(), processorTrace, counter, init)
                            else FilterSegmentedControlGate.compute(AppContext2.getSession(), processorTrace, counter, init)
                        }
                        if (killSwitch) {
                            // The unit is enabled if either isEnabled or isEnabledForPage returns
                            // true for the session. The processor is created inside the ENABLED
                            // branch of the expression, so it exists whenever the stored state is
                            // ENABLED.
                            val businessFilterGating = ServiceLocator2.getInstance(147574) as BusinessFilterGating
                            filterSegmentedControlState = if (businessFilterGating.isEnabled(session) || businessFilterGating.isEnabledForPage(session)) {
                                filterSegmentedControlProcessor = FilterSegmentedControlItemProcessor(session)
                                GateState.ENABLED
                            } else {
                                GateState.DISABLED
                            }
                        } else {
                            filterSegmentedControlState = GateState.DISABLED
                        }
                    }
                } catch (e: Exception) {
                    filterSegmentedControlState = GateState.DISABLED
                    throw e
                }
            } catch (e: Throwable) {
                TraceUtils.endPluginInitSection()
                Logger4.endTrace(2)
                throw e
            }
            if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
            Logger4.endTrace(2)
        }
        return filterSegmentedControlState != GateState.DISABLED
    }

    /**
     * Gate for the new friend bump unit, traced like isFilterSegmentedControlEnabled. Its
     * kill-switch fallback is resolved inline rather than through a compute helper.
     */
    private fun isNewFriendBumpEnabled(): Boolean {
        if (newFriendBumpState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.newfriendbump.positionedthreads.inboxitemsprocessor.NewFriendBumpInboxItemsProcessor")
            try {
                try {
                    val extensionPointGate = gatingSource.getForcedState(
                        "com.facebook.messaging.newfriendbump.plugins.positionedthreads.inboxitemsprocessor.NewFriendBumpInboxItemsProcessor"
                    )
                    if (extensionPointGate != null) {
                        if (extensionPointGate) {
                            newFriendBumpProcessor = NewFriendBumpInboxItemsProcessor(session)
                            newFriendBumpState = GateState.ENABLED
                        } else {
                            newFriendBumpState = GateState.DISABLED
                        }
                    } else {
                        val killSwitch = configSource.getOverride(
                            "com.facebook.messaging.newfriendbump.plugins.positionedthreads.NewfriendbumpPositionedthreadsKillSwitch"
                        ) ?: run {
                            val init = GateState.version
                            val currentState = NewFriendBumpGate.cachedGeneration
                            // A cached value counts only if it was stored for the current
                            // generation; otherwise it is treated as missing and a fresh value is
                            // stored below.
                            val cachedValue = if (currentState == init) NewFriendBumpGate.cachedValue else null
                            if (cachedValue != null) {
                                cachedValue
                            } else {
                                // The kill switch defaults to on and is cached per generation
                                if (NewFriendBumpGate.cachedValue == null || currentState != init) {
                                    // The shared counter is bumped again only when a fresh value
                                    // is stored, so one evaluation of this gate can add 2 to it.
                                    counter.getAndIncrement()
                                    processorTrace.markKillSwitchCheck("messaging.newfriendbump.positionedthreads.NewfriendbumpPositionedthreadsKillSwitch")
                                    try {
                                        NewFriendBumpGate.cachedValue = true
                                        NewFriendBumpGate.cachedGeneration = init
                                    } finally {
                                        processorTrace.markKillSwitchEnd()
                                    }
                                }
                                NewFriendBumpGate.cachedValue
                            }
                        }
                        if (killSwitch) {
                            newFriendBumpProcessor = NewFriendBumpInboxItemsProcessor(session)
                            newFriendBumpState = GateState.ENABLED
                        } else {
                            newFriendBumpState = GateState.DISABLED
                        }
                    }
                } catch (e: Exception) {
                    newFriendBumpState = GateState.DISABLED
                    throw e
                }
            } catch (e: Throwable) {
                TraceUtils.endPluginInitSection()
                Logger4.endTrace(2)
                throw e
            }
            if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
            Logger4.endTrace(2)
        }
        return newFriendBumpState != GateState.DISABLED
    }

    /**
     * Gate for the load-more row. No processor is created, because processItems calls the static
     * InboxMoreThreadsItemProcessorImplementation.A00; the forced state or kill-switch value maps
     * straight to ENABLED or DISABLED.
     */
    private fun isMoreThreadsEnabled(): Boolean {
        if (moreThreadsState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.threadlist.morethreadsitem.itemlistprocessor.InboxMoreThreadsItemProcessorImplementation")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.threadlist.morethreadsitem.plugins.itemlistprocessor.InboxMoreThreadsItemProcessorImplementation"
                )
                if (extensionPointGate != null) {
                    moreThreadsState = if (extensionPointGate) GateState.ENABLED else GateState.DISABLED
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.threadlist.morethreadsitem.plugins.ThreadlistMorethreadsitemKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (MoreThreadsGate.cachedGeneration == init)
                            MoreThreadsGate.cachedValue ?: MoreThreadsGate.compute(processorTrace, counter, init)
                        else MoreThreadsGate.compute(processorTrace, counter, init)
                    }
                    moreThreadsState = if (killSwitch) GateState.ENABLED else GateState.DISABLED
                }
            } catch (e: Exception) {
                moreThreadsState = GateState.DISABLED
                throw e
            } finally {
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return moreThreadsState != GateState.DISABLED
    }

    /**
     * Gate for the multi-select unit, with the standard flow: forced state first, then override,
     * then the MultiSelectGate cache. The processor is created whenever the result is true.
     */
    private fun isMultiSelectEnabled(): Boolean {
        if (multiSelectState == null) {
            val counter = GateState.counter
            counter.getAndIncrement()
            processorTrace.markPluginInit("messaging.threadlist.multiselect.itemlistprocessor.InboxMultiSelectModeEnabledProcessor")
            try {
                val extensionPointGate = gatingSource.getForcedState(
                    "com.facebook.messaging.threadlist.multiselect.plugins.itemlistprocessor.InboxMultiSelectModeEnabledProcessor"
                )
                if (extensionPointGate != null) {
                    if (extensionPointGate) {
                        multiSelectProcessor = InboxMultiSelectModeEnabledProcessor(session)
                        multiSelectState = GateState.ENABLED
                    } else {
                        multiSelectState = GateState.DISABLED
                    }
                } else {
                    val killSwitch = configSource.getOverride(
                        "com.facebook.messaging.threadlist.multiselect.plugins.ThreadlistMultiselectKillSwitch"
                    ) ?: run {
                        val init = GateState.version
                        if (MultiSelectGate.cachedGeneration == init)
                            MultiSelectGate.cachedValue ?: MultiSelectGate.compute(processorTrace, counter, init)
                        else MultiSelectGate.compute(processorTrace, counter, init)
                    }
                    if (killSwitch) {
                        multiSelectProcessor = InboxMultiSelectModeEnabledProcessor(session)
                        multiSelectState = GateState.ENABLED
                    } else {
                        multiSelectState = GateState.DISABLED
                    }
                }
            } catch (e: Exception) {
                multiSelectState = GateState.DISABLED
                throw e
            } finally {
                if (Systrace.A0F(4L)) Systrace2.endSection(4L, -1763805368)
                Logger4.endTrace(2)
            }
        }
        return multiSelectState != GateState.DISABLED
    }

    /**
     * Returns the names of the enabled units in one fixed order, from new_friend_bump_threads to
     * inbox_subtabs_null_state. The first call evaluates every gate to size the array, then calls
     * each gate again to fill it. The states are cached by then, so both passes agree and every
     * slot is filled. Example: if only the filter control and load-more gates are enabled, the
     * count is 2 and the result is [filter_segmented_control, inbox_load_more].
     */
    override fun getItemNames(): Array<String?> {
        // Later calls return this exact array without consulting any gate.
        cachedItemNames?.let { return it }
        var count = cachedItemNameCount
        if (count == -1) {
            // The count starts from the new friend bump gate's 0 or 1 and adds one for each
            // further enabled gate, in the same order as the fill below.
            count = if (isNewFriendBumpEnabled()) 1 else 0
            if (isFilterSegmentedControlEnabled()) count++
            if (isPeopleYouMayKnowEnabled()) count++
            if (isPymkThreadListEndEnabled()) count++
            if (isFriendRequestEnabled()) count++
            if (isMultiSelectEnabled()) count++
            if (isMSplitConversationStartersEnabled()) count++
            if (isHatchChannelThreadEnabled()) count++
            if (isHatchInboxRowEnabled()) count++
            if (isMoreThreadsEnabled()) count++
            if (isInboxSubtabsEnabled()) count++
            cachedItemNameCount = count
        }

        // Sized exactly to the count. A new unit needs a line in both the counting block and the
        // fill block at the same position; otherwise the array is too short or ends with null
        // slots.
        val names = arrayOfNulls<String>(count)
        var index = 0

        // Written to slot 0 directly because this unit comes first in the order; index then starts
        // at 1 so the next enabled unit follows it.
        if (isNewFriendBumpEnabled()) { names[0] = "new_friend_bump_threads"; index = 1 }
        if (isFilterSegmentedControlEnabled()) { names[index] = "filter_segmented_control"; index++ }
        if (isPeopleYouMayKnowEnabled()) { names[index] = "people_you_may_know"; index++ }
        if (isPymkThreadListEndEnabled()) { names[index] = "people_you_may_know_threadlist_end"; index++ }
        if (isFriendRequestEnabled()) { names[index] = "friend_request"; index++ }
        if (isMultiSelectEnabled()) { names[index] = "inbox_multi_select_mode_enabled"; index++ }
        if (isMSplitConversationStartersEnabled()) { names[index] = "msplit_conversation_starters"; index++ }
        if (isHatchChannelThreadEnabled()) { names[index] = "hatch_channel_thread"; index++ }
        if (isHatchInboxRowEnabled()) { names[index] = "hatch_inbox_row"; index++ }
        if (isMoreThreadsEnabled()) { names[index] = "inbox_load_more"; index++ }
        // The last unit does not advance index, since no slot follows it.
        if (isInboxSubtabsEnabled()) { names[index] = "inbox_subtabs_null_state" }

        cachedItemNames = names
        return names
    }

    /**
     * Routes one item list to the unit named by itemName and returns its output, or null when the
     * name is unknown or its gate is disabled. Most units run inside the try, and the interface
     * trace is ended at the bottom. Three units are captured as delegates and run after the try
     * instead.
     */
    override fun processItems(
        session: AnalyticsLogger5,
        items: ImmutableList<Any?>,
        itemName: String?
    ): ImmutableList<Any?>? {
        // Non-delegate branches overwrite this and the else branch sets null, so the final return
        // gives a branch's output or null rather than this initial value.
        var result: ImmutableList<Any?>? = items
        val counter = GateState.counter
        counter.getAndIncrement()
        // Opens the interface-level trace. Every exit below closes it with markEnd exactly once:
        // at the bottom, in the catch, or inside a delegate's outer finally.
        processorTrace.markInterfaceCall("messaging.inbox.itemlistprocessor.ItemListProcessorInterfaceSpec", "processItems")

        // These processors close the trace themselves, so they run after the guarded block
        var delegate: (() -> ImmutableList<Any?>)? = null
        try {
            when {
                // Each branch needs both the name match and an enabled cached gate, so a known
                // name whose gate is disabled falls through to the else branch and yields null.
                itemName == "new_friend_bump_threads" && isNewFriendBumpEnabled() -> {
                    result = processNewFriendBump(items, processorTrace, counter)
                }
                itemName == "filter_segmented_control" && isFilterSegmentedControlEnabled() -> {
                    // The counter bump and plugin-call marker happen inside the try, but the
                    // filtering is deferred to the delegate, whose own finally blocks close both
                    // the plugin section and the interface trace.
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.nativepagereply.filters.filtersegmentedcontrolitemprocessor.FilterSegmentedControlItemProcessor",
                        "processItems"
                    )
                    val processor = filterSegmentedControlProcessor!!
                    // items is passed twice: once as the value returned when nothing is removed,
                    // and once as the collection scanned for matches.
                    delegate = { filterSegmentedControl(processor, processorTrace, items, items) }
                }
                itemName == "people_you_may_know" && isPeopleYouMayKnowEnabled() -> {
                    result = processPeopleYouMayKnow(session, items, processorTrace, counter)
                }
                itemName == "people_you_may_know_threadlist_end" && isPymkThreadListEndEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.friending.inboxthreadlistend.itemprocessor.PYMKThreadListEndItemProcessor",
                        "processItems"
                    )
                    val processor = pymkThreadListEndProcessor!!
                    // The session passed on is the AnalyticsLogger5 parameter, which
                    // filterPymkThreadListEnd uses for its ThreadDataHolder2 lookup.
                    delegate = { filterPymkThreadListEnd(processor, processorTrace, session, items, items) }
                }
                itemName == "friend_request" && isFriendRequestEnabled() -> {
                    result = processFriendRequest(session, items, processorTrace, counter)
                }
                itemName == "inbox_multi_select_mode_enabled" && isMultiSelectEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.threadlist.multiselect.itemlistprocessor.InboxMultiSelectModeEnabledProcessor",
                        "processItems"
                    )
                    try {
                        // The plugin section is closed in this finally even if A00 throws; the
                        // interface trace is then closed by the outer catch.
                        result = multiSelectProcessor!!.A00(session, items)
                    } finally {
                        if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                        Logger4.endTrace(2)
                    }
                }
                itemName == "msplit_conversation_starters" && isMSplitConversationStartersEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.msplit.conversationstarters.itemlistprocessor.MSplitConversationStartersItemlistProcessorImplementation",
                        "processItems"
                    )
                    val processor = msplitConversationStartersProcessor!!
                    delegate = { filterMSplitConversationStarters(processor, processorTrace, session, items, items) }
                }
                itemName == "hatch_channel_thread" && isHatchChannelThreadEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.hatchkit.inboxrow.channelthread.HatchChannelThreadItemListProcessor",
                        "processItems"
                    )
                    try {
                        result = hatchChannelThreadProcessor!!.A00(items)
                    } finally {
                        if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                        Logger4.endTrace(2)
                    }
                }
                itemName == "hatch_inbox_row" && isHatchInboxRowEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.hatchkit.inboxrow.itemlistprocessor.HatchInboxRowItemListProcessor",
                        "processItems"
                    )
                    try {
                        // A static call on the class, because isHatchInboxRowEnabled never creates
                        // an instance.
                        result = HatchInboxRowItemListProcessor.A00(session, items)
                    } finally {
                        if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                        Logger4.endTrace(2)
                    }
                }
                itemName == "inbox_load_more" && isMoreThreadsEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.threadlist.morethreadsitem.itemlistprocessor.InboxMoreThreadsItemProcessorImplementation",
                        "processItems"
                    )
                    try {
                        result = InboxMoreThreadsItemProcessorImplementation.A00(items)
                    } finally {
                        if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                        Logger4.endTrace(2)
                    }
                }
                itemName == "inbox_subtabs_null_state" && isInboxSubtabsEnabled() -> {
                    counter.getAndIncrement()
                    processorTrace.markPluginCall(
                        "messaging.inboxsubtabs.subtabs.nullstatelistprocessor.InboxSubtabsNullStateItemlistProcessorImplementation",
                        "processItems"
                    )
                    try {
                        result = inboxSubtabsProcessor!!.A01(items)
                    } finally {
                        if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                        Logger4.endTrace(2)
                    }
                }
                else -> result = null
            }
        } catch (e: Throwable) {
            // Closes the interface trace before the exception propagates. No delegate has run at
            // this point, so the trace is not closed twice.
            processorTrace.markEnd()
            throw e
        }

        // Returning here skips the markEnd below; calling it as well would end the interface trace
        // a second time.
        delegate?.let { return it() }
        processorTrace.markEnd()
        return result
    }

    /**
     * Drops expired new-friend-bump threads and may move the current bumped thread up the list. It
     * stamps processor.A00 with the clock. It removes every item that isNewFriendBumpCandidate
     * accepts, logging them and passing them to NewFriendBumpManager.update. It then finds the
     * first qualifying bumped thread in what remains. Every item is cast to ThreadData, so the
     * list must hold nothing else.
     */
    private fun processNewFriendBump(
        items: ImmutableList<Any?>,
        trace: TraceLogger3,
        counter: AtomicInteger,
    ): ImmutableList<Any?> {
        var result = items
        counter.getAndIncrement()
        trace.markPluginCall(
            "messaging.newfriendbump.positionedthreads.inboxitemsprocessor.NewFriendBumpInboxItemsProcessor",
            "processItems"
        )
        try {
            val processor = newFriendBumpProcessor!!
            val userSession = processor.A03
            val threadManager = ServiceLocator.getForSession(
                userSession,
                114717
            ) as NewFriendBumpManager
            // Set before any candidate check because isNewFriendBumpCandidate compares against
            // processor.A00; both filtering passes below therefore use this same reading.
            processor.A00 = (ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 197313) as Clock3).now()

            val filteredItems = ArrayList<Any?>()
            for (item in items) {
                if (isNewFriendBumpCandidate(item as ThreadData, processor)) {
                    filteredItems.add(item)
                }
            }

            // The list is rebuilt and the manager updated only when at least one candidate exists;
            // with none, result stays the input list.
            val immutableFilteredItems = ImmutableList.copyOf(filteredItems)
            if (!immutableFilteredItems.isEmpty()) {
                val summariesToRemove = CollectionUtils2.newArrayList()
                val inboxItems = CollectionUtils2.newArrayList()

                for (item in immutableFilteredItems) {
                    // isNewFriendBumpCandidate already requires InboxUnitThreadItem, so every
                    // candidate passes this check and contributes its summary.
                    if (item is InboxUnitThreadItem) {
                        inboxItems.add(item)
                    }
                }

                for (item in inboxItems) {
                    summariesToRemove.add(item.threadSummary)
                }

                val summaryIterator = summariesToRemove.iterator()
                while (summaryIterator.hasNext()) {
                    val summary = CoroutineErrors.nextThreadSummary(summaryIterator)
                    ServiceLocator4.resolve(processor.A04)
                    val threadId = summary.A0e.A14()
                    val loggingConfig = LoggingConfig.createEvent(AnalyticsLogger4.getMessengerConfig(userSession))
                    // Expiration events are logged only when the config is sampled, and each
                    // carries just the event name and the thread id.
                    if (AnalyticsEvent2.isSampled(loggingConfig)) {
                        loggingConfig.addString("event", "new_friend_bump_expiration")
                        loggingConfig.addString("thread_id", threadId)
                        loggingConfig.log()
                    }
                }

                // Called once with the whole list of summaries, after all expiration events have
                // been logged.
                NewFriendBumpManager.update(null, threadManager, summariesToRemove, true)

                val filteredThreadsAfterRemoval = ImmutableList.builder<Any?>()
                val nonCandidates = CollectionUtils2.newArrayList()

                // A second pass over the input rather than a subtraction of the candidate list,
                // which keeps the remaining items in their original order.
                for (item in items) {
                    val shouldExclude = ListUtils2.isTrue(isNewFriendBumpCandidate(item as ThreadData, processor))
                    if (!shouldExclude) {
                        nonCandidates.add(item)
                    }
                }

                filteredThreadsAfterRemoval.addAll(nonCandidates)
                result = ImmutableListHelper.build(filteredThreadsAfterRemoval)
            }

            // insertionIndex counts entries scanned before an older thread is found;
            // newFriendBumpThreadIndex tracks the position in result of the thread being examined.
            var insertionIndex = 0
            var newFriendBumpThreadIndex = 0
            val itemIterator = result.iterator()
            while (itemIterator.hasNext()) {
                val item = itemIterator.next() as ThreadData
                var isBumpedThread = false
                // A thread qualifies when its A0j data is present and either its row id equals a
                // non-zero processor.A01 or A0j.A01 is false. Only the first qualifying thread is
                // handled, because of the break below.
                if (item is InboxUnitThreadItem && NewFriendBumpGating.isNewFriendBumpThread(item)) {
                    val newFriendBumpData = item.threadSummary.A0j
                    if (newFriendBumpData != null &&
                        (processor.A01 != 0L && item.getRowInfo().rowId == processor.A01 || !newFriendBumpData.A01)
                    ) {
                        isBumpedThread = true
                    }
                }
                if (isBumpedThread) {
                    if (newFriendBumpThreadIndex != -1) {
                        val newFriendBumpThread = result[newFriendBumpThreadIndex] as InboxUnitThreadItem
                        // The first bumped thread seen while both A02 and A01 are 0 is recorded:
                        // A02 takes this call's clock reading and A01 takes its row id, and a
                        // reposition event logs its previous position. Later calls reuse these
                        // values for the row match and the age comparison below.
                        if (processor.A02 == 0L && processor.A01 == 0L) {
                            processor.A02 = processor.A00
                            processor.A01 = newFriendBumpThread.getRowInfo().rowId
                            ServiceLocator4.resolve(processor.A04)
                            val threadId = newFriendBumpThread.threadSummary.A0e.A14()
                            val previousInboxPosition = newFriendBumpThread.getRowInfo().position
                            val loggingConfig = LoggingConfig.createEvent(AnalyticsLogger4.getMessengerConfig(userSession))
                            if (AnalyticsEvent2.isSampled(loggingConfig)) {
                                loggingConfig.addString("event", "new_friend_bump_reposition")
                                loggingConfig.addString("thread_id", threadId)
                                loggingConfig.addLong("previous_inbox_position", previousInboxPosition)
                                loggingConfig.log()
                            }
                        }

                        // Repositioning happens only for the recorded row; a qualifying thread
                        // whose row id differs from A01 is left where it is.
                        if (newFriendBumpThread.getRowInfo().rowId == processor.A01) {
                            for (entry in result) {
                                val candidate = entry as ThreadData
                                // An entry counts as older when it is an InboxUnitThreadItem whose
                                // summary A0M is at most processor.A02; a null summary uses 0 for
                                // the comparison.
                                val isOlderThread = if (candidate is InboxUnitThreadItem) {
                                    val summary = candidate.threadSummary
                                    val timestamp = if (summary != null) summary.A0M else 0L
                                    timestamp <= processor.A02
                                } else false

                                if (ListUtils2.isTrue(isOlderThread)) {
                                    // The thread only ever moves upward: if the first older entry
                                    // sits at or after the bumped thread, the list is unchanged.
                                    // Example: [T0 with A0M 500, T1 with A0M 300, B bumped] and
                                    // A02 400 finds T1 at index 1, and since 1 < 2 the result is
                                    // [T0, B, T1].
                                    if (insertionIndex != -1 && insertionIndex < newFriendBumpThreadIndex) {
                                        val repositionedItems = ImmutableList.builder<Any?>()
                                        repositionedItems.addAll(ListSlices.take(result, insertionIndex))
                                        repositionedItems.add(newFriendBumpThread)

                                        val afterInsertion = result.subList(insertionIndex, result.size)
                                        val filteredAfter = CollectionUtils2.newArrayList()
                                        for (other in afterInsertion) {
                                            // Removes the bumped thread from its old position by
                                            // equality, so any other entry equal to it is dropped
                                            // too.
                                            if (other != result[newFriendBumpThreadIndex]) {
                                                filteredAfter.add(other)
                                            }
                                        }

                                        repositionedItems.addAll(filteredAfter)
                                        result = ImmutableListHelper.build(repositionedItems)
                                    }
                                    break
                                }
                                insertionIndex++
                            }
                        }
                    }
                    // Stops after the first qualifying bumped thread, whether or not it was moved.
                    break
                }
                newFriendBumpThreadIndex++
            }
        } finally {
            if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
            Logger4.endTrace(2)
        }
        return result
    }

    /**
     * Accepts only threads that NewFriendBumpGating marks as bump threads and whose time has
     * passed. processor.A00 must be strictly later than A0j.A00 converted from seconds to
     * milliseconds, or later than A1Y when A0j is absent; a missing A1Y rejects the item. Example:
     * A0j.A00 of 1,000 gives 1,000,000 ms, so A00 = 1,000,000 is not a candidate but 1,000,001 is.
     */
    private fun isNewFriendBumpCandidate(
        item: ThreadData,
        processor: NewFriendBumpInboxItemsProcessor,
    ): Boolean {
        if (item !is InboxUnitThreadItem || !NewFriendBumpGating.isNewFriendBumpThread(item)) {
            return false
        }
        val summary = item.threadSummary
        val newFriendBumpData = summary.A0j
        val comparison = if (newFriendBumpData != null) {
            processor.A00.compareTo(TimeUnit.SECONDS.toMillis(newFriendBumpData.A00))
        } else {
            val latestMessageTimestamp = summary.A1Y ?: return false
            processor.A00.compareTo(latestMessageTimestamp.toLong())
        }
        return comparison > 0
    }

    /**
     * Decides whether the people unit's items stay in the list and where. Items matching
     * processor.A08 are the unit's items, and if there are none the input is returned untouched.
     * Otherwise the labelled block picks one outcome: remove every matching item, keep the input
     * unchanged, or rebuild the list with the matching block moved to a computed position.
     */
    private fun processPeopleYouMayKnow(
        session: AnalyticsLogger5,
        items: ImmutableList<Any?>,
        trace: TraceLogger3,
        counter: AtomicInteger,
    ): ImmutableList<Any?> {
        var result = items
        counter.getAndIncrement()
        trace.markPluginCall("messaging.friending.inboxunit.itemsprocessor.PeopleYouMayKnowItemProcessor", "processItems")
        try {
            val processor = peopleYouMayKnowProcessor!!
            val predicate = processor.A08 as Function1<Any?, Any?>

            val matchingItems = ArrayList<Any?>()
            for (item in items) {
                if (predicate.invoke(item) as Boolean) {
                    matchingItems.add(item)
                }
            }

            if (!matchingItems.isEmpty()) {
                val filtered: ArrayList<Any?> = run selection@{
                    // First removal case: the load state holder reports LOADING and a config
                    // boolean is on.
                    if ((processor.A04.provider.get() as LoadStateHolder).state.get() == LoadState3.LOADING &&
                        CoroutineErrors.getBoolean(ConfigHolder3.getConfig(ServiceLocator4.resolveConfig(processor.A03) as ConfigHolder3), 36318101724476177L)
                    ) {
                        val remaining = CollectionUtils2.newArrayList()
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            applyItemPredicate(predicate, remaining, iterator)
                        }
                        return@selection remaining
                    }
                    // Second removal case: the visibility provider asks to hide units, one config
                    // boolean is off and another is on.
                    if ((processor.A02.provider.get() as InboxUnitVisibility).shouldHideUnits() &&
                        !CoroutineErrors.getBoolean(ConfigHolder3.getConfig(processor.A03.provider.get() as ConfigHolder3), 36318101725197080L) &&
                        CoroutineErrors.getBoolean(ConfigHolder3.getConfig(processor.A03.provider.get() as ConfigHolder3), 36318101724934932L)
                    ) {
                        val remaining = CollectionUtils2.newArrayList()
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            applyItemPredicate(predicate, remaining, iterator)
                        }
                        return@selection remaining
                    }

                    val configProvider = processor.A03.provider
                    // A config check chooses how low count is judged. It is either the flag stored
                    // under is_low_count_key in the session, or LowCountChecker applied to the
                    // size of the thread list in ThreadDataHolder2, using 0 when that holder or
                    // its threads are missing. A null flag counts as not low.
                    val isLowCount: Boolean? =
                        if ((ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3) as MobileConfigUnsafeContext).B1R(36318101724934932L)) {
                            session.lookup("is_low_count_key", null) as Boolean?
                        } else {
                            val threadDataHolder = session.lookup(null, ThreadDataHolder2::class.java) as ThreadDataHolder2?
                            val threads = threadDataHolder?.threads
                            val size = if (threadDataHolder != null && threads != null) threads.A01.size else 0
                            (processor.A06.value as LowCountChecker).isLowCount(size)
                        }

                    if (isLowCount == true) {
                        configProvider.get()
                        // With this extra config on, a low-count list is stripped of the unit when
                        // the holder or its threads are missing or threads.A02 is false.
                        if ((MobileConfigAccess.get() as MobileConfigUnsafeContext).B1R(72342470630451988L)) {
                            val threadDataHolder = session.lookup(null, ThreadDataHolder2::class.java) as ThreadDataHolder2?
                            val threads = threadDataHolder?.threads
                            if (threadDataHolder == null || threads == null || !threads.A02) {
                                val remaining = CollectionUtils2.newArrayList()
                                val iterator = items.iterator()
                                while (iterator.hasNext()) {
                                    applyItemPredicate(predicate, remaining, iterator)
                                }
                                return@selection remaining
                            }
                        }
                        // A low-count list that already holds a PeopleYouMayKnowUnitItem is
                        // returned unchanged when a ThreadDataHolder2 exists; without one the unit
                        // is removed.
                        if (items.any { it is PeopleYouMayKnowUnitItem }) {
                            if (session.lookup(null, ThreadDataHolder2::class.java) == null) {
                                val remaining = CollectionUtils2.newArrayList()
                                val iterator = items.iterator()
                                while (iterator.hasNext()) {
                                    applyItemPredicate(predicate, remaining, iterator)
                                }
                                return@selection remaining
                            }
                            // Leaves processPeopleYouMayKnow itself rather than just the labelled
                            // block, so the copy after the block is skipped; the finally still
                            // closes the section.
                            return result
                        }
                        // Reached with low count and no PeopleYouMayKnowUnitItem present: an
                        // all_count report is filed if one can be created, and the matching items
                        // are removed.
                        val report: ErrorReporter2? = ServiceLocator4.resolveReporter(processor.A05)
                            .createReport("PeopleYouMayKnowItemProcessor", 616633150)
                        if (report != null) {
                            report.addTag("wrong_pymk_unit_type", "all_count")
                            report.report()
                        }
                        val remaining = CollectionUtils2.newArrayList()
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            applyItemPredicate(predicate, remaining, iterator)
                        }
                        return@selection remaining
                    }

                    // Not low count: the list is reordered only if some item satisfies
                    // processor.A07; otherwise a low_count report is filed and the unit is
                    // removed.
                    val unitPredicate = processor.A07 as Function1<Any?, Any?>
                    if (items.any { unitPredicate.invoke(it) as Boolean }) {
                        // Entries whose threadSummary.A2R is set are collected so that the
                        // fallback position can be shifted past them.
                        val pinnedThreads = ArrayList<Any?>()
                        for (item in items) {
                            val entry = item as ThreadData
                            if (entry is InboxUnitThreadItem && entry.threadSummary.A2R) {
                                pinnedThreads.add(item)
                            }
                        }
                        val reordered = ArrayList<Any?>()
                        val iterator = items.iterator()
                        var inserted = false
                        var hasRecentThread = false
                        // Copies the non-matching items in order. The matching block is inserted
                        // just before the first entry with A2R false that is older than the
                        // configured day window from processor.A01.now() and sits past the
                        // configured index in the input list. Any thread inside the window sets
                        // hasRecentThread.
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as ThreadData
                            if (!(predicate.invoke(entry) as Boolean)) {
                                if (!inserted) {
                                    if (entry is InboxUnitThreadItem && !entry.threadSummary.A2R &&
                                        entry.threadSummary.A0M < processor.A01.now() -
                                        TimeUnit.DAYS.toMillis((ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3) as MobileConfigUnsafeContext).BoV(36599576699081686L)) &&
                                        items.indexOf(entry) >
                                        (ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3) as MobileConfigUnsafeContext).BoV(36599576699999193L).toInt()
                                    ) {
                                        reordered.addAll(matchingItems)
                                        inserted = true
                                    }
                                }
                                if (entry is InboxUnitThreadItem &&
                                    entry.threadSummary.A0M >= processor.A01.now() -
                                    TimeUnit.DAYS.toMillis((ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3) as MobileConfigUnsafeContext).BoV(36599576699081686L))
                                ) {
                                    hasRecentThread = true
                                }
                                reordered.add(entry)
                            }
                        }
                        // With no insertion point found, the block goes at the configured position
                        // plus the pinned count if no thread was recent, or at the end otherwise.
                        // Example: pinned P then A and B, position 1 and nothing recent turns [P,
                        // A, B] into [P, A, M, B].
                        if (!inserted) {
                            if (!hasRecentThread) {
                                val empty = pinnedThreads.isEmpty()
                                val position = CoroutineErrors.getInt(ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3), 36599576699999193L)
                                reordered.addAll(if (!empty) position + pinnedThreads.size else position, matchingItems)
                            } else {
                                reordered.addAll(matchingItems)
                            }
                        }
                        val builder = ImmutableList.builder<Any?>()
                        builder.addAll(reordered)
                        result = builder.build()
                        return result
                    }

                    val report: ErrorReporter2? = ServiceLocator4.resolveReporter(processor.A05)
                        .createReport("PeopleYouMayKnowItemProcessor", 616633150)
                    if (report != null) {
                        report.addTag("wrong_pymk_unit_type", "low_count")
                        report.report()
                    }
                    val remaining = CollectionUtils2.newArrayList()
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        applyItemPredicate(predicate, remaining, iterator)
                    }
                    remaining
                }
                // Every removal outcome reaches this line and is copied into an immutable list.
                result = ImmutableList.copyOf(filtered as Iterable<Any?>)
            }
        } finally {
            if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
            Logger4.endTrace(2)
        }
        return result
    }

    /**
     * Applies the same keep, remove or reorder decision as processPeopleYouMayKnow to the friend
     * request unit, with fewer removal cases. It removes the unit when processor.A02 asks to hide
     * units, and judges low count only from the session's is_low_count_key flag. It checks for
     * FriendRequestUnitItem and files reports under the FriendRequestItemProcessor name.
     */
    private fun processFriendRequest(
        session: AnalyticsLogger5,
        items: ImmutableList<Any?>,
        trace: TraceLogger3,
        counter: AtomicInteger,
    ): ImmutableList<Any?> {
        var result = items
        counter.getAndIncrement()
        trace.markPluginCall("messaging.friending.friendrequestinboxunit.itemsprocessor.FriendRequestItemProcessor", "processItems")
        try {
            val processor = friendRequestProcessor!!
            val predicate = processor.A04 as Function1<Any?, Any?>

            val matchingItems = ArrayList<Any?>()
            for (item in items) {
                if (predicate.invoke(item) as Boolean) {
                    matchingItems.add(item)
                }
            }

            if (!matchingItems.isEmpty()) {
                val filtered: ArrayList<Any?> = run selection@{
                    if (processor.A02.shouldHideUnits()) {
                        val remaining = CollectionUtils2.newArrayList()
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            applyItemPredicate(predicate, remaining, iterator)
                        }
                        return@selection remaining
                    }

                    // A missing flag counts as not low and leads to the reorder path below.
                    val isLowCount = session.lookup("is_low_count_key", null) as Boolean?
                    if (isLowCount != null && isLowCount) {
                        if (items.any { it is FriendRequestUnitItem }) {
                            if (session.lookup(null, ThreadDataHolder2::class.java) == null) {
                                val remaining = CollectionUtils2.newArrayList()
                                val iterator = items.iterator()
                                while (iterator.hasNext()) {
                                    applyItemPredicate(predicate, remaining, iterator)
                                }
                                return@selection remaining
                            }
                            // Leaves the method with the input list, since the unit item is
                            // already present and a ThreadDataHolder2 exists.
                            return result
                        }
                        val report: ErrorReporter2? = ReporterAccess.getErrorReporter()
                            .createReport("FriendRequestItemProcessor", 616633150)
                        if (report != null) {
                            report.addTag("wrong_friend_request_or_pymk_unit_type", "all_count")
                            report.report()
                        }
                        val remaining = CollectionUtils2.newArrayList()
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            applyItemPredicate(predicate, remaining, iterator)
                        }
                        return@selection remaining
                    }

                    val unitPredicate = processor.A03 as Function1<Any?, Any?>
                    if (items.any { unitPredicate.invoke(it) as Boolean }) {
                        val pinnedThreads = ArrayList<Any?>()
                        for (item in items) {
                            val entry = item as ThreadData
                            if (entry is InboxUnitThreadItem && entry.threadSummary.A2R) {
                                pinnedThreads.add(item)
                            }
                        }
                        val reordered = ArrayList<Any?>()
                        val iterator = items.iterator()
                        var inserted = false
                        var hasRecentThread = false
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as ThreadData
                            if (!(predicate.invoke(entry) as Boolean)) {
                                if (!inserted) {
                                    // Same insertion rule as the people unit, with the clock from
                                    // processor.A00 and the config from processor.A01: the thread
                                    // must not be pinned, must be older than the configured day
                                    // count, and must sit past the configured index.
                                    if (entry is InboxUnitThreadItem && !entry.threadSummary.A2R) {
                                        val lastActivity = entry.threadSummary.A0M
                                        val now = processor.A00.now()
                                        val unit = TimeUnit.DAYS
                                        val configProvider = processor.A01.provider
                                        if (lastActivity < now -
                                            unit.toMillis((ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3) as MobileConfigUnsafeContext).BoV(36599576699081686L)) &&
                                            items.indexOf(entry) >
                                            (ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3) as MobileConfigUnsafeContext).BoV(36599576699999193L).toInt()
                                        ) {
                                            reordered.addAll(matchingItems)
                                            inserted = true
                                        }
                                    }
                                }
                                if (entry is InboxUnitThreadItem &&
                                    entry.threadSummary.A0M >= processor.A00.now() -
                                    TimeUnit.DAYS.toMillis((ConfigHolder3.getConfig(processor.A01.provider.get() as ConfigHolder3) as MobileConfigUnsafeContext).BoV(36599576699081686L))
                                ) {
                                    hasRecentThread = true
                                }
                                reordered.add(entry)
                            }
                        }
                        if (!inserted) {
                            if (!hasRecentThread) {
                                val empty = pinnedThreads.isEmpty()
                                // The position is read through ServiceLocator4.resolveConfig here
                                // rather than the provider used in the loop; the pinned count
                                // shifts it as in processPeopleYouMayKnow.
                                val position = CoroutineErrors.getInt(ConfigHolder3.getConfig(ServiceLocator4.resolveConfig(processor.A01) as ConfigHolder3), 36599576699999193L)
                                reordered.addAll(if (!empty) position + pinnedThreads.size else position, matchingItems)
                            } else {
                                reordered.addAll(matchingItems)
                            }
                        }
                        val builder = ImmutableList.builder<Any?>()
                        builder.addAll(reordered)
                        result = builder.build()
                        return result
                    }

                    val report: ErrorReporter2? = ReporterAccess.getErrorReporter()
                        .createReport("FriendRequestItemProcessor", 616633150)
                    if (report != null) {
                        report.addTag("wrong_friend_request_or_pymk_unit_type", "low_count")
                        report.report()
                    }
                    val remaining = CollectionUtils2.newArrayList()
                    val iterator = items.iterator()
                    while (iterator.hasNext()) {
                        applyItemPredicate(predicate, remaining, iterator)
                    }
                    remaining
                }
                // Every removal outcome is copied into an immutable list here; the reorder and
                // keep outcomes have already returned.
                result = ImmutableList.copyOf(filtered as Iterable<Any?>)
            }
        } finally {
            if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
            Logger4.endTrace(2)
        }
        return result
    }

    /**
     * Static helpers that take every dependency as a parameter; the three filters are the delegate
     * targets of processItems.
     */
    companion object {
        /**
         * Removes the thread-list-end people items unless threads.A02 is true and a size or config
         * condition allows keeping them. candidates is scanned with processor.A02, and items is
         * returned when nothing is removed; processItems passes the same list as both. The inner
         * finally closes the plugin section and the outer one ends the interface trace, so both
         * close even when the predicate throws.
         */
        @JvmStatic
        fun filterPymkThreadListEnd(
            processor: PYMKThreadListEndItemProcessor,
            trace: TraceLogger3,
            session: AnalyticsLogger5,
            items: ImmutableList<Any?>,
            candidates: AbstractCollection<*>,
        ): ImmutableList<Any?> {
            var result = items
            try {
                try {
                    val predicate = processor.A02 as Function1<Any?, Any?>
                    val matchedItems = CollectionUtils2.newArrayList()
                    for (item in candidates) {
                        if (CollectionUtils2.isTrue(predicate.invoke(item))) {
                            matchedItems.add(item)
                        }
                    }

                    // With no matching items the input is returned unchanged and ThreadDataHolder2
                    // is never looked up.
                    if (!matchedItems.isEmpty()) {
                        run filtering@{
                            val threadDataHolder = session.lookup(
                                null,
                                ThreadDataHolder2::class.java
                            ) as ThreadDataHolder2?
                            if (threadDataHolder != null) {
                                val threads = threadDataHolder.threads
                                var threadCount = 0
                                if (threads != null) {
                                    val isComplete = threads.A02
                                    val allThreads = threads.A01
                                    if (allThreads != null) {
                                        threadCount = allThreads.size
                                    }
                                    // The unit stays at the end of a fully loaded thread list
                                    if (isComplete) {
                                        val configProvider = processor.A01.provider
                                        // If this config boolean is on, keeping the unit depends
                                        // on ConfigHolder3.isEnabled alone. If it is off, the unit
                                        // is kept only with more than 20 threads. Example: with
                                        // the boolean off, 25 threads keeps it and 20 removes it;
                                        // with the boolean on and isEnabled false it is removed
                                        // whatever the count.
                                        if (CoroutineErrors.getBoolean(ConfigHolder3.getConfig(configProvider.get() as ConfigHolder3), 36318101724148495L)) {
                                            if ((configProvider.get() as ConfigHolder3).isEnabled()) {
                                                matchedItems.size
                                                // Leaving the labelled block here skips the removal
                                                // below, so result stays the input list.
                                                return@filtering
                                            }
                                        } else {
                                            configProvider.get()
                                            if (threadCount > 20) {
                                                matchedItems.size
                                                return@filtering
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the holder, its threads or the config conditions do not
                            // allow keeping the unit; every item matching the predicate is dropped
                            // and the order of the rest is kept.
                            val filtered = CollectionUtils2.newArrayList()
                            for (item in candidates) {
                                if (!CollectionUtils2.isTrue(predicate.invoke(item))) {
                                    filtered.add(item)
                                }
                            }
                            result = ImmutableList.copyOf(filtered as Iterable<Any?>)
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                    Logger4.endTrace(2)
                }
            } finally {
                trace.markEnd()
            }
            return result
        }

        /**
         * Removes conversation starter items matching processor.A00 only when the session has no
         * ThreadDataHolder2 or the list holds a HatchChannelThreadItemModel; otherwise the input
         * comes back unchanged. Trace closing uses the same two-level finally as the other
         * delegate filters.
         */
        @JvmStatic
        fun filterMSplitConversationStarters(
            processor: MSplitConversationStartersItemlistProcessorImplementation,
            trace: TraceLogger3,
            session: AnalyticsLogger5,
            items: ImmutableList<Any?>,
            candidates: AbstractCollection<*>,
        ): ImmutableList<Any?> {
            var result = items
            try {
                try {
                    val threadDataHolder = session.lookup(
                        null,
                        ThreadDataHolder2::class.java
                    )

                    val hasHatchChannelThread = candidates.any { it is HatchChannelThreadItemModel }

                    if (threadDataHolder == null || hasHatchChannelThread) {
                        val predicate = processor.A00 as Function1<Any?, Any?>
                        val matchedItems = CollectionUtils2.newArrayList()
                        for (item in candidates) {
                            if (CollectionUtils2.isTrue(predicate.invoke(item))) {
                                matchedItems.add(item)
                            }
                        }

                        // If no starters are present the list is not rebuilt, and the input
                        // instance is returned.
                        if (!matchedItems.isEmpty()) {
                            val filtered = ImmutableList.builder<Any?>()
                            val nonStarters = CollectionUtils2.newArrayList()
                            for (item in candidates) {
                                if (!CollectionUtils2.isTrue(predicate.invoke(item))) {
                                    nonStarters.add(item)
                                }
                            }
                            filtered.addAll(nonStarters)
                            result = ImmutableListHelper.build(filtered)
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                    Logger4.endTrace(2)
                }
            } finally {
                trace.markEnd()
            }
            return result
        }

        /**
         * Drops the filter control row when the MarketplaceMessageStateHolder resolved for
         * processor.A00 has its filter set to ALL and the list has at least one
         * FilterSegmentedControlRowItem but no InboxUnitThreadItem. Example: [row] under ALL
         * becomes an empty list, while [row, thread] is returned unchanged.
         */
        @JvmStatic
        fun filterSegmentedControl(
            processor: FilterSegmentedControlItemProcessor,
            trace: TraceLogger3,
            items: ImmutableList<Any?>,
            candidates: AbstractCollection<*>,
        ): ImmutableList<Any?> {
            var result = items
            try {
                try {
                    val marketplaceMessageStateHolder = ServiceLocator.getForSession(
                        processor.A00,
                        131362
                    ) as MarketplaceMessageStateHolder
                    // All three conditions must hold; any other filter value keeps the row even
                    // when the list has no threads.
                    if (marketplaceMessageStateHolder.filter == MarketplaceMessageState.ALL &&
                        candidates.any { it is FilterSegmentedControlRowItem } &&
                        candidates.none { it is InboxUnitThreadItem }
                    ) {
                        val filtered = CollectionUtils2.newArrayList()
                        for (item in candidates) {
                            if (item !is FilterSegmentedControlRowItem) {
                                filtered.add(item)
                            }
                        }
                        result = ImmutableList.copyOf(filtered as Iterable<Any?>)
                    }
                } finally {
                    if (Systrace.A0F(4L)) Systrace2.endSection(4L, 820237276)
                    Logger4.endTrace(2)
                }
            } finally {
                trace.markEnd()
            }
            return result
        }

        /**
         * Consumes exactly one element from the iterator and copies it to destination only when
         * the predicate returns false; the callers use this to build the list without the unit's
         * items. Callers must check hasNext first, and the predicate must return a Boolean or the
         * cast fails. The returned function is the same predicate, and the callers here ignore it.
         */
        @JvmStatic
        fun applyItemPredicate(
            predicate: Any?,
            destination: AbstractCollection<Any?>,
            iterator: Iterator<*>,
        ): Function1<Any?, Any?> {
            val item = iterator.next()
            val function = predicate as Function1<Any?, Any?>
            if (!(function.invoke(item) as Boolean)) {
                destination.add(item)
            }
            return function
        }
    }
}
