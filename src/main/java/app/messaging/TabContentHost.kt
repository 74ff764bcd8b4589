/*
 * Routes per-tab queries and visibility events from the home tab bar to each tab's content
 * implementation, held in the TabRegistry that tabCore exposes. getBadgeController,
 * visibleTabChanged, visibleTabTransitioned and isLongPressEnabled share one shape: increment the
 * shared LoadState2.loadCount counter, open a traceLogger session named after the method, run a
 * tab branch only if TabRegistry reports that tab available, and close the session in a finally
 * block. Each tab branch increments the counter again and marks its own implementation name. On
 * success it ends the Systrace section and flushes Logger4; on a throwable it ends the trace
 * section, flushes and rethrows. getEnabledTabIds instead caches both the tab count and the key
 * array on the registry.
 */
package app.messaging

import android.os.SystemClock
import androidx.fragment.app.Fragment
import app.nornevia.extension.Settings
import com.facebook.messaging.analytics.ttrc.surface.notificationstab.event.NotificationsTabLeft
import com.facebook.messaging.inbox.jewel.data.JewelDataProvider
import com.facebook.messaging.inbox.tab.badging.InboxBadgeController
import com.facebook.messaging.montage.gating.MontageTabGatingUtil
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.composer.audio.event.RequestCancelRecording
import com.google.common.collect.ImmutableList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Dispatch layer for messenger tab content.
 *
 * Routes tab key lookups to the appropriate implementation and caches
 * the result of getEnabledTabIds in the tab registry.
 */
class TabContentHost(
    val tabCore: TabRegistryHolder,
) {

    /**
     * Returns the badge plugin for a tab key, or null when the key matches no branch or its tab is
     * not available. Keys are compared by exact equality in a fixed order, and the first branch
     * whose key matches and whose tab is available is used; because the keys are distinct, at most
     * one branch can apply. For example, "people" with the people tab unavailable falls through to
     * else and returns null, and the finally block still closes the session.
     */
    fun getBadgeController(tabKey: String): TabPlugin? {
        // The extension can suppress the badge of a tab
        if (Settings.hideTabBadge(tabKey)) {
            // The suppression check runs before any key matching or availability test. A hidden
            // badge therefore yields NoTabPlugin.value rather than null, even for a tab that is
            // not available, and the counter increment and trace session below are skipped.
            return NoTabPlugin.value
        }
        val t = tabCore.registry
        // The same counter object is incremented here and again by whichever tab helper runs, so a
        // resolved key adds two and an unmatched key adds one.
        val counter = LoadState2.loadCount
        counter.getAndIncrement()
        val traceLogger = t.traceLogger
        // Each start must be matched by the finish in the finally block; the helpers only call
        // mark inside this open session and never close it themselves.
        traceLogger.start("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "getBadgeController")
        try {
            return when {
                tabKey.equals("inbox") && TabRegistry.isInboxTabAvailable(t) -> {
                    getBadgeController_inbox(t, counter, traceLogger)
                }
                tabKey.equals("montage") && TabRegistry.isMontageTabAvailable(t) -> {
                    getBadgeController_montage(t, counter, traceLogger)
                }
                tabKey.equals("business_tools") && TabRegistry.isBusinessToolsTabAvailable(t) -> {
                    getBadgeController_businessTools(t, counter, traceLogger)
                }
                tabKey.equals("private_replies") && TabRegistry.isPrivateReplyTabAvailable(t) -> {
                    getBadgeController_privateReplies(t, counter, traceLogger)
                }
                tabKey.equals("more") && TabRegistry.isMoreTabAvailable(t) -> {
                    getBadgeController_more(t, counter, traceLogger)
                }
                tabKey.equals("games") && TabRegistry.isGamesTabAvailable(t) -> {
                    getBadgeController_games(t, counter, traceLogger)
                }
                tabKey.equals("jewel") && TabRegistry.isJewelTabAvailable(t) -> {
                    getBadgeController_jewel(t, counter, traceLogger)
                }
                tabKey.equals("people") && TabRegistry.isPeopleTabAvailable(t) -> {
                    getBadgeController_people(t, counter, traceLogger)
                }
                tabKey.equals("close_friends") && TabRegistry.isCloseFriendsTabAvailable(t) -> {
                    getBadgeController_closeFriends(t, counter, traceLogger)
                }
                tabKey.equals("me_setting") && TabRegistry.isMeSettingsTabAvailable(t) -> {
                    getBadgeController_meSettings(t, counter, traceLogger)
                }
                tabKey.equals("calls") && TabRegistry.isCallsTabAvailable(t) -> {
                    getBadgeController_calls(t, counter, traceLogger)
                }
                tabKey.equals("ai_tab") && TabRegistry.isMetaAiTabAvailable(t) -> {
                    getBadgeController_metaAi(t, counter, traceLogger)
                }
                tabKey.equals("muse_tab") && TabRegistry.isMuseTabAvailable(t) -> {
                    getBadgeController_muse(t, counter, traceLogger)
                }
                tabKey.equals("homebase") && TabRegistry.isHomebaseTabAvailable(t) -> {
                    getBadgeController_homebase(t, counter, traceLogger)
                }
                tabKey.equals("creation") && TabRegistry.isSocialMessengerCreationTabAvailable(t) -> {
                    getBadgeController_creation(t, counter, traceLogger)
                }
                tabKey.equals("search") && TabRegistry.isSearchTabAvailable(t) -> {
                    getBadgeController_search(t, counter, traceLogger)
                }
                else -> null
            }
        } finally {
            // Runs on every path after start, including null results and exceptions rethrown by a
            // helper, so the session is closed before the caller sees the outcome.
            traceLogger.finish()
        }
    }

    /**
     * Of all the tabs, only the jewel tab reacts to a visible-tab change here; when that tab is
     * unavailable, the call only opens and closes the trace session. When the target is JEWEL, the
     * navigation timing is closed out and the data provider is marked visible, reset and
     * refreshed. Any other target logs a tab-left event, ends and drops the logger, and marks the
     * provider hidden, running a load only if one was flagged as pending.
     */
    fun visibleTabChanged(target: TabItem) {
        val t = tabCore.registry
        val counter = LoadState2.loadCount
        counter.getAndIncrement()
        val traceLogger = t.traceLogger
        traceLogger.start("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "visibleTabChanged")
        try {
            if (TabRegistry.isJewelTabAvailable(t)) {
                counter.getAndIncrement()
                traceLogger.mark("messaging.inbox.jewel.jeweltab.core.tabcontent.JewelTabContentImplementation", "visibleTabChanged")
                try {
                    val impl = t.jewelTab
                    if (target == TabItem.JEWEL) {
                        val logger = impl.logger
                        if (logger != null) {
                            // The timestamp is read before taking the lock, so any time spent
                            // waiting for the monitor is not counted in the recorded event time.
                            val now = SystemClock.uptimeMillis()
                            // nav_resolve_end is recorded under the logger's own monitor; the
                            // tab-left path below calls finishWithEvent without taking this lock.
                            synchronized(logger) {
                                AppBackgroundLogger.markEvent(logger, "nav_resolve_end", now)
                            }
                        }
                        // This path resolves the provider through ServiceLocator7, while the
                        // tab-left path reads dataProviderHolder.value.get() directly; both cast
                        // the result to JewelDataProvider.
                        val service = ServiceLocator7.resolve(impl.dataProviderHolder) as JewelDataProvider
                        service.visible = true
                        // The pending items and the count are cleared before refresh is called, so
                        // the refresh sees an empty pending list and a zero count.
                        service.pending.clear()
                        service.count = 0
                        JewelDataProvider.refresh(service)
                    } else {
                        UserSessionLogger.create(impl.session).logEvent(NotificationsTabLeft())
                        val logger = impl.logger
                        if (logger != null) {
                            AppBackgroundLogger.finishWithEvent(logger, "tab_left", SystemClock.uptimeMillis())
                        }
                        // Dropping the logger means a later JEWEL visit skips the nav_resolve_end
                        // mark unless a new logger has been assigned, because that path checks for
                        // null.
                        impl.logger = null
                        val service = impl.dataProviderHolder.value.get() as JewelDataProvider
                        service.visible = false
                        // The flag is cleared before load, so a pending refresh is consumed only
                        // once; when the flag is false, hiding the tab triggers no load at all.
                        if (service.pendingRefresh) {
                            service.pendingRefresh = false
                            service.load(LazyMode.REFRESH)
                        }
                    }
                } catch (e: Throwable) {
                    // Failure cleanup mirrors the success cleanup below: it ends the branch's
                    // trace section and flushes Logger4, then rethrows so that the outer finally
                    // still finishes traceLogger.
                    MessagingUtils2.endTraceSection()
                    Logger4.flush(2)
                    throw e
                }
                // The Systrace section is ended only when Systrace.isTracing(4L) reports true; the
                // Logger4 flush that follows runs either way.
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276)
                }
                Logger4.flush(2)
            }
        } finally {
            traceLogger.finish()
        }
    }

    /**
     * Handles a move between two tabs for close_friends and ai_tab. Each block runs on its own
     * when its tab is available, so a single call can act on both. close_friends reacts only when
     * it is being left. ai_tab reacts on entry and otherwise on exit. For example, to=AI with
     * from=CLOSE_FRIENDS pauses the close-friends feed and then loads the AI chat history, in that
     * order.
     */
    fun visibleTabTransitioned(to: TabItem, from: TabItem) {
        val t = tabCore.registry
        val counter = LoadState2.loadCount
        counter.getAndIncrement()
        val traceLogger = t.traceLogger
        traceLogger.start("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "visibleTabTransitioned")
        try {
            if (TabRegistry.isCloseFriendsTabAvailable(t)) {
                counter.getAndIncrement()
                traceLogger.mark("messaging.closefriendsfeed.tab.tabcontent.CloseFriendsTabContentImplementation", "visibleTabTransitioned")
                try {
                    val impl = t.closeFriendsTab
                    // Requiring that to differs from CLOSE_FRIENDS means reselecting the same tab,
                    // CLOSE_FRIENDS to CLOSE_FRIENDS, does nothing here.
                    if (from == TabItem.CLOSE_FRIENDS && to != TabItem.CLOSE_FRIENDS) {
                        val ref = impl.fragmentRef
                        // The fragment reference may be absent or cleared. In that case the
                        // controller steps are skipped, but the dispatch on the logger pair below
                        // still runs.
                        val controller = ref?.get() as CloseFriendsFeedController?
                        if (controller != null) {
                            // Visibility and loading are switched off and the reloader disabled
                            // before refresh is called, so the refresh runs against a feed already
                            // marked hidden.
                            controller.isTabVisible = false
                            controller.isLoading = false
                            val reloader = controller.reloader
                            if (reloader != null) {
                                reloader.setEnabled(false)
                            }
                            CloseFriendsFeedController.refresh(controller)
                        }
                        val dispatchQueue = ServiceLocator7.resolve(impl.loggerPair) as LoggerPair
                        MutableStateHolder.dispatch(null, false, dispatchQueue.logger as MutableStateHolder)
                    }
                } catch (e: Throwable) {
                    MessagingUtils2.endTraceSection()
                    Logger4.flush(2)
                    throw e
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276)
                }
                Logger4.flush(2)
            }
            if (TabRegistry.isMetaAiTabAvailable(t)) {
                counter.getAndIncrement()
                traceLogger.mark("messaging.aibot.tab.tabcontent.MetaAiTabContentImplementation", "visibleTabTransitioned")
                try {
                    val impl = t.metaAiTab
                    // Entering the AI tab; this branch takes priority, so from=AI with to=AI takes
                    // this path and not the exit path below.
                    if (to == TabItem.AI) {
                        // History is loaded only when a thread key resolves for the session; a
                        // null key skips the load but still lets the NUX check below run.
                        val threadKey = ThreadKeyResolver2.INSTANCE.resolve(impl.session)
                        if (threadKey != null) {
                            val handler = ServiceLocator7.resolve(impl.chatHistory) as ChatHistoryHandler
                            handler.load(threadKey, LazyMode.DEFAULT)
                        }
                        val ref = impl.fragmentRef
                        val fragment = ref?.get() as Fragment?
                        if (fragment != null && fragment.isAdded) {
                            val cache = impl.stateHolder.value
                            val cacheInstance = cache.get() as ConsentCache
                            // The stored flag defaults to false, so a user with no saved value is
                            // treated as not having seen the NUX.
                            val seen = ConsentCache.prefs(cacheInstance)
                                .getBoolean(ConsentCache.keys(cacheInstance).key("meta_ai_tab_nux_seen"), false)
                            if (!seen) {
                                val aiBot = ServiceLocator7.resolve(impl.aiBotHolder) as AiBotHolder
                                val service = ServiceLocator7.resolve(aiBot.value) as MetaAiGating
                                // User eligibility for the session and the mobile-config gate must
                                // both pass before the NUX is attempted.
                                if (service.isAiUserEligible(impl.session) &&
                                    CoroutineUtils.isGateOpen(MobileConfigProvider.currentConfig(), 36316929221733822L)) {
                                    val parentFmFn = impl.parentFmFn
                                    val parentFm = fragment.parentFragmentManager
                                    // The parent fragment manager is handed to parentFmFn, and
                                    // only a true result marks the NUX as seen. A false result
                                    // leaves the flag unset, so the same attempt repeats on the
                                    // next entry to the tab.
                                    val invoked = (parentFmFn as MiscFunction1Dispatcher).invoke(parentFm)
                                    if (CollectionFactory.isTrue(invoked)) {
                                        val cacheInstance2 = cache.get() as ConsentCache
                                        val editor = ConsentCache.prefs(cacheInstance2).edit()
                                        // The key is built from the same "meta_ai_tab_nux_seen"
                                        // name used for the read above, so after this write the
                                        // next entry reads true and skips the block.
                                        val key = ConsentCache.keys(cacheInstance2).key("meta_ai_tab_nux_seen")
                                        OutlinedCalls.storeBoolean(editor, key, true)
                                    }
                                }
                            }
                        }
                    } else if (from == TabItem.AI) {
                        // Leaving the AI tab: a RequestCancelRecording event is posted only when
                        // the fragment is an EventBus3, and the smart cast from that check is what
                        // permits the post call.
                        val ref = impl.fragmentRef
                        val fragment = ref?.get() as Fragment?
                        if (fragment is EventBus3) {
                            fragment.post(RequestCancelRecording)
                        }
                    }
                } catch (e: Throwable) {
                    MessagingUtils2.endTraceSection()
                    Logger4.flush(2)
                    throw e
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276)
                }
                Logger4.flush(2)
            }
        } finally {
            traceLogger.finish()
        }
    }

    /**
     * Reports whether long press is enabled for a tab key. more is always true, close_friends
     * returns the tab's longPressEnabled, and me_setting is always false; any other key, or an
     * unavailable tab, is false. Only the close_friends read sits inside a try, so it is the only
     * branch whose failure goes through the end-section and flush cleanup before rethrowing.
     */
    fun isLongPressEnabled(tabKey: String): Boolean {
        val t = tabCore.registry
        val counter = LoadState2.loadCount
        counter.getAndIncrement()
        val traceLogger = t.traceLogger
        traceLogger.start("messaging.navigation.home.tabs.tabcontent.TabContentInterfaceSpec", "isLongPressEnabled")
        try {
            return when {
                tabKey.equals("more") && TabRegistry.isMoreTabAvailable(t) -> {
                    counter.getAndIncrement()
                    // The more branch marks and closes its section without reading anything from
                    // the tab implementation.
                    traceLogger.mark("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "isLongPressEnabled")
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.flush(2)
                    true
                }
                tabKey.equals("close_friends") && TabRegistry.isCloseFriendsTabAvailable(t) -> {
                    // Entry bookkeeping for this branch goes through
                    // TabTraceHelpers.enterCloseFriendsTab, which receives the logger, method name
                    // and counter, instead of the inline increment and mark used by the more
                    // branch.
                    TabTraceHelpers.enterCloseFriendsTab(traceLogger, "isLongPressEnabled", counter)
                    val enabled = try {
                        t.closeFriendsTab.longPressEnabled
                    } catch (e: Throwable) {
                        MessagingUtils2.endTraceSection()
                        Logger4.flush(2)
                        throw e
                    }
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.flush(2)
                    enabled
                }
                tabKey.equals("me_setting") && TabRegistry.isMeSettingsTabAvailable(t) -> {
                    // The me_setting branch performs only its trace bookkeeping through
                    // OutlinedCalls and returns false without touching the tab implementation.
                    OutlinedCalls.enterMeSettingsTab(traceLogger, "isLongPressEnabled", counter)
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.flush(2)
                    false
                }
                else -> false
            }
        } finally {
            traceLogger.finish()
        }
    }

    /**
     * Returns the keys of every available tab in a fixed order. The array is computed once and
     * cached as tabKeys, so later calls return that same array instance to every caller. The count
     * is cached separately in tabIndex. For example, with only inbox, jewel and calls available,
     * the count is 3 and the result is ["inbox", "jewel", "calls"]. Slots are typed nullable
     * because the array comes from arrayOfNulls.
     */
    fun getEnabledTabIds(): Array<String?> {
        val t = tabCore.registry
        val cached = t.tabKeys
        // A non-null cache short-circuits the whole computation, so availability changes after the
        // first call are not reflected until tabKeys is reset.
        if (cached != null) return cached
        // -1 marks the count as not yet computed. Any other stored value, including 0, is reused
        // as the array size, and a count of 0 yields an empty array.
        val count = t.tabIndex.takeIf { it != -1 } ?: run {
            var n = 0
            // The counting pass checks the same tabs in the same order as the filling pass below,
            // so n equals the number of slots that pass fills.
            if (TabRegistry.isInboxTabAvailable(t)) n++
            if (TabRegistry.isMontageTabAvailable(t)) n++
            if (TabRegistry.isBusinessToolsTabAvailable(t)) n++
            if (TabRegistry.isPrivateReplyTabAvailable(t)) n++
            if (TabRegistry.isMoreTabAvailable(t)) n++
            if (TabRegistry.isGamesTabAvailable(t)) n++
            if (TabRegistry.isJewelTabAvailable(t)) n++
            if (TabRegistry.isPeopleTabAvailable(t)) n++
            if (TabRegistry.isCloseFriendsTabAvailable(t)) n++
            if (TabRegistry.isMeSettingsTabAvailable(t)) n++
            if (TabRegistry.isCallsTabAvailable(t)) n++
            if (TabRegistry.isMetaAiTabAvailable(t)) n++
            if (TabRegistry.isMuseTabAvailable(t)) n++
            if (TabRegistry.isHomebaseTabAvailable(t)) n++
            if (TabRegistry.isSocialMessengerCreationTabAvailable(t)) n++
            if (TabRegistry.isSearchTabAvailable(t)) n++
            t.tabIndex = n
            n
        }
        val result = arrayOfNulls<String>(count)
        var idx = 0
        // idx is the next free slot. Each available tab, taken in order, writes its key there and
        // then advances idx.
        if (TabRegistry.isInboxTabAvailable(t)) result[idx++] = "inbox"
        if (TabRegistry.isMontageTabAvailable(t)) result[idx++] = "montage"
        if (TabRegistry.isBusinessToolsTabAvailable(t)) result[idx++] = "business_tools"
        if (TabRegistry.isPrivateReplyTabAvailable(t)) result[idx++] = "private_replies"
        if (TabRegistry.isMoreTabAvailable(t)) result[idx++] = "more"
        if (TabRegistry.isGamesTabAvailable(t)) result[idx++] = "games"
        if (TabRegistry.isJewelTabAvailable(t)) result[idx++] = "jewel"
        if (TabRegistry.isPeopleTabAvailable(t)) result[idx++] = "people"
        if (TabRegistry.isCloseFriendsTabAvailable(t)) result[idx++] = "close_friends"
        if (TabRegistry.isMeSettingsTabAvailable(t)) result[idx++] = "me_setting"
        if (TabRegistry.isCallsTabAvailable(t)) result[idx++] = "calls"
        if (TabRegistry.isMetaAiTabAvailable(t)) result[idx++] = "ai_tab"
        if (TabRegistry.isMuseTabAvailable(t)) result[idx++] = "muse_tab"
        if (TabRegistry.isHomebaseTabAvailable(t)) result[idx++] = "homebase"
        if (TabRegistry.isSocialMessengerCreationTabAvailable(t)) result[idx++] = "creation"
        // The final check writes without advancing idx, since no later key needs a slot.
        if (TabRegistry.isSearchTabAvailable(t)) result[idx] = "search"
        t.tabKeys = result
        return result
    }

    // ── Private helpers (one per tab) ──────────────────────────────────────────

    private fun getBadgeController_inbox(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        // Every per-tab helper uses this frame: increment the counter and mark the implementation
        // in the open session, then compute the plugin inside a try. The catch ends the trace
        // section, flushes Logger4 and rethrows. On success the Systrace section is ended when
        // tracing is on, Logger4 is flushed, and the result is returned.
        counter.getAndIncrement()
        traceLogger.mark("messaging.inbox.tab.core.tabcontent.InboxTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            val impl = t.inboxTab
            // The data source value is fetched and discarded before the config check, so the fetch
            // happens on every call, whichever plugin is returned.
            impl.dataSource.value.get()
            val cfg = MobileConfigProvider.config()
            // A true config flag suppresses the inbox badge with NoTabPlugin.value. Otherwise the
            // InboxBadgeController from badgeController is returned, and a null value passes
            // through as null.
            if ((cfg as MobileConfigUnsafeContext).getBoolean(72342273060382878L)) {
                NoTabPlugin.value
            } else {
                impl.badgeController.value.get() as InboxBadgeController?
            }
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        // This cleanup runs only after the try has completed normally, so it never runs in
        // addition to the catch cleanup for the same call.
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * A montage badge controller is returned only when three conditions hold: the tab gating is
     * enabled for the session, the first flag and the gate are not both on, and the later flag is
     * false. Every other case gives NoTabPlugin.value. For example, gating enabled, flag set and
     * gate open returns NoTabPlugin.value without fetching stateHolder.
     */
    private fun getBadgeController_montage(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.contactstab.tab.tabcontent.MontageTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            val impl = t.montageTab
            val gatingUtil = impl.gatingHolder.value.get() as MontageTabGatingUtil
            val session = impl.session
            if (!gatingUtil.isEnabled(session)) {
                NoTabPlugin.value
            } else {
                impl.montageProvider.value.get()
                val cfg1 = MobileConfigProvider.config()
                // The condition holds unless the flag is set and the gate is also open, so the
                // badge path needs at least one of the two to be off.
                if (!(cfg1 as MobileConfigUnsafeContext).getBoolean(72341160665358084L) ||
                    !CoroutineUtils.isGateOpen(MobileConfigProvider.config(), 72341160666013449L)
                ) {
                    impl.stateHolder.value.get()
                    val cfg2 = MobileConfigProvider.config()
                    if (!(cfg2 as MobileConfigUnsafeContext).getBoolean(72342273060448415L)) {
                        // A new ConsumptionRepositoryProvider is built on each call from the
                        // session and the given id, and its value is cast to
                        // MontageBadgeController, which may be null.
                        val consumption = ConsumptionRepositoryProvider(session, 149320)
                        consumption.get() as MontageBadgeController?
                    } else {
                        NoTabPlugin.value
                    }
                } else {
                    NoTabPlugin.value
                }
            }
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Resolves a ToolsTabBadgeController from the tab's context and stores it on the tab as
     * toolsController. It then binds the session and rebuilds the controller's badges on every
     * call. A null resolution is still stored before the helper throws what
     * CollectionFactory.throwNullIllegalState() returns, and the catch rethrows it after the trace
     * cleanup.
     */
    private fun getBadgeController_businessTools(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        OutlinedCalls.enterBusinessToolsTab(traceLogger, "getBadgeController", counter)
        val result: TabPlugin? = try {
            val impl = t.businessToolsTab
            val ctx = impl.context
            val ctrl = MessagingUtils2.resolveFromContext(ctx, 116058) as ToolsTabBadgeController?
            impl.toolsController = ctrl
            if (ctrl == null) throw CollectionFactory.throwNullIllegalState()
            ctrl.session = impl.session
            // Badges are gathered in a fixed order: the string at table entry 228, then "Catalog",
            // then entry 213. They are joined into one immutable list that replaces ctrl.badges
            // outright rather than being appended to it.
            val builder = ImmutableList.builder<Any>()
            builder.addAll(ToolsTabBadgeController.collect(ctrl, StringTable4.getString(228)))
            builder.addAll(ToolsTabBadgeController.collect(ctrl, "Catalog"))
            builder.addAll(ToolsTabBadgeController.collect(ctrl, StringTable4.getString(213)))
            ctrl.badges = ImmutableListFactory.build(builder)
            // Returns the stored field rather than ctrl; both refer to the same controller
            // assigned above.
            impl.toolsController as ToolsTabBadgeController
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Resolves the plugin by id from the tab's session through ServiceLocator4, with no gating or
     * config check; a null resolution is returned as null.
     */
    private fun getBadgeController_privateReplies(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.nativepagereply.privatereplytab.tabcontent.PrivateReplyTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            ServiceLocator4.resolve(t.privateReplyTab.session, 116195) as TabPlugin?
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * A true config flag suppresses the badge; otherwise the plugin is resolved by id from the
     * tab's context through ComponentLocator2. The stateHolder value is fetched first on both
     * paths.
     */
    private fun getBadgeController_more(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.moretab.core.tabcontent.MoreTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            val impl = t.moreTab
            impl.stateHolder.value.get()
            val cfg = MobileConfigProvider.config()
            if ((cfg as MobileConfigUnsafeContext).getBoolean(72342273060513952L)) {
                NoTabPlugin.value
            } else {
                ComponentLocator2.resolve(impl.context, 163865) as TabPlugin?
            }
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value after the trace bookkeeping, so this host never returns a
     * badge controller for the games tab.
     */
    private fun getBadgeController_games(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.games.tab.core.tabcontent.GamesTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Follows the same pattern as the more tab: a true config flag gives NoTabPlugin.value, and
     * otherwise the plugin is resolved by id from the tab's session through ServiceLocator4.
     */
    private fun getBadgeController_jewel(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.inbox.jewel.jeweltab.core.tabcontent.JewelTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            val impl = t.jewelTab
            impl.stateHolder.value.get()
            val session = impl.session
            val cfg = MobileConfigProvider.config()
            if ((cfg as MobileConfigUnsafeContext).getBoolean(72342273060579489L)) {
                NoTabPlugin.value
            } else {
                ServiceLocator4.resolve(session, 229640) as TabPlugin?
            }
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Runs a chain of checks in which any failure returns NoTabPlugin.value. The first config flag
     * must be false, gating must report the tab visible for the session, the role must equal
     * PeopleRole.PEOPLE, the people tab state must be enabled, and a second flag must be true.
     * Only when every check passes is a PeopleBadgeController resolved. For example, a visible tab
     * whose role is some other value stops at the role check.
     */
    private fun getBadgeController_people(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.peopletab.tab.tabcontent.PeopleTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            val impl = t.peopleTab
            impl.stateHolder.value.get()
            val session = impl.session
            val cfg = MobileConfigProvider.config()
            if ((cfg as MobileConfigUnsafeContext).getBoolean(72342273060645026L)) {
                NoTabPlugin.value
            } else {
                val gating = ServiceLocator6.resolve(ServiceLocatorKeys.currentScope(), 147634) as MontageTabGatingUtil
                // The role holder is built before the visibility check, so it is created even when
                // the tab turns out not to be visible; its value is read only after that check.
                val roleHolder = ConsumptionRepositoryProvider(session, 229700)
                if (!gating.isVisible(session)) {
                    NoTabPlugin.value
                } else {
                    // A null role is not equal to PEOPLE, so it also suppresses the badge.
                    val role = (roleHolder.get() as RoleHolder).value.base.get() as PeopleRole?
                    if (role != PeopleRole.PEOPLE) {
                        NoTabPlugin.value
                    } else {
                        val stateObj = impl.peopleStateHolder.value.get()
                        val state = stateObj as PeopleTabState?
                        if (!state!!.isEnabled) {
                            NoTabPlugin.value
                        } else {
                            val cfg2 = MobileConfigProvider.config()
                            if (!(cfg2 as MobileConfigUnsafeContext).getBoolean(72341160665816840L)) {
                                NoTabPlugin.value
                            } else {
                                ServiceLocator4.resolve(session, 131248) as PeopleBadgeController?
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Resolves the close-friends provider and returns it as a ThreadDispatchQueue, with no gating.
     * Entry bookkeeping goes through TabTraceHelpers, as in the close_friends branch of
     * isLongPressEnabled.
     */
    private fun getBadgeController_closeFriends(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        TabTraceHelpers.enterCloseFriendsTab(traceLogger, "getBadgeController", counter)
        val result: TabPlugin? = try {
            ServiceLocator7.resolve(t.closeFriendsTab.provider) as ThreadDispatchQueue?
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value; entry bookkeeping goes through
     * OutlinedCalls.enterMeSettingsTab rather than an inline increment and mark.
     */
    private fun getBadgeController_meSettings(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        OutlinedCalls.enterMeSettingsTab(traceLogger, "getBadgeController", counter)
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Entry bookkeeping goes through OutlinedCalls.enterCallsTab. The tab's provider is then
     * resolved and cast to CallsTabPlugin with no gating, and a null resolution is returned as
     * null.
     */
    private fun getBadgeController_calls(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        OutlinedCalls.enterCallsTab(traceLogger, "getBadgeController", counter)
        val result: TabPlugin? = try {
            ServiceLocator7.resolve(t.callsTab.provider) as CallsTabPlugin?
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value, so no badge controller is returned for ai_tab, although
     * visibleTabTransitioned does act on that tab.
     */
    private fun getBadgeController_metaAi(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.aibot.tab.tabcontent.MetaAiTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value after marking the muse implementation.
     */
    private fun getBadgeController_muse(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.aiagent.tab.tabcontent.MuseTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value after marking the homebase implementation.
     */
    private fun getBadgeController_homebase(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.homebase.tab.tabcontent.HomebaseTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value after marking the creation implementation.
     */
    private fun getBadgeController_creation(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.socialmessenger.creation.tab.tabcontent.SocialMessengerCreationTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }

    /**
     * Always yields NoTabPlugin.value after marking the search implementation. It is the last
     * branch checked in getBadgeController.
     */
    private fun getBadgeController_search(
        t: TabRegistry,
        counter: AtomicInteger,
        traceLogger: TraceSession,
    ): TabPlugin? {
        counter.getAndIncrement()
        traceLogger.mark("messaging.search.tab.tabcontent.SearchTabContentImplementation", "getBadgeController")
        val result: TabPlugin? = try {
            NoTabPlugin.value
        } catch (e: Throwable) {
            MessagingUtils2.endTraceSection()
            Logger4.flush(2)
            throw e
        }
        if (Systrace.isTracing(4L)) Systrace2.endSection(4L, 820237276)
        Logger4.flush(2)
        return result
    }
}
