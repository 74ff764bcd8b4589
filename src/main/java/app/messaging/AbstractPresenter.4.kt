/*
 * Dispatches thread-view callbacks from the ThreadKeyListener interface by checking the runtime
 * type of the receiving presenter and running the branch written for that subtype. Bind, scroll,
 * theme-change and key-update events all work this way: each override tests `this` against a chain
 * of subtypes in a fixed order, and the first match wins, so a class matching several types only
 * ever gets the earliest branch. Theme changes push the new color scheme into state objects,
 * banners, gesture spacers and app bars. Key updates mark hint cards seen, build lazy broadcast
 * subscriptions, or start a suggestion query. Nested work is wrapped in trace enter and exit pairs
 * that must stay balanced on both normal and thrown paths.
 */
package app.messaging

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.hintcard.featurelimits.ReadOnlyFeatureLimitHintCardImplementation
import com.facebook.messaging.wellbeing.facialrecognition.messagerestriction.plugins.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.quicklog.reliability.UserFlowConfig
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollEnded
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollMaybeTriggerLoadMessages
import com.facebook.xapp.messaging.events.common.threadview.scroll.OnThreadScrollStarted
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo
import java.util.concurrent.atomic.AtomicInteger

// ThreadKeyListener callbacks, which route thread key, scroll, and theme events to whichever
// presenter subtype is calling.
abstract class AbstractPresenter : ThreadKeyListener {
    /**
     * On bind, banner presenters only force their lazy holder to resolve, while key trackers store
     * the key. Neither branch reads the params, and other subtypes do nothing.
     */
    override fun bindThreadKeyAndParams(threadKey: ThreadKey, threadViewParams: ThreadViewParams) {
        if (this is ThreadViewBannerPresenter) {
            holder.lazyValue.get()
        } else if (this is ThreadKeyTracker) {
            this.threadKey = threadKey
        }
    }

    /**
     * The three scroll callbacks act only for the lifecycle dispatcher. Each wraps the thread key
     * in a matching event and logs it on the dispatcher's event bus; every other subtype ignores
     * scrolling.
     */
    override fun onThreadScrollEnded(threadKey: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            eventBus.log(OnThreadScrollEnded(threadKey))
        }
    }

    override fun onThreadScrollMaybeTriggerLoadMessages(threadKey: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewLifecycleDispatcher: ThreadViewLifecycleDispatcher = this
            // Unlike the other two scroll events, this one is built empty and has its key assigned
            // afterwards through apply.
            threadViewLifecycleDispatcher.eventBus.log(OnThreadScrollMaybeTriggerLoadMessages().apply {
                A00 = threadKey
            })
        }
    }

    override fun onThreadScrollStarted(threadKey: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            eventBus.log(OnThreadScrollStarted(threadKey))
        }
    }

    /**
     * Branches are tried in order: suggestion bar, hint card, lifecycle dispatcher, photo
     * presenter, then app bar. Each branch returns once it has handled the change, and an
     * unmatched subtype falls through with no effect.
     */
    override fun onThreadViewThemeChanged(threadViewActionSource: ActionSource) {
        if (this is ThreadSuggestionBarController) {
            val threadSuggestionBarController: ThreadSuggestionBarController = this
            val suggestionBarState: SuggestionBarState = threadSuggestionBarController.state
            // Both the state and its shared scheme holder get the new scheme, so readers of either
            // see the same value.
            suggestionBarState.colorScheme = threadViewActionSource.getColorScheme()
            suggestionBarState.colorSchemeHolder.colorScheme = threadViewActionSource.getColorScheme()
            return
        }
        if (this is HintCardController) {
            val hintCardController: HintCardController = this
            val hintCardState: HintCardState = hintCardController.state
            // The hint card state is refreshed only when the action source actually changed, so
            // repeated theme callbacks with the same source do not trigger redundant refreshes.
            if (threadViewActionSource != hintCardState.actionSource) {
                hintCardState.actionSource = threadViewActionSource
                HintCardState.refresh(hintCardState)
            }
            val hintCardSessionState: HintCardSessionState = hintCardController.sessionState
            val fbUserSession: FbUserSession = hintCardController.session
            // The session state gets its scheme before updateSession runs, so the update sees the
            // new value.
            hintCardSessionState.colorScheme = threadViewActionSource.getColorScheme()
            HintCardSessionState.updateSession(fbUserSession, hintCardSessionState)
            val hintCardOverlayBlocker: HintCardOverlayBlocker = HintCardController.blockerOf(hintCardController)
            // A null scheme leaves the blocker's previous scheme in place instead of clearing it.
            if (threadViewActionSource.getColorScheme() != null) {
                hintCardOverlayBlocker.colorScheme = threadViewActionSource.getColorScheme()
            }
            // Visibility is re-evaluated against the session after every theme change. The blocker
            // is attached when shouldShow is true and hidden otherwise.
            if (hintCardOverlayBlocker.shouldShow(fbUserSession)) {
                HintCardOverlayBlocker.attach(fbUserSession, hintCardOverlayBlocker)
            } else {
                hintCardOverlayBlocker.hide()
            }
            val threadViewUserState: ThreadViewUserState = HintCardController.userState(hintCardController)
            val colorScheme: MigColorScheme = threadViewActionSource.getColorScheme()
            // This is an identity comparison. Listeners are notified only when a different scheme
            // instance arrives, so handing back the same object does nothing for them.
            if (threadViewUserState.colorScheme !== colorScheme) {
                threadViewUserState.colorScheme = colorScheme
                ThreadViewUserState.notifyThemeChanged(threadViewUserState.listeners, threadViewUserState)
            }
            // The binding is re-bound and the update finished last, after every state object above
            // already carries the new scheme.
            HintCardController.binding(hintCardController).bindSession(fbUserSession)
            HintCardController.finishUpdate(hintCardController)
            return
        }
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewLifecycleDispatcher: ThreadViewLifecycleDispatcher = this
            val threadViewComponents: ThreadViewComponents = threadViewLifecycleDispatcher.threadViewHolder.holder.components
            // Each entered trace section bumps the shared invocation counter once: once here for
            // the interface spec, and once more for each enabled nested implementation.
            val atomicInteger: AtomicInteger = TraceCounters.invocationCount
            atomicInteger.getAndIncrement()
            val lightweightTraceLogger = threadViewComponents.traceLogger
            // This outer enter is paired with the exit in the finally block, so the exit runs
            // whether a nested branch returns normally or rethrows.
            lightweightTraceLogger.enter(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onThreadViewThemeChanged"
            )
            try {
                // Banner and gesture handling are independent. Either, both or neither may run,
                // depending on which components are enabled.
                if (ThreadViewComponents.isBannerEnabled(threadViewComponents)) {
                    atomicInteger.getAndIncrement()
                    lightweightTraceLogger.enterNested(
                        "messaging.threadview.banner.lifecycle.ThreadViewBannerViewController",
                        "onThreadViewThemeChanged"
                    )
                    try {
                        // Null banner args means there is nothing to re-theme, so only the trace
                        // section is closed.
                        val factoryArgs = threadViewComponents.bannerState.args
                        if (factoryArgs != null) {
                            val threadThemeInfo: ThreadThemeInfo = threadViewActionSource.themeInfo()
                            val colorScheme2: MigColorScheme = threadViewActionSource.getColorScheme()
                            // The theme is rebuilt only when the theme info or the color scheme
                            // differs from what the args hold. For example, a new scheme with
                            // unchanged theme info still rebuilds.
                            if (factoryArgs.themeInfo != threadThemeInfo || factoryArgs.colorScheme != colorScheme2) {
                                factoryArgs.themeInfo = threadThemeInfo
                                factoryArgs.colorScheme = colorScheme2
                                val colorSchemeHolder = factoryArgs.colorSchemeHolder
                                (colorSchemeHolder.value as ColorSchemeHolder).colorScheme = colorScheme2
                                val fbUserSession2: FbUserSession = factoryArgs.session
                                factoryArgs.theme =
                                        ThemeFactory.create(
                                            fbUserSession2,
                                            colorSchemeHolder.value as ColorSchemeHolder,
                                            colorScheme2,
                                            threadThemeInfo
                                        )

                                // Refresh runs only after theme info, scheme, holder and theme
                                // have all been assigned.
                                FactoryArgs.refresh(factoryArgs)
                            }
                        }
                    } catch (th: Throwable) {
                        // On a thrown error, the nested section is closed here before rethrowing.
                        // This keeps the trace stack balanced when the outer finally then exits.
                        MessagingTraceUtils.endSystraceSection()
                        TraceMarkers.markEnd(2)
                        throw th
                    }
                    // On normal completion, the nested section is closed only when tracing for tag
                    // 4 is enabled. The marker is then ended unconditionally.
                    if (Systrace.A0F(4L)) {
                        TraceSections.endSection(4L, 820237276)
                    }
                    TraceMarkers.markEnd(2)
                }
                if (ThreadViewComponents.isGestureEnabled(threadViewComponents)) {
                    atomicInteger.getAndIncrement()
                    lightweightTraceLogger.enterNested(
                        "messaging.threadview.gesturedetector.lifecycle.SystemGestureDetectorLifecycle",
                        "onThreadViewThemeChanged"
                    )
                    try {
                        val view: View = threadViewComponents.gestureSpacer.gestureSpacerView
                        // The gesture spacer takes the theme's background color as a flat
                        // ColorDrawable, replacing whatever background it had.
                        view.background = ColorDrawable(threadViewActionSource.getBackgroundColor())
                    } catch (th: Throwable) {
                        MessagingTraceUtils.endSystraceSection()
                        TraceMarkers.markEnd(2)
                        throw th
                    }
                    if (Systrace.A0F(4L)) {
                        TraceSections.endSection(4L, 820237276)
                    }
                    TraceMarkers.markEnd(2)
                }
                // Returning inside try still runs the finally below, so the logger exit always
                // pairs with the enter above.
                return
            } finally {
                lightweightTraceLogger.exit()
            }
        }
        if (this is PhotoMessagePresenter) {
            // Photo presenters only recolor their placeholder with the primary color; no other
            // state changes.
            placeholderDrawable.setColor(threadViewActionSource.getPrimaryColor())
            return
        }
        if (this is AppBarLifecycle) {
            val appBarLifecycle: AppBarLifecycle = this
            // Ineligible app bars ignore the change entirely. Eligible ones always record the
            // source as the pending action, but apply it immediately only if pending is already
            // set; otherwise it is just stored.
            if (AppBarLifecycle.isEligible(appBarLifecycle)) {
                appBarLifecycle.pendingAction = threadViewActionSource
                if (appBarLifecycle.pending) {
                    AppBarLifecycle.apply(appBarLifecycle)
                }
            }
        }
    }

    /**
     * Subtypes are checked in this order: thread output, flag holder, then every subtype other
     * than the suggestion bar (page extension, hint card, game extension, capability provider,
     * feature controller), and the suggestion bar last.
     */
    override fun onThreadKeyUpdated(threadKey: ThreadKey) {
        if (this is ThreadOutput) {
            // A missing event sink throws an illegal-state exception instead of being skipped.
            val keyValueGetter = threadEventSink ?: throw CollectionFactory.throwNullIllegalState()
            keyValueGetter.setIntegerValue(LazyMode.DEFAULT)
            return
        }
        if (this is ThreadFlagHolder) {
            // The flag holder only records that an update happened; the key itself is not stored.
            flag = true
            return
        }
        // Every subtype except the suggestion bar is handled inside this block, and all of them
        // return from it. The suggestion bar path starts after the block.
        if (this !is ThreadSuggestionBarController) {
            val extensionSubscription: QpSubscription
            if (this is OpenPageAboutExtensionController) {
                val w: OpenPageAboutExtensionController = this
                var pageSubscription: QpSubscription? = w.subscription
                // The subscription is built lazily on the first key update and cached on the
                // controller. Later updates reuse it instead of registering another receiver.
                if (pageSubscription == null) {
                    val broadcastRegistry = BroadcastRegistry(w.registry as MessageSendService)
                    broadcastRegistry.add(IntentReceiverDispatcher(w, 7), "open_page_about_extension")
                    pageSubscription = broadcastRegistry.build()
                    w.subscription = pageSubscription
                }
                // Page extension subscriptions are always prepared, whereas game list ones are
                // skipped when already ready.
                extensionSubscription = pageSubscription
            } else if (this is HintCardController) {
                val hintCardController: HintCardController = this
                // The card is marked seen and given a fresh uuid from the current timestamp on
                // every key update, so each update gets its own identifier.
                HintCardController.userState(hintCardController).hasBeenSeen = true
                val hintCardState: HintCardState = hintCardController.state
                hintCardState.uuid = ThreadViewTimestamp.create().toString()
                val source = hintCardState.source
                // Without a source, impression logging is skipped, but the state task below still
                // launches.
                if (source != null) {
                    val hintCardRegistry = source.owner.registry
                    val atomicInteger: AtomicInteger = TraceCounters.invocationCount
                    atomicInteger.getAndIncrement()
                    val lightweightTraceLogger = hintCardRegistry.traceLogger
                    lightweightTraceLogger.enter(
                        "messaging.threadview.hintcard.HintCardInterfaceSpec",
                        "markHintCardSeen"
                    )
                    try {
                        // Only the first enabled implementation logs the impression, tried as chat
                        // captain NUX, then read-only feature limit, then face recognition. If
                        // none is enabled, marked stays false and no nested section is closed.
                        val marked: Boolean = when {
                            ComposerHintCardRegistry.isChatCaptainComposerNuxEnabled(hintCardRegistry) -> {
                                atomicInteger.getAndIncrement()
                                lightweightTraceLogger.enterNested(
                                    "messaging.communitymessaging.chatcaptain.chatcaptaincomposernux.ChatCaptainComposerNuxImplementation",
                                    "markHintCardSeen"
                                )
                                try {
                                    val fbUserSession: FbUserSession = hintCardRegistry.userSession
                                    val fbSharedPreferences: FbSharedPreferences = RuntimeHelpers.sharedPreferences()
                                    PrefKeys.basePrefix
                                    val userId = (fbUserSession as FbUserSessionImpl).A02
                                    // The count is kept per user by appending the session's user
                                    // id to the prefix key, so different accounts keep separate
                                    // counts.
                                    val pref = RuntimeHelpers.childKey(PrefKeys.nuxSeenCountPrefix, userId)
                                    // The current count is read with a default of 0 and written
                                    // back plus one. For example, the first view stores 1 and the
                                    // third stores 3.
                                    val a0h: Int = fbSharedPreferences.BhS(pref, 0)
                                    val edit = fbSharedPreferences.edit()
                                    edit.putInt(pref, a0h + 1)
                                    edit.commit()
                                } catch (th: Throwable) {
                                    if (Systrace.A0F(4L)) {
                                        TraceSections.endSection(4L, 820237276)
                                    }
                                    TraceMarkers.markEnd(2)
                                    throw th
                                }
                                // Returning true tells the code after the when to close the nested
                                // section on the normal path.
                                true
                            }
                            ComposerHintCardRegistry.isReadOnlyFeatureLimitHintCardEnabled(hintCardRegistry) -> {
                                atomicInteger.getAndIncrement()
                                lightweightTraceLogger.enterNested(
                                    StringTable.lookupString(345),
                                    "markHintCardSeen"
                                )
                                try {
                                    val readOnlyFeatureLimitHintCardImplementation: ReadOnlyFeatureLimitHintCardImplementation =
                                            hintCardRegistry.readOnlyFeatureLimitHintCard
                                    val threadCategory: ThreadCategory = ThreadCategory.COMPOSER_BLOCK
                                    val limits =
                                            ReadOnlyFeatureLimitHintCardImplementation.A00(
                                                readOnlyFeatureLimitHintCardImplementation,
                                                threadCategory
                                            )
                                    // Any limit whose restriction is either education notice type
                                    // makes the whole card an education notice, taking precedence
                                    // over every other type.
                                    val containsEducationNotice: Boolean =
                                            limits.any { featureLimit ->
                                                val restrictionType = (featureLimit as FeatureLimit).restrictionType
                                                restrictionType === RestrictionType.EDUCATION_NOTICE || restrictionType === RestrictionType.EDUCATION_NOTICE_CM
                                            }

                                    // Card types are chosen in this order: education notice, then
                                    // messenger-only account in a default-mode thread, then
                                    // restricted thread mode, else default. For example, a
                                    // messenger-only account in a restricted non-default-mode
                                    // thread gets RESTRICTED.
                                    val hintCardType: HintCardType = if (containsEducationNotice) {
                                        HintCardType.EDUCATION_NOTICE
                                    } else {
                                        val checkerProvider = readOnlyFeatureLimitHintCardImplementation.A06.provider
                                        val messengerOnlyAccountsChecker: MessengerOnlyAccountsChecker =
                                                checkerProvider.get() as MessengerOnlyAccountsChecker
                                        val threadSummary: ThreadSummary? =
                                                readOnlyFeatureLimitHintCardImplementation.A0A
                                        if (ThreadSummaryUtils.threadMode(threadSummary) === LazyMode.DEFAULT
                                            && MessengerOnlyAccountsChecker.isMessengerOnlyAccount(
                                                messengerOnlyAccountsChecker
                                            )
                                        ) {
                                            HintCardType.MESSENGER_ONLY_ACCOUNT
                                        } else if ((checkerProvider.get() as MessengerOnlyAccountsChecker).isRestricted(
                                                ThreadSummaryUtils.threadMode(threadSummary)
                                            )
                                        ) {
                                            HintCardType.RESTRICTED
                                        } else {
                                            HintCardType.DEFAULT
                                        }
                                    }
                                    val threadSummary2: ThreadSummary? =
                                            readOnlyFeatureLimitHintCardImplementation.A0A
                                    // The experiment name depends on the kind of thread key. A
                                    // missing summary or missing key falls back to the
                                    // direct-thread name.
                                    val experimentName: String = if (threadSummary2 != null) {
                                        val threadKey2: ThreadKey? = threadSummary2.A0e
                                        if (threadKey2 != null) {
                                            if (threadKey2.A1a() || threadKey2.A1g()) {
                                                StringPool.lookupString(136)
                                            } else if (threadKey2.A1J() || threadKey2.A1K()) {
                                                "messenger_public_cm_chat"
                                            } else {
                                                "messenger_direct_thread_details"
                                            }
                                        } else {
                                            "messenger_direct_thread_details"
                                        }
                                    } else {
                                        "messenger_direct_thread_details"
                                    }
                                    // Limits are fetched again for the flow check. The user flow
                                    // is started only when neither A03 nor A02 returns true for
                                    // them.
                                    val currentLimits =
                                            ReadOnlyFeatureLimitHintCardImplementation.A00(
                                                readOnlyFeatureLimitHintCardImplementation,
                                                threadCategory
                                            )
                                    if (!ReadOnlyFeatureLimitHintCardImplementation.A03(
                                            currentLimits
                                        ) && !ReadOnlyFeatureLimitHintCardImplementation.A02(
                                            readOnlyFeatureLimitHintCardImplementation,
                                            currentLimits
                                        )
                                    ) {
                                        val flowCache: FlowCache =
                                                ServiceLocator.get(readOnlyFeatureLimitHintCardImplementation.A05) as FlowCache
                                        val mSurface: String = readOnlyFeatureLimitHintCardImplementation.A0B
                                        // One flow entry per surface is created on first use, with
                                        // a freshly generated flow id, and then cached. Repeat
                                        // impressions on the same surface reuse the same entry and
                                        // id.
                                        val flowEntry: FlowEntry =
                                                flowCache.flowEntryBySurface.getOrPut(mSurface) {
                                                    val flowId: Long = UserFlowLoggers.from(flowCache.loggerProvider)
                                                        .generateNewFlowId(410337274)
                                                    val config = UserFlowConfig("thread_view", false)
                                                    FlowEntry(flowCache, config, mSurface, flowId)
                                                } as FlowEntry
                                        // canStart gates the start, and started is set before
                                        // logging. flowStartIfNotOngoing does not restart a flow
                                        // that is already running.
                                        if (FlowEntry.canStart(flowEntry)) {
                                            flowEntry.started = true
                                            UserFlowLoggers.from(flowEntry.cache.loggerProvider)
                                                .flowStartIfNotOngoing(flowEntry.flowId, flowEntry.config)
                                        }
                                    }
                                    ServiceLocator.load(readOnlyFeatureLimitHintCardImplementation.A02)
                                    val fbUserSession: FbUserSession = readOnlyFeatureLimitHintCardImplementation.A01
                                    // The thread id and key string are null when the summary or
                                    // its key is absent, and they are passed to the logger as
                                    // null.
                                    val threadId: Long? = threadSummary2?.A0e?.A02
                                    val threadKey3: String? = threadSummary2?.A0e?.let { RuntimeHelpers.keyToString(it) }

                                    HintCardLogger.log(
                                        hintCardType,
                                        fbUserSession,
                                        threadId,
                                        threadKey3,
                                        experimentName,
                                        1
                                    )
                                } catch (th: Throwable) {
                                    if (Systrace.A0F(4L)) {
                                        TraceSections.endSection(4L, 820237276)
                                    }
                                    TraceMarkers.markEnd(2)
                                    throw th
                                }
                                true
                            }
                            ComposerHintCardRegistry.isFaceRecFeatureLimitHintCardEnabled(hintCardRegistry) -> {
                                atomicInteger.getAndIncrement()
                                lightweightTraceLogger.enterNested(
                                    "messaging.wellbeing.facialrecognition.messagerestriction.composer.facerechintcard.FaceRecFeatureLimitHintCardImplementation",
                                    "markHintCardSeen"
                                )
                                try {
                                    val faceRecFeatureLimitHintCardImplementation: FaceRecFeatureLimitHintCardImplementation =
                                            hintCardRegistry.faceRecFeatureLimitHintCard
                                    // Face recognition cards log only a plain impression event for
                                    // the implementation's session.
                                    ServiceLocator.load(faceRecFeatureLimitHintCardImplementation.A02)
                                    val fbUserSession: FbUserSession = faceRecFeatureLimitHintCardImplementation.A01
                                    ContinueLogger.log(
                                        MessageCardEvent.IMPRESSION,
                                        fbUserSession
                                    )
                                } catch (th: Throwable) {
                                    if (Systrace.A0F(4L)) {
                                        TraceSections.endSection(4L, 820237276)
                                    }
                                    TraceMarkers.markEnd(2)
                                    throw th
                                }
                                true
                            }
                            else -> false
                        }
                        // The normal-path close of the nested section happens here, exactly once,
                        // for whichever branch ran. The outer exit in finally runs in every case.
                        if (marked) {
                            MessagingTraceUtils.endSystraceSection()
                            TraceMarkers.markEnd(2)
                        }
                    } finally {
                        lightweightTraceLogger.exit()
                    }
                }
                val coroutineScope = hintCardState.scope
                // After marking, a state task launches in the card's scope and its handle is kept
                // in deferred. This happens whether or not a source was present.
                val task = HintCardStateTask(hintCardState, null, 6)
                val launchContext = LaunchContexts.DEFAULT
                hintCardState.deferred = CoroutineLauncher.launch(
                    LazyMode.DEFAULT,
                    launchContext,
                    task,
                    coroutineScope
                )
                return
            } else if (this !is OpenGameListExtensionController) {
                if (this is CapabilityProvider) {
                    (menuController.dependencies.stateProvider.get() as UnsendState).active = true
                    return
                }
                if (this is ThreadFeatureController) {
                    val threadFeatureController: ThreadFeatureController = this
                    // The feature controller reads a subscription and a config value, then
                    // unsubscribes itself from its event bus, so later events on that bus no
                    // longer reach it.
                    SemiSubscription.get(threadFeatureController.session, 82076)
                    (MobileConfigProvider.current() as MobileConfigUnsafeContext).DVW(36593293160678771L)
                    threadFeatureController.eventBus.unsubscribe(threadFeatureController)
                    return
                }
                return
            } else {
                val w: OpenGameListExtensionController = this
                var gameSubscription: QpSubscription? = w.subscription
                if (gameSubscription == null) {
                    val broadcastRegistry = BroadcastRegistry(w.registry as MessageSendService)
                    broadcastRegistry.add(GameListExtensionListener(w, 5), "open_game_list_extension")
                    gameSubscription = broadcastRegistry.build()
                    w.subscription = gameSubscription
                }
                // An already-ready game subscription is left alone; only one that is not yet ready
                // falls through to be prepared.
                if (gameSubscription.isReady()) {
                    return
                }
                extensionSubscription = w.subscription!!
            }
            // This shared prepare call serves both the page and game extension paths.
            extensionSubscription.prepare()
            return
        }
        val threadSuggestionBarController: ThreadSuggestionBarController = this
        // The key is stored and pending is set before any checks, so both are recorded even when
        // no rebind or query follows.
        threadSuggestionBarController.threadKey = threadKey
        threadSuggestionBarController.pending = true
        val suggestionBarState2: SuggestionBarState = threadSuggestionBarController.state
        val items = suggestionBarState2.items
        // With no existing items, or no key, nothing further happens after recording the key.
        if (!items.isEmpty() && threadSuggestionBarController.threadKey != null) {
            val threadSummary3: ThreadSummary? = threadSuggestionBarController.threadSummary
            // An eligible thread with an existing binding just rebinds and skips the query path.
            if (threadSummary3 != null && ParticipantUtil.isEligibleThread(threadSummary3)) {
                val suggestionBarBindingHolder = threadSuggestionBarController.bindingHolder
                if (suggestionBarBindingHolder != null) {
                    suggestionBarBindingHolder.rebind()
                    return
                }
            }
            // A query is considered only when attachment mode is enabled and the summary has A0Y
            // set.
            if (ServiceLocator.get(threadSuggestionBarController.modeProvider) === AttachmentMode.ENABLED) {
                val threadSummary4: ThreadSummary? = threadSuggestionBarController.threadSummary
                if (threadSummary4 != null && threadSummary4.A0Y != null) {
                    val checkNotNull: ThreadKey =
                            threadSuggestionBarController.threadKey ?: throw CollectionFactory.throwNullIllegalState()
                    val threadKey4: ThreadKey? = suggestionBarState2.pendingKey
                    // Suggestions pending for a different thread are discarded: items, pending
                    // state, key and pending items are all cleared. For example, pending key A
                    // with new key B clears everything, and the next check then starts a query for
                    // B.
                    if (threadKey4 != null && threadKey4 != checkNotNull) {
                        items.clear()
                        SuggestionBarState.clearPending(suggestionBarState2)
                        suggestionBarState2.pendingKey = null
                        suggestionBarState2.pendingItems.clear()
                    }
                    // A null pending key means no query is in flight, so one is started for this
                    // thread. When the pending key already equals this thread, no duplicate query
                    // is issued.
                    if (suggestionBarState2.pendingKey == null) {
                        items.clear()
                        suggestionBarState2.pendingKey = checkNotNull
                        val suggestionFuture = SuggestionFuture.from(
                            (ServiceLocator.get(suggestionBarState2.subscriptionManager) as ThreadSubscriptionManager).query(
                                suggestionBarState2.userSession, CallerContext.fromName("MessageSuggestionBarController"), checkNotNull
                            ).model()
                        )
                        // The callback receives the query result asynchronously, together with the
                        // state it must fill.
                        FutureCallbacks.addCallback(
                            SuggestionCallback(suggestionBarState2, 4),
                            suggestionFuture
                        )
                    }
                    // clearPending runs on every path through this block, including right after a
                    // new query starts.
                    SuggestionBarState.clearPending(suggestionBarState2)
                    return
                }
            }
        }
    }

}
