/*
 * Routes four thread view lifecycle callbacks (fragment attach, create, destroy and pause) by
 * testing which concrete listener type `this` is, and runs that type's work inline. For
 * ThreadViewLifecycleDispatcher, every callback goes through the shared components object. The
 * tracer marks one interface call, each enabled plugin runs inside its own tracer and Systrace
 * bracket, and a finally ends the interface call. Some plugins are gated on first use: the flag or
 * kill switch result is cached on the components object and read by later calls. Other listener
 * types wire callbacks into fragments, start or stop delegates, reset reply state, or, for
 * CreateGuard, require create and destroy to alternate.
 */
package app.messaging

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.messaging.customthreads.threadsettings.nicknames.SetNicknameDialogFragment
import com.facebook.messaging.customthreads.threadsettings.picker.ThreadCustomizationPickerFragment
import com.facebook.messaging.dialog.MenuDialogFragment
import com.facebook.messaging.media.ephemeralmedia.viewer.EphemeralMediaViewerFragment
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment
import com.facebook.messaging.montage.composer.MontageComposerFragment
import com.facebook.messaging.msys.errorhandler.plugins.errorhandler.threadviewerrorhandler.ThreadViewErrorHandlerImplementation
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment
import com.facebook.systrace.Systrace
import com.facebook.xac.powerups.avatars.animations.`AvatarKeyframeProvider$prefetch$1`
import com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadCreate
import com.google.common.collect.ImmutableList

// Base for the thread view lifecycle listeners: dispatches fragment attach, create, destroy
// and pause callbacks to the behaviour of the concrete subclass.
abstract class BaseActivityResultListener : ThreadViewLifecycleListener {

    /**
     * The type checks form an if/else-if chain, so only the first matching listener type is
     * handled even if a class implements several of them. A fragment that is not the type that
     * branch expects is ignored.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (this is MessageReactionsListener) {

            if (fragment is MessageReactionsOverlayFragment) {
                // The listener keeps a reference to the overlay, then fills in its session,
                // callback and params from its own collaborators before the fragment uses them.
                this.overlayFragment = fragment
                fragment.userSession = this.actionLogger.currentSession()
                fragment.overlayCallback = this.overlayCallback
                fragment.overlayParams = this.overlayParamsProvider.provideOverlayParams()
            }
        } else if (this is ThreadViewLifecycleDispatcher) {
            val components = this.threadViewHolder.componentsHolder.components
            val activeCalls = LoadState.activeCalls
            // activeCalls goes up once for the interface call and once more for each gate or
            // plugin that runs. For example, an attach with the camera plugin enabled adds 2.
            activeCalls.getAndIncrement()
            val tracer = components.tracer
            tracer.markInterfaceCall("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onAttachFragment")
            try {
                // The camera plugin only runs when shouldUseCamera accepts these components;
                // otherwise only the interface call is traced.
                if (ThreadViewComponentImpl.shouldUseCamera(components)) {
                    // Each plugin call is bracketed by the tracer and the Systrace section markers
                    activeCalls.getAndIncrement()
                    tracer.markImplementationCall(
                        "messaging.montage.camera.camerathreadviewlifecycle.CameraThreadViewLifecycleImplementation",
                        "onAttachFragment"
                    )
                    try {
                        val cameraLifecycle = components.cameraLifecycle
                        // Only the montage composer gets camera bindings, and both bindings share
                        // the same cameraLifecycle from the components.
                        if (fragment is MontageComposerFragment) {
                            fragment.lifecycleBinding = ComposerLifecycleBinding(fragment, cameraLifecycle, 1)
                            fragment.cameraBinding = ComposerCameraBinding(cameraLifecycle)
                        }
                    } catch (e: Throwable) {
                        // On failure, the trace section is closed and the depth popped before
                        // rethrowing, so the outer finally can still end the interface call
                        // cleanly.
                        MessagingUtils.endTraceSection()
                        TraceDepth.pop(2)
                        throw e
                    }
                    // On success, the Systrace section is ended only while tracing is on for tag
                    // 4. The depth is popped by 2 either way, matching the failure path.
                    if (Systrace.isTracing(4L)) {
                        SystraceMarker.end(4L, 820237276)
                    }
                    TraceDepth.pop(2)
                }
            } finally {
                // The interface call is ended whether the plugin body finished or threw.
                tracer.endCall()
            }
        } else if (this is ThreadViewBannerPresenter) {

            // The menu dialog is recognised by its tag rather than its class. The cast below
            // throws ClassCastException if a fragment with this tag is not a MenuDialogFragment.
            if ("manage_message_menu_dialog" == fragment.tag) {
                val frag = fragment as MenuDialogFragment
                val adapter = this.listenerAdapter
                // The adapter is passed through NullChecks.requireAt before it becomes the
                // dialog's item filter.
                NullChecks.requireAt(adapter, 0)
                frag.itemFilter = adapter
                return
            }
        } else if (this is MediaViewerController) {
            if (fragment is MediaViewFragment) {
                // The builder produces a one-item list holding whatever the lazily loaded
                // ThreadMediaResolver returns for this thread's key, derived from threadData.
                val builder = ListItemBuilder()
                builder.add(
                    (LazyLoader.resolve(this.sessionHelper) as ThreadMediaResolver)
                        .resolve(ThreadSettingsThreadKeyProvider.keyFor(this.threadData))
                )
                val threadMediaFilter = builder.build()
                // The built list goes through requireNonNull before it is set as the fragment's
                // visible items.
                NullChecks.requireNonNull(threadMediaFilter)
                fragment.visibleItems = threadMediaFilter
                // The callback wraps this controller, so the media view reports back into it.
                fragment.mediaViewCallback = MediaViewCallback(this)
                return
            }
        } else if (this is EphemeralMediaClickHandler) {
            if (fragment is EphemeralMediaViewerFragment) {
                // The ephemeral viewer gets a component that wraps this click handler.
                fragment.fragmentComponent = EphemeralMediaCallback(this)
                return
            }
        } else if (this is CustomizationPickerListener) {
            if (fragment is ThreadCustomizationPickerFragment) {
                // The picker fragment is passed to BannerData twice, together with its own
                // fragment manager and this listener.
                val fragmentManager = ProviderFactory.fragmentManagerFor(fragment)
                fragment.bannerData = BannerData(fragment, fragment, fragmentManager, this)
                fragment.colorListener = CustomizationPickerColorListener(this)
                return
            }
        } else if (this is NicknameDialogListener) {
            if (fragment is SetNicknameDialogFragment) {
                // The listener keeps the dialog so it can reach it later, and gives the dialog a
                // callback that wraps the listener.
                this.dialog = fragment
                fragment.nicknameCallback = NicknameDialogCallback(this)
                return
            }
        }
    }

    /**
     * `when` takes the first matching branch, so the branch order decides which behaviour a type
     * that implements several interfaces gets.
     */
    override fun onCreate(bundle: Bundle?) {
        when (this) {
            is ThreadViewLifecycleDispatcher -> {
                val components = this.threadViewHolder.componentsHolder.components
                val activeCalls = LoadState.activeCalls
                activeCalls.getAndIncrement()
                val tracer = components.tracer
                tracer.markInterfaceCall("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onCreate")
                try {
                    // When the lifecycle reporter plugin is enabled, a reporter is fetched from
                    // ServiceLocator and stored on the components' holder.
                    if (ThreadViewComponentImpl.shouldUseLifecycleReporter(components)) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                            "onCreate"
                        )
                        try {
                            // The cast throws if the located service is not a
                            // LifecycleBugReporter. The catch below still closes the section
                            // before rethrowing.
                            components.bugReporterHolder.reporter = ServiceLocator.get(230256) as LifecycleBugReporter
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                SystraceMarker.end(4L, 820237276)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }
                    if (ThreadViewComponentImpl.shouldUseAvatarPrefetch(components)) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "messaging.powerupsavatar.common.lifecycle.AvatarPowerUpsThreadLifecycle",
                            "onCreate"
                        )
                        try {
                            val drawableResourceLoader = ServiceLocator.get(65986) as DrawableResourceLoader
                            // The prefetch runs in a new job scope on the background dispatcher.
                            val coroutineScope = JobScopeFactory.create(DispatcherProvider.get(DispatcherKind.BACKGROUND))
                            val lambdaBody = `AvatarKeyframeProvider$prefetch$1`(drawableResourceLoader, null)
                            val context = EmptyContext.INSTANCE
                            // The launch result is not kept and nothing here waits on it, so
                            // onCreate continues as soon as the launch call returns.
                            CoroutineLauncher.launch(LazyMode.mode, context, lambdaBody, coroutineScope)
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                SystraceMarker.end(4L, 820237276)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }
                    // Resolve once whether the error handler plugin is enabled
                    if (components.cacheForErrorHandler == null) {
                        activeCalls.getAndIncrement()
                        tracer.markGating("messaging.msys.errorhandler.errorhandler.threadviewerrorhandler.ThreadViewErrorHandlerImplementation")
                        try {
                            try {
                                // The feature flag takes precedence. The kill switch is consulted
                                // only when resolveFlag returns null.
                                val resolveFlag = components.featureFlags.resolveFlag("com.facebook.messaging.msys.errorhandler.plugins.errorhandler.threadviewerrorhandler.ThreadViewErrorHandlerImplementation")
                                val something: Any
                                if (resolveFlag != null) {
                                    // A true flag builds the error handler and records
                                    // OBEJCT_CREATED. A false flag records MUCH_LATER and leaves
                                    // errorHandler unset.
                                    if (resolveFlag) {
                                        val context = components.context
                                        val owner = components.lifecycleOwner
                                        val userSession = components.userSession
                                        components.errorHandler =
                                            ThreadViewErrorHandlerImplementation(context, owner, userSession)
                                        something = LoadState.OBEJCT_CREATED
                                    } else {
                                        something = LoadState.MUCH_LATER
                                    }
                                } else {
                                    // A null from readCached means no cached kill switch value, so
                                    // the shared KillSwitchCache decides instead.
                                    val killSwitchCached = components.killSwitches.readCached("com.facebook.messaging.msys.errorhandler.plugins.errorhandler.MsysErrorhandlerErrorhandlerKillSwitch")
                                    val enabled: Boolean
                                    if (killSwitchCached == null) {
                                        val currentCounter = LoadState.currentCounter
                                        // The cached value is reused only when it was computed for
                                        // the current counter and is not null. For example, if
                                        // lastKnownServiceId is 5 and currentCounter is 6,
                                        // runCheck runs again.
                                        enabled = if (KillSwitchCache.lastKnownServiceId == currentCounter) {
                                            KillSwitchCache.cachedValue ?: KillSwitchCache.runCheck(tracer, activeCalls, currentCounter)
                                        } else {
                                            KillSwitchCache.runCheck(tracer, activeCalls, currentCounter)
                                        }
                                    } else {
                                        enabled = killSwitchCached
                                    }
                                    if (enabled) {
                                        val context = components.context
                                        val owner = components.lifecycleOwner
                                        val userSession = components.userSession
                                        components.errorHandler =
                                            ThreadViewErrorHandlerImplementation(context, owner, userSession)
                                        something = LoadState.OBEJCT_CREATED
                                    } else {
                                        something = LoadState.MUCH_LATER
                                    }
                                }
                                // Once stored, this value is non-null, so the gating block above
                                // is skipped on later creates with the same components object.
                                components.cacheForErrorHandler = something
                            } catch (e5: Exception) {
                                // A failed gate is recorded as MUCH_LATER before rethrowing, so
                                // later callbacks skip the plugin instead of retrying the gate.
                                components.cacheForErrorHandler = LoadState.MUCH_LATER
                                throw e5
                            }
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                // The gating section ends with a different Systrace marker value
                                // from the plugin calls. Both paths pop depth by 2.
                                SystraceMarker.end(4L, -1763805368)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, -1763805368)
                        }
                        TraceDepth.pop(2)
                    }

                    // This is an identity check against MUCH_LATER. OBEJCT_CREATED is only stored
                    // after errorHandler has been assigned, so c2 below is set whenever this
                    // branch runs.
                    if (components.cacheForErrorHandler !== LoadState.MUCH_LATER) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "messaging.msys.errorhandler.errorhandler.threadviewerrorhandler.ThreadViewErrorHandlerImplementation",
                            "onCreate"
                        )
                        try {
                            val c2 = components.errorHandler
                            val provider = c2.loaderHolder.provider
                            // The provider's result is discarded. get() is called before each of
                            // the two subscriber setups.
                            provider.get()
                            val context = c2.context
                            val session = c2.session
                            val subscriber = ThreadEventSubscriber(session, context)
                            val owner = c2.owner
                            // Two subscribers share the same session and context. The first is
                            // attached to the owner with a null second argument, and the second is
                            // subscribed to the owner.
                            subscriber.attach(owner, null)
                            provider.get()
                            ThreadEventSubscriber(session, context).subscribe(owner)
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                SystraceMarker.end(4L, 820237276)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }

                    if (ThreadViewComponentImpl.shouldUsePaymentSheet(components)) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet",
                            "onCreate"
                        )
                        try {
                            val c2 = components.paymentSheet
                            // The payment sheet's listener wraps the sheet itself.
                            c2.listener = ThreadViewBottomSheetListener(c2)
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                SystraceMarker.end(4L, 820237276)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }
                } finally {
                    tracer.endCall()
                }

                // OnThreadCreate is posted after the traced section, so it is sent even when no
                // plugin is enabled. It is not sent if a plugin threw, because the exception
                // leaves the method first.
                val eventLogger = this.eventBus
                val threadContext = this.contextProvider.provideThreadContext()
                eventLogger.post(OnThreadCreate(bundle, threadContext))
            }

            is P2pCommerceSendLifecycle -> {
                // The delegate started here is stopped in onDestroy.
                this.sendDelegate.start()
            }

            is ThreadViewListenerRegistrar -> {
                // The registration wraps this registrar, so the registry calls back into it.
                this.listenerRegistry.register(ThreadViewListenerRegistration(this))
            }

            is CreateGuard -> {
                // `created` is set here and cleared in onDestroy, so a second onCreate with no
                // onDestroy between them throws.
                if (this.created) {
                    throw Exceptions.illegalState("Create called twice without destroy. This is an indication of a listener leaking between threadview instances")
                }
                this.created = true
            }

            else -> {
                /*noop*/
            }
        }
    }

    /**
     * Mirrors onCreate: the dispatcher cleans up traced plugins and posts OnDestroy, and the other
     * types undo what they set up.
     */
    override fun onDestroy() {
        when (this) {
            is ThreadViewLifecycleDispatcher -> {
                val components = this.threadViewHolder.componentsHolder.components
                val activeCalls = LoadState.activeCalls
                activeCalls.getAndIncrement()
                val tracer = components.tracer
                tracer.markInterfaceCall("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onDestroy")
                try {
                    // Resolve once whether the bug reporter cache plugin is enabled
                    if (components.cacheForBugReporter == null) {
                        activeCalls.getAndIncrement()
                        tracer.markGating("messaging.threadview.debugtools.cache.CacheForBugReporterImplementation")
                        try {
                            try {
                                // A non-null flag is mapped through selectTriState. Only a null
                                // flag falls back to the debug tools kill switch.
                                val resolveFlag = components.featureFlags.resolveFlag("com.facebook.messaging.threadview.plugins.debugtools.cache.CacheForBugReporterImplementation")
                                val something: Any
                                if (resolveFlag != null) {
                                    something = MessagingUtils.selectTriState(resolveFlag)
                                } else {
                                    val killSwitchCached = components.killSwitches.readCached("com.facebook.messaging.threadview.plugins.debugtools.ThreadviewDebugtoolsKillSwitch")
                                    val enabled: Boolean
                                    if (killSwitchCached == null) {
                                        val currentCounter = LoadState.currentCounter
                                        // Same reuse rule as the error handler gate: the cached
                                        // value counts only for a matching counter and when it is
                                        // not null; otherwise runCheck recomputes.
                                        enabled = if (DebugToolsKillSwitchCache.lastKnownServiceId == currentCounter) {
                                            DebugToolsKillSwitchCache.cachedValue
                                                ?: DebugToolsKillSwitchCache.runCheck(tracer, activeCalls, currentCounter)
                                        } else {
                                            DebugToolsKillSwitchCache.runCheck(tracer, activeCalls, currentCounter)
                                        }
                                    } else {
                                        enabled = killSwitchCached
                                    }
                                    // Unlike the error handler gate, nothing is constructed here.
                                    // Only the OBEJCT_CREATED or MUCH_LATER marker is recorded.
                                    something = if (enabled) LoadState.OBEJCT_CREATED else LoadState.MUCH_LATER
                                }
                                components.cacheForBugReporter = something
                            } catch (e1: Exception) {
                                // A failed gate is stored as MUCH_LATER, so later destroys skip
                                // the cache plugin.
                                components.cacheForBugReporter = LoadState.MUCH_LATER
                                throw e1
                            }
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                SystraceMarker.end(4L, -1763805368)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, -1763805368)
                        }
                        TraceDepth.pop(2)
                    }

                    // Any stored value other than the MUCH_LATER instance runs the cache reset.
                    if (components.cacheForBugReporter !== LoadState.MUCH_LATER) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "messaging.threadview.debugtools.cache.CacheForBugReporterImplementation",
                            "onDestroy"
                        )
                        try {
                            val session = components.userSession
                            // The user session is checked before it is used for the two
                            // user-scoped lookups.
                            NullChecks.requireAt(session, 1)
                            val cacheForBugReporterImplementation =
                                UserScopedServices.get(session, 131632) as CacheForBugReporterImplementation
                            val multiplexingCacheForBugReporterImplementation =
                                UserScopedServices.get(session, 131633) as MultiplexingCacheForBugReporterImplementation
                            // Both bug report caches are emptied by replacing their item lists
                            // with an empty immutable list, not by clearing the existing lists.
                            cacheForBugReporterImplementation.items = ImmutableList.of()
                            multiplexingCacheForBugReporterImplementation.items = ImmutableList.of()
                        } catch (e: Throwable) {
                            if (Systrace.isTracing(4L)) {
                                SystraceMarker.end(4L, 820237276)
                            }
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }
                } finally {
                    tracer.endCall()
                }

                // OnDestroy is posted after the traced section and is skipped if a plugin threw.
                // It is a single shared instance, not a new event each time.
                this.eventBus.post(OnDestroy.INSTANCE)
            }

            is P2pCommerceSendLifecycle -> {
                this.sendDelegate.stop()
            }

            is ListUpdateHandler -> {
                // pendingItems is cleared before reset runs. currentItem and visibleItems are
                // cleared after it, so they end up null and empty whatever reset does to them.
                val state = this.replyState
                state.pendingItems.clear()
                BusinessInboxReplyState.reset(state)
                state.currentItem = null
                state.visibleItems.clear()
            }

            is ThreadViewCleanupDelegate -> {
                // The handle comes from resolveHandle for this delegate and is released on
                // destroy. On pause, the same delegate type instead refreshes the lazily loaded
                // ThreadListSync.
                ThreadViewCleanupDelegate.resolveHandle(this).release()
            }

            is CreateGuard -> {
                // Clearing `created` allows the next onCreate to proceed without the leak
                // exception.
                this.created = false
            }

            else -> {
                // Other listener types do nothing on destroy.
                Unit
            }
        }
    }

    /**
     * ThreadViewDismissListener is checked before the dispatcher, so a class that is both only
     * gets the dismiss notification.
     */
    override fun onPause() {
        when (this) {
            is ThreadViewDismissListener -> {
                val listenerSnapshot = this.listenerSnapshot
                val activeTags = this.activeTags
                // Listeners are snapshotted first and passed along with the active tags, so the
                // notification goes to the listeners registered at the moment of pause.
                val listeners = ThreadViewDismissListener.snapshotListeners(this)
                // Every pause is reported with the BY_THREAD_VIEW_DISMISS reason.
                listenerSnapshot.notifyDismissed(PlaybackReason.BY_THREAD_VIEW_DISMISS, listeners, activeTags)
            }

            is ThreadViewLifecycleDispatcher -> {
                val components = this.threadViewHolder.componentsHolder.components
                val activeCalls = LoadState.activeCalls
                activeCalls.getAndIncrement()
                val tracer = components.tracer
                tracer.markInterfaceCall("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onPause")
                try {
                    // The presence plugin runs only when shouldUsePresence accepts these
                    // components.
                    if (ThreadViewComponentImpl.shouldUsePresence(components)) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger",
                            "onPause"
                        )
                        try {
                            val threadPresenceTrigger = components.presenceTrigger
                            // The updater comes from the trigger's provider and is cast to
                            // PresenceUpdater, which throws if the provider returns another type.
                            val presenceUpdater = threadPresenceTrigger.presenceHolder.provider.get() as PresenceUpdater
                            val session = threadPresenceTrigger.userSession
                            val summary = threadPresenceTrigger.threadSummary
                            val application = AppContextHolder.cachedApplication
                            // The cached application is used when present; otherwise
                            // resolveApplication supplies it. The last argument is always false on
                            // this path.
                            presenceUpdater.updatePresence(
                                application ?: AppContextHolder.resolveApplication(),
                                session,
                                summary,
                                false
                            )
                        } catch (e: Throwable) {
                            MessagingUtils.endTraceSection()
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }

                    // The observer plugin gets a ThreadViewPauseObserver from its provider and
                    // tells it the thread view paused.
                    if (ThreadViewComponentImpl.shouldUseObserver(components)) {
                        activeCalls.getAndIncrement()
                        tracer.markImplementationCall(
                            "messaging.graph.lifecycle.threadview.ThreadViewLifecycleObserverImplementation",
                            "onPause"
                        )
                        try {
                            (components.lifecycleObserver.observerHolder.provider.get() as ThreadViewPauseObserver).notifyPaused()
                        } catch (e: Throwable) {
                            MessagingUtils.endTraceSection()
                            TraceDepth.pop(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            SystraceMarker.end(4L, 820237276)
                        }
                        TraceDepth.pop(2)
                    }
                } finally {
                    // The interface call is ended even when either plugin throws.
                    tracer.endCall()
                }
            }

            is ThreadViewCleanupDelegate -> {
                (this.syncHolder.lazySync.value as ThreadListSync).refresh()
            }

            else -> {
                // Other listener types do nothing on pause.
                Unit
            }
        }
    }

}
