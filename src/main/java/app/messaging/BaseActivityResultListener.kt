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

import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.view.View

import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadview.lifecycle.MessageRequestThreadViewLifecycleImplementation
import com.facebook.orca.sheul.R
import com.facebook.systrace.Systrace
import com.google.common.collect.ImmutableList
import java.lang.ref.WeakReference
import android.os.Bundle
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.messaging.mdotme.plugins.analytics.threadviewlifecycle.MDotMePrefillTextThreadViewLifecycleImplementation
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.threads.ThreadParticipant
import com.facebook.messaging.nativepagereply.analytics.BusinessInboxMessagingUserFlowLogger
import com.facebook.messaging.newfriendbump.plugins.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation
import com.facebook.messaging.threadview.environment.events.OnSendMessage
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.user.model.User
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.composer.quickreply.plugins.quickreplydataloader.lastmessage.LastMessageQuickReplyDataLoaderImplementation
import com.facebook.messaging.nativepagereply.plugins.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger
import com.facebook.messaging.threadview.plugins.banner.lifecycle.ThreadViewBannerViewController
import com.facebook.payments.p2m.messenger.plugins.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadNoLongerVisible
import java.util.concurrent.atomic.AtomicInteger
import com.facebook.messaging.customthreads.threadsettings.nicknames.SetNicknameDialogFragment
import com.facebook.messaging.customthreads.threadsettings.picker.ThreadCustomizationPickerFragment
import com.facebook.messaging.dialog.MenuDialogFragment
import com.facebook.messaging.media.ephemeralmedia.viewer.EphemeralMediaViewerFragment
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment
import com.facebook.messaging.montage.composer.MontageComposerFragment
import com.facebook.messaging.msys.errorhandler.plugins.errorhandler.threadviewerrorhandler.ThreadViewErrorHandlerImplementation
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment
import com.facebook.xac.powerups.avatars.animations.`AvatarKeyframeProvider$prefetch$1`
import com.facebook.xapp.messaging.events.common.lifecycle.OnDestroy
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadCreate

// Forwards the thread view lifecycle callbacks (activity created, activity result, message list
// drawn, thread key changes and clearing) to the thread view plugins and powerup controllers.
abstract class BaseActivityResultListener : ThreadViewCallbacks2, ThreadKeyListener, ThreadViewLifecycleListener {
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    // On the normal path the section end depends on Systrace.A0F(4L), but the
                    // two-entry pop always happens, as it does on the failure path.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                            Systrace2.endSection(4L, -1763805368)
                        }
                        Systrace2.endSectionIntern(2)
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
                                            latestMessage.A03() == ThreadMessageType.ADMIN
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
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                        android.os.Trace.endSection()
                        Systrace2.endSectionIntern(2)
                        throw throwable
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
                }
            } finally {
                traceSpan.endTrace()
            }
        } else if (this is ActiveThreadHolder) {
            (this as ActiveThreadHolder).activeThread = null
        }
    }

    /*
     * Routes every thread view callback by testing which concrete type `this` is, so one base class
     * serves a lifecycle dispatcher, two cleanup delegates, an input controller, a commerce send
     * handler, a send notifier and an app bar owner. Within each method only the first matching `is`
     * branch runs, so the order of the checks decides what a class implementing several of these types
     * receives. For the lifecycle dispatcher, each callback opens a section with begin on the
     * component's threadViewLifecycle and closes it with end in a finally block, so the two stay
     * paired. Inside that section, optional plugin blocks are each bracketed by start and a trace
     * close. onNewLoaderResult copies the freshly loaded thread summary into per-subtype state holders
     * and rebuilds subscriptions when the thread changes, while onSendMessage updates shared flags,
     * runs gated logging plugins and then posts an OnSendMessage event.
     */

    /**
     * Routes thread view callbacks to the handling code of the concrete subclass.
     */
    /**
     * For the dispatcher, the shared GateState counter is incremented once before begin and once
     * more before the plugin start. Only the voice switch toast plugin runs, and only while the
     * component reports itself visible. If it is invisible, just begin and end are called on the
     * lifecycle. Other subtypes store the new summary in their own state.
     */
    override fun onNewLoaderResult(actions: ThreadActions, threadViewParams: ThreadViewParams) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            val instanceCounter = GateState.instanceCounter
            instanceCounter.getAndIncrement()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onNewLoaderResultWhileVisible"
            )
            try {
                // Visibility decides whether the toast logic and its trace bracket run at all; the
                // outer finally still calls end either way.
                if (ThreadViewComponentImpl.isVisible(threadViewComponentImpl)) {
                    instanceCounter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.publicchats.threadview.messageaspagevoiceswitchtoast.MessageAsPageVoiceSwitchToastImplementation",
                        "onNewLoaderResultWhileVisible"
                    )
                    // The run block lets return@run leave the toast logic right after the channel
                    // banner is shown, while still reaching the trace close that follows the
                    // block.
                    run {
                        try {
                            val messageAsPageVoiceSwitchToastImplementation =
                                threadViewComponentImpl.voiceSwitchToast
                            val threadSummary = actions.threadSummary
                            // A null summary shows no banner and leaves toastShown unchanged.
                            if (threadSummary != null) {
                                val fbUserSession =
                                    messageAsPageVoiceSwitchToastImplementation.session
                                // The channel banner is shown at most once until it is reset:
                                // toastShown must be false, the thread key must be one-to-one
                                // sendable and the thread must be a channel. When the name turns
                                // out null or empty, control falls through to the reverse check
                                // below, which then finds toastShown still false and does nothing.
                                if (!messageAsPageVoiceSwitchToastImplementation.toastShown &&
                                    threadSummary.threadKey.isOneToOneSendable()
                                ) {
                                    // The value returned by get is discarded here; only the call
                                    // itself takes place.
                                    messageAsPageVoiceSwitchToastImplementation.pendingLoader.provider.get()
                                    if (ChannelAccess.isChannel(threadSummary)) {
                                        // The first element of the filtered participant list is
                                        // cast to ThreadParticipant. An element of another type
                                        // throws ClassCastException, which the catch below
                                        // rethrows after closing the trace.
                                        val participantInfo =
                                            (ListUtils2.first(
                                                ChannelAccess.filter(
                                                    threadSummary.participants
                                                )
                                            ) as ThreadParticipant).participantInfo
                                        val stringValue = participantInfo.name.value
                                        val secretName = participantInfo.secretName
                                        // secretValue stays null when the participant has no
                                        // secretName, and it is passed on as the nullable second
                                        // label.
                                        var secretValue: String? = null
                                        if (secretName != null) {
                                            secretValue = secretName.value
                                        }
                                        // The banner needs a non-empty primary name. For example,
                                        // a name of "" skips rendering, leaves toastShown false
                                        // and falls through.
                                        if (stringValue != null && stringValue.length != 0) {
                                            val context = messageAsPageVoiceSwitchToastImplementation.context
                                            val rootView = messageAsPageVoiceSwitchToastImplementation.rootView
                                            val colorScheme =
                                                messageAsPageVoiceSwitchToastImplementation.colorSchemeProvider.get().current
                                            // The trailing booleans are true then false here, and
                                            // false then true in the reverse banner below; that
                                            // pair and the label source are what distinguish the
                                            // two calls.
                                            ThreadViewBannerRenderer.render(
                                                context,
                                                rootView,
                                                messageAsPageVoiceSwitchToastImplementation.themeProvider.get(),
                                                fbUserSession,
                                                colorScheme,
                                                stringValue,
                                                secretValue,
                                                true,
                                                false
                                            )
                                            // Marking the banner as shown stops the first branch
                                            // on later loader results and makes the reverse branch
                                            // reachable.
                                            messageAsPageVoiceSwitchToastImplementation.toastShown =
                                                true
                                            return@run
                                        }
                                    }
                                }
                                // The reverse banner runs only on a later loader result after the
                                // channel banner was shown, because the first path returns early.
                                // Example: result one is a channel, so its banner is shown and
                                // toastShown becomes true. Result two is not a channel and
                                // check(254) passes, so the user banner is shown and toastShown
                                // becomes false again.
                                if (messageAsPageVoiceSwitchToastImplementation.toastShown) {
                                    val capabilities = threadSummary.capabilities
                                    if (capabilities != null && capabilities.check(254)) {
                                        // ensureOpen runs before the channel test, so it happens
                                        // even when the thread is still a channel and nothing is
                                        // rendered.
                                        ServiceLocator7.ensureOpen(messageAsPageVoiceSwitchToastImplementation.pendingLoader)
                                        if (!ChannelAccess.isChannel(
                                                threadSummary
                                            )
                                        ) {
                                            val context = messageAsPageVoiceSwitchToastImplementation.context
                                            val rootView = messageAsPageVoiceSwitchToastImplementation.rootView
                                            val colorScheme =
                                                messageAsPageVoiceSwitchToastImplementation.colorSchemeProvider.get().current
                                            val user = messageAsPageVoiceSwitchToastImplementation.user
                                            // A missing display name falls back to an empty
                                            // string, so the renderer always gets a non-null
                                            // primary label here, unlike the channel path, which
                                            // skips on empty.
                                            val displayName = user.get().name.displayName ?: ""
                                            val shortName = user.get().shortName
                                            ThreadViewBannerRenderer.render(
                                                context,
                                                rootView,
                                                messageAsPageVoiceSwitchToastImplementation.themeProvider.get(),
                                                fbUserSession,
                                                colorScheme,
                                                displayName,
                                                shortName,
                                                false,
                                                true
                                            )
                                            messageAsPageVoiceSwitchToastImplementation.toastShown =
                                                false
                                        }
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            // If the toast logic throws, the plugin trace is closed here before
                            // rethrowing; the outer finally then still calls end on the lifecycle.
                            MessagingUtils2.endSystraceSection()
                            Logger4.endTrace(2)
                            throw th
                        }
                    }
                    // On normal completion the trace write happens only while tracing for tag 4L
                    // is on, and endTrace(2) runs regardless.
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Logger4.endTrace(2)
                }
            } finally {
                // end always pairs with the begin above, on every exit path including exceptions.
                threadViewLifecycle.end()
            }
        } else if (this is ThreadViewCleanupDelegate2) {
            // The summary is stored before the mode check, so it stays current even when
            // suggestions are disabled.
            this.summary = actions.threadSummary
            // Suggestions are rebuilt only when the mode is ENABLED and the summary carries a
            // suggested reply; otherwise the existing list is left as it was.
            if (this.state.provider.get() == AttachmentMode.ENABLED) {
                val threadSummary = this.summary
                if (threadSummary != null) {
                    val messageSuggestedReply = threadSummary.suggestedReply
                    if (messageSuggestedReply != null) {
                        val suggestionState = this.suggestionState
                        suggestionState.threadKey = threadSummary.threadKey
                        val suggestions = suggestionState.suggestions
                        // The list is cleared and at most one reply is appended. A reply already
                        // present in shownReplies, or one with null text, leaves the list empty.
                        // refresh still runs, so the bar then shows nothing.
                        suggestions.clear()
                        if (!suggestionState.shownReplies.contains(
                                messageSuggestedReply
                            )
                        ) {
                            val text = messageSuggestedReply.text
                            if (text != null) {
                                AtomicFlags.appendReply(messageSuggestedReply, text, suggestions)
                            }
                        }
                        SuggestionBarState.refresh(suggestionState)
                    }
                }
            }
        } else if (this is ThreadViewCleanupDelegate) {
            val threadSummary = actions.threadSummary
            val otherUserSource = actions.otherUserSource
            // The other user is read under the key "otherUser" with a null default and cast to
            // User?, so a missing entry yields null rather than an exception.
            val user = otherUserSource.get(
                "otherUser",
                null as User?
            ) as User?
            val composerState =
                actions.composerState
            val transientStateProvider =
                this.fieldsState
            val capabilities = this.capabilitiesProvider.get()
            // The session state is created lazily on the first load and then kept across later
            // loads.
            if (transientStateProvider.sessionState == null) {
                transientStateProvider.sessionState = ContextUtil.create()
            }
            // All fields are assigned before update(), so update sees one consistent snapshot;
            // loaded = true records that loader data has arrived.
            transientStateProvider.summary = threadSummary
            transientStateProvider.user = user
            transientStateProvider.composerState = composerState
            transientStateProvider.capabilities = capabilities
            transientStateProvider.params = threadViewParams
            transientStateProvider.actions = actions
            transientStateProvider.loaded = true
            transientStateProvider.source = otherUserSource
            transientStateProvider.update()
            // The summary state is refreshed only when a user is known, and its update is pushed
            // only when the session environment is a page context.
            if (user != null) {
                val summaryState =
                    ThreadViewCleanupDelegate.summaryState(this)
                val session = this.session
                summaryState.user = user
                summaryState.summary = threadSummary
                if (SessionEnv.get(
                        session
                    ).mIsPageContext
                ) {
                    summaryState.update(session)
                }
            }
            val userState = ThreadViewCleanupDelegate.userState(this)
            val previousSummary = userState.summary
            // Subscriptions are rebuilt whenever either summary is null or the thread keys differ.
            // Example: going from thread A to thread B rebuilds them, a repeated load of A keeps
            // the existing loader, and the first load, where previousSummary is null, always
            // rebuilds.
            if (previousSummary == null || threadSummary == null || threadSummary.threadKey != previousSummary.threadKey) {
                // Status and state are reset before new subscriptions are created, so nothing from
                // the previous thread carries over.
                userState.threadKey = null
                userState.status.set(ThreadViewSubscriptionState.UNAVAILABLE)
                ThreadViewUserState.reset(userState, false, false)
                if (threadSummary != null) {
                    val subscriptionFactory = userState.subscriptionFactory.provider.get()
                    val threadId = threadSummary.threadKey.id
                    val session = userState.session
                    // The loader and the pending object are both created from the same session and
                    // thread id, and both are cleared together when there is no summary.
                    userState.loader = subscriptionFactory.create(
                        session,
                        threadId
                    )
                    userState.pending = userState.typedProvider.provider.get().create(
                        session,
                        threadId
                    )
                } else {
                    userState.loader = null
                    userState.pending = null
                }
            }
            // The summary is recorded after the comparison, so the next loader result is compared
            // against this one.
            userState.summary = threadSummary
            userState.user = user
            // bind runs after summary and user are set, so it binds the updated state.
            ThreadViewUserState.bind(userState.session, userState)
            // A null summary leaves the hint card state holding its previous summary.
            if (threadSummary != null) {
                val hintCardState = this.hintCardState
                val session = this.session
                hintCardState.summary = threadSummary
                HintCardSessionState.save(session, hintCardState)
            }
            // refresh runs last, after every holder has been updated for this load.
            ThreadViewCleanupDelegate.refresh(this)
        }
    }

    /**
     * Only the dispatcher reacts: it increments the counter and opens and immediately closes a
     * lifecycle section, with no plugin work in between; other subtypes ignore the call.
     */
    override fun onQuickBannerUpdate(key: ThreadKey) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            CounterUtils.incrementCounter()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onQuickBannerUpdate"
            )
            threadViewLifecycle.end()
        }
    }

    /**
     * The bundle is not read; the dispatcher only brackets an empty lifecycle section, and every
     * other subtype does nothing.
     */
    override fun onRestoreInstanceState(bundle: Bundle?) {
        if (this is ThreadViewLifecycleDispatcher) {
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            CounterUtils.incrementCounter()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onRestoreInstanceState"
            )
            threadViewLifecycle.end()
        }
    }

    /**
     * ThreadInputController is tested first, so a class that is also a dispatcher or notifier gets
     * no send handling at all.
     */
    override fun onSendMessage(composerEntryPoint: ComposerEntryPoint, message: Message) {
        if (this is ThreadInputController) {
            // The input controller has nothing to do when a message is sent.
        } else if (this is ThreadViewLifecycleDispatcher) {
            // fromComposer is computed once and reused: it picks the index for the flag lookup and
            // later sets the contextual suggestion flag.
            val fromComposer = BooleanUtils2.isComposer(
                message,
                composerEntryPoint
            )
            // The lookup passes 1 or 0 depending on fromComposer and casts the result to
            // ThreadViewStateFlag; a different type throws ClassCastException.
            val threadViewStateFlag = ModelRuntime.get(
                this.environment.injector(),
                if (fromComposer) 1 else 0,
                82303
            ) as ThreadViewStateFlag
            // The flag is read and cleared in one step, so it is consumed by this send. The live
            // data is touched only when the flag was already false.
            val wasFlagged = threadViewStateFlag.flag
            threadViewStateFlag.flag = false
            if (!wasFlagged) {
                val mutableLiveData = threadViewStateFlag.liveData
                var loadState = mutableLiveData.value
                // A null live data value is treated as a state whose fields are all null.
                if (loadState == null) {
                    loadState = ThreadViewLoadState(null, null, null)
                }
                val participantsIds = loadState.participants
                // The state is replaced with an empty participant set when participants is null or
                // its emptiness differs from fromComposer. Example: fromComposer true with {a}
                // gives false != true, so it is replaced. fromComposer true with {} gives true ==
                // true, so nothing changes. fromComposer false with {} is replaced by an equal
                // empty set. flag and name are carried over unchanged.
                if (participantsIds == null ||
                    participantsIds.isEmpty() != fromComposer
                ) {
                    mutableLiveData.value = ThreadViewLoadState(
                        loadState.flag, loadState.name, emptySet()
                    )
                }
            }
            val threadViewComponentImpl = this.threadViewHolder.contextProvider.component
            // This counter is incremented before each plugin start in the section below.
            val counter = CounterUtils.counter()
            val threadViewLifecycle = threadViewComponentImpl.threadViewLifecycle
            threadViewLifecycle.begin(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onSendMessage"
            )
            try {
                // The bug reporter plugin records the entry point as text, for example "Message
                // Sent. trigger=" followed by the entry point's string form.
                if (ThreadViewComponentImpl.hasBugReporter(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onSendMessage"
                    )
                    try {
                        LifecycleBugReporterImplementation.report(
                            threadViewComponentImpl.bugReporter,
                            StringConcat.concat(
                                "Message Sent. trigger=",
                                composerEntryPoint
                            )
                        )
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                // The new friend bump gate is resolved only once per component. A null state means
                // unresolved; afterwards it holds LOCK or absentSentinel and is never evaluated
                // again.
                if (threadViewComponentImpl.newFriendBumpState == null) {
                    counter.getAndIncrement()
                    val gateKey = StringResources.get(1544)
                    threadViewLifecycle.beginGateCheck("messaging.newfriendbump.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation")
                    try {
                        try {
                            // Sources are tried in order: the gate check first, then the mobile
                            // config lookup by the key from StringResources, and finally
                            // BumpExperimentGate.
                            val gateValue: Boolean? =
                                threadViewComponentImpl.gate.check("com.facebook.messaging.newfriendbump.plugins.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation")
                            val state: Any
                            if (gateValue != null) {
                                if (gateValue) {
                                    threadViewComponentImpl.newFriendBumpImpl =
                                        NewFriendBumpOnSendMessageImplementation(threadViewComponentImpl.userSession)
                                    state = GateState.LOCK
                                } else {
                                    state = GateState.absentSentinel
                                }
                            } else {
                                val configValue: Boolean? = threadViewComponentImpl.mobileConfig.lookup(gateKey)
                                val enabled: Boolean
                                if (configValue == null) {
                                    val version = GateState.version
                                    // The cached value is reused only when its version matches
                                    // GateState.version and it is non-null; otherwise
                                    // isOnboardingEnabled computes it.
                                    enabled = if (BumpExperimentGate.cachedVersion == version) {
                                        BumpExperimentGate.cachedValue
                                            ?: BumpExperimentGate.isOnboardingEnabled(threadViewLifecycle, counter, version)
                                    } else {
                                        BumpExperimentGate.isOnboardingEnabled(threadViewLifecycle, counter, version)
                                    }
                                } else {
                                    enabled = configValue
                                }
                                if (enabled) {
                                    threadViewComponentImpl.newFriendBumpImpl =
                                        NewFriendBumpOnSendMessageImplementation(threadViewComponentImpl.userSession)
                                    state = GateState.LOCK
                                } else {
                                    state = GateState.absentSentinel
                                }
                            }
                            threadViewComponentImpl.newFriendBumpState = state
                        } catch (th: Exception) {
                            // On an exception the state is set to absentSentinel before
                            // rethrowing, so later sends skip this plugin instead of retrying the
                            // gate.
                            threadViewComponentImpl.newFriendBumpState = GateState.absentSentinel
                            throw th
                        }
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, -1763805368)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.beginSystraceSection()
                    Logger4.endTrace(2)
                }

                // The identity comparison against the sentinel means the plugin runs only when the
                // gate produced LOCK, which is also the only case where newFriendBumpImpl was
                // assigned.
                if (threadViewComponentImpl.newFriendBumpState !== GateState.absentSentinel) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.newfriendbump.logging.onsendmessage.NewFriendBumpOnSendMessageImplementation",
                        "onSendMessage"
                    )
                    try {
                        val newFriendBumpOnSendMessageImplementation =
                            threadViewComponentImpl.newFriendBumpImpl
                        val threadDataSource2 = threadViewComponentImpl.threadDataSource
                        val navigationTriggerProvider =
                            threadViewComponentImpl.navigationTriggerProvider
                        val navigationTrigger = navigationTriggerProvider.navigationTrigger
                        // Logging happens only when the navigation came from "thread_list" with
                        // the bump trigger, a current summary exists, bumping is enabled for it
                        // and the message has a thread key.
                        if (navigationTrigger != null && "thread_list" == navigationTrigger.source && navigationTrigger.trigger == BumpGatingNewFriend.TRIGGER) {
                            val threadSummary = threadDataSource2.currentSummary
                            if (threadSummary != null) {
                                val fbUserSession = newFriendBumpOnSendMessageImplementation.session
                                val bumpEnabled = BumpGatingNewFriend.isEnabled(threadSummary)
                                val threadKey = message.threadKey
                                if (bumpEnabled && threadKey != null) {
                                    val name =
                                        BumpGatingNewFriend.name(threadSummary)
                                    val id = BumpGatingNewFriend.id(threadSummary)
                                    val bumpSummaryInfo =
                                        BumpGatingNewFriend.info(threadSummary)
                                    ServiceLocator7.ensureOpen(
                                        newFriendBumpOnSendMessageImplementation.registry
                                    )
                                    val text = message.text
                                    BumpLogger.log(
                                        bumpSummaryInfo,
                                        fbUserSession,
                                        ThreadKey.isE2eeKey(threadSummary.threadKey),
                                        id,
                                        text,
                                        name
                                    )
                                    // After logging, the stored int under SharedPrefsHolder.KEY is
                                    // reset to 0 and committed, so each qualifying send clears it
                                    // again.
                                    val editor = SharedPrefsHolder.get(
                                        ServiceLocator7.get(
                                            newFriendBumpOnSendMessageImplementation.context
                                        ) as SharedPrefsHolder
                                    ).edit()
                                    editor.putInt(
                                        SharedPrefsHolder.KEY,
                                        0
                                    )
                                    editor.commit()
                                }
                            }
                        }
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                // The business inbox plugin logs the user flow first and then updates the metrics
                // logger with the session.
                if (ThreadViewComponentImpl.isBusinessInbox(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.nativepagereply.core.logging.threadview.BusinessInboxThreadViewLoggingImplementation",
                        "onSendMessage"
                    )
                    try {
                        val businessInboxThreadViewLoggingImplementation =
                            threadViewComponentImpl.businessInboxLogging
                        val fbUserSession = threadViewComponentImpl.userSession
                        (ServiceLocator7.get(
                            businessInboxThreadViewLoggingImplementation.userFlowLogger
                        ) as BusinessInboxMessagingUserFlowLogger).log()
                        (ServiceLocator7.get(
                            businessInboxThreadViewLoggingImplementation.metricsLogger
                        ) as BusinessInboxMetricsLogger).update(
                            fbUserSession
                        )
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                if (ThreadViewComponentImpl.isContextualSuggestion(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController",
                        "onSendMessage"
                    )
                    try {
                        // The contextual suggestion flag is overwritten on every send with
                        // fromComposer, so the latest send always decides it.
                        threadViewComponentImpl.contextualSuggestion.enabled = fromComposer
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }

                if (ThreadViewComponentImpl.isPrefillText(threadViewComponentImpl)) {
                    counter.getAndIncrement()
                    threadViewLifecycle.start(
                        "messaging.mdotme.analytics.threadviewlifecycle.MDotMePrefillTextThreadViewLifecycleImplementation",
                        "onSendMessage"
                    )
                    try {
                        val prefillTextImpl: MDotMePrefillTextThreadViewLifecycleImplementation =
                            threadViewComponentImpl.prefillText
                        val prefillText = prefillTextImpl.text
                        // The prefill event applies only when prefill text exists, the plugin is
                        // enabled and the message text equals that prefill exactly; any edit to
                        // the text skips it.
                        if (prefillText != null && prefillTextImpl.enabled &&
                            prefillText == GraphQlUtil.getText(message)
                        ) {
                            val mDotMePrefillState =
                                ServiceLocator7.get(prefillTextImpl.state) as MDotMePrefillState
                            val session =
                                prefillTextImpl.session
                            val threadKey2: ThreadKey? = message.threadKey
                            // Only one-to-one thread keys are logged, with primaryId and
                            // secondUserId taken from that key.
                            if (threadKey2 != null && ThreadKey.isOneToOne(
                                    threadKey2
                                )
                            ) {
                                val honeyClientEvent3 =
                                    AnalyticsLogger4.getMessengerConfig(
                                        session
                                    ).sampled("m_dot_me_prefill_text_send_event")
                                // The event is filled and sent only when it is sampled, so
                                // unsampled sends do no work here.
                                if (honeyClientEvent3.isSampled) {
                                    val primaryId = threadKey2.primaryId
                                    val secondUserId = threadKey2.secondUserId
                                    val sendTimestamp =
                                        ServiceLocator7.getLong(mDotMePrefillState.time)
                                    AtomicFlags.setUserId(
                                        honeyClientEvent3,
                                        secondUserId
                                    )
                                    honeyClientEvent3.put(
                                        "user_id",
                                        primaryId
                                    )
                                    honeyClientEvent3.put(
                                        "send_timestamp",
                                        sendTimestamp
                                    )
                                    honeyClientEvent3.send()
                                }
                            }
                        }
                    } catch (th: Throwable) {
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Logger4.endTrace(2)
                        throw th
                    }
                    MessagingUtils2.endSystraceSection()
                    Logger4.endTrace(2)
                }
            } finally {
                // end closes the section opened by begin on every path, including an exception
                // thrown by a plugin.
                threadViewLifecycle.end()
            }
            // The event is posted after the lifecycle section closes and even when no plugin ran.
            // A plugin exception propagates past this point, so no event is posted in that case.
            val eventBus = this.eventBus
            val onSendMessage = OnSendMessage()
            onSendMessage.message = message
            eventBus.post(onSendMessage)
        } else if (this is P2pCommerceSendLifecycle) {
            // The mutation runs only for a non-empty stored threadId; clearing threadId at the end
            // limits it to one run per stored id.
            if (!ListUtils.isEmpty(
                    this.threadId
                )
            ) {
                val errorHandler = this.sessionProvider.get()
                val session = this.session
                val threadId: String? = this.threadId
                val callInputFactory = GraphQlCallInput.inputFactory
                // The stored threadId becomes the input field "group_commerce_product_item_id",
                // and the builder is placed into the parameter set under "input".
                val graphQlCallBuilder4 = GraphQlUtil.getInputBuilder(
                    callInputFactory,
                    threadId,
                    "group_commerce_product_item_id"
                )
                val paramSet = ThreadViewHelper.newQueryParamSet()
                GraphQlQueryParamSet.put(graphQlCallBuilder4, paramSet, "input")
                // The mutation descriptor is built from fixed constants and fetched with the
                // parameter set assembled above.
                val query = GraphQLQueryBase.fetch(
                    paramSet,
                    GraphQLMutationBase(
                        CreateP2pPlatformContextCoreMutation::class.java,
                        "CreateP2pPlatformContextCoreMutation",
                        null,
                        "input",
                        "fbandroid",
                        -2101105598,
                        384,
                        1833950176L,
                        1833950176L,
                        false,
                        true
                    )
                )
                val graphQlSession = GraphQlSessionHelper.get(session)
                val executor = DirectExecutor
                // The same executor is used for the submission and for the result callback.
                val future = FutureLauncher2.submitWithExecutor(
                    graphQlSession,
                    query,
                    executor
                )
                // The result is not awaited: MutationResultCallback receives errorHandler and 14,
                // and the logging below runs right after submission, before any response arrives.
                FutureTransformer.transform(
                    MutationResultCallback(
                        errorHandler,
                        14
                    ),
                    future,
                    executor
                )
                val logger = this.sessionEnv.get() as P2pEventLogger
                // Lazily create the shared holder, double-checked under the class lock.
                if (P2pContextHolder.instance == null) {
                    synchronized(P2pContextHolder::class.java) {
                        if (P2pContextHolder.instance == null) {
                            P2pContextHolder.instance = P2pContextHolder(logger)
                        }
                    }
                }
                // The holder keeps the logger from the first caller that created it; later calls
                // reuse that instance even when they obtained a different logger.
                val instance = P2pContextHolder.instance
                val infoDev2 = LoggerUtil("p2p_c2c_platform_context_created")
                infoDev2.putString(
                    "pigeon_reserved_keyword_module", "p2p_group_commerce_send"
                )
                infoDev2.putString(
                    "group_commerce_sell_options_id", this.threadId
                )
                // The logged entry carries the module name and the same threadId sent in the
                // mutation, which is why it is logged before threadId is cleared.
                instance.log(infoDev2)
                this.threadId = null
            }
        } else if (this is MessageSentNotifier) {
            // The notifier forwards the send to its callback and ignores the message and entry
            // point.
            this.callback.onMessageSent()
        } else if (this is AppBarLifecycle) {
            // Nothing happens unless the app bar lifecycle is active.
            if (AppBarLifecycle.isActive(this)) {
                val appBar = this.appBar
                if (appBar != null) {
                    // Collapse with animation, forcing the pending action.
                    appBar.setExpanded(false, true)
                }
                // When the toolbar has a focus listener, the fragment's composer is collapsed, the
                // keyboard is hidden and the fragment toolbar's focus listener is detached, each
                // step only if its object is non-null.
                val toolbar = AppBarLifecycle.findToolbar(this)
                if (toolbar != null) {
                    val focusListener = toolbar.focusListener
                    if (focusListener != null) {
                        val fragment = focusListener.fragment
                        val composerController = fragment.composerController
                        if (composerController != null) {
                            composerController.collapse()
                        }
                        val keyboardController = fragment.keyboardController
                        if (keyboardController != null) {
                            keyboardController.setShown(false)
                        }
                        val fragmentToolbar = fragment.toolbar
                        if (fragmentToolbar != null) {
                            fragmentToolbar.focusListener = null
                        }
                    }
                    // appBarCollapsed becomes true whenever a toolbar is found, even when its
                    // focus listener is null. A null appBar alone does not prevent it, while a
                    // missing toolbar does.
                    this.appBarCollapsed = true
                }
            }
        }
    }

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

    // Thread lifecycle callbacks, dispatched on the concrete listener type behind this instance.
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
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
                val dialog = registry.findFragmentByTag(StringTable4.getString(460)) as DialogFragment?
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
                val linkMenu = registry.findFragmentByTag("message_link_menu_dialog") as DialogFragment?
                linkMenu?.dismiss()
                val mentionMenu = registry.findFragmentByTag("message_mention_menu_dialog") as DialogFragment?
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
                val dialog = registry.findFragmentByTag("BlockUserFragment") as DialogFragment?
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                    if (ThreadViewLifecycleComponents.isCommunityChannelJoinEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.threadview.community.joinchannel.CommunityChannelJoinNavigationThreadViewLifecycle", "onThreadKeySet")
                        try {
                            // The community flag is recomputed from the new key on every call, and
                            // a null key throws here.
                            components.communityJoinNavigation.isCommunityThread = threadKey!!.isCommunityOrAnnouncement()
                        } catch (e: Throwable) {
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                    if (ThreadViewLifecycleComponents.isPollCreationPromotionEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.polling.core.threadviewquickpromotion.PollCreationThreadViewQuickPromotionImplementation", "onThreadKeySet")
                        try {
                            // Unlike the banner and community plugins, the poll plugins store the
                            // key as given, so a null key is accepted.
                            components.pollCreationPromotion.threadKey = threadKey
                        } catch (e: Throwable) {
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
                    }
                    if (ThreadViewLifecycleComponents.isPollDiscoverabilityNuxEnabled(components)) {
                        counter.getAndIncrement()
                        trace.enter("messaging.publicchats.polls.pollsdiscoverabilitynuxlauncher.PollDiscoverabilityNuxLauncherImplementation", "onThreadKeySet")
                        try {
                            components.pollDiscoverabilityNux.threadKey = threadKey
                        } catch (e: Throwable) {
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            android.os.Trace.endSection()
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                    // Each fragment is dismissed only if it is a DialogFragment, and the two
                    // tags are handled independently.
                    if (blockUserFragment != null && blockUserFragment is DialogFragment) {
                        blockUserFragment.dismiss()
                    }
                    if (manageMessagesFragment != null && manageMessagesFragment is DialogFragment) {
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

    // Base for the thread view lifecycle listeners: dispatches fragment attach, create, destroy
    // and pause callbacks to the behaviour of the concrete subclass.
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
                        Systrace2.endSectionIntern(2)
                        throw e
                    }
                    // On success, the Systrace section is ended only while tracing is on for tag
                    // 4. The depth is popped by 2 either way, matching the failure path.
                    if (Systrace.isTracing(4L)) {
                        Systrace2.endSection(4L, 820237276)
                    }
                    Systrace2.endSectionIntern(2)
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
                                Systrace2.endSection(4L, 820237276)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                                Systrace2.endSection(4L, 820237276)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                                        enabled = if (KillSwitchCache.cachedVersion == currentCounter) {
                                            KillSwitchCache.cachedValue ?: KillSwitchCache.isKillSwitchOn(tracer, activeCalls, currentCounter)
                                        } else {
                                            KillSwitchCache.isKillSwitchOn(tracer, activeCalls, currentCounter)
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
                                Systrace2.endSection(4L, -1763805368)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, -1763805368)
                        }
                        Systrace2.endSectionIntern(2)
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
                                Systrace2.endSection(4L, 820237276)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                                Systrace2.endSection(4L, 820237276)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                                Systrace2.endSection(4L, -1763805368)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, -1763805368)
                        }
                        Systrace2.endSectionIntern(2)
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
                                Systrace2.endSection(4L, 820237276)
                            }
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
                            Systrace2.endSectionIntern(2)
                            throw e
                        }
                        if (Systrace.isTracing(4L)) {
                            Systrace2.endSection(4L, 820237276)
                        }
                        Systrace2.endSectionIntern(2)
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
