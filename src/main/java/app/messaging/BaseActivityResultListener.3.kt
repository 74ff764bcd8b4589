/*
 * Handles thread lifecycle events (closed, key set, left, load failed, no longer visible) by
 * branching on the runtime type of the receiving object, so one base class carries the behavior of
 * many unrelated listeners. Each branch casts `this` and updates or tears down that listener's own
 * state, for example by dismissing dialogs found by fragment tag, clearing quick reply or hint
 * card state, or stopping playback and tasks. ThreadViewLifecycleDispatcher branches fan the event
 * out to optional plugins, and each plugin is gated by an enabled check and wrapped in trace
 * begin/enter and end calls. Because Kotlin's `when` takes the first matching branch, an object
 * that implements several listed types gets only the earliest branch's handling, so branch order
 * is behavior.
 */
package app.messaging

import androidx.fragment.app.Fragment

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.composer.quickreply.plugins.quickreplydataloader.lastmessage.LastMessageQuickReplyDataLoaderImplementation
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.nativepagereply.plugins.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger
import com.facebook.messaging.threadview.plugins.banner.lifecycle.ThreadViewBannerViewController
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.payments.p2m.messenger.plugins.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible
import java.util.concurrent.atomic.AtomicInteger

// Thread lifecycle callbacks, dispatched on the concrete listener type behind this instance.
abstract class BaseActivityResultListener : ThreadKeyListener {

    /**
     * Each type branch releases the UI and state that the closing thread owned. A listener
     * matching none of the types is left untouched.
     */
    override fun onThreadClosed(threadKey: ThreadKey?) {
        when (this) {
            is PopupDialogHolder -> {
                val holder = this as PopupDialogHolder
                val dialog = holder.dialog
                // The dialog is dismissed only while it is showing, and the reference is then
                // dropped so a second close finds null and does nothing. A dialog that exists but
                // is not showing keeps its reference.
                if (dialog != null && dialog.isShowing()) {
                    holder.dialog?.dismiss()
                    holder.dialog = null
                }
            }
            is QuickReplyThreadListener -> {
                val listener = this as QuickReplyThreadListener
                val suggestionState = listener.suggestionState
                // The whole suggestion state is wiped (list, reset, selection, shown set), and the
                // listener is marked as not having loaded suggestions, so nothing from the closed
                // thread carries over.
                suggestionState.suggestions.clear()
                QuickReplySuggestionState.reset(suggestionState)
                suggestionState.selectedSuggestion = null
                suggestionState.shownSuggestions.clear()
                listener.hasLoadedSuggestions = false
                // The quick reply data loader is reached through the module that the listener's
                // injector context returns, not held directly by the listener.
                val loader = (ScopedInjector.getInstance(listener.injectorContext, 65854) as QuickReplyModule)
                    .quickReplyComponent.holder.loader
                // The shared counter is bumped once on entry here, and once more for each plugin
                // that actually runs.
                val counter: AtomicInteger = PluginCounters.incrementAndGetCounter()
                val trace = loader.trace
                // This begin is paired with the trace.end() in the outer finally, so the section
                // is closed even when the plugin body throws.
                trace.begin("messaging.composer.quickreply.quickreplydataloader.QuickReplyDataLoaderInterfaceSpec", "onThreadClosed")
                try {
                    // Both references are cleared only when the last-message loader is enabled.
                    // Otherwise the trace section is opened and closed with no plugin work.
                    if (QuickReplyDataLoaderComponent.isLastMessageEnabled(loader)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.composer.quickreply.quickreplydataloader.lastmessage.LastMessageQuickReplyDataLoaderImplementation", "onThreadClosed")
                        try {
                            val lastMessageState = LastMessageQuickReplyDataLoaderImplementation.of(loader.ref)
                            lastMessageState.lastMessageRef.set(null)
                            lastMessageState.lastPreviewRef.set(null)
                        } finally {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                        }
                    }
                } finally {
                    trace.end()
                }
                listener.composerProvider.get()
            }
            is FrxComponents -> {
                // The fragment is looked up by a tag taken from StringTable4. When no fragment
                // carries that tag, the safe call makes this a no-op.
                val registry = (this as FrxComponents).host.getFragmentRegistry()
                val dialog = registry.findFragmentByTag(StringTable4.getString(460)) as DialogFragmentBase?
                dialog?.dismissAllowingStateLoss()
            }
            is MediaViewerController -> {
                // The media viewer dialog is dismissed only if it exists and is showing.
                val registry = (this as MediaViewerController).threadSource.getFragmentRegistry()
                val dialog = registry.findFragmentByTag("media_view_fragment") as ShowableDialogFragment?
                if (dialog == null || !dialog.isShowing()) {
                    // This return exits onThreadClosed itself, which has the same effect as
                    // finishing the branch because nothing follows the `when`.
                    return
                }
                dialog.dismiss()
            }
            is EphemeralMediaClickHandler -> {
                val registry = (this as EphemeralMediaClickHandler).threadRepository.getFragmentRegistry()
                // The ephemeral viewer follows the same pattern as the media viewer, with a
                // different tag and registry source.
                val dialog = registry.findFragmentByTag("ephemeral_media_viewer_fragment") as ShowableDialogFragment?
                if (dialog == null || !dialog.isShowing()) {
                    return
                }
                dialog.dismiss()
            }
            is MentionMenuController -> {
                val controller = this as MentionMenuController
                controller.menuProvider.get()
                // Both menus live in the host's child fragment registry, not its fragment
                // registry. Each is dismissed on its own, so either one may be absent.
                val registry = controller.host.getChildFragmentRegistry()
                val linkMenu = registry.findFragmentByTag("message_link_menu_dialog") as DialogFragmentBase?
                linkMenu?.dismiss()
                val mentionMenu = registry.findFragmentByTag("message_mention_menu_dialog") as DialogFragmentBase?
                mentionMenu?.dismiss()
            }
            is HintCardController -> {
                val controller = this as HintCardController
                // The controller is deactivated before its state is torn down.
                controller.isActive = false
                val cardState = controller.cardState
                // The generation grows by one on every close (for example from 3 to 4), so each
                // period between closes has its own number.
                cardState.generation += 1L
                // The transition is read into a local before the field is nulled, and it is closed
                // only after all fields are reset, at the end of this block of state clearing.
                val transition = cardState.transition
                cardState.transition = null
                cardState.hintData = null
                cardState.isShown = false
                cardState.explanationText = null
                cardState.actionText = null
                cardState.actionErrorText = null
                cardState.errorText = null
                cardState.dismissClickListener = null
                cardState.sessionId = null
                cardState.listener = null
                cardState.isExpanded = false
                val pendingUpdates = cardState.pendingUpdatesRequested
                // Pending updates are cancelled with a null argument, and the field is then
                // cleared so a later close does not cancel the same object again.
                pendingUpdates?.cancel(null)
                cardState.pendingUpdatesRequested = null
                transition?.close()
                // View teardown (unbind, recycle, clearing the dismiss handler) runs only when the
                // card view has been inflated.
                if (cardState.isInflated()) {
                    (cardState.getView() as HintCardViewBinder).unbind()
                    (cardState.getView() as HintCardViewBinder).cardViewHolder.recycle()
                    cardState.dismissHandler.clear()
                }
                // The composer's block fields are also reset, so a block reason from the closed
                // thread does not apply to the next one.
                val composerState = HintCardController.getComposerState(controller)
                composerState.blockReason = null
                composerState.blockDetails = null
                composerState.blockedThread = null
                composerState.isBlocked = false
                composerState.reportShown = false
            }
            is CustomizationPickerListener -> {
                val registry = (this as CustomizationPickerListener).host.getFragmentRegistry()
                val dialog = registry.findFragmentByTag(StringTable11.getString(1944)) as ShowableDialogFragment?
                if (dialog == null || !dialog.isShowing()) {
                    return
                }
                dialog.dismiss()
            }
            is ThreadDialogHolder -> {
                val holder = this as ThreadDialogHolder
                val dialog = holder.dialog
                // Unlike PopupDialogHolder, this dismisses any held dialog whether or not it is
                // showing, then drops the reference.
                if (dialog != null) {
                    dialog.dismiss()
                    holder.dialog = null
                }
            }
            is PlaybackSessionHolder -> {
                val holder = this as PlaybackSessionHolder
                // Nothing happens unless the session is active. Position and progress are zeroed
                // before stop and release, and isPrepared is cleared afterwards.
                if (PlaybackSessionHolder.isActive(holder)) {
                    holder.position = 0
                    holder.progress = 0.0
                    holder.stop()
                    PlaybackSessionHolder.release(holder)
                    holder.isPrepared = false
                    // RESET is emitted only when a player is still attached after release.
                    if (holder.player != null) {
                        holder.stateSink.emit(ThreadSignal.RESET)
                    }
                }
            }
            is BlockUserHost -> {
                // The block-user dialog is found by its fixed tag, and nothing happens when it is
                // absent.
                val registry = (this as BlockUserHost).host.getFragmentRegistry()
                val dialog = registry.findFragmentByTag("BlockUserFragment") as DialogFragmentBase?
                dialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Records the new thread key on listeners that track it and, for the dispatcher, forwards it
     * to the enabled thread view plugins.
     */
    override fun onThreadKeySet(threadKey: ThreadKey?) {
        when (this) {
            is ComposerContentInserterHolder -> {
                val holder = this as ComposerContentInserterHolder
                holder.threadKey = threadKey
            }
            is ThreadViewLifecycleDispatcher -> {
                val components = (this as ThreadViewLifecycleDispatcher).threadViewHolder.componentsHolder.components
                // This path takes PluginCallCounter.count and increments it explicitly, while
                // onThreadClosed gets its counter from PluginCounters.incrementAndGetCounter().
                val counter: AtomicInteger = PluginCallCounter.count
                counter.getAndIncrement()
                val trace = components.lifecycleTrace
                trace.begin("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadKeySet")
                try {
                    if (ThreadViewLifecycleComponents.isLifecycleBugReporterEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation", "onThreadKeySet")
                        try {
                            // On success the section is closed by TraceWriter.endSection only when
                            // Systrace.A0F(4L) is true. On failure the catch ends it through
                            // TraceSections and rethrows, so the two paths close it by different
                            // calls.
                            LifecycleBugReporterImplementation.report(components.bugReporter, "ThreadKey Set: $threadKey")
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                    if (ThreadViewLifecycleComponents.isBannerControllerEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.threadview.banner.lifecycle.ThreadViewBannerViewController", "onThreadKeySet")
                        try {
                            val controller: ThreadViewBannerViewController = components.bannerController
                            // The `!!` throws NullPointerException if a null key reaches an
                            // enabled banner controller. When the key equals the stored one, the
                            // banner is kept and nothing changes.
                            if (threadKey!! != controller.threadKey) {
                                controller.threadKey = threadKey
                                val bannerState = controller.bannerState
                                if (bannerState != null) {
                                    // Clearing bannerData before refresh makes the refreshed
                                    // banner state start empty for the new thread, and
                                    // activeBanner is dropped as well.
                                    bannerState.bannerData = null
                                    BannerViewState.refresh(bannerState)
                                }
                                controller.activeBanner = null
                            }
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                    if (ThreadViewLifecycleComponents.isCommunityChannelJoinEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.threadview.community.joinchannel.CommunityChannelJoinNavigationThreadViewLifecycle", "onThreadKeySet")
                        try {
                            // The community flag is recomputed from the new key on every call, and
                            // a null key throws here.
                            components.communityJoinNavigation.isCommunityThread = threadKey!!.isCommunityOrAnnouncement()
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                    if (ThreadViewLifecycleComponents.isPollCreationPromotionEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.polling.core.threadviewquickpromotion.PollCreationThreadViewQuickPromotionImplementation", "onThreadKeySet")
                        try {
                            // Unlike the banner and community plugins, the poll plugins store the
                            // key as given, so a null key is accepted.
                            components.pollCreationPromotion.threadKey = threadKey
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                    if (ThreadViewLifecycleComponents.isPollDiscoverabilityNuxEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.publicchats.polls.pollsdiscoverabilitynuxlauncher.PollDiscoverabilityNuxLauncherImplementation", "onThreadKeySet")
                        try {
                            components.pollDiscoverabilityNux.threadKey = threadKey
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                } finally {
                    // trace.end() runs after all enabled plugins, or after the first one that
                    // throws.
                    trace.end()
                }
            }
            is QuickReplyThreadListener -> {
                val listener = this as QuickReplyThreadListener
                // Storing a new key also marks suggestions as not loaded, even when the key is
                // unchanged.
                listener.threadKey = threadKey
                listener.hasLoadedSuggestions = false
            }
            is ThreadKeyTracker -> {
                val tracker = this as ThreadKeyTracker
                // The tracker gets the same treatment: new key, and isLoaded reset to false.
                tracker.threadKey = threadKey
                tracker.isLoaded = false
            }
        }
    }

    /**
     * Only the dispatcher reacts. It bumps the counter and opens and immediately ends a trace
     * section, and no plugin is invoked.
     */
    override fun onThreadLeft(threadKey: ThreadKey?) {
        when (this) {
            is ThreadViewLifecycleDispatcher -> {
                val components = (this as ThreadViewLifecycleDispatcher).threadViewHolder.componentsHolder.components
                PluginCounters.incrementCounter()
                val trace = components.lifecycleTrace
                trace.begin("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadLeft")
                trace.end()
            }
        }
    }

    /**
     * Reports a thread load failure to the enabled logging and lifecycle plugins of the
     * dispatcher.
     */
    override fun onThreadLoadFailed(errorMessage: String?) {
        when (this) {
            is ThreadViewLifecycleDispatcher -> {
                val dispatcher = this as ThreadViewLifecycleDispatcher
                // A null errorMessage throws here, before any counter or trace work begins.
                val message = errorMessage!!
                val components = dispatcher.threadViewHolder.componentsHolder.components
                val counter: AtomicInteger = PluginCounters.incrementAndGetCounter()
                val trace = components.lifecycleTrace
                trace.begin("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadLoadFailed")
                try {
                    // When enabled, the message goes to the error logger first, then the gate
                    // reference is loaded, and then a load-failure event is written with a boolean
                    // read from config and a string from StringTable11.
                    if (ThreadViewLifecycleComponents.isBusinessInboxLoggingEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation", "onThreadLoadFailed")
                        try {
                            val logging: BusinessInboxThreadViewLoggingImplementation = components.businessInboxLogging
                            val session: FbUserSession = components.userSession
                            (InjectorLazy.get(logging.errorLoggerRef) as ErrorMessageLogger).log(message)
                            InjectorLazy.ensureLoaded(logging.gateRef)
                            // The config flag is read at call time from configRef under
                            // ConfigKeys.LOAD_FAILURE_LOGGING, so changes to it apply from the
                            // next failure on.
                            BusinessInboxEventLogger.logLoadFailure(
                                session,
                                LoggingHelpers.readBooleanConfig(InjectorLazy.getConfig(logging.configRef), ConfigKeys.LOAD_FAILURE_LOGGING),
                                StringTable11.getString(858),
                                message
                            )
                        } finally {
                            // In this method the plugin sections close in finally blocks, not in
                            // catch-and-rethrow blocks as in onThreadKeySet.
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                        }
                    }
                    if (ThreadViewLifecycleComponents.isLifecycleObserverEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.graph.lifecycle.threadview.ThreadViewLifecycleObserverImplementation", "onThreadLoadFailed")
                        try {
                            // The lifecycle observer marks a point and then annotates it with the
                            // error message, using two strings from StringTable2.
                            val provider = components.lifecycleObserver.loggerHolder.provider
                            (provider.get() as LifecycleMarkerLogger).markPoint(StringTable2.getString(907), null)
                            (provider.get() as LifecycleMarkerLogger).annotate(StringTable2.getString(908), message)
                        } finally {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                        }
                    }
                } finally {
                    trace.end()
                }
            }
        }
    }

    /**
     * Releases or pauses thread-bound resources when the thread leaves the screen, and the
     * dispatcher also posts an OnThreadNoLongerVisible event.
     */
    override fun onThreadNoLongerVisible(threadKey: ThreadKey?) {
        when (this) {
            is SessionResourceHolder -> {
                val holder = this as SessionResourceHolder
                val resource = holder.resource
                val session = holder.session
                // release is skipped when no handle is held, so a holder that never acquired one
                // is left alone.
                if (resource.handle != null) {
                    resource.release(session)
                }
            }
            is ThreadViewLifecycleDispatcher -> {
                val dispatcher = this as ThreadViewLifecycleDispatcher
                val components = dispatcher.threadViewHolder.componentsHolder.components
                val counter: AtomicInteger = PluginCallCounter.count
                counter.getAndIncrement()
                val trace = components.lifecycleTrace
                trace.begin("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadNoLongerVisible")
                try {
                    if (ThreadViewLifecycleComponents.isLifecycleBugReporterEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation", "onThreadNoLongerVisible")
                        try {
                            // The key is interpolated into the report text, and a null key appears
                            // as "null" there.
                            LifecycleBugReporterImplementation.report(components.bugReporter, "Thread Hidden $threadKey")
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                    if (ThreadViewLifecycleComponents.isThreadPresenceTriggerEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger", "onThreadNoLongerVisible")
                        try {
                            val trigger: ThreadPresenceTrigger = components.threadPresenceTrigger
                            // Presence is updated with the value 1 before both visibility flags
                            // are cleared, so updatePresence sees the flags as they were before
                            // hiding.
                            ThreadPresenceTrigger.updatePresence(trigger.presenceState, threadKey, trigger, 1)
                            trigger.isThreadVisible = false
                            trigger.isThreadActive = false
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                    if (ThreadViewLifecycleComponents.isPaymentNotificationSheetEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet", "onThreadNoLongerVisible")
                        try {
                            val sheet: ThreadViewPaymentNotificationBottomSheet = components.paymentNotificationSheet
                            // The pending notification is dropped. The stored-procedure listener
                            // is removed from the host only when one was registered.
                            sheet.pendingNotification = null
                            if (sheet.storedProcedureListener != null) {
                                val host = ScopedInjector.getInstance(sheet.injectorContext, 131518) as StoredProcedureHost
                                val listener = sheet.storedProcedureListener
                                    ?: throw UninitializedPropertyAccessException("storedProcedureListener")
                                StoredProcedures.removeListener(listener, host)
                            }
                        } catch (e: Throwable) {
                            TraceSections.endSection()
                            TraceMarkers.mark(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            TraceWriter.endSection(4L, 820237276)
                        }
                        TraceMarkers.mark(2)
                    }
                } finally {
                    trace.end()
                }
                // The event is posted after the trace ends, whichever plugins were enabled. If a
                // plugin throws, the exception propagates and this post is skipped.
                dispatcher.eventBus.post(OnThreadNoLongerVisible(threadKey))
            }
            is QuickReplyThreadListener -> {
                (this as QuickReplyThreadListener).isThreadVisible = false
            }
            is ActiveTaskHolder -> {
                // With no task the method returns, and otherwise the task is stopped.
                val task = (this as ActiveTaskHolder).task ?: return
                task.stop()
            }
            is OrientationTracker -> {
                val tracker = this as OrientationTracker
                // Playback pauses only when no orientation was recorded (lastOrientation is -1) or
                // the orientation is unchanged. For example, with last 1 and current 2 the method
                // returns and playback is left running.
                if (tracker.lastOrientation != -1 &&
                    tracker.context.resources.configuration.orientation != tracker.lastOrientation
                ) {
                    return
                }
                (tracker.playback.provider.get() as PlaybackController).pause()
            }
            is HintCardController -> {
                val controller = this as HintCardController
                // The warning state is fetched before the card is hidden, and it is used for
                // fragment dismissal and logging below.
                val warningState = HintCardController.getWarningState(controller)
                controller.cardState.hide()
                val composerState = HintCardController.getComposerState(controller)
                composerState.isVisible = false
                // Marking the composer unavailable, cancelling its animator and flushing the block
                // logger with reportShown all happen whether or not the warning view exists.
                composerState.availability.set(Availability.UNAVAILABLE)
                composerState.animator?.cancel()
                composerState.blockLogger?.flush(composerState.reportShown)
                // The warning fragments are dismissed only if the warning view was inflated. The
                // inflated view is preferred and getView() is the fallback.
                if (warningState.isInflated()) {
                    val inflatedView = (warningState as LazyViewStub).inflatedView
                    val registry = ((inflatedView ?: warningState.getView()) as WarningViewBinder).fragmentRegistry
                    val blockUserFragment: Fragment? = registry.findFragmentByTag("BlockUserFragment")
                    val manageMessagesFragment: Fragment? = registry.findFragmentByTag("ManageMessagesFragment")
                    // Each fragment is dismissed only if it is a DialogFragmentBase, and the two
                    // tags are handled independently.
                    if (blockUserFragment != null && blockUserFragment is DialogFragmentBase) {
                        blockUserFragment.dismiss()
                    }
                    if (manageMessagesFragment != null && manageMessagesFragment is DialogFragmentBase) {
                        manageMessagesFragment.dismiss()
                    }
                }
                controller.bannerController.hide()
                // The leave event is logged only when the composer is blocked by a warning that
                // the user has not dismissed. Here a null key throws at threadKey!!.
                if (warningState.isComposerBlocked && !warningState.isDismissed) {
                    InjectorLazy.ensureLoaded(controller.loggerRef)
                    val session: FbUserSession = controller.session
                    val threadId = threadKey!!.threadId
                    val warningType = warningState.warningType
                    val sessionId = warningState.sessionId
                    val event = EventLoggers.get(session).createEvent("in_thread_warning_left_thread_while_composer_blocked")
                    // Fields are attached and the event is logged only when it is sampled.
                    // was_shown_report is always false here.
                    if (event.isSampled()) {
                        LoggingHelpers.setThreadId(event, threadId)
                        event.addString(StringTable4.getString(344), warningType)
                        event.addBoolean("was_shown_report", false)
                        event.addString("session_id", sessionId)
                        event.log()
                    }
                }
            }
            is RunningTaskHolder -> {
                val holder = this as RunningTaskHolder
                val task = holder.task
                // A task is stopped only while it is running, and a missing or idle task ends the
                // method.
                if (task == null || !task.isRunning()) {
                    return
                }
                holder.task!!.stop()
            }
            is ThreadOutput -> {
                // A missing sink throws the exception built by ExceptionFactory.nullValue().
                // Otherwise the HIDDEN signal is sent.
                val sink = (this as ThreadOutput).threadEventSink ?: throw ExceptionFactory.nullValue()
                sink.send(ThreadSignal.HIDDEN)
            }
            is VisibilityFlagHolder -> {
                (this as VisibilityFlagHolder).isVisible = false
            }
            is ThreadViewController -> {
                val controller = this as ThreadViewController
                // Controller state is cleared first, then the view helper is reset, and finally
                // the flags object is marked inactive.
                ThreadViewController.clearState(controller)
                val viewHelper = controller.viewHelper
                viewHelper.dataHolder.provider.get()
                viewHelper.reset()
                (viewHelper.stateHolder.provider.get() as ThreadViewFlags).isActive = false
            }
            is PendingActionHolder -> {
                (this as PendingActionHolder).pendingAction?.cancel()
            }
        }
    }
}
