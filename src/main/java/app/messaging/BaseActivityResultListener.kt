/*
 * Implements the thread view lifecycle callbacks for several host types by testing the runtime
 * type of `this` in each method and running only the first branch that matches. For the thread
 * view dispatcher, each callback opens one trace span on the shared components object. It then
 * checks each plugin's presence and calls that plugin inside its own nested section, popping two
 * PluginTraceStack entries whether the plugin returns or throws. Other hosts get direct field
 * updates: media upload hosts keep weak view references and drop per-thread state, and an activity
 * result goes to an uploader from the service locator. The message request plugin's on/off state
 * is resolved on the first list draw and cached on the components.
 */
package app.messaging

import android.content.Intent
import android.view.View

import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.lifecycle.MessageRequestThreadViewLifecycleImplementation
import com.facebook.orca.sheul.R
import com.facebook.systrace.Systrace
import com.google.common.collect.ImmutableList
import java.lang.ref.WeakReference

// Forwards the thread view lifecycle callbacks (activity created, activity result, message list
// drawn, thread key changes and clearing) to the thread view plugins and powerup controllers.
abstract class BaseActivityResultListener : ThreadViewCallbacks2 {
    /**
     * Only the first matching type runs, so a dispatcher that is also a MediaUploadController gets
     * only the plugin branch. Powerups are checked in a fixed order: celebration, gift box,
     * hearts. Each one that is present is taken from the injector and bound to the host's
     * container view. A null container leaves that controller untouched.
     */
    override fun onActivityCreated() {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponents = (this as ThreadViewLifecycleDispatcher).threadViewHolder.componentsHolder.components
            val callCounter = PluginStates.callCounter
            // The counter rises once for the outer span and once more per plugin call. For
            // example, with all three powerups present it rises by four.
            callCounter.getAndIncrement()
            val traceSpan = threadViewComponents.traceSpan
            // The outer try/finally makes endTrace run even when a plugin throws, after that
            // plugin's catch block has already closed its own section.
            traceSpan.beginTrace("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onActivityCreated")
            try {
                if (ThreadViewComponentImpl.hasCelebrationPowerup(threadViewComponents)) {
                    callCounter.getAndIncrement()
                    traceSpan.traceCall("messaging.powerups.celebration.threadviewlifecycle.CelebrationPowerupThreadViewLifecycle", "onActivityCreated")
                    try {
                        val controller = threadViewComponents.injector.getInstance(213043) as CelebrationPowerupController
                        val group = threadViewComponents.threadViewHost.getContainerView()
                        if (group != null) {
                            val reference = controller.containerRef
                            // A different container means the previous effect belongs to a stale view
                            if (reference != null && reference.get() !== group) {
                                controller.dismiss()
                            }
                            // The reference is replaced even when the container is unchanged. On
                            // the first attach containerRef is null, so nothing is dismissed. A
                            // weak reference keeps the controller from holding the view alive.
                            controller.containerRef = WeakReference(group)
                        }
                    } catch (throwable: Throwable) {
                        // On failure the section is closed and two stack entries are popped before
                        // rethrowing, so traceCall's pushes are undone. The remaining powerups are
                        // skipped, and the outer finally still ends the span.
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    // On the normal path the section end depends on Systrace.A0F(4L), but the
                    // two-entry pop always happens, as it does on the failure path.
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasGiftBoxPowerup(threadViewComponents)) {
                    callCounter.getAndIncrement()
                    traceSpan.traceCall("messaging.powerups.giftbox.threadviewlifecycle.GiftBoxPowerupThreadViewLifecycle", "onActivityCreated")
                    try {
                        val controller = threadViewComponents.injector.getInstance(147755) as GiftBoxPowerupController
                        val group = threadViewComponents.threadViewHost.getContainerView()
                        if (group != null) {
                            // Gift box and hearts take the container through attachTo instead of a
                            // weak reference stored here.
                            controller.attachTo(group)
                        }
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasHeartsPowerup(threadViewComponents)) {
                    callCounter.getAndIncrement()
                    traceSpan.traceCall("messaging.powerups.hearts.threadviewlifecycle.HeartsPowerupThreadViewLifecycle", "onActivityCreated")
                    try {
                        val controller = threadViewComponents.injector.getInstance(147754) as HeartsPowerupController
                        val group = threadViewComponents.threadViewHost.getContainerView()
                        if (group != null) {
                            controller.attachTo(group)
                        }
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
            } finally {
                traceSpan.endTrace()
            }
        } else if (this is MediaUploadController) {
            // Stores a weak reference to the drawer container inside the content view
            val controller = this as MediaUploadController
            // Precondition: the fragment view must already exist. A null view throws the exception
            // from CollectionFactory.newException() instead of storing a reference.
            val fragmentView = controller.view
                ?: throw CollectionFactory.newException()
            // findViewById returns null when the view tree has no view with this id; the weak
            // reference then wraps null.
            val containerView = fragmentView.findViewById<View>(
                R.id.media_upload_drawer_container
            )
            controller.contentViewRef = WeakReference(containerView)
        }
    }

    /**
     * Looks up the uploader by the delegate's serviceClass on every call and passes it the
     * callbackId, the possibly null result Intent and the session. Hosts that are not an
     * ActivityResultDelegate ignore the result.
     */
    override fun onActivityResult2(requestCode: Int, resultData: Intent?) {
        if (this is ActivityResultDelegate) {
            val thisActivity = this as ActivityResultDelegate
            val mediaUploader = ServiceLocator.get(thisActivity.serviceClass) as MediaUploader2
            val session = thisActivity.session
            mediaUploader.handleResult(thisActivity.callbackId, resultData, session)
        }
    }

    /**
     * isSmoothScroll matters only to the community channel branch. For the dispatcher, message
     * request runs first and community channel join second. For a MessageListDrawObserver the call
     * only marks the first draw.
     */
    override fun onAfterMessageListDraw(isSmoothScroll: Boolean) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponents = (this as ThreadViewLifecycleDispatcher).threadViewHolder.componentsHolder.components
            val callCounter = PluginStates.callCounter
            callCounter.getAndIncrement()
            val traceSpan = threadViewComponents.traceSpan
            traceSpan.beginTrace("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onAfterMessageListDraw")
            try {
                // Resolves once whether the message request lifecycle plugin is enabled
                if (threadViewComponents.messageRequestState == null) {
                    callCounter.getAndIncrement()
                    traceSpan.traceClass("messaging.wellbeing.unknowncontact.messagerequests.threadview.lifecycle.MessageRequestThreadViewLifecycleImplementation")
                    try {
                        try {
                            // Resolution order: an explicit registry flag wins, with true enabling
                            // and false disabling. Only a null flag consults the kill switch, and
                            // a null kill switch falls back to the generation cache.
                            val useGating = threadViewComponents.pluginRegistry.getFlag(
                                "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.lifecycle.MessageRequestThreadViewLifecycleImplementation"
                            )
                            val state: Any
                            when {
                                useGating == null -> {
                                    // Fall back to the kill switch
                                    val killSwitch = threadViewComponents.killSwitchProvider.getKillSwitch(
                                        "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.WellbeingUnknowncontactMessagerequestsThreadviewKillSwitch"
                                    )
                                    // Example: if cachedGeneration equals PluginStates.generation
                                    // and cachedValue is non-null, that value is used without
                                    // loading. If the generation changed or the cache is empty,
                                    // load runs with the current span, counter and generation.
                                    val enabled = if (killSwitch == null) {
                                        val generation = PluginStates.generation
                                        if (MessageRequestKillSwitch.cachedGeneration == generation) {
                                            MessageRequestKillSwitch.cachedValue
                                                ?: MessageRequestKillSwitch.load(traceSpan, callCounter, generation)
                                        } else {
                                            MessageRequestKillSwitch.load(traceSpan, callCounter, generation)
                                        }
                                    } else {
                                        killSwitch
                                    }
                                    if (enabled) {
                                        // The lifecycle object is created only on enabled paths,
                                        // so messageRequestLifecycle is set whenever this block
                                        // records ENABLED.
                                        threadViewComponents.messageRequestLifecycle =
                                            MessageRequestThreadViewLifecycleImplementation(
                                                threadViewComponents.userSession,
                                                threadViewComponents.threadDataSource
                                            )
                                        state = PluginStates.ENABLED
                                    } else {
                                        state = PluginStates.DISABLED
                                    }
                                }
                                // useGating is known to be non-null here, so this branch means the
                                // flag is true.
                                useGating -> {
                                    threadViewComponents.messageRequestLifecycle =
                                        MessageRequestThreadViewLifecycleImplementation(
                                            threadViewComponents.userSession,
                                            threadViewComponents.threadDataSource
                                        )
                                    state = PluginStates.ENABLED
                                }
                                else -> {
                                    state = PluginStates.DISABLED
                                }
                            }
                            // Once stored, the non-null state makes later draws skip this whole
                            // resolution block.
                            threadViewComponents.messageRequestState = state
                        } catch (exception: Exception) {
                            // A failed resolution is recorded as DISABLED before rethrowing, so
                            // later draws neither retry nor forward to the message request plugin.
                            // The rethrow also skips this draw's remaining plugins.
                            threadViewComponents.messageRequestState = PluginStates.DISABLED
                            throw exception
                        }
                    } finally {
                        // Runs on success and failure alike, closing the section opened by
                        // traceClass above.
                        if (Systrace.A0F(4L)) {
                            TraceMarkers.endSection(4L, -1763805368)
                        }
                        PluginTraceStack.pop(2)
                    }
                }
                // Forward to MessageRequestThreadViewLifecycleImplementation.onAfterMessageListDraw()
                if (threadViewComponents.messageRequestState !== PluginStates.DISABLED) {
                    callCounter.getAndIncrement()
                    traceSpan.traceCall("messaging.wellbeing.unknowncontact.messagerequests.threadview.lifecycle.MessageRequestThreadViewLifecycleImplementation", "onAfterMessageListDraw")
                    try {
                        // A null at any step (collection, the result of A04(), the report thread
                        // or its key) ends the callback quietly with no report.
                        val collection = threadViewComponents.messageRequestLifecycle.A00.getMessagesState().collection
                        if (collection != null) {
                            val latestMessage = collection.A04()
                            if (latestMessage != null) {
                                val reportContext = StaticServices.getService(82829) as ThreadReportContext
                                val thread = reportContext.thread
                                if (thread != null) {
                                    val threadKey = thread.A0e
                                    if (threadKey != null) {
                                        // The first key check that holds picks the rule. A1R()
                                        // requires the latest message's A03() to be ADMIN. A1O()
                                        // requires the current user key to equal the participant's
                                        // A0F, which is null when participantInfo is null. Any
                                        // other key gives false.
                                        val isValid = if (threadKey.A1R()) {
                                            latestMessage.A03() == MessageType.ADMIN
                                        } else if (threadKey.A1O()) {
                                            // On this branch the provider is loaded before the
                                            // current user key is read.
                                            ServiceLocator.ensureLoaded(reportContext.lazyProvider)
                                            val currentUserKey = CurrentUser.getUserKey()
                                            val participantInfo = latestMessage.A0U
                                            currentUserKey == participantInfo?.A0F
                                        } else {
                                            false
                                        }
                                        if (isValid) {
                                            // The thread is read again, and its key is compared by
                                            // equals with the message's key. Only a mismatch adds
                                            // the thread_key field, plus bad_thread_key when the
                                            // message key and its A16() are non-null.
                                            val freshThread = reportContext.thread
                                            if (freshThread != null) {
                                                val freshKey = freshThread.A0e
                                                if (freshKey != null) {
                                                    val msgKey = latestMessage.A0e
                                                    if (freshKey != msgKey) {
                                                        reportContext.putField("thread_key", freshKey.A16())
                                                        if (msgKey != null) {
                                                            val badKey = msgKey.A16()
                                                            if (badKey != null) {
                                                                reportContext.putField("bad_thread_key", badKey)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The report task is submitted whenever isValid holds,
                                            // whether or not mismatch fields were added. 0x10 is
                                            // passed through as is.
                                            ThreadViewExecutor.run(reportContext, ThreadReportTask(reportContext, 0x10))
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceMarkers.endSection(4L, 820237276)
                        }
                        PluginTraceStack.pop(2)
                    }
                }
                // CommunityChannel join navigation
                if (ThreadViewComponentImpl.hasCommunityChannelJoin(threadViewComponents)) {
                    callCounter.getAndIncrement()
                    traceSpan.traceCall("messaging.threadview.community.joinchannel.CommunityChannelJoinNavigationThreadViewLifecycle", "onAfterMessageListDraw")
                    try {
                        val joinHandler = threadViewComponents.communityChannelLifecycle
                        // A00 is cleared before logging, so one log and one broadcast happen each
                        // time A00 is set, and only on a draw with isSmoothScroll true. A draw
                        // with it false leaves A00 set for a later draw.
                        if (joinHandler.A00 && isSmoothScroll) {
                            joinHandler.A00 = false
                            val currentKey = joinHandler.A04.getCurrentThreadKey()
                            val navLogger = ServiceLocator.get(joinHandler.A03) as CommunityChannelNavigationLogger
                            // A null current key or a null A16() logs 0 as the hash; otherwise the
                            // hashCode of A16() is logged.
                            navLogger.logNavigationEnd(
                                joinHandler.A01,
                                "broadcast_community_channel_navigation_end",
                                currentKey?.A16()?.hashCode() ?: 0
                            )
                            (ServiceLocator.get(joinHandler.A02) as MessageSendChannel)
                                .dispatch(CollectionFactory.newAction("com.facebook.orca.ACTION_COMMUNITY_CHANNEL_NAVIGATION_END"))
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceMarkers.endSection(4L, 820237276)
                        }
                        PluginTraceStack.pop(2)
                    }
                }
            } finally {
                traceSpan.endTrace()
            }
        } else if (this is MessageListDrawObserver) {
            val observer = this as MessageListDrawObserver
            // Only the first draw flips the flag; later draws leave it true.
            if (!observer.firstDrawSeen) {
                observer.firstDrawSeen = true
            }
        }
    }

    /**
     * Only the dispatcher reacts here, and its single plugin, the lifecycle bug reporter, receives
     * a fixed message.
     */
    override fun onBeforeChangeThreadWhileOpen(prevKey: ThreadKey?, newKey: ThreadKey?) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponents = (this as ThreadViewLifecycleDispatcher).threadViewHolder.componentsHolder.components
            val localCounter = TraceCounters.callCounter()
            val traceSpan = threadViewComponents.traceSpan
            traceSpan.beginTrace(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onBeforeChangeThreadWhileOpen"
            )
            try {
                if (ThreadViewComponentImpl.hasLifecycleBugReporter(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onBeforeChangeThreadWhileOpen"
                    )
                    try {
                        LifecycleBugReporterImplementation.A00(
                            threadViewComponents.debugBugReporter,
                            "Changing threads while ThreadView is open"
                        )
                    } finally {
                        // Here the section is closed in finally, so one path covers both return
                        // and throw, followed by the two-entry pop.
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                    }
                }
            } finally {
                traceSpan.endTrace()
            }
        }
    }

    /**
     * Type checks run in the order PendingUploadController, MediaUploadDrawerContent,
     * ThreadViewLifecycleDispatcher, ActiveThreadHolder, and only the first match clears its
     * state.
     */
    override fun onClearThreadKey() {
        if (this is PendingUploadController) {
            val thisController = this as PendingUploadController
            thisController.mediaUpload = null
            thisController.message = null
        } else if (this is MediaUploadDrawerContent) {
            val contentController = this as MediaUploadDrawerContent
            // Returns the drawer to INITIAL and drops every per-thread upload field.
            contentController.drawerMode = DrawerMode.INITIAL
            contentController.mediaUploadRequests = null
            contentController.file = null
            contentController.indicator = null
            contentController.uploadRun = null
            // visibleItems gets an empty immutable list rather than null, so this reset never
            // leaves it null.
            contentController.visibleItems = ImmutableList.of()
        } else if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponents = (this as ThreadViewLifecycleDispatcher).threadViewHolder.componentsHolder.components
            val localCounter = PluginStates.callCounter
            localCounter.getAndIncrement()
            val traceSpan = threadViewComponents.traceSpan
            traceSpan.beginTrace(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onClearThreadKey"
            )
            try {
                // Dispatcher clear order: bug reporter, celebration, fire, gift box, hearts,
                // presence trigger. A throw in one plugin skips all later ones.
                if (ThreadViewComponentImpl.hasLifecycleBugReporter(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onClearThreadKey"
                    )
                    try {
                        LifecycleBugReporterImplementation.A00(
                            threadViewComponents.debugBugReporter,
                            "ThreadKey Cleared."
                        )
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasCelebrationPowerup(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.powerups.celebration.threadviewlifecycle.CelebrationPowerupThreadViewLifecycle",
                        "onClearThreadKey"
                    )
                    try {
                        val controller = threadViewComponents.injector.getInstance(213043) as CelebrationPowerupController
                        // Queued and played items are emptied first; dismiss runs only when
                        // activeEffect is non-null.
                        controller.queuedItems.clear()
                        controller.playedItems.clear()
                        if (controller.activeEffect != null) {
                            controller.dismiss()
                        }
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasFirePowerup(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.powerups.fire.threadviewlifecycle.FirePowerupThreadViewLifecycle",
                        "onClearThreadKey"
                    )
                    try {
                        // Fire has no onActivityCreated branch, and its clear empties played items
                        // and then queued items.
                        val controller = threadViewComponents.injector.getInstance(82822) as FirePowerupController
                        controller.playedItems.clear()
                        controller.queuedItems.clear()
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasGiftBoxPowerup(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.powerups.giftbox.threadviewlifecycle.GiftBoxPowerupThreadViewLifecycle",
                        "onClearThreadKey"
                    )
                    try {
                        (threadViewComponents.injector.getInstance(147755) as GiftBoxPowerupController).reset()
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasHeartsPowerup(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.powerups.hearts.threadviewlifecycle.HeartsPowerupThreadViewLifecycle",
                        "onClearThreadKey"
                    )
                    try {
                        (threadViewComponents.injector.getInstance(147754) as HeartsPowerupController).reset()
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
                if (ThreadViewComponentImpl.hasPresenceTrigger(threadViewComponents)) {
                    localCounter.getAndIncrement()
                    traceSpan.traceCall(
                        "messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger",
                        "onClearThreadKey"
                    )
                    try {
                        // The presence trigger's A00 is set to null; nothing else on it is changed
                        // here.
                        threadViewComponents.threadPresenceTrigger.A00 = null
                    } catch (throwable: Throwable) {
                        TraceHelpers.endCurrentSection()
                        PluginTraceStack.pop(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        TraceMarkers.endSection(4L, 820237276)
                    }
                    PluginTraceStack.pop(2)
                }
            } finally {
                traceSpan.endTrace()
            }
        } else if (this is ActiveThreadHolder) {
            (this as ActiveThreadHolder).activeThread = null
        }
    }

}
