/*
 * Routes each new thread-view loader result to whichever listener type this instance turns out to
 * be, checking the runtime type in a fixed order and returning after the first branch that
 * matches. Simple holders only copy the summary, user or messages out of the actions. The
 * lifecycle dispatcher runs every enabled plugin handler inside its own trace span and then posts
 * an OnNewLoaderResult event. The other branches drive hint cards, the custom theme background, a
 * one-off ad-status job and theme resets. Auto-unmute and the seller-profile loader are switched
 * on or off once per component, and the result is cached in state fields that hold the PluginState
 * sentinels.
 */
package app.messaging

import android.net.Uri
import android.view.View

import com.facebook.litho.LithoView
import com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader
import com.facebook.messaging.model.threads.NotificationSetting
import com.facebook.messaging.model.threads.ThreadParticipant
import com.facebook.messaging.nativepagereply.analytics.BusinessInboxMessagingUserFlowLogger
import com.facebook.messaging.notify.plugins.mute.autounmute.AutoUnmute
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.orca.threadview.events.OnNewLoaderResult
import com.facebook.systrace.Systrace
import com.facebook.user.model.User
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo

/**
 * One dispatchLoaderResult implementation serves every subclass by testing `this` against each
 * listener type in turn. A subclass that implements more than one of these types only ever runs
 * the first branch that matches, so reordering the checks changes behaviour.
 */
abstract class AbstractPresenter : ThreadViewLifecycleListener {

    /**
     * Every branch reads from actions. loaderResult is used only by the HintCardController branch,
     * which stores it in state.params.
     */
    override fun dispatchLoaderResult(
        actions: ThreadActions, loaderResult: ThreadViewParams
    ) {
        // ThreadOutput caches only the summary and the user. The message list in actions is
        // ignored here.
        if (this is ThreadOutput) {
            this.threadSummary = actions.threadSummary
            this.user = actions.user
            return
        }

        // Unlike ThreadOutput, this holder also keeps the whole actions object and its message
        // list, so it can read other fields of the result later.
        if (this is MessageListHolder2) {
            this.actions = actions
            this.threadSummary = actions.threadSummary
            this.user = actions.user
            this.messages = actions.messages
            return
        }

        // Each plugin block below has the same shape: bump the shared counter, open a named span
        // on safeDrain, run the handler, then in finally close the trace section and pop the trace
        // stack. The spans therefore stay balanced even when a handler throws.
        if (this is ThreadViewLifecycleDispatcher) {
            val component = this.componentHolder.componentRef.component
            // The counter is shared through PluginState. It is also passed into the gate lookups
            // below, so every span opened and every gate evaluated advances it.
            val instanceCounter = PluginState.instanceCounter
            instanceCounter.getAndIncrement()
            val safeDrain = component.traceSession
            // This outer span is closed only by safeDrain.end() in the outer finally. Every inner
            // beginMethod or beginClass has to be paired with its own pop before that point.
            safeDrain.beginSpec(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onNewLoaderResult"
            )
            try {
                // Components flagged for lifecycle reporting record a "Loader result" entry
                // against their lifecycle context. Other components skip this block.
                if (ThreadViewComponentImpl.needsLifecycleReport(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onNewLoaderResult"
                    )
                    try {
                        LifecycleBugReporterImplementation.report(
                            component.lifecycleContext,
                            "Loader result"
                        )
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                if (ThreadViewComponentImpl.hasBannerController(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.threadview.banner.lifecycle.ThreadViewBannerViewController",
                        "onNewLoaderResult"
                    )
                    try {
                        val controller = component.bannerController
                        // The banner controller does anything only while it holds pending args.
                        // The theme snapshot is looked up in the data provider by type, with a
                        // null key.
                        if (controller.pendingArgs != null) {
                            val snapshot = actions.dataProvider
                                .get(null, ThreadThemeSnapshot::class.java) as ThreadThemeSnapshot?
                            val current = controller.currentSnapshot
                            // Example: if both snapshots are null, or both carry themeKey "a",
                            // nothing has changed. If only one side is null, or the keys differ,
                            // the args are refreshed with the new snapshot (which may be null).
                            val changed = if (snapshot == null) {
                                current != null
                            } else {
                                current == null || !snapshot.themeKey.equals(current.themeKey)
                            }
                            if (changed) {
                                // pendingArgs is a mutable property of another object, so it is
                                // read into a local and null-checked again rather than relying on
                                // the earlier check.
                                val args = controller.pendingArgs
                                if (args != null) {
                                    args.snapshot = snapshot
                                    FactoryArgs.refresh(args)
                                }
                                // Recording the snapshot that was applied means a later result
                                // with the same themeKey does not refresh the banner again.
                                controller.currentSnapshot = snapshot
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                if (ThreadViewComponentImpl.hasPresenceTrigger(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger",
                        "onNewLoaderResult"
                    )
                    try {
                        val trigger = component.presenceTrigger
                        val summary = actions.threadSummary
                        // The summary is stored on every result, including null, so the trigger
                        // always holds the latest one.
                        trigger.threadSummary = summary
                        // The trigger starts at most once: it must be armed and not yet started.
                        // isStarted is set only after update returns, so if attach or update
                        // throws, the next result tries again.
                        if (trigger.isArmed && !trigger.isStarted) {
                            // attach needs a non-null thread key and runs only when a summary
                            // exists. update still runs without one and receives the possibly null
                            // summary.
                            if (summary != null) {
                                val session = trigger.session
                                val key = summary.key
                                Preconditions2.checkNotNull(key)
                                ThreadPresenceTrigger.attach(session, key, trigger, 0)
                            }
                            (trigger.presenceProvider.delegate.get() as PresenceUpdater)
                                .update(
                                    AppContextProvider.get(),
                                    trigger.session,
                                    trigger.threadSummary,
                                    true
                                )
                            trigger.isStarted = true
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                // A null autoUnmuteState means the plugin has not been resolved for this component
                // yet. Once it holds LOCK or ABSENT, neither the gatekeeper nor the kill switch is
                // queried again.
                if (component.autoUnmuteState == null) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginClass("messaging.notify.mute.autounmute.AutoUnmute")
                    try {
                        try {
                            // A gatekeeper override wins; otherwise the kill switch (or its cached value) decides.
                            val gateOverride = component.gatekeepers.check("com.facebook.messaging.notify.plugins.mute.autounmute.AutoUnmute")
                            // state ends up as LOCK when AutoUnmute was created and as ABSENT when
                            // it is disabled. The check below compares against ABSENT by identity.
                            val state: Any?
                            if (gateOverride != null) {
                                if (gateOverride) {
                                    component.autoUnmute = AutoUnmute(
                                        component.session,
                                        component.context
                                    )
                                    state = PluginState.LOCK
                                } else {
                                    state = PluginState.ABSENT
                                }
                            } else {
                                val killSwitch = component.killSwitches.getOverride("com.facebook.messaging.notify.plugins.mute.NotifyMuteKillSwitch")
                                val isEnabled: Boolean
                                // With no kill-switch override, a cached gate value for the
                                // current hashPrefix is used when there is one. Otherwise
                                // isAutoUnmuteEnabled computes it from the trace session, the
                                // counter and the prefix.
                                if (killSwitch == null) {
                                    val hashPrefix = PluginState.hashPrefix
                                    val cached = AutoUnmuteGate.getCached(hashPrefix)
                                    isEnabled = if (cached == null) {
                                        AutoUnmuteGate.isAutoUnmuteEnabled(safeDrain, instanceCounter, hashPrefix)
                                    } else {
                                        cached
                                    }
                                } else {
                                    isEnabled = killSwitch
                                }
                                if (isEnabled) {
                                    component.autoUnmute = AutoUnmute(
                                        component.session,
                                        component.context
                                    )
                                    state = PluginState.LOCK
                                } else {
                                    state = PluginState.ABSENT
                                }
                            }
                            component.autoUnmuteState = state
                        } catch (e: Exception) {
                            component.autoUnmuteState = PluginState.ABSENT
                            throw e
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, -1763805368)
                        }
                        TraceStack.pop(2)
                    }
                }
                val absent = PluginState.ABSENT
                // Any state other than the ABSENT sentinel, in practice LOCK, means autoUnmute was
                // constructed above and can be used.
                if (component.autoUnmuteState !== absent) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.notify.mute.autounmute.AutoUnmute",
                        "onNewLoaderResult"
                    )
                    try {
                        val unmute = component.autoUnmute
                        val summary = actions.threadSummary
                        // With a summary present, both the thread key and its cached notification
                        // setting must be non-null. When that setting reports enabled, the
                        // thread's preference is overwritten with UNMUTED under its per-thread
                        // key, and the change is committed.
                        if (summary != null) {
                            val key = summary.key
                            Preconditions2.checkNotNull(key)
                            val setting = (unmute.cacheProvider.delegate.get() as ThreadCache).getSetting(key)
                            Preconditions2.checkNotNull(setting)
                            if (setting.isEnabled) {
                                val prefKey = PrefKeys.forKey(key)
                                val editor = ServiceLocator7.getEditor(unmute.context)
                                editor.putValue(
                                    prefKey,
                                    NotificationSetting.UNMUTED.toValue()
                                )
                                editor.commit()
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                if (ThreadViewComponentImpl.hasLoggingImplementation(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                        "onNewLoaderResult"
                    )
                    try {
                        val implementation = component.businessInboxLogging
                        val session = component.session
                        // The session must be non-null even when the result has no messages,
                        // because this check runs before the message test.
                        Preconditions2.checkNotNullAt(session, 1)
                        val messages = actions.messages
                        // The business-inbox loggers run only when the result has at least one
                        // message. The core logger is flushed first, then the same session is
                        // passed to the user-flow, seller and metrics loggers.
                        if (messages != null && messages.messages.size > 0) {
                            (implementation.coreProvider.delegate.get() as BusinessInboxLoggerCore).flush()
                            (implementation.userFlowProvider.delegate.get() as BusinessInboxMessagingUserFlowLogger)
                                .logSession(session)
                            (implementation.sellerProvider.delegate.get() as BusinessInboxSellerLogger)
                                .logSession(session)
                            (implementation.metricsProvider.delegate.get() as BusinessInboxMetricsLogger)
                                .recordSession(session)
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                if (ThreadViewComponentImpl.hasGroupBlockHandler(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.wellbeing.selfremediation.block.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler",
                        "onNewLoaderResult"
                    )
                    try {
                        // The group-block handler only caches the latest summary, which may be
                        // null.
                        component.blockGroupHandler.threadSummary =
                            actions.threadSummary
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                if (ThreadViewComponentImpl.hasConsiderationLogger(component)) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.business.bmcconsiderationgrowth.considerationlogger.threadview.BusinessMessagingThreadViewLogger",
                        "onNewLoaderResult"
                    )
                    try {
                        val logger = component.considerationLogger
                        val loggerProvider = logger.loggerHolder.delegate
                        (loggerProvider.get() as BusinessLogger).logAccess()
                        val user = actions.user
                        if (user != null && user.isMessagingEnabled()) {
                            val businessLogger =
                                loggerProvider.get() as BusinessLogger
                            val userId = user.fbid
                            Preconditions2.checkNotNull(userId)
                            businessLogger.logUser(userId)
                            val blockTask =
                                logger.blockTaskHolder.delegate.get() as BusinessMessagingBlockTask
                            // The same fbid and block task are handed to a UserBlockRunnable,
                            // which the block task executes.
                            BusinessMessagingBlockTask.execute(blockTask, UserBlockRunnable(userId, blockTask, 0))
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
                // This uses the same once-per-component resolution as auto-unmute, with its own
                // state field and gate names. A failure again pins the state to ABSENT.
                if (component.experimentState == null) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginClass("messaging.business.bmcconsiderationgrowth.sellerprofile.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader")
                    try {
                        try {
                            // A gatekeeper override wins; otherwise the kill switch (or its cached value) decides.
                            val gateOverride = component.gatekeepers.check("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.plugins.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader")
                            val state: Any?
                            if (gateOverride != null) {
                                if (gateOverride) {
                                    component.experimentLoader =
                                        ThreadSettingsExperimentSettingsLoader(
                                            component.session,
                                            component.context
                                        )
                                    state = PluginState.LOCK
                                } else {
                                    // absent is the PluginState.ABSENT sentinel captured earlier,
                                    // so the identity check below still matches it.
                                    state = absent
                                }
                            } else {
                                val killSwitch = component.killSwitches.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.sellerprofile.BusinessBmcconsiderationgrowthSellerprofileKillSwitch")
                                val isEnabled: Boolean
                                if (killSwitch == null) {
                                    val hashPrefix = PluginState.hashPrefix
                                    // The cached gate value counts only when it was stored for the
                                    // current hashPrefix. Example: if cachedHash equals hashPrefix
                                    // but cachedValue is null, or if the hashes differ,
                                    // isBusinessSellerProfileEnabled is called afresh.
                                    if (SellerProfileGate.cachedHash == hashPrefix) {
                                        val cached = SellerProfileGate.cachedValue
                                        isEnabled = if (cached != null) {
                                            cached
                                        } else {
                                            SellerProfileGate.isBusinessSellerProfileEnabled(safeDrain, instanceCounter, hashPrefix)
                                        }
                                    } else {
                                        isEnabled = SellerProfileGate.isBusinessSellerProfileEnabled(safeDrain, instanceCounter, hashPrefix)
                                    }
                                } else {
                                    isEnabled = killSwitch
                                }
                                if (isEnabled) {
                                    component.experimentLoader =
                                        ThreadSettingsExperimentSettingsLoader(
                                            component.session,
                                            component.context
                                        )
                                    state = PluginState.LOCK
                                } else {
                                    state = absent
                                }
                            }
                            component.experimentState = state
                        } catch (e: Exception) {
                            component.experimentState = absent
                            throw e
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, -1763805368)
                        }
                        TraceStack.pop(2)
                    }
                }
                if (component.experimentState !== absent) {
                    instanceCounter.getAndIncrement()
                    safeDrain.beginMethod(
                        "messaging.business.bmcconsiderationgrowth.sellerprofile.experimentsettingsloader.ThreadSettingsExperimentSettingsLoader",
                        "onNewLoaderResult"
                    )
                    try {
                        val loader = component.experimentLoader
                        val user = actions.user
                        // Experiment settings load only for a non-null user with messaging
                        // enabled, using the loader's own session and the user's fbid, which must
                        // be non-null.
                        if (user != null && user.isMessagingEnabled()) {
                            val task = loader.taskHolder.delegate.get() as ThreadSettingsExperimentTask
                            val session = loader.session
                            val userId = user.fbid
                            Preconditions2.checkNotNull(userId)
                            task.load(session, userId)
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSections.end(4L, 820237276)
                        }
                        TraceStack.pop(2)
                    }
                }
            } finally {
                // If any handler above throws, the exception propagates once this end() has run.
                // The OnNewLoaderResult event is then never posted for that result.
                safeDrain.end()
            }
            // Subscribers receive the event only after every enabled plugin handler has finished
            // for this result.
            this.eventBus.post(OnNewLoaderResult(actions))
            return
        }

        if (this is ListUpdateHandler) {
            this.threadSummary = actions.threadSummary
            val messages = actions.messages
            // Example: with no message list, or a list marked complete, isAwaitingMore becomes
            // false. It is true only while a present list is still incomplete.
            this.isAwaitingMore = if ((messages == null)
                || messages.isComplete
            ) {
                false
            } else {
                true
            }
            return
        }

        if (this is HintCardController) {
            val summary = actions.threadSummary
            val dataProvider = actions.dataProvider
            // The hint-card user comes from the data provider entry "otherUser", not from
            // actions.user, and may be null.
            val user = dataProvider.get("otherUser", null) as User?
            val composerState = actions.composerState
            val state = this.state
            val capabilities = this.capabilitiesProvider.getCapabilities()
            // Both non-null checks run before anything in state changes, so a failure leaves the
            // previous hint-card state untouched.
            Preconditions2.checkNotNullAt(composerState, 2)
            Preconditions2.checkNotNullAt(capabilities, 3)
            // The helper is created once and reused on later results.
            if (state.helper == null) {
                state.helper = HelperFactory.create()
            }
            state.threadSummary = summary
            state.user = user
            state.composerSettings = composerState
            state.capabilities = capabilities
            state.params = loaderResult
            state.actions = actions
            state.isActive = true
            state.dataProvider = dataProvider
            // refresh runs only after every input, including the loader params and the active
            // flag, has been assigned.
            state.refresh()
            val presenter = HintCardController.createPresenter(this)
            val session = this.session
            Preconditions2.checkNotNullAt(session, 0)
            presenter.user = user
            // isMessagingEnabled is updated only when a user is present. With no user it keeps its
            // previous value while user is reset to null.
            if (user != null) {
                presenter.isMessagingEnabled = user.isMessagingEnabled()
            }
            presenter.threadSummary = summary
            // shouldShow decides whether the blocker composer presenter is bound to the session or
            // hidden. Either way the presenter already holds the new user and summary.
            if (presenter.shouldShow(session)) {
                BlockerComposerPresenter.bind(session, presenter)
            } else {
                presenter.hide()
            }
            if (user != null) {
                val summaryState = HintCardController.getSummaryState(this)
                summaryState.user = user
                summaryState.threadSummary = summary
                // The summary state always takes the new user and summary, but it is refreshed
                // only when the session is in a page context.
                if (PageContextProvider.get(session).mIsPageContext) {
                    summaryState.refresh(session)
                }
            }
            if (summary != null) {
                val sessionState = this.sessionState
                sessionState.threadSummary = summary
                HintCardSessionState.update(session, sessionState)
            }
            // finish runs at the end of every pass through this branch that does not throw.
            HintCardController.finish(this)
            return
        }

        if (this is ThreadColorSetter) {
            val info =
                actions.dataProvider.get(null, ThreadThemeInfo::class.java) as ThreadThemeInfo?
            val themeId: Long = if (info != null) info.themeId else -1L
            if (themeId == this.requestId) {
                return
            }
            // requestId is recorded before the URI comparison. A new theme that keeps the same
            // background updates the id but skips the rebind and onThemeChanged.
            this.requestId = themeId
            this.configProvider.delegate.get()
            val uri: Uri? = if (info != null) {
                info.backgroundUri
            } else {
                null
            }
            if (UriComparator.isSame(uri, this.imageUri)) {
                return
            }
            this.imageUri = uri
            val stub = this.imageListener
            // Either way the background stub must already be initialised; if it is not,
            // checkInitialized runs and an exception is thrown. A null URI unbinds the stub and
            // shows no image.
            if (uri == null) {
                if (stub == null) {
                    Preconditions2.checkInitialized("customThemeBackgroundImageViewStub")
                    throw ExceptionFactory.createAndThrow()
                }
                stub.unbind()
            } else {
                if (stub == null) {
                    Preconditions2.checkInitialized("customThemeBackgroundImageViewStub")
                    throw ExceptionFactory.createAndThrow()
                }
                // If the stub has no view, nothing is rendered, but onThemeChanged is still called
                // below.
                val view = stub.getView() as LithoView?
                if (view != null) {
                    val builder = ComponentFactory4.createInstance(view.A0B)
                    builder.callerContext(this.callerContext)
                    // The builder reads the imageUri field that was just assigned, along with the
                    // stored caller context and request options.
                    builder.imageUri(this.imageUri)
                    builder.requestOptions(this.imageRequestOptions)
                    if (DebugFlags.isZeroAlphaLoggingEnabled) {
                        builder.enableZeroAlphaLogging()
                    }
                    view.A13(builder.component)
                    view.visibility = View.VISIBLE
                }
            }
            // Listeners are told about the change only when the background URI actually differs
            // from the previous one.
            this.clickListener.onThemeChanged()
            return
        }

        if (this is ThreadKeyTracker) {
            // Once a page participant has been found, isPinned stays set and this tracker never
            // schedules another job.
            if (this.isPinned) {
                return
            }
            val key = this.threadKey
            if (key == null) {
                return
            }
            val summary = actions.threadSummary
            if (summary == null) {
                return
            }
            val participants = summary.participants
            // Only threads with exactly two participants are examined.
            if ((participants == null) || (participants.size != 2)) {
                return
            }
            if (participants is Collection<*> && participants.isEmpty()) {
                return
            }
            val iterator = participants.iterator()
            while (iterator.hasNext()) {
                // The first participant whose user type is PAGE pins the tracker and schedules a
                // single job whose callback is a ThreadAdStatusRunnable for this thread key. The
                // method returns at once, so at most one job is scheduled per tracker.
                if ((iterator.next() as ThreadParticipant).user.type == PresenceState2.PAGE) {
                    this.isPinned = true
                    val job = ServiceLocator5.get(65660) as JobBuilder
                    val scheduler = this.cacheProvider.delegate.get() as JobScheduler2
                    job.jobName = "FBMMessageAdStatusQuery"
                    job.jobType = "GraphQL"
                    job.callback = ThreadAdStatusRunnable(this, key, 2)
                    scheduler.schedule(job.build(), "None")
                    return
                }
            }
            return
        }

        if (this is ThreadThemeApplier) {
            // The theme updater is reset only while the applier can apply and is still pending.
            // isPending is cleared only once a summary is present and not hidden, so a missing or
            // hidden summary causes another reset on the next result.
            if (ThreadThemeApplier.canApply(this) && this.isPending) {
                this.themeUpdater.reset()
                val summary = actions.threadSummary
                if (summary != null && !summary.isHidden) {
                    this.isPending = false
                }
            }
        }
    }
}
