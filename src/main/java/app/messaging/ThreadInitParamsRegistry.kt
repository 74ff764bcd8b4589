/*
 * Builds, for one user session, the list of thread-init-params metadata providers from a fixed set
 * of plugins, and remembers in a per-plugin state field whether each plugin is on. Each
 * is...Enabled method asks the gatekeeper store first. If that store has no answer, a named kill
 * switch decides. A null kill switch falls back to a static flag cache keyed by
 * LoadState2.currentVersion. On enable, the method creates the plugin's provider before storing
 * LoadState2.enabled. countEnabledProviders runs the same checks in the same order and freezes the
 * total in cachedProviderCount. getMetadataProviders walks the plugins again in that order, adds
 * each enabled provider inside its own trace section, and pads the list with nulls up to the
 * frozen count.
 */
package app.messaging

import app.nornevia.extension.Settings
import com.facebook.auth.usersession.FbUserSession
import com.facebook.circles.messaging.plugins.threadinitparams.quickreplytray.CirclesConciergeQuickReplyTrayMetadataImplementation
import com.facebook.messaging.aibot.plugins.inlinenux.metadata.ThreadViewAiBotInlineNuxMetadataImplementation
import com.facebook.messaging.aibot.plugins.threading.metadata.ThreadViewAiBotParamsMetadataImplementation
import com.facebook.messaging.communitymessaging.mccoreevents.plugins.threadviewinitparamsmetadataprovider.MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl
import com.facebook.messaging.communitymessaging.plugins.threadview.initparams.MessengerCommunityThreadInitParamsMetadataProviderImpl
import com.facebook.messaging.dma.initparams.plugins.implementations.dmanotconsented.DmaConsentImplementation
import com.facebook.messaging.followup.plugins.threadinitparams.composerfocus.ComposerFocusImplementation
import com.facebook.messaging.nondaterdatingassistant.plugins.threadinitparams.quickreplytray.NonDaterDatingAssistantQuickReplyTrayMetadataImplementation
import com.facebook.messaging.publicchats.plugins.threadpreview.metadata.ThreadPreviewMetadataImplementation
import com.facebook.messaging.search.aiagent.plugins.implementations.openandsend.OpenAndSendProviderImplementation
import com.facebook.messaging.search.aiagent.plugins.implementations.sendonwelcomemessage.SendOnWelcomeMessageProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.ctwaredirect.CTWARedirectEntryContextProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.inboxreactiontarget.InboxReactionTargetProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.jewelfbcontextsnippet.JewelFbContextSnippetProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.jumptooldestunread.JumpToOldestUnreadProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.metaaithreadsummary.MetaAiThreadSummaryProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.navigationtrigger.NavigationTriggerProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.otms.OtmsSuggestionTopicProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.presencefooter.PresenceFooterProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.rtc.RtcProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.core.implementations.threadviewsource.ThreadViewSourceProviderImplementation
import com.facebook.messaging.threadview.initparams.plugins.interfaces.threadinitparamsmetadataprovider.ThreadInitParamsMetadataProvider
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.payments.p2m.messenger.plugins.mtv.implementation.deeplink.LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata
import java.util.concurrent.atomic.AtomicInteger

/**
 * Decides once per plugin whether it is enabled (gatekeeper first, then its kill switch)
 * and collects the metadata providers of all enabled plugins.
 */
class ThreadInitParamsRegistry(@JvmField val userSession: FbUserSession) : ThreadInitParamsSource {
    /**
     * Provider objects created by the matching is...Enabled method just before it stores
     * LoadState2.enabled. They stay null for disabled or undecided plugins. getMetadataProviders
     * dereferences them with !! only after that method has returned true.
     */
    @JvmField var circlesConciergeQuickReplyTray: CirclesConciergeQuickReplyTrayMetadataImplementation? = null
    @JvmField var aiBotInlineNuxProvider: ThreadViewAiBotInlineNuxMetadataImplementation? = null
    @JvmField var aiBotParamsProvider: ThreadViewAiBotParamsMetadataImplementation? = null
    @JvmField var dmaConsentProvider: DmaConsentImplementation? = null
    @JvmField var composerFocusProvider: ComposerFocusImplementation? = null
    @JvmField var nonDaterQuickReplyTray: NonDaterDatingAssistantQuickReplyTrayMetadataImplementation? = null
    @JvmField var openAndSendProvider: OpenAndSendProviderImplementation? = null
    @JvmField var sendOnWelcomeProvider: SendOnWelcomeMessageProviderImplementation? = null
    @JvmField var ctwaRedirectProvider: CTWARedirectEntryContextProviderImplementation? = null
    @JvmField var inboxReactionTargetProvider: InboxReactionTargetProviderImplementation? = null
    @JvmField var jewelFbContextSnippetProvider: JewelFbContextSnippetProviderImplementation? = null
    @JvmField var jumpToOldestUnreadProvider: JumpToOldestUnreadProviderImplementation? = null
    @JvmField var metaAiThreadSummaryProvider: MetaAiThreadSummaryProviderImplementation? = null
    @JvmField var navigationTriggerProvider: NavigationTriggerProviderImplementation? = null
    @JvmField var presenceFooterProvider: PresenceFooterProviderImplementation? = null
    @JvmField var rtcProvider: RtcProviderImplementation? = null
    @JvmField var threadViewSourceProvider: ThreadViewSourceProviderImplementation? = null
    @JvmField var paymentsDeeplinkProvider: LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation? = null
    /**
     * Per-plugin decision state. Null means not yet decided; otherwise the field holds
     * LoadState2.enabled or LoadState2.disabled. Readers only compare it by identity with
     * LoadState2.disabled. Nothing in this class clears it once set, so a registry keeps its first
     * answer for as long as it lives.
     */
    @JvmField var circlesConciergeState: Any? = null
    @JvmField var aiBotInlineNuxState: Any? = null
    @JvmField var aiBotParamsState: Any? = null
    /**
     * The two community plugins, the thread-preview plugin and the OTMS plugin have a state field
     * but no provider field. For them, getMetadataProviders adds the shared A00 object of the
     * implementation class directly.
     */
    @JvmField var communityCoreEventsState: Any? = null
    @JvmField var communityThreadviewState: Any? = null
    @JvmField var dmaConsentState: Any? = null
    @JvmField var composerFocusState: Any? = null
    @JvmField var nonDaterAssistantState: Any? = null
    @JvmField var threadPreviewState: Any? = null
    @JvmField var openAndSendState: Any? = null
    @JvmField var sendOnWelcomeState: Any? = null
    @JvmField var ctwaRedirectState: Any? = null
    @JvmField var inboxReactionTargetState: Any? = null
    @JvmField var jewelFbContextSnippetState: Any? = null
    @JvmField var jumpToOldestUnreadState: Any? = null
    @JvmField var metaAiThreadSummaryState: Any? = null
    @JvmField var navigationTriggerState: Any? = null
    @JvmField var otmsSuggestionTopicState: Any? = null
    @JvmField var presenceFooterState: Any? = null
    @JvmField var rtcState: Any? = null
    @JvmField var threadViewSourceState: Any? = null
    @JvmField var paymentsDeeplinkState: Any? = null
    /**
     * Consulted only when the gatekeeper lookup returns null. Its getKillSwitch can itself return
     * null, which hands the decision to the per-switch static cache.
     */
    @JvmField val killSwitches: GatekeeperStore2 = GatekeeperDefaults.defaultStore
    /**
     * Queried first for every plugin, keyed by the plugin's fully qualified class name. A non-null
     * answer decides the plugin on its own, and no kill switch is read.
     */
    @JvmField val gatekeepers: GatekeeperStore = GatekeeperStore.instance
    /**
     * The value -1 marks the count as not yet computed. countEnabledProviders replaces it with a
     * count of zero or more, and nothing here resets it afterwards.
     */
    @JvmField var cachedProviderCount: Int = -1
    /**
     * Opens the named trace sections for plugin decisions, kill-switch refreshes and the interface
     * call. Each begin in this class is matched by an end or by Systrace2.endSectionIntern on both
     * the normal and the throwing exit.
     */
    @JvmField val threadTracer: TraceSession3 = TraceSession3.instance

    /**
     * Returns how many plugins are enabled, computing the number once per registry. The first call
     * runs every is...Enabled check. As a side effect, that settles each plugin's state and
     * constructs the enabled providers. Example: if only the navigation trigger, RTC and presence
     * footer plugins come out enabled, count ends at 3 and is stored. Every later call then
     * returns 3 without running a check.
     */
    private fun countEnabledProviders(): Int {
        var count = cachedProviderCount
        // Computes only while the sentinel is present. If any check throws, the assignment below
        // is skipped and cachedProviderCount stays -1, so the next call starts the count again.
        if (count == -1) {
            // Checks run in the same order as the adds in getMetadataProviders. A plugin added
            // there needs a matching check here, or the list capacity and null padding there will
            // not match the real number of providers.
            count = if (isNavigationTriggerEnabled()) 1 else 0
            // Every check here is the same method getMetadataProviders calls, so a plugin's
            // decision is made by whichever of the two reaches it first, and the other only reads
            // the stored state.
            if (isThreadViewSourceEnabled()) count++
            if (isDmaConsentEnabled()) count++
            if (isOpenAndSendEnabled()) count++
            if (isSendOnWelcomeEnabled()) count++
            if (isThreadPreviewEnabled()) count++
            if (isComposerFocusEnabled()) count++
            if (isRtcEnabled()) count++
            if (isMetaAiThreadSummaryEnabled()) count++
            if (isCommunityThreadviewEnabled()) count++
            if (isCommunityCoreEventsEnabled()) count++
            if (isAiBotParamsEnabled()) count++
            if (isNonDaterAssistantEnabled()) count++
            if (isCirclesConciergeEnabled()) count++
            if (isAiBotInlineNuxEnabled()) count++
            if (isPaymentsDeeplinkEnabled()) count++
            if (isPresenceFooterEnabled()) count++
            if (isOtmsSuggestionTopicEnabled()) count++
            if (isJewelFbContextEnabled()) count++
            if (isJumpToOldestUnreadEnabled()) count++
            if (isCtwaRedirectEnabled()) count++
            if (isInboxReactionTargetEnabled()) count++
            cachedProviderCount = count
        }
        // Frozen value. A later change of Settings.hideMetaAi does not update it, which is why
        // getMetadataProviders pads its list with nulls up to this size.
        return count
    }

    /**
     * Decides whether the circles concierge quick-reply tray plugin is on, and builds its provider
     * if it is. The gatekeeper answer wins when present. Otherwise the circles kill switch
     * decides, and a null kill switch falls back to ThreadFlagCacheAlt. The outcome is stored in
     * circlesConciergeState, so only the first successful call does any lookup or tracing.
     */
    private fun isCirclesConciergeEnabled(): Boolean {
        // Null means undecided. A stored state of either kind skips the whole block and goes
        // straight to the comparison at the end.
        if (circlesConciergeState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            // Bumped once as the plugin section opens. The kill-switch refresh further down bumps
            // the same counter a second time during the same call.
            accessCount.getAndIncrement()
            // This trace section is closed either by TraceSection.end and TraceStack.pop after
            // the decision, or by the pop in the outer catch.
            threadTracer.beginPlugin("circles.messaging.threadinitparams.quickreplytray.CirclesConciergeQuickReplyTrayMetadataImplementation")
            // The inner try handles ordinary exceptions by storing a decision. The outer try sees
            // every throwable, including those rethrown by the inner catch, and only reports the
            // failure and closes the trace section.
            try {
                try {
                    // Tri-state answer. True or false decides at once. Null means the gatekeeper
                    // store has no entry for this class name, so the kill switch is consulted.
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.circles.messaging.plugins.threadinitparams.quickreplytray.CirclesConciergeQuickReplyTrayMetadataImplementation"
                    )
                    // The whole if-expression yields the state object, so exactly one of
                    // LoadState2.enabled or LoadState2.disabled is assigned here unless something
                    // throws first.
                    circlesConciergeState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // The provider is created before the enabled state is produced. If its
                            // constructor throws, the catch below stores disabled instead, and no
                            // half-built state is ever recorded as enabled.
                            circlesConciergeQuickReplyTray = CirclesConciergeQuickReplyTrayMetadataImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        // Reached only when the gatekeeper returned null. The kill switch name is
                        // per feature area, not per plugin class.
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.circles.messaging.plugins.threadinitparams.MessagingThreadinitparamsKillSwitch"
                        )
                        // A null kill switch falls back to the static ThreadFlagCacheAlt value.
                        // That value is keyed by LoadState2.currentVersion rather than by
                        // registry, so all registries share it.
                        val enabled: Boolean = if (killSwitch == null) {
                            // Snapshot of the current version. It is used both for the hit test
                            // and as the index written during a refresh.
                            val version = LoadState2.currentVersion
                            val cachedVersion = ThreadFlagCacheAlt.cachedIndex
                            val cachedFlag: Boolean? = ThreadFlagCacheAlt.cachedFlag
                            // A cache hit needs both a matching version and a stored flag.
                            // Example: with cachedIndex 5, currentVersion 5 and cachedFlag true,
                            // the result is true and no kill-switch section is opened. If
                            // currentVersion moves to 6, the else branch runs.
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                // Restates the miss condition against the live cache fields. The
                                // refresh opens its own kill-switch trace section, and the finally
                                // closes it even if the writes throw.
                                if (ThreadFlagCacheAlt.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("circles.messaging.threadinitparams.MessagingThreadinitparamsKillSwitch")
                                    try {
                                        // The refresh writes true together with the current
                                        // version. A later call at the same version therefore
                                        // takes the hit path above.
                                        ThreadFlagCacheAlt.cachedFlag = true
                                        ThreadFlagCacheAlt.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                // Reads the flag back from the cache. The !! relies on the refresh
                                // having left a non-null value there.
                                ThreadFlagCacheAlt.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        // Same provider construction as the gatekeeper-true branch. The two paths
                        // differ only in how enabled was reached.
                        if (enabled) {
                            circlesConciergeQuickReplyTray = CirclesConciergeQuickReplyTrayMetadataImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Storing disabled before rethrowing means a failed lookup or constructor is
                    // not retried. The next call sees a non-null state and returns false without
                    // throwing.
                    circlesConciergeState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                // Runs for Exceptions rethrown above and also for Errors. Errors skip the inner
                // catch and leave the state null, so a later call starts the decision over. Either
                // way the plugin section is ended before the throwable propagates.
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            // Normal exit. TraceSection.end runs only while Systrace.isTracing(4L) reports true,
            // while the intern end below always runs to pop the section opened by beginPlugin.
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Identity test against LoadState2.disabled. After the block the state is non-null, so the
        // result is true exactly when enabled was stored.
        return circlesConciergeState !== LoadState2.disabled
    }

    /**
     * Same decision flow as the circles check, for the AI bot inline NUX plugin. Here the provider
     * is built with the registry's userSession, and the fallback kill-switch value lives in
     * AiBotInlineNuxKillSwitchCache.
     */
    private fun isAiBotInlineNuxEnabled(): Boolean {
        if (aiBotInlineNuxState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            // The section name is a shortened form of the class name used as the gatekeeper key
            // below. Only the key passed to lookup affects the decision.
            threadTracer.beginPlugin("messaging.aibot.inlinenux.metadata.ThreadViewAiBotInlineNuxMetadataImplementation")
            try {
                try {
                    // A non-null answer here means the AI bot kill switch is never read for this
                    // plugin, even if that switch would say false.
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.aibot.plugins.inlinenux.metadata.ThreadViewAiBotInlineNuxMetadataImplementation"
                    )
                    aiBotInlineNuxState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // userSession is passed straight to the constructor. A throw from it
                            // is caught below and leaves the plugin disabled for this registry.
                            aiBotInlineNuxProvider = ThreadViewAiBotInlineNuxMetadataImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.aibot.plugins.inlinenux.AibotInlinenuxKillSwitch"
                        )
                        // Version-keyed fallback. Example: after LoadState2.currentVersion moves
                        // from 3 to 4, the first call misses and refreshes
                        // AiBotInlineNuxKillSwitchCache to index 4. Later calls at version 4 then
                        // hit without opening a section.
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = AiBotInlineNuxKillSwitchCache.cachedIndex
                            val cachedFlag: Boolean? = AiBotInlineNuxKillSwitchCache.cachedFlag
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                if (AiBotInlineNuxKillSwitchCache.cachedFlag == null || cachedVersion != version) {
                                    // Second accessCount bump for this call, paired with the
                                    // kill-switch trace section that follows.
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("messaging.aibot.inlinenux.AibotInlinenuxKillSwitch")
                                    try {
                                        AiBotInlineNuxKillSwitchCache.cachedFlag = true
                                        AiBotInlineNuxKillSwitchCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                AiBotInlineNuxKillSwitchCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            // Kill-switch path to the same provider. getMetadataProviders later
                            // wraps its A00 in AiBotInlineNuxMetadataProvider.
                            aiBotInlineNuxProvider = ThreadViewAiBotInlineNuxMetadataImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Disabled is stored before the rethrow, so the failure surfaces once and
                    // later calls simply return false.
                    aiBotInlineNuxState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                // Reports the failure and ends the plugin section, so begin and end calls stay
                // paired when the throwable leaves this method.
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // This result drives both the count in countEnabledProviders and the add in
        // getMetadataProviders.
        return aiBotInlineNuxState !== LoadState2.disabled
    }

    /**
     * Decides the AI bot threading params plugin. The shape is identical to the inline NUX check,
     * but this plugin has its own kill switch and AiBotThreadingKillSwitchCache. The two AI bot
     * plugins therefore never share a cached flag.
     */
    private fun isAiBotParamsEnabled(): Boolean {
        if (aiBotParamsState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.aibot.threading.metadata.ThreadViewAiBotParamsMetadataImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.aibot.plugins.threading.metadata.ThreadViewAiBotParamsMetadataImplementation"
                    )
                    aiBotParamsState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // The provider keeps userSession. getMetadataProviders wraps its A00
                            // in AiBotParamsMetadataProvider rather than adding it directly.
                            aiBotParamsProvider = ThreadViewAiBotParamsMetadataImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.aibot.plugins.threading.AibotThreadingKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = AiBotThreadingKillSwitchCache.cachedIndex
                            val cachedFlag: Boolean? = AiBotThreadingKillSwitchCache.cachedFlag
                            // Both conditions matter. A matching index with a null flag still
                            // counts as a miss and goes to the refresh.
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                if (AiBotThreadingKillSwitchCache.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("messaging.aibot.threading.AibotThreadingKillSwitch")
                                    try {
                                        // After this write the cache answers for the current
                                        // version until LoadState2.currentVersion changes.
                                        AiBotThreadingKillSwitchCache.cachedFlag = true
                                        AiBotThreadingKillSwitchCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                AiBotThreadingKillSwitchCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            aiBotParamsProvider = ThreadViewAiBotParamsMetadataImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // A stored disabled state hides the original exception from later callers;
                    // only this first call sees it.
                    aiBotParamsState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Any non-disabled state counts as enabled, which after the block can only be
        // LoadState2.enabled.
        return aiBotParamsState !== LoadState2.disabled
    }

    /**
     * Decides the community core-events plugin. It has no provider field: enabling it only yields
     * the stored state, and getMetadataProviders adds
     * MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl.A00 itself. The kill-switch
     * fallback goes through CommunityCoreKillSwitchCache.refreshCache instead of writing the cache
     * inline.
     */
    private fun isCommunityCoreEventsEnabled(): Boolean {
        if (communityCoreEventsState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.communitymessaging.mccoreevents.threadviewinitparamsmetadataprovider.MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.communitymessaging.mccoreevents.plugins.threadviewinitparamsmetadataprovider.MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl"
                    )
                    communityCoreEventsState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // Nothing is assigned to a field here; only LoadState2.enabled is
                            // recorded for this plugin.
                            MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.communitymessaging.mccoreevents.plugins.CommunitymessagingMccoreeventsKillSwitch"
                        )
                        // With a matching version, a stored flag is used. A null flag or a
                        // different version both route to refreshCache, which receives the tracer,
                        // the access counter and the version it should record.
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            // Example: with cachedIndex 2 and currentVersion 2, a non-null
                            // cachedFlag is returned directly. With currentVersion 3, refreshCache
                            // runs regardless of the stored flag.
                            if (CommunityCoreKillSwitchCache.cachedIndex == version) {
                                CommunityCoreKillSwitchCache.cachedFlag
                                    ?: CommunityCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            } else {
                                CommunityCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Same failure rule as the other plugins: the state becomes disabled and the
                    // exception is rethrown to the outer handler.
                    communityCoreEventsState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                // Ends the community core-events section before propagating, so the interface
                // section opened by getMetadataProviders stays the innermost one.
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // True only when enabled was stored; getMetadataProviders then adds the shared A00 without
        // any provider field.
        return communityCoreEventsState !== LoadState2.disabled
    }

    /**
     * Decides the community thread-view plugin with the same flow as the core-events check. It
     * uses its own kill switch and CommunityKillSwitchCache. Enabling it records only the state,
     * and getMetadataProviders adds the shared A00 object later.
     */
    private fun isCommunityThreadviewEnabled(): Boolean {
        if (communityThreadviewState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.communitymessaging.threadview.initparams.MessengerCommunityThreadInitParamsMetadataProviderImpl")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.communitymessaging.plugins.threadview.initparams.MessengerCommunityThreadInitParamsMetadataProviderImpl"
                    )
                    // Gatekeeper true or false stores the state without touching
                    // CommunityKillSwitchCache.
                    communityThreadviewState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            MessengerCommunityThreadInitParamsMetadataProviderImpl.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.communitymessaging.plugins.threadview.CommunitymessagingThreadviewKillSwitch"
                        )
                        // The core-events and thread-view community caches are separate objects.
                        // Refreshing one at a given version does not make the other hit.
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            // Example: cachedIndex 4 with currentVersion 4 and a null cachedFlag
                            // still calls refreshCache, through the elvis operator.
                            if (CommunityKillSwitchCache.cachedIndex == version) {
                                CommunityKillSwitchCache.cachedFlag
                                    ?: CommunityKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            } else {
                                CommunityKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            MessengerCommunityThreadInitParamsMetadataProviderImpl.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Disabled is stored on failure, so the community thread-view plugin stays out
                    // of both the count and the list for this registry.
                    communityThreadviewState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Read by countEnabledProviders first and by getMetadataProviders afterwards, always
        // returning the stored answer after the first decision.
        return communityThreadviewState !== LoadState2.disabled
    }

    /**
     * Decides the DMA consent plugin. The provider takes no arguments, and the kill-switch
     * fallback is DmaKillSwitchCache, written inline as in the circles check.
     */
    private fun isDmaConsentEnabled(): Boolean {
        if (dmaConsentState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.dma.initparams.implementations.dmanotconsented.DmaConsentImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.dma.initparams.plugins.implementations.dmanotconsented.DmaConsentImplementation"
                    )
                    // Gatekeeper false stores disabled directly. No kill switch is read and no
                    // provider object is created.
                    dmaConsentState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            dmaConsentProvider = DmaConsentImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.dma.initparams.plugins.implementations.DmaInitparamsImplementationsKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = DmaKillSwitchCache.cachedIndex
                            val cachedFlag: Boolean? = DmaKillSwitchCache.cachedFlag
                            // Hit test for DmaKillSwitchCache. Example: with a stored flag but
                            // cachedIndex 1 and currentVersion 2, this is a miss and the refresh
                            // below rewrites both fields.
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                if (DmaKillSwitchCache.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    // This kill-switch section sits inside the plugin section
                                    // opened above, and the finally ends it before the plugin
                                    // section closes.
                                    threadTracer.beginKillSwitch("messaging.dma.initparams.implementations.DmaInitparamsImplementationsKillSwitch")
                                    try {
                                        DmaKillSwitchCache.cachedFlag = true
                                        DmaKillSwitchCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                DmaKillSwitchCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            // Kill-switch path. From here the provider is reachable through
                            // dmaConsentProvider for getMetadataProviders.
                            dmaConsentProvider = DmaConsentImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // A constructor or lookup failure leaves dmaConsentProvider unassigned and the
                    // state disabled, so the !! in getMetadataProviders is never reached for this
                    // plugin.
                    dmaConsentState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Returns the stored decision. Nothing in this class changes the state again after it is
        // set.
        return dmaConsentState !== LoadState2.disabled
    }

    /**
     * Decides the follow-up composer focus plugin. It builds ComposerFocusImplementation with
     * userSession, and its fallback flag is in FollowupKillSwitchCache.
     */
    private fun isComposerFocusEnabled(): Boolean {
        if (composerFocusState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.followup.threadinitparams.composerfocus.ComposerFocusImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.followup.plugins.threadinitparams.composerfocus.ComposerFocusImplementation"
                    )
                    composerFocusState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // Gatekeeper-true construction. The provider's A01, not A00, is what
                            // getMetadataProviders later adds.
                            composerFocusProvider = ComposerFocusImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.followup.plugins.threadinitparams.FollowupThreadinitparamsKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = FollowupKillSwitchCache.cachedIndex
                            val cachedFlag: Boolean? = FollowupKillSwitchCache.cachedFlag
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                // Miss path. The refresh also opens and closes the follow-up
                                // kill-switch trace section, nested in this plugin's section.
                                if (FollowupKillSwitchCache.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("messaging.followup.threadinitparams.FollowupThreadinitparamsKillSwitch")
                                    try {
                                        FollowupKillSwitchCache.cachedFlag = true
                                        FollowupKillSwitchCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                FollowupKillSwitchCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            // Same construction on the kill-switch path, so the field is set
                            // whichever way enabled was reached.
                            composerFocusProvider = ComposerFocusImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure leaves composerFocusProvider null or unchanged and records disabled,
                    // keeping getMetadataProviders away from this plugin.
                    composerFocusState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // When this returns true, composerFocusProvider is non-null, because the state is only
        // stored as enabled after the field is assigned.
        return composerFocusState !== LoadState2.disabled
    }

    /**
     * Decides the non-dater dating assistant quick-reply tray plugin. Its fallback flag sits in
     * ThreadFlagCache, a different object from the ThreadFlagCacheAlt used by the circles check.
     */
    private fun isNonDaterAssistantEnabled(): Boolean {
        if (nonDaterAssistantState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.nondaterdatingassistant.threadinitparams.quickreplytray.NonDaterDatingAssistantQuickReplyTrayMetadataImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.nondaterdatingassistant.plugins.threadinitparams.quickreplytray.NonDaterDatingAssistantQuickReplyTrayMetadataImplementation"
                    )
                    nonDaterAssistantState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // Built with userSession. Like composer focus, getMetadataProviders
                            // reads this provider's A01.
                            nonDaterQuickReplyTray = NonDaterDatingAssistantQuickReplyTrayMetadataImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.nondaterdatingassistant.plugins.threadinitparams.NondaterdatingassistantThreadinitparamsKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = ThreadFlagCache.cachedIndex
                            val cachedFlag: Boolean? = ThreadFlagCache.cachedFlag
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                // The miss branch writes ThreadFlagCache only. Circles decisions
                                // at the same version are unaffected.
                                if (ThreadFlagCache.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("messaging.nondaterdatingassistant.threadinitparams.NondaterdatingassistantThreadinitparamsKillSwitch")
                                    try {
                                        ThreadFlagCache.cachedFlag = true
                                        ThreadFlagCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                ThreadFlagCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            nonDaterQuickReplyTray = NonDaterDatingAssistantQuickReplyTrayMetadataImplementation(userSession)
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is recorded as disabled for this registry only. The static
                    // ThreadFlagCache keeps whatever was written before the throw.
                    nonDaterAssistantState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Enabled means nonDaterQuickReplyTray is set, since the state and the field are written
        // together on the enable path.
        return nonDaterAssistantState !== LoadState2.disabled
    }

    /**
     * Decides the public chats thread-preview plugin. Like the community checks, it has no
     * provider field, and getMetadataProviders adds ThreadPreviewMetadataImplementation.A00
     * directly. Its fallback flag is in PublicChatsKillSwitchCache.
     */
    private fun isThreadPreviewEnabled(): Boolean {
        if (threadPreviewState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.publicchats.threadpreview.metadata.ThreadPreviewMetadataImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.publicchats.plugins.threadpreview.metadata.ThreadPreviewMetadataImplementation"
                    )
                    // Either gatekeeper answer settles the plugin here without reading
                    // PublicChatsKillSwitchCache.
                    threadPreviewState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            ThreadPreviewMetadataImplementation.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.publicchats.plugins.threadpreview.PublicchatsThreadpreviewKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = PublicChatsKillSwitchCache.cachedIndex
                            val cachedFlag: Boolean? = PublicChatsKillSwitchCache.cachedFlag
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                // Miss path for PublicChatsKillSwitchCache. It runs when the index
                                // is stale or the flag is still null.
                                if (PublicChatsKillSwitchCache.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("messaging.publicchats.threadpreview.PublicchatsThreadpreviewKillSwitch")
                                    try {
                                        PublicChatsKillSwitchCache.cachedFlag = true
                                        PublicChatsKillSwitchCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                PublicChatsKillSwitchCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            ThreadPreviewMetadataImplementation.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Stores disabled so that the failed decision is not repeated on the next
                    // count or list call.
                    threadPreviewState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Identity comparison. Any state other than LoadState2.disabled counts as on.
        return threadPreviewState !== LoadState2.disabled
    }

    /**
     * Decides the AI agent open-and-send plugin, but only while Settings.hideMetaAi() is false.
     */
    private fun isOpenAndSendEnabled(): Boolean {
        // Checked on every call, before the state. While the setting is on, the method returns
        // false without deciding or storing anything, and a later call with the setting off
        // decides normally. A registry that already stored enabled still reports false while the
        // setting is on.
        if (Settings.hideMetaAi()) return false

        if (openAndSendState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.search.aiagent.implementations.openandsend.OpenAndSendProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.search.aiagent.plugins.implementations.openandsend.OpenAndSendProviderImplementation"
                    )
                    // Reached only when hideMetaAi is off and no decision is stored yet.
                    openAndSendState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            openAndSendProvider = OpenAndSendProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        // This kill switch name is shared with the send-on-welcome check, and both
                        // use AiAgentKillSwitchCache. Whichever check refreshes the cache first
                        // serves the other at the same version.
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.search.aiagent.plugins.implementations.SearchAiagentImplementationsKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            // Example: if send-on-welcome already refreshed the cache at version
                            // 9, this call at version 9 returns the stored flag and skips
                            // refreshCache.
                            if (AiAgentKillSwitchCache.cachedIndex == version) {
                                AiAgentKillSwitchCache.cachedFlag
                                    ?: AiAgentKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            } else {
                                AiAgentKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            openAndSendProvider = OpenAndSendProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // A failure is stored as disabled. The hideMetaAi guard above still runs first
                    // on later calls.
                    openAndSendState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Only reached with hideMetaAi off, so a true result here means the setting allowed it and
        // the stored state is enabled.
        return openAndSendState !== LoadState2.disabled
    }

    /**
     * Decides the send-on-welcome-message plugin, with the same hideMetaAi guard and shared AI
     * agent kill-switch cache as open-and-send. The two keep separate state and gatekeeper keys,
     * so one can be enabled while the other is disabled.
     */
    private fun isSendOnWelcomeEnabled(): Boolean {
        // Because this guard bypasses the state, the frozen provider count can include this plugin
        // while a later list skips it. getMetadataProviders covers that gap with null padding.
        if (Settings.hideMetaAi()) return false

        if (sendOnWelcomeState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.search.aiagent.implementations.sendonwelcomemessage.SendOnWelcomeMessageProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.search.aiagent.plugins.implementations.sendonwelcomemessage.SendOnWelcomeMessageProviderImplementation"
                    )
                    // Gatekeeper answers are per plugin even though the kill switch is shared with
                    // open-and-send.
                    sendOnWelcomeState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            sendOnWelcomeProvider = SendOnWelcomeMessageProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.search.aiagent.plugins.implementations.SearchAiagentImplementationsKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            // Same AiAgentKillSwitchCache read as the open-and-send check, with
                            // the same version rule.
                            if (AiAgentKillSwitchCache.cachedIndex == version) {
                                AiAgentKillSwitchCache.cachedFlag
                                    ?: AiAgentKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            } else {
                                AiAgentKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            sendOnWelcomeProvider = SendOnWelcomeMessageProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is recorded for this plugin only; the open-and-send state is
                    // untouched.
                    sendOnWelcomeState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Returns the stored decision once the guard has let the call through.
        return sendOnWelcomeState !== LoadState2.disabled
    }

    /**
     * Decides the CTWA redirect entry context plugin. This check and each following core
     * thread-view check, up to the thread-view source check, fall back to
     * ThreadviewInitparamsCoreKillSwitch. All of them share ThreadviewCoreKillSwitchCache, read
     * through getCachedFlag(version).
     */
    private fun isCtwaRedirectEnabled(): Boolean {
        if (ctwaRedirectState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.ctwaredirect.CTWARedirectEntryContextProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.ctwaredirect.CTWARedirectEntryContextProviderImplementation"
                    )
                    // A gatekeeper answer decides this plugin alone, even though its kill switch
                    // covers several core plugins.
                    ctwaRedirectState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            ctwaRedirectProvider = CTWARedirectEntryContextProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            // A non-null flag from getCachedFlag is used as is. A null one falls
                            // through to refreshCache for the same version.
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            // The provider is built only after the kill switch, or the cache
                            // behind it, says enabled.
                            ctwaRedirectProvider = CTWARedirectEntryContextProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is stored as disabled for this plugin only. The other core plugins
                    // sharing the kill switch decide on their own.
                    ctwaRedirectState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // When true, getMetadataProviders adds this provider's A00 value without a cast.
        return ctwaRedirectState !== LoadState2.disabled
    }

    /**
     * Decides the inbox reaction target plugin. It uses the same core kill switch and cache as the
     * CTWA check. With both gatekeepers returning null, both plugins take their answer from the
     * same ThreadviewCoreKillSwitchCache state at a given version.
     */
    private fun isInboxReactionTargetEnabled(): Boolean {
        if (inboxReactionTargetState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.inboxreactiontarget.InboxReactionTargetProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.inboxreactiontarget.InboxReactionTargetProviderImplementation"
                    )
                    inboxReactionTargetState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            // No-argument provider, built on the gatekeeper-true path.
                            inboxReactionTargetProvider = InboxReactionTargetProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            // Shared core cache. A refresh done by any core check at this version
                            // is visible here through getCachedFlag.
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            inboxReactionTargetProvider = InboxReactionTargetProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is recorded as disabled and the exception is rethrown to the outer
                    // handler, which ends the section.
                    inboxReactionTargetState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // This result is checked last in both traversals.
        return inboxReactionTargetState !== LoadState2.disabled
    }

    /**
     * Decides the jewel context snippet plugin. The gatekeeper key is its full class name, with
     * the shared core kill switch and cache as fallback.
     */
    private fun isJewelFbContextEnabled(): Boolean {
        if (jewelFbContextSnippetState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.jewelfbcontextsnippet.JewelFbContextSnippetProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.jewelfbcontextsnippet.JewelFbContextSnippetProviderImplementation"
                    )
                    // Gatekeeper answer stored directly, so the core kill switch has no say over
                    // this plugin when the gatekeeper knows it.
                    jewelFbContextSnippetState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            jewelFbContextSnippetProvider = JewelFbContextSnippetProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            jewelFbContextSnippetProvider = JewelFbContextSnippetProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure stores disabled so the snippet provider is skipped on every later
                    // count and list call.
                    jewelFbContextSnippetState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Enabled implies jewelFbContextSnippetProvider is set, which the !! in
        // getMetadataProviders depends on.
        return jewelFbContextSnippetState !== LoadState2.disabled
    }

    /**
     * Decides the jump-to-oldest-unread plugin through the same gatekeeper, core kill switch and
     * shared cache sequence.
     */
    private fun isJumpToOldestUnreadEnabled(): Boolean {
        if (jumpToOldestUnreadState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.jumptooldestunread.JumpToOldestUnreadProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.jumptooldestunread.JumpToOldestUnreadProviderImplementation"
                    )
                    // The state is assigned from the if-expression, so the provider is constructed
                    // within the expression before the state becomes visible.
                    jumpToOldestUnreadState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            jumpToOldestUnreadProvider = JumpToOldestUnreadProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            jumpToOldestUnreadProvider = JumpToOldestUnreadProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is stored as disabled, and the throwable continues to the outer
                    // catch that ends the plugin section.
                    jumpToOldestUnreadState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Stored answer, reused by both countEnabledProviders and getMetadataProviders.
        return jumpToOldestUnreadState !== LoadState2.disabled
    }

    /**
     * Decides the thread summary plugin. Unlike the AI agent checks it has no hideMetaAi guard, so
     * only the gatekeeper and the core kill switch decide it.
     */
    private fun isMetaAiThreadSummaryEnabled(): Boolean {
        if (metaAiThreadSummaryState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.metaaithreadsummary.MetaAiThreadSummaryProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.metaaithreadsummary.MetaAiThreadSummaryProviderImplementation"
                    )
                    // Gatekeeper path for the summary provider. Settings is not consulted here.
                    metaAiThreadSummaryState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            metaAiThreadSummaryProvider = MetaAiThreadSummaryProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            metaAiThreadSummaryProvider = MetaAiThreadSummaryProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is recorded as disabled, keeping this provider out of the list.
                    metaAiThreadSummaryState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Returns the stored decision.
        return metaAiThreadSummaryState !== LoadState2.disabled
    }

    /**
     * Decides the navigation trigger plugin. It is the first check in both countEnabledProviders
     * and getMetadataProviders. On a fresh registry, calling getMetadataProviders therefore opens
     * this plugin's decision section before any other.
     */
    private fun isNavigationTriggerEnabled(): Boolean {
        if (navigationTriggerState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.navigationtrigger.NavigationTriggerProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.navigationtrigger.NavigationTriggerProviderImplementation"
                    )
                    // Gatekeeper answer first, as for every plugin.
                    navigationTriggerState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            navigationTriggerProvider = NavigationTriggerProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        // Core kill switch fallback, read through the shared cache.
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            navigationTriggerProvider = NavigationTriggerProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure stores disabled. Since this check runs first in the count, a rethrow
                    // here aborts the count before any other plugin is decided.
                    navigationTriggerState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Result feeds both the initial count and the first add in the list.
        return navigationTriggerState !== LoadState2.disabled
    }

    /**
     * Decides the OTMS suggestion topic plugin. It has no provider field, so enabling it records
     * only the state, and getMetadataProviders adds OtmsSuggestionTopicProviderImplementation.A00
     * directly.
     */
    private fun isOtmsSuggestionTopicEnabled(): Boolean {
        if (otmsSuggestionTopicState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.otms.OtmsSuggestionTopicProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.otms.OtmsSuggestionTopicProviderImplementation"
                    )
                    // Either gatekeeper answer stores the state without building anything.
                    otmsSuggestionTopicState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            OtmsSuggestionTopicProviderImplementation.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            OtmsSuggestionTopicProviderImplementation.A00
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is stored as disabled, which keeps the shared A00 object out of the
                    // list.
                    otmsSuggestionTopicState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // True means the shared A00 object will be added by getMetadataProviders.
        return otmsSuggestionTopicState !== LoadState2.disabled
    }

    /**
     * Decides the presence footer plugin. It is the only check in this class whose kill-switch
     * path also needs a mobile config boolean, read with B1R on the context unwrapped from
     * ApplicationLike.get(114964).
     */
    private fun isPresenceFooterEnabled(): Boolean {
        if (presenceFooterState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.presencefooter.PresenceFooterProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.presencefooter.PresenceFooterProviderImplementation"
                    )
                    // A gatekeeper true skips the mobile config check entirely. Only the
                    // kill-switch path below reads it.
                    presenceFooterState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            presenceFooterProvider = PresenceFooterProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        // Core kill switch fallback, shared with the other core plugins.
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        // Without a gatekeeper answer the footer also needs its mobile config flag.
                        if (enabled && (MobileConfigHolder.unwrap(
                                ApplicationLike.get(114964) as MobileConfigHolder
                            ) as MobileConfigUnsafeContext).B1R(72339605896891423L)
                        ) {
                            // Reached only when both the kill-switch result and the config flag
                            // are true. The && short-circuits, so a false kill switch never reads
                            // mobile config. A failed cast in that chain throws
                            // ClassCastException, which the catch below turns into a stored
                            // disabled state.
                            presenceFooterProvider = PresenceFooterProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure, including a failed config read or cast, is recorded as disabled.
                    presenceFooterState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Enabled means presenceFooterProvider is set.
        return presenceFooterState !== LoadState2.disabled
    }

    /**
     * Decides the RTC plugin with the standard flow and the shared core kill-switch cache.
     */
    private fun isRtcEnabled(): Boolean {
        if (rtcState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.rtc.RtcProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.rtc.RtcProviderImplementation"
                    )
                    // Gatekeeper path. A true answer constructs RtcProviderImplementation.
                    rtcState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            rtcProvider = RtcProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            rtcProvider = RtcProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure stores disabled and rethrows.
                    rtcState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Stored decision, read by the count and the list.
        return rtcState !== LoadState2.disabled
    }

    /**
     * Decides the thread-view source plugin. It comes second in both traversal orders, right after
     * the navigation trigger.
     */
    private fun isThreadViewSourceEnabled(): Boolean {
        if (threadViewSourceState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("messaging.threadview.initparams.core.implementations.threadviewsource.ThreadViewSourceProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.messaging.threadview.initparams.plugins.core.implementations.threadviewsource.ThreadViewSourceProviderImplementation"
                    )
                    // A gatekeeper answer settles it. Otherwise the core kill switch and shared
                    // cache do.
                    threadViewSourceState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            threadViewSourceProvider = ThreadViewSourceProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.messaging.threadview.initparams.plugins.core.ThreadviewInitparamsCoreKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            ThreadviewCoreKillSwitchCache.getCachedFlag(version)
                                ?: ThreadviewCoreKillSwitchCache.refreshCache(threadTracer, accessCount, version)
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            threadViewSourceProvider = ThreadViewSourceProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure stores disabled. A rethrow during the count stops the count here,
                    // before the later plugins are decided.
                    threadViewSourceState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Returns the stored decision.
        return threadViewSourceState !== LoadState2.disabled
    }

    /**
     * Decides the P2M payments informational bottom-sheet deeplink plugin. It returns to the
     * inline cache pattern, with P2mMtvKillSwitchCache.
     */
    private fun isPaymentsDeeplinkEnabled(): Boolean {
        if (paymentsDeeplinkState == null) {
            val accessCount: AtomicInteger = LoadState2.accessCount
            accessCount.getAndIncrement()
            threadTracer.beginPlugin("payments.p2m.messenger.mtv.implementation.deeplink.LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation")
            try {
                try {
                    val gatekeeper: Boolean? = gatekeepers.lookup(
                        "com.facebook.payments.p2m.messenger.plugins.mtv.implementation.deeplink.LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation"
                    )
                    // Gatekeeper answer first. Gatekeeper true builds the deeplink provider.
                    paymentsDeeplinkState = if (gatekeeper != null) {
                        if (gatekeeper) {
                            paymentsDeeplinkProvider = LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    } else {
                        val killSwitch: Boolean? = killSwitches.getKillSwitch(
                            "com.facebook.payments.p2m.messenger.plugins.mtv.implementation.P2mMessengerMtvImplementationKillSwitch"
                        )
                        val enabled: Boolean = if (killSwitch == null) {
                            val version = LoadState2.currentVersion
                            val cachedVersion = P2mMtvKillSwitchCache.cachedIndex
                            val cachedFlag: Boolean? = P2mMtvKillSwitchCache.cachedFlag
                            // Example: with cachedIndex 8, currentVersion 8 and cachedFlag false,
                            // the result is false and the plugin is stored as disabled without a
                            // refresh.
                            if (cachedVersion == version && cachedFlag != null) {
                                cachedFlag
                            } else {
                                // Miss path. It writes true and the current version into
                                // P2mMtvKillSwitchCache inside its own kill-switch section.
                                if (P2mMtvKillSwitchCache.cachedFlag == null || cachedVersion != version) {
                                    accessCount.getAndIncrement()
                                    threadTracer.beginKillSwitch("payments.p2m.messenger.mtv.implementation.P2mMessengerMtvImplementationKillSwitch")
                                    try {
                                        P2mMtvKillSwitchCache.cachedFlag = true
                                        P2mMtvKillSwitchCache.cachedIndex = version
                                    } finally {
                                        threadTracer.end()
                                    }
                                }
                                P2mMtvKillSwitchCache.cachedFlag!!
                            }
                        } else {
                            killSwitch
                        }
                        if (enabled) {
                            paymentsDeeplinkProvider = LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation()
                            LoadState2.enabled
                        } else {
                            LoadState2.disabled
                        }
                    }
                } catch (e: Exception) {
                    // Failure is recorded as disabled for this registry.
                    paymentsDeeplinkState = LoadState2.disabled
                    throw e
                }
            } catch (e: Throwable) {
                TraceErrors.onPluginLoadFailed()
                Systrace2.endSectionIntern(2)
                throw e
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.end(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
        }

        // Enabled means paymentsDeeplinkProvider is set for the !! in getMetadataProviders.
        return paymentsDeeplinkState !== LoadState2.disabled
    }

    // Runs one plugin's provider lookup inside its own trace section.
    private inline fun traceProviderCall(pluginName: String, call: () -> Unit) {
        // Opens a method-level section named after the plugin and getMetadataProvider. It is
        // separate from the decision section that the is...Enabled check opened and already
        // closed.
        LoadState2.accessCount.getAndIncrement()
        threadTracer.beginPluginMethod(pluginName, "getMetadataProvider")
        try {
            // Because the function is inline, the lambda body runs here directly and can add to
            // the caller's list. A failing !! or cast inside it reaches the catch below.
            call()
        } catch (e: Throwable) {
            // Reports the failure, ends the section and rethrows. getMetadataProviders then stops
            // adding, and its finally still ends the interface section.
            TraceErrors.onProviderCallFailed()
            Systrace2.endSectionIntern(2)
            throw e
        }
        // The success path closes with its own TraceSection id. Only the intern end runs
        // unconditionally.
        if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276)
        }
        Systrace2.endSectionIntern(2)
    }

    /**
     * Returns the enabled plugins' providers in a fixed order, with nulls padding the end when
     * needed. The element type is Any? because entries mix cast providers, shared A00 objects,
     * wrapper objects and padding nulls.
     */
    override fun getMetadataProviders(): ArrayList<Any?> {
        LoadState2.accessCount.getAndIncrement()
        // Interface-level section around the whole call. The finally at the end closes it on every
        // exit, including a throw from a plugin check or a provider call.
        threadTracer.beginInterfaceMethod(
            "messaging.threadview.initparams.threadinitparamsmetadataprovider.ThreadInitParamsMetadataProviderInterfaceSpec",
            "getMetadataProvider"
        )
        try {
            // On a fresh registry, this capacity call runs every check first. All decisions and
            // provider constructions therefore happen before the first add, and later calls reuse
            // cachedProviderCount.
            val result = ArrayList<Any?>(countEnabledProviders())
            // Each block repeats its plugin's check, which now returns the stored state without
            // lookups. The two hideMetaAi-guarded checks are the exception, since they re-read the
            // setting.
            if (isNavigationTriggerEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.navigationtrigger.NavigationTriggerProviderImplementation") {
                    // The !! holds because a check only stores enabled after assigning its field.
                    // A00.value is then cast to ThreadInitParamsMetadataProvider, and a failing
                    // cast throws inside traceProviderCall.
                    result.add(navigationTriggerProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isThreadViewSourceEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.threadviewsource.ThreadViewSourceProviderImplementation") {
                    result.add(threadViewSourceProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isDmaConsentEnabled()) {
                traceProviderCall("messaging.dma.initparams.implementations.dmanotconsented.DmaConsentImplementation") {
                    result.add(dmaConsentProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isOpenAndSendEnabled()) {
                traceProviderCall("messaging.search.aiagent.implementations.openandsend.OpenAndSendProviderImplementation") {
                    result.add(openAndSendProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isSendOnWelcomeEnabled()) {
                traceProviderCall("messaging.search.aiagent.implementations.sendonwelcomemessage.SendOnWelcomeMessageProviderImplementation") {
                    result.add(sendOnWelcomeProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isThreadPreviewEnabled()) {
                traceProviderCall("messaging.publicchats.threadpreview.metadata.ThreadPreviewMetadataImplementation") {
                    // The shared object is added without a cast or field, since the check stored
                    // only its state.
                    result.add(ThreadPreviewMetadataImplementation.A00)
                }
            }
            if (isComposerFocusEnabled()) {
                traceProviderCall("messaging.followup.threadinitparams.composerfocus.ComposerFocusImplementation") {
                    // Composer focus contributes its A01 value, uncast.
                    result.add(composerFocusProvider!!.A01.value)
                }
            }
            if (isRtcEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.rtc.RtcProviderImplementation") {
                    result.add(rtcProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isMetaAiThreadSummaryEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.metaaithreadsummary.MetaAiThreadSummaryProviderImplementation") {
                    result.add(metaAiThreadSummaryProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isCommunityThreadviewEnabled()) {
                traceProviderCall("messaging.communitymessaging.threadview.initparams.MessengerCommunityThreadInitParamsMetadataProviderImpl") {
                    // Shared community thread-view object, added the same way as the
                    // thread-preview one.
                    result.add(MessengerCommunityThreadInitParamsMetadataProviderImpl.A00)
                }
            }
            if (isCommunityCoreEventsEnabled()) {
                traceProviderCall("messaging.communitymessaging.mccoreevents.threadviewinitparamsmetadataprovider.MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl") {
                    result.add(MessengerCommunityCoreEventsThreadInitParamsMetadataProviderImpl.A00)
                }
            }
            if (isAiBotParamsEnabled()) {
                traceProviderCall("messaging.aibot.threading.metadata.ThreadViewAiBotParamsMetadataImplementation") {
                    // The AI bot params provider's A00 is wrapped in AiBotParamsMetadataProvider
                    // rather than added itself.
                    result.add(AiBotParamsMetadataProvider(aiBotParamsProvider!!.A00))
                }
            }
            if (isNonDaterAssistantEnabled()) {
                traceProviderCall("messaging.nondaterdatingassistant.threadinitparams.quickreplytray.NonDaterDatingAssistantQuickReplyTrayMetadataImplementation") {
                    // The non-dater tray contributes its A01 value, cast like the A00 values
                    // elsewhere.
                    result.add(nonDaterQuickReplyTray!!.A01.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isCirclesConciergeEnabled()) {
                traceProviderCall("circles.messaging.threadinitparams.quickreplytray.CirclesConciergeQuickReplyTrayMetadataImplementation") {
                    result.add(circlesConciergeQuickReplyTray!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isAiBotInlineNuxEnabled()) {
                traceProviderCall("messaging.aibot.inlinenux.metadata.ThreadViewAiBotInlineNuxMetadataImplementation") {
                    // Same wrapping for the inline NUX plugin, through
                    // AiBotInlineNuxMetadataProvider.
                    result.add(AiBotInlineNuxMetadataProvider(aiBotInlineNuxProvider!!.A00))
                }
            }
            if (isPaymentsDeeplinkEnabled()) {
                traceProviderCall("payments.p2m.messenger.mtv.implementation.deeplink.LaunchPaymentInformationalBottomSheetDeeplinkMetadataProviderImplementation") {
                    result.add(paymentsDeeplinkProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isPresenceFooterEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.presencefooter.PresenceFooterProviderImplementation") {
                    // Presence footer is present only if its gatekeeper was true, or if both its
                    // kill switch and its mobile config flag passed.
                    result.add(presenceFooterProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isOtmsSuggestionTopicEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.otms.OtmsSuggestionTopicProviderImplementation") {
                    // Shared OTMS object, added directly like the other field-less plugins.
                    result.add(OtmsSuggestionTopicProviderImplementation.A00)
                }
            }
            if (isJewelFbContextEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.jewelfbcontextsnippet.JewelFbContextSnippetProviderImplementation") {
                    result.add(jewelFbContextSnippetProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isJumpToOldestUnreadEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.jumptooldestunread.JumpToOldestUnreadProviderImplementation") {
                    result.add(jumpToOldestUnreadProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }
            if (isCtwaRedirectEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.ctwaredirect.CTWARedirectEntryContextProviderImplementation") {
                    // The CTWA provider's A00 value goes in uncast.
                    result.add(ctwaRedirectProvider!!.A00.value)
                }
            }
            if (isInboxReactionTargetEnabled()) {
                traceProviderCall("messaging.threadview.initparams.core.implementations.inboxreactiontarget.InboxReactionTargetProviderImplementation") {
                    // Last add. The list order is exactly the order of these blocks, from
                    // navigation trigger to inbox reaction target.
                    result.add(inboxReactionTargetProvider!!.A00.value as ThreadInitParamsMetadataProvider<out ThreadInitParamsMetadata>)
                }
            }

            // Pads with nulls up to the frozen count, for cases where a guarded check now returns
            // false. Example: the count was frozen at 7 with both AI agent plugins on;
            // Settings.hideMetaAi later turns on, so only 5 providers are added and two nulls
            // follow, giving size 7. If the list is already as long as the count or longer,
            // nothing is added or removed.
            while (result.size < countEnabledProviders()) result.add(null)
            // A new ArrayList is built on every call, so callers may modify the returned list
            // without affecting later results.
            return result
        } finally {
            // Ends the interface section whether the body returned or threw.
            threadTracer.endInterfaceMethod()
        }
    }
}
