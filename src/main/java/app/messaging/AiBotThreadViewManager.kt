/*
 * Coordinates switching a bot thread's composer between text and voice input, driven by an
 * InputMode held in voiceState. Host callbacks (onVoiceStateChanged, updateDraft, setAttachment,
 * onResumeVoice and others) feed the companion helpers, which check the current and requested
 * mode, rearrange the composer's child views and add or remove a voice card fragment. The card
 * lives in a FrameLayout that onVoiceStateChanged builds with the shared containerViewId, so
 * showVoiceFragment has a container only after that has run. Background jobs are launched on the
 * voice fragment's scope or the host's lifecycle scopes, and onViewDestroyed or detachVoiceView
 * cancel them and clear view references.
 */
package app.messaging

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.LithoView
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository
import com.facebook.msys.mca.MailboxFeature
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceSessionStatusUpdateEvent
import com.facebook.xapp.messaging.composer.messagereply.event.ClearMessageReplySummaryEvent
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey
import kotlinx.coroutines.CoroutineExceptionHandler
import redex.`$StoreFenceHelper`

public class AiBotThreadViewManager : ComposerInputState, ThreadViewHost {
    companion object {
        // Fragment container id for the voice card fragment.
        @JvmField
        val containerViewId: Int = View.generateViewId()

        /**
         * Resolves the voice controller from its lazy provider on every call and casts it, so
         * every caller sees the same instance the provider hands out.
         */
        @JvmStatic
        fun getVoiceController(manager: AiBotThreadViewManager): SubscriptionHolder =
            LazyProvider4.resolve(manager.voiceControllerProvider) as SubscriptionHolder

        @JvmStatic
        fun getComposerState(manager: AiBotThreadViewManager): ComposerVoiceState =
            manager.composerState.value as ComposerVoiceState

        /**
         * Returns null both when no fragment is held and when the held fragment is some other
         * Fragment subclass, so callers only need one null check.
         */
        @JvmStatic
        fun getVoiceCard(manager: AiBotThreadViewManager): VoiceCardFragment? {
            val fragment = manager.voiceFragment
            return if (fragment is VoiceCardFragment) fragment else null
        }

        /**
         * Maps a voice button tap to a target mode: TEXT goes to VOICE and TEXT_NULL goes to
         * VOICE_NULL, both through transitionVoiceState. A tap while already in VOICE or
         * VOICE_NULL never transitions; at most it reconnects the existing card. Any other mode is
         * logged as an error and ignored.
         */
        @JvmStatic
        fun onVoiceButtonClick(update: DraftUpdate?, manager: AiBotThreadViewManager) {
            // If the controller is not ready, a dismiss signal is pushed to the panel state first;
            // the mode handling below still runs either way.
            if (!getVoiceController(manager).isReady()) {
                (manager.viewModelFlow.value as PanelState).dismissEvents.setValue(DismissSignal.INSTANCE)
            }
            val state = manager.voiceState
            val target: InputMode
            if (state == InputMode.TEXT) {
                target = InputMode.VOICE
            } else {
                if (state != InputMode.TEXT_NULL) {
                    if (state == InputMode.VOICE || state == InputMode.VOICE_NULL) {
                        LazyProvider4.resolve(manager.configProvider)
                        // In VOICE or VOICE_NULL this branch always returns, whether or not the
                        // card was reconnected; outside such a session the tap falls through to
                        // the error log.
                        if (MetaAiSessions.isMetaAiSession(manager.userSession)) {
                            val card = getVoiceCard(manager)
                            if (card != null) {
                                // Reject the tap if the session is already live.
                                val flow = VoiceCardFragment.getViewModel(card).uiState
                                if (flow != null) {
                                    val item = flow.value as ThreadItem2?
                                    if (item != null) {
                                        val status = item.sessionStatus
                                        // Reconnects only when a status exists and is not active;
                                        // a missing card, UI state or status leaves the session
                                        // untouched.
                                        if (status != null && !SessionStatusUtils.isActive(status)) {
                                            (manager.voiceFragment as VoiceCardFragment).connect(false)
                                            return
                                        }
                                    }
                                }
                            }
                            return
                        }
                    }
                    Logger4.error(
                        "AiBotThreadViewManagerV2",
                        "AiVoiceComposerEntry button shown in wrong threadViewState: $state")
                    return
                }
                target = InputMode.VOICE_NULL
            }
            transitionVoiceState(update, manager, target)
        }

        @JvmStatic
        fun transitionVoiceState(update: DraftUpdate?, manager: AiBotThreadViewManager, next: InputMode) {
            val prev = manager.voiceState
            if (prev == InputMode.VOICE_NULL) {
                if (next == InputMode.TEXT_NULL) {
                    manager.showTextComposer()
                    return
                }
                if (next == InputMode.VOICE) {
                    startVoiceMode(manager)
                    return
                }
                if (next == InputMode.TEXT) {
                    switchToText(manager, false)
                    return
                }
            }
            val onComplete: Function0<*>
            // TEXT_NULL to TEXT ends the call notification on the card, unfreezes the composer and
            // tears the voice card down, without the extra event and controller updates that
            // switchToText performs.
            if (prev == InputMode.TEXT_NULL && next == InputMode.TEXT) {
                val fragment = manager.voiceFragment
                if (fragment is VoiceCardFragment) {
                    VoiceCardFragment.getViewModel(fragment).updateCallState(VoiceNotification.TEXT)
                }
                // voiceState is set before applyViewLayout, so anything reading the mode during
                // relayout already sees TEXT.
                manager.voiceState = InputMode.TEXT
                getComposerState(manager).setFreeze(false)
                getComposerState(manager).setRecording(false)
                applyViewLayout(manager, InputMode.TEXT)
                manager.detachVoiceView()
                return
            }
            if (prev == InputMode.TEXT_NULL && next == InputMode.VOICE_NULL) {
                onComplete = ActionEntry.create(manager, 82) as Function0<*>
            } else if (prev == InputMode.VOICE && next == InputMode.TEXT) {
                switchToText(manager, false)
                return
            } else if (prev == InputMode.TEXT && next == InputMode.VOICE) {
                onComplete = VoiceActionFactory.create(update, manager, 31) as Function0<*>
            } else {
                if (prev != next) {
                    Logger4.error(
                        "AiBotThreadViewManagerV2",
                        "Invalid state transition from: $prev to: $next")
                }
                return
            }
            // When the policy reports no block the deferred callback runs synchronously; otherwise
            // the handler receives the block and the callback and decides whether and when to run
            // it.
            val block = (LazyProvider4.resolve(manager.voiceTransitionProvider) as RtcUpgradePolicy).computeBlock()
            if (block == RtcUpgradeBlock.NONE) {
                onComplete.invoke()
                return
            }
            (LazyProvider4.resolve(manager.voiceTransitionHandler) as RtcUpgradeHandler).run(
                manager.context, manager.userSession, block, onComplete)
        }

        @JvmStatic
        fun showVoiceFragment(update: DraftUpdate?, manager: AiBotThreadViewManager, shouldConnect: Boolean) {
            val existing = manager.voiceFragment
            if (existing != null && existing.isAdded) {
                return
            }
            if (manager.voiceFrame !is FrameLayout) {
                return
            }
            if (!getVoiceController(manager).isReady()) {
                (manager.viewModelFlow.value as PanelState).dismissEvents.setValue(DismissSignal.INSTANCE)
            }
            val current = manager.voiceFragment
            if (current == null) {
                val args = manager.voiceEntryArgs
                val input = args.entryPoint
                // A hotword start needs all three: a connect request, an entry point of
                // META_AI_VOICE_STATUS_BAR or META_AI_VOICE, and a ready controller.
                val hotword =
                    shouldConnect && (input == VoiceSurface.META_AI_VOICE_STATUS_BAR || input == VoiceSurface.META_AI_VOICE) &&
                        getVoiceController(manager).isReady()
                // Auto-connect happens when a connect request comes with either an active initial
                // mode or a hotword start; shouldConnect false always disables it.
                val promptOnOpen = shouldConnect && (args.initialMode.isActive() || hotword)
                if (manager.voiceFragment != null) {
                    Logger4.error("AiBotThreadViewManagerV2", "Voice fragment already exists")
                } else {
                    // Jobs and the pending entry from any earlier card are cleared before a new
                    // card is built, so coroutines from a previous session cannot act on the new
                    // one.
                    manager.collectJob?.cancel(null)
                    manager.collectJob = null
                    manager.voiceJob?.cancel(null)
                    manager.voiceJob = null
                    manager.pendingVoiceEntry = null
                    AnalyticsUtils.resetCapture(manager.voiceCaptureProvider)
                    getVoiceController(manager).setVoiceActive(false)
                    LazyProvider4.resolve(manager.configProvider)
                    val tooltipFlow: ActionFlow?
                    if (CoroutineUtils.isEnabled(CoroutineUtils.getMobileConfig(manager.userSession), 36321928537326847L)) {
                        // The overlay controller is built once and then reused; the same config
                        // flag also gates showPrecall below, so with the flag off tooltipFlow
                        // stays null and the card gets no overlay state.
                        var holder = manager.voiceOverlayController
                        if (holder == null) {
                            val entryArgs = manager.voiceEntryArgs
                            holder = VoiceOverlayController()
                            holder.context = manager.context
                            holder.userSession = manager.userSession
                            holder.mailboxSourceKey = manager.mailboxSourceKey
                            holder.themeInfo = entryArgs.themeInfo
                            holder.showTooltip = entryArgs.isTooltipEnabled
                            holder.compactMode = entryArgs.isCompactOverlay
                            holder.exceptionHandler = manager.exceptionHandler
                            val stateFlow = MutableFlows.create(null)
                            holder.mutableState = stateFlow
                            holder.state = stateFlow
                            holder.threadKey = manager.mailboxSourceKey.threadKey
                            holder.location = IntArray(2)
                            holder.layoutListener = OverlayLayoutListener(holder, 1)
                            holder.nuxProvider = ProviderFactory.create(114790)
                            holder.interstitialProvider = ProviderFactory.create(82818)
                            holder.dispatcher = CoroutineContexts.background()
                            val mode = LazyMode.DEFAULT
                            holder.tooltipLazy = ActionEntry.lazyOf(mode, holder, 86)
                            holder.anchorLazy = ActionEntry.lazyOf(mode, holder, 85)
                            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                            manager.voiceOverlayController = holder
                            // Attaching uses overlayFrame and rootGroup as they are now; bindViews
                            // attaches again when those views are later replaced.
                            holder.attach(manager.overlayFrame, manager.rootGroup)
                        }
                        tooltipFlow = holder.state
                    } else {
                        tooltipFlow = null
                    }
                    LazyProvider4.resolve(manager.configProvider)
                    var showPrecall = false
                    // showPrecall is true only when the isMetaAiSession check, the same config
                    // flag as above and a separate per-user flag are all on.
                    if (MetaAiSessions.isMetaAiSession(manager.userSession)) {
                        LazyProvider4.resolve(manager.configProvider)
                        if (CoroutineUtils.isEnabled(CoroutineUtils.getMobileConfig(manager.userSession), 36321928537326847L)) {
                            LazyProvider4.resolve(manager.configProvider)
                            showPrecall =
                                CoroutineUtils.isEnabled(ContextUtil.getLazyUser(manager.userSession, 0), 36321928536933625L)
                        }
                    }

                    val overlay = manager.voiceOverlayController
                    if (overlay != null) {
                        val lifecycle = manager.hostFragment.viewLifecycleOwner
                        // The overlay state is seeded only when empty, and a transition job is
                        // started only when none is running, so repeated calls do not stack
                        // collectors.
                        if (overlay.mutableState.value == null) {
                            overlay.setState(VoiceOverlayController.initialState(overlay, null))
                        }
                        val job = overlay.transitionJob
                        if (job == null || !job.isActive()) {
                            overlay.transitionJob = CoroutineLauncher2.launchIn(
                                overlay.exceptionHandler,
                                OverlaySuspendLambda(overlay, lifecycle, null, 4),
                                lifecycle.lifecycleScope)
                        }
                    }
                    val source = args.entryPointName
                    // entryParam prefers the explicit entry point name; otherwise it derives a key
                    // from the surface and adds the "meta_ai_" prefix unless it already starts
                    // with it, e.g. a key "inbox" becomes "meta_ai_inbox". bg is the same choice
                    // without the prefix, and both stay null when name and surface are both null.
                    val entryParam =
                        source
                            ?: args.entryPoint?.let {
                                val key: String = VoiceSurfaces.toKey(it)
                                if (key.startsWith("meta_ai_")) key else "meta_ai_$key"
                            }
                    val source2 = args.entryPoint
                    val bg =
                        source
                            ?: (if (source2 != null) VoiceSurfaces.toKey(source2) else null)
                    val session = manager.userSession
                    val threadFbId = manager.threadKey.threadFbId
                    val str = args.botId
                    val name = entryParam ?: ""
                    // Missing persona and session ids fall back to defaults, so the config never
                    // carries null for them.
                    val personaId = args.personaId ?: PersonaIds.defaultPersonaId(manager.voiceCaptureProvider.owner)
                    val sessionId = args.sessionId ?: ContextUtil.getDefaultString()
                    val audioLevel = manager.waveformFlow.value as AudioLevelState?
                    val sessionFlow: ActionFlow =
                        if (audioLevel != null) audioLevel.levelFlow else ValueFlow(ThreadViewHelper.zeroFloat())
                    // For an audio overlay, captions follow the mute setting (muted means no
                    // captions); every other entry shows captions.
                    val isTranscription = if (args.isAudioOverlay) !args.isAudioMuted else true
                    val botParams = VoiceBotOptions()
                    botParams.showCaptions = isTranscription
                    botParams.layout = DefaultVoiceLayout.INSTANCE
                    botParams.colorToken = ColorToken.VOICE_BACKGROUND
                    botParams.showPrecall = showPrecall
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    val phase = manager.voiceState.toVoiceNotification()
                    LazyProvider4.resolve(manager.configProvider)
                    val inASession: Boolean
                    // Hands-free is forced on when this config flag is enabled; otherwise it
                    // follows the isMetaAiSession2 check.
                    if (!CoroutineUtils.isEnabled(CoroutineUtils.getMobileConfig(session), 36321928537261310L)) {
                        LazyProvider4.resolve(manager.configProvider)
                        inASession = MetaAiSessions.isMetaAiSession2(session)
                    } else {
                        inASession = true
                    }
                    LazyProvider4.resolve(manager.configProvider)
                    val customUx =
                        CoroutineUtils.isEnabled(MobileConfigProvider.getSessionlessConfig(), 36318784621590347L) ||
                            CoroutineUtils.isEnabled(MobileConfigProvider.getUserConfig(), 72340688217774605L)
                    LazyProvider4.resolve(manager.configProvider)
                    val autoplay = CoroutineUtils.isEnabled(MobileConfigProvider.getUserConfig(), 72341164958818121L)
                    val autoListen = args.initialPrompt
                    LazyProvider4.resolve(manager.configProvider)
                    val backgroundAlert = CoroutineUtils.isEnabled(MobileConfigProvider.getUserConfig(), 72340688219281945L)
                    val entry = VoiceSurfaces.toEntry(source2)
                    LazyProvider4.resolve(manager.configProvider)
                    val isPreview = args.isPreview
                    // Draft text and preview URL come only from an update; a null update sends the
                    // card neither.
                    val draftText: String?
                    val draftPreviewUrl: String?
                    if (update != null) {
                        draftText = update.text
                        draftPreviewUrl = update.previewUrl
                    } else {
                        draftText = null
                        draftPreviewUrl = null
                    }
                    val isPinned = args.isPinned
                    val panelFlow = (manager.viewModelFlow.value as PanelState).onDismiss
                    val requestId = ContextUtil.getDefaultString()
                    val traceId = ContextUtil.getDefaultString()
                    val config = VoiceEntryConfig()
                    config.threadFbId = threadFbId
                    config.botId = str
                    config.entryPoint = name
                    config.personaId = personaId
                    config.sessionId = sessionId
                    config.requestId = requestId
                    config.traceId = traceId
                    config.options = botParams
                    config.audioLevelFlow = sessionFlow
                    config.initialNotification = phase
                    config.voiceEnabled = true
                    config.entrySurface = bg
                    config.handsFreeEnabled = inASession
                    config.customUxEnabled = customUx
                    config.autoplayEnabled = autoplay
                    config.initialPrompt = autoListen
                    config.transcriptEnabled = true
                    config.backgroundAlertEnabled = backgroundAlert
                    config.entry = entry
                    config.imageUri = null
                    config.autoConnect = promptOnOpen
                    config.attachment = null
                    config.isPreview = isPreview
                    config.draftText = draftText
                    config.draftPreviewUrl = draftPreviewUrl
                    config.isPinned = isPinned
                    config.panelStateFlow = panelFlow
                    config.overlayStateFlow = tooltipFlow
                    config.hotwordTriggered = hotword
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    val config2 = VoiceEntryConfigWithDebug()
                    config2.session = session
                    config2.config = config
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    val created = VoiceCardFragments.create(manager.context, config2, ClickHandlerFactory5.create(manager, 34))
                    manager.voiceFragment = created
                    // These five coroutines run in the new fragment's lifecycleScope, so they end
                    // with the fragment rather than with the host.
                    CoroutineLauncher2.launch(
                        Dispatchers2.DEFAULT,
                        CoroutineFactory(manager, null, 21),
                        created.lifecycleScope)
                    CoroutineLauncher2.launch(
                        Dispatchers2.DEFAULT,
                        CoroutineFactory(manager, null, 23),
                        checkNotNull(manager.voiceFragment).lifecycleScope)
                    CoroutineLauncher2.launch(
                        Dispatchers2.DEFAULT,
                        PrecallSuspendLambda(manager, null, 3, showPrecall),
                        checkNotNull(manager.voiceFragment).lifecycleScope)
                    CoroutineLauncher2.launch(
                        manager.exceptionHandler,
                        ActionFactory4.create(manager, null, 15),
                        checkNotNull(manager.voiceFragment).lifecycleScope)
                    CoroutineLauncher2.launch(
                        Dispatchers2.DEFAULT,
                        ActionFactory4.create(manager, null, 17),
                        checkNotNull(manager.voiceFragment).lifecycleScope)
                    // Any previous voiceJob is cancelled before it is replaced, so at most one
                    // such job runs; it is bound to resolveLifecycleOwner instead of the fragment.
                    manager.voiceJob?.cancel(null)
                    manager.voiceJob = null
                    manager.voiceJob =
                        CoroutineLauncher2.launchIn(
                            Dispatchers2.DEFAULT,
                            ManagerSuspendLambda(manager, null, 31),
                            manager.resolveLifecycleOwner().lifecycleScope)
                }
            } else {
                (current as VoiceCardFragment).connect(false)
            }
            // The add transaction runs for both the new and the reconnected fragment, after the
            // early returns above ensured it is not already added.
            val txn = RuntimeHelpers.beginTransaction(manager.hostFragment)
            val fragment = manager.voiceFragment!!
            txn.add(fragment, containerViewId)
            txn.commit()
        }

        @JvmStatic
        fun showEntryPrompt(reply: ReplyState, manager: AiBotThreadViewManager, event: SessionCloseEvent) {
            val container: View = manager.overlayFrame ?: return
            val hide = VoiceActionFactory.create(manager.resolveLifecycleOwner(), manager, 30)
            if (!(hide.invoke() as Boolean)) {
                return
            }
            val context = manager.context
            val user = manager.userSession
            val voiceId = reply.replyId
            val savedCount = reply.replyIds.size.toLong()
            val attach = ActionEntry.create(manager, 81)
            if (voiceId == null) return
            if (StringUtils.isBlank(voiceId)) return
            if (event.flag) return
            val reason = event.code?.toInt() ?: return
            if (!(reason == 1 || reason == 37 || reason == 40)) return
            if (savedCount < 2) return
            // Posting only while attached keeps the runnable from being queued on a detached view.
            if (container.isAttachedToWindow) {
                container.post(
                    VoiceLayoutRunnable(context, container, user, voiceId, hide, attach))
            }
        }

        @JvmStatic
        fun restoreVoiceState(manager: AiBotThreadViewManager) {
            val state = manager.voiceState
            manager.pendingPlay = false
            if (state.isActive()) {
                switchToText(manager, state == InputMode.VOICE_NULL)
            } else if (state.isCallable()) {
                manager.composerLayout?.post(VoiceViewRefresh(manager))
            }
        }

        @JvmStatic
        fun logVoiceSessionStart(manager: AiBotThreadViewManager) {
            val logger = AnalyticsUtils.getLogger(manager)
            val remote = manager.userSession
            val thread = manager.threadKey
            val args = manager.voiceEntryArgs
            val entry = VoiceEntryArgs.toEntry(args)
            val automated = if (!args.isAudioOverlay) 1 else 0
            val card = getVoiceCard(manager)
            val cardSessionId = if (card != null) VoiceCardFragment.getViewModel(card).voiceSessionId else null
            logger.logVoiceStart(
                entry, remote, thread, cardSessionId, args.personaId, automated,
                RenderUtils.hasRecordAudioPermission(manager.context))
        }

        @JvmStatic
        fun replayPendingVoiceEntry(manager: AiBotThreadViewManager) {
            val card = getVoiceCard(manager) ?: return
            val sessionId = VoiceCardFragment.getViewModel(card).voiceSessionId ?: return
            val reply = manager.pendingVoiceEntry
            if (reply != null && sessionId == reply.voiceSessionId && reply.isVoiceReply && !reply.isHandled) {
                manager.collectJob?.cancel(null)
                manager.collectJob = null
                manager.collectJob = CoroutineLauncher2.launchJob(
                    ManagerSuspendLambda(reply, manager, null, 30),
                    manager.resolveLifecycleOwner().lifecycleScope)
            }
        }

        @JvmStatic
        fun beginVoiceSession(manager: AiBotThreadViewManager) {
            manager.voiceState = InputMode.VOICE_NULL
            manager.eventBus.onComposerEvent(AiVoiceSessionStatusUpdateEvent(true, false))
            ComposerVoiceState.applyVoiceMode(manager, true)
            getVoiceController(manager).setOverlayVisible(true)
            getVoiceCard(manager)?.startVoiceSession()
        }

        @JvmStatic
        fun startVoiceMode(manager: AiBotThreadViewManager) {
            manager.composerLayout?.post(VoiceViewAttach(manager))
            val mode = InputMode.VOICE
            applyViewLayout(manager, mode)
            manager.eventBus.onComposerEvent(AiVoiceSessionStatusUpdateEvent(true, false))
            val fragment = manager.voiceFragment
            // The first argument is 1 when a voice card fragment is present and 0 otherwise.
            AnimationHelper.notifyVoiceCardActive(if (fragment is VoiceCardFragment) 1 else 0, fragment)
            manager.voiceState = mode
            AnalyticsUtils.resetCapture(manager.voiceCaptureProvider)
            logVoiceSessionStart(manager)
        }

        @JvmStatic
        fun applyViewLayout(manager: AiBotThreadViewManager, mode: InputMode) {
            // In active modes the overlay's container is detached before relayout.
            if (mode.isActive()) {
                val overlay = manager.voiceOverlayController
                if (overlay != null) {
                    val container = overlay.containerView
                    if (container != null) {
                        VoiceOverlayController.detach(container, overlay)
                    }
                }
            }
            val parent = manager.composerLayout ?: return
            parent.removeView(manager.voiceFrame)
            parent.removeView(manager.rootGroup)
            parent.removeView(manager.overlayBackdrop)
            // Branches on the enum's ordinal: ordinals 0 and 1 put the voice frame first and keep
            // the Litho view; 3 shows the frame and may drop the Litho view; 2 shows the root
            // group and backdrop, keeps the Litho view and calls onComposerDismissed.
            when (mode.ordinal) {
                0, 1 -> {
                    manager.voiceFrame?.let { parent.addView(it, 0) }
                    val lithoView = manager.lithoView
                    // The Litho view is not removed above, so it is added only when missing to
                    // avoid adding it twice.
                    if (lithoView != null && parent.indexOfChild(lithoView) == -1) {
                        parent.addView(lithoView)
                    }
                }
                3 -> {
                    manager.voiceFrame?.let { parent.addView(it, 0) }
                    LazyProvider4.resolve(manager.configProvider)
                    // The Litho view is kept, and the reply summary cleared, only when the
                    // isMetaAiSession check passes and the config flag is off; in every other case
                    // it is removed.
                    if (MetaAiSessions.isMetaAiSession(manager.userSession)) {
                        LazyProvider4.resolve(manager.configProvider)
                        if (!CoroutineUtils.isEnabled(CoroutineUtils.getMobileConfig(manager.userSession), 36321928537326847L)) {
                            RenderUtils.addView(manager.lithoView, parent)
                            manager.eventBus.onComposerEvent(ClearMessageReplySummaryEvent.INSTANCE)
                            return
                        }
                    }
                    parent.removeView(manager.lithoView)
                }
                2 -> {
                    manager.rootGroup?.let { parent.addView(it, 0) }
                    val backdrop = manager.overlayBackdrop
                    if (backdrop != null) {
                        parent.addView(backdrop, 1)
                    }
                    RenderUtils.addView(manager.lithoView, parent)
                    manager.onComposerDismissed.invoke()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun switchToText(manager: AiBotThreadViewManager, refresh: Boolean) {
            val mode = InputMode.TEXT
            manager.voiceState = mode
            manager.eventBus.onComposerEvent(AiVoiceSessionStatusUpdateEvent(false, false))
            ComposerVoiceState.applyVoiceMode(manager, false)
            getComposerState(manager).setRecording(false)
            val audio = manager.audioController
            audio?.pausePlayback()
            applyViewLayout(manager, mode)
            getVoiceController(manager).setVoiceActive(true)
            val fragment = manager.voiceFragment
            if (fragment is VoiceCardFragment) {
                fragment.endVoiceSession()
            }
            FlowValues.setBooleanValue((getVoiceController(manager) as BaseVoiceController).overlayFlow, false)
            getVoiceController(manager).setOverlayVisible(false)
            manager.detachVoiceView()
            if (refresh) {
                manager.composerLayout?.post(VoiceViewRefresh(manager))
            }
            // Volume goes back to 1.0 only for audio overlays, which onVoiceStateChanged ducked to
            // 0.03 on entering VOICE.
            if (manager.voiceEntryArgs.isAudioOverlay && audio != null) {
                audio.setVolume(1.0f)
            }
        }
    }

    lateinit var context: Context
    var rootGroup: ViewGroup? = null
    var voiceFrame: ViewGroup? = null
    var overlayFrame: FrameLayout? = null
    var composerLayout: LinearLayout? = null
    /**
     * Holds the current voice card; it is null before showVoiceFragment runs and after
     * detachVoiceView or onViewDestroyed.
     */
    var voiceFragment: Fragment? = null
    lateinit var userSession: FbUserSession
    lateinit var hostFragment: ThreadViewFragment
    var threadDependency: ThreadViewDependency? = null
    var threadProvider: LazyProvider4? = null
    lateinit var voiceCaptureProvider: LazyProvider4
    lateinit var configProvider: LazyProvider4
    lateinit var voiceSettingsProvider: LazyProvider4
    lateinit var sessionRefsProvider: LazyProvider4
    lateinit var metaAiRepositoryProvider: LazyProvider4
    lateinit var voiceTransitionProvider: LazyProvider4
    lateinit var voiceTransitionHandler: LazyProvider4
    lateinit var voiceControllerProvider: LazyProvider4
    /**
     * A reply waiting for replayPendingVoiceEntry; it is dropped whenever a new card is built or
     * the view is destroyed.
     */
    var pendingVoiceEntry: ReplyState? = null
    lateinit var voiceEntryArgs: VoiceEntryArgs
    var voiceOverlayController: VoiceOverlayController? = null
    lateinit var threadKey: ThreadKey
    var audioController: AudioController? = null
    /**
     * The composer's current mode; every transition helper reads it as the source state and writes
     * the target state.
     */
    lateinit var voiceState: InputMode
    lateinit var eventBus: ComposerEventListener
    var themeDependency: ThreadThemeDependency? = null
    lateinit var mailboxSourceKey: MailboxThreadSourceKey
    var composerDependency: ComposerDependency? = null
    var audioListener: AudioFocusListener? = null
    lateinit var composerState: LazyValue4
    lateinit var waveformFlow: LazyValue4
    lateinit var hapticFlow: LazyValue4
    var auxiliaryFlow: LazyValue4? = null
    lateinit var viewModelFlow: LazyValue4
    lateinit var onComposerDismissed: () -> Any?
    lateinit var exceptionHandler: CoroutineExceptionHandler
    var collectJob: CancellableJob? = null
    var voiceJob: CancellableJob? = null
    var stateJob: CancellableJob? = null
    var transitionJob: CancellableJob? = null
    /**
     * Becomes true on the first active onVoiceStateChanged, so the promotion to VOICE applies only
     * to that first call.
     */
    var hasAttached: Boolean = false
    var outputMuted: Boolean = false
    var sending: Boolean = false
    var overlayBackdrop: FrameLayout? = null
    var lithoView: LithoView? = null
    /**
     * Set by onVoiceStateChanged to 3 when the reported percent is exactly 100 and to 4 otherwise;
     * isRecording reports true only for 4.
     */
    var displayMode: Int? = null
    /**
     * Set by onVoiceEnded when a hands-free start succeeded, read by onResumeVoice to reconnect,
     * and cleared by restoreVoiceState.
     */
    var pendingPlay: Boolean = false

    /**
     * Prefers the visibility lifecycle of an MsysThreadViewFragment host when it has one, and
     * falls back to the host's view lifecycle owner.
     */
    private fun resolveLifecycleOwner(): LifecycleOwner {
        val fragment = hostFragment
        if (fragment is MsysThreadViewFragment) {
            val visibilityLifecycle = fragment.visibilityLifecycle
            if (visibilityLifecycle != null) {
                return visibilityLifecycle
            }
        }
        return fragment.viewLifecycleOwner
    }

    /**
     * Cancels the voice and overlay jobs, removes the card fragment and releases any pending
     * thread. voiceFragment is cleared even when no fragment was held, so showVoiceFragment will
     * build a new card next time.
     */
    private fun detachVoiceView() {
        voiceJob?.cancel(null)
        voiceJob = null
        val overlay = voiceOverlayController
        if (overlay != null) {
            overlay.transitionJob?.cancel(null)
            overlay.transitionJob = null
        }
        val fragment = voiceFragment
        if (fragment != null) {
            val transaction = RuntimeHelpers.beginTransaction(hostFragment)
            transaction.remove(fragment)
            transaction.commit()
        }
        voiceFragment = null
        // Release the pending thread held for the voice session.
        val holder = LazyProvider4.resolve(sessionRefsProvider) as SessionRefs
        val pending = holder.pendingThread
        if (pending != null) {
            // The pending pair's second element is read as a long one-to-one id; the thread check
            // state for that key is cleared, and a mailbox operation is submitted using the
            // mailbox handle at index 0.
            val threadId = CollectionFactory.longOf(pending.second)
            val key = ThreadKey.fromOneToOneId(threadId)
            (LazyProvider4.resolve(holder.threadCheckProvider) as ThreadCheck).setState(key, null)
            val feature = LazyProvider4.resolve(holder.mailboxFeatureProvider) as MailboxFeature
            val mailboxHandle = key.msysId
            val mailboxRef = feature.mMailboxApiHandleMetaProvider.getApiHandle(0)
            val future = CancellableTask.create(mailboxRef)
            RuntimeHelpers.submit(
                future, mailboxRef, MailboxOperationCallback(18, threadId, mailboxHandle, feature, future), false)
            future.onComplete(ThreadFutureListener.NONE)
        }
        holder.pendingThread = null
    }

    /**
     * Moves to TEXT_NULL: the card is told first, then the composer leaves voice mode and is
     * frozen, the overlay is hidden and the card's voice session ends while the fragment stays
     * attached.
     */
    private fun showTextComposer() {
        val card = getVoiceCard(this)
        if (card != null) {
            VoiceCardFragment.getViewModel(card).updateCallState(VoiceNotification.TEXT_NULL)
        }
        voiceState = InputMode.TEXT_NULL
        eventBus.onComposerEvent(AiVoiceSessionStatusUpdateEvent(false, false))
        getComposerState(this).setVoiceMode(false)
        getComposerState(this).setFreeze(true)
        getVoiceController(this).setOverlayVisible(false)
        getVoiceController(this).setVoiceActive(true)
        val fragment = voiceFragment
        if (fragment is VoiceCardFragment) {
            fragment.endVoiceSession()
        }
    }

    /**
     * Reacts only to active modes. It relayouts for the stored voiceState, not for the mode passed
     * in, and logs an error if that stored state is not active yet. A view refresh is posted for
     * every active state other than VOICE.
     */
    override fun onVoiceStateAttached(mode: InputMode) {
        if (mode.isActive()) {
            val current = voiceState
            if (!current.isActive()) {
                Logger4.error("AiBotThreadViewManagerV2", "Voice state attached before creation")
            } else {
                applyViewLayout(this, current)
                if (current != InputMode.VOICE) {
                    composerLayout?.post(VoiceViewRefresh(this))
                }
            }
        }
    }

    /**
     * Handles the host reporting an active voice mode: it may promote the mode, updates the
     * composer and controller, starts the state jobs and builds the fragment container. Inactive
     * modes change nothing.
     */
    override fun onVoiceStateChanged(mode: InputMode, percent: Float) {
        var target = mode
        if (target.isActive()) {
            val isFirst = !hasAttached
            hasAttached = true
            val args = voiceEntryArgs
            val initialMode = args.initialMode
            val input = args.entryPoint
            // Only on the first active call, the mode becomes VOICE when it already is, when
            // VOICE_NULL arrives from a META_AI_VOICE entry with initial mode VOICE and a ready
            // controller, or whenever the entry is META_AI_VOICE_STATUS_BAR with a ready
            // controller. Example: the first call with VOICE_NULL from the status bar while ready
            // becomes VOICE.
            if (isFirst) {
                if (target == InputMode.VOICE ||
                    (target == InputMode.VOICE_NULL &&
                        initialMode == InputMode.VOICE &&
                        input == VoiceSurface.META_AI_VOICE &&
                        getVoiceController(this).isReady()) ||
                    (input == VoiceSurface.META_AI_VOICE_STATUS_BAR && getVoiceController(this).isReady())
                ) {
                    target = InputMode.VOICE
                }
            }
            getComposerState(this).previewSlot =
                (ModelRuntime.get(userSession, 82141) as ModelRuntimeHolder).lookup(threadKey).previewSlot
            val entering = target.isActive()
            getComposerState(this).setVoiceMode(entering)
            // The composer is frozen for active or callable modes and unfrozen otherwise.
            getComposerState(this).setFreeze(entering || target.isCallable())
            getVoiceController(this).setOverlayVisible(entering)
            voiceState = target
            val lifecycleOwner = resolveLifecycleOwner()
            transitionJob = CoroutineLauncher2.launchIn(
                Dispatchers2.DEFAULT, ManagerSuspendLambda(lifecycleOwner, this, null, 27), lifecycleOwner.lifecycleScope)
            stateJob = CoroutineLauncher2.launchIn(
                Dispatchers2.DEFAULT, ManagerSuspendLambda(lifecycleOwner, this, null, 29), lifecycleOwner.lifecycleScope)
            // For an audio overlay entering VOICE, playback is ducked to 0.03 and the audio
            // listener and callback are registered; switchToText restores 1.0 and onViewDestroyed
            // removes the listener.
            if (voiceEntryArgs.isAudioOverlay && target == InputMode.VOICE) {
                val e = audioController
                if (e != null) {
                    e.setVolume(0.03f)
                    e.addListener(audioListener)
                    e.setCallback(ClickHandlerFactory5.create(this, 36))
                }
            }
            // A new frame is created on every call with the shared containerViewId, which is the
            // id showVoiceFragment's transaction adds the card into. Width -1 with height 0 and
            // weight 1 makes it fill the composer's remaining space.
            val frame = FrameLayout(context)
            frame.id = containerViewId
            frame.layoutParams = LinearLayout.LayoutParams(-1, 0, 1.0f)
            voiceFrame = frame
            displayMode = if (percent == 100.0f) 3 else 4
            // Keeps the screen on while the frame is shown; onViewDestroyed clears it.
            frame.keepScreenOn = true
            val ov = overlayFrame
            if (ov != null) {
                val binding = OverlayBinding()
                binding.container = ov
                binding.callback = OverlayBindingCallback(binding, 1)
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                val fragment = hostFragment
                val mailboxKey = mailboxSourceKey
                val meta = LazyProvider4.resolve(metaAiRepositoryProvider) as MetaAiRepository
                RuntimeHelpers.checkNotNull3(fragment, mailboxKey, meta)
                // The overlay binding work is launched detached on the host fragment's
                // lifecycleScope with the resolved repository, so it is tied to the fragment
                // rather than to this manager's jobs.
                CoroutineLauncher2.launchDetached(
                    SuspendWorkerLambda(mailboxKey, binding, meta, null, fragment, null, 1),
                    fragment.lifecycleScope)
            }
        }
    }

    /**
     * Cancels every job, drops all view references and resets overlay position, state and
     * listeners, so nothing keeps the destroyed views alive, then turns voice UI off in the
     * composer and controller.
     */
    override fun onViewDestroyed() {
        collectJob?.cancel(null)
        collectJob = null
        voiceJob?.cancel(null)
        voiceJob = null
        pendingVoiceEntry = null
        voiceFrame?.keepScreenOn = false
        val overlay = voiceOverlayController
        if (overlay != null) {
            overlay.transitionJob?.cancel(null)
            overlay.transitionJob = null
            overlay.anchorView?.removeOnLayoutChangeListener(overlay.layoutListener)
            overlay.containerView?.removeOnLayoutChangeListener(overlay.layoutListener)
            overlay.anchorView = null
            overlay.containerView = null
            overlay.tooltipView = null
            overlay.enterAnimator = null
            overlay.exitAnimator = null
            overlay.x = 0
            overlay.y = 0
            overlay.mutableState.setValue(null)
        }
        voiceOverlayController = null
        overlayFrame = null
        composerLayout = null
        rootGroup = null
        lithoView = null
        overlayBackdrop = null
        voiceFragment = null
        voiceFrame = null
        audioController?.removeListener(audioListener)
        ComposerVoiceState.applyVoiceMode(this, false)
        getComposerState(this).setRecording(false)
        getComposerState(this).setListening(false)
        getComposerState(this).setHint(null)
        getVoiceController(this).setOverlayVisible(false)
        LazyProvider4.resolve(configProvider)
        // voiceState is reset to TEXT when the isMetaAiSession2 check fails or the entry is an
        // audio overlay; otherwise it is left unchanged for onVoiceStateAttached to read later.
        if (!MetaAiSessions.isMetaAiSession2(userSession) || voiceEntryArgs.isAudioOverlay) {
            voiceState = InputMode.TEXT
        }
        transitionJob?.cancel(null)
        transitionJob = null
        stateJob?.cancel(null)
        stateJob = null
    }

    /**
     * Wraps the draft into a DraftUpdate only when text is present, so a null text also drops the
     * preview URL. When a call entry exists, the draft may be routed to one of two call prompts
     * instead of the voice button path.
     */
    override fun updateDraft(text: String?, previewUrl: String?) {
        val update: DraftUpdate?
        if (text != null) {
            update = DraftUpdate()
            update.text = text
            update.previewUrl = previewUrl
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        } else {
            update = null
        }
        val callEntry = CallRouterLookup.get()
        if (callEntry != null) {
            // When recording is allowed during a call, the draft goes to a prompt and the voice
            // button logic is skipped.
            if (getVoiceController(this).isRecordingAllowed()) {
                val owner = hostFragment.viewLifecycleOwner
                ReactionRouter.show(context, VoiceDraftRunnable(11, update, owner, this))
                return
            }
            if (!getVoiceController(this).isBlocked()) {
                val current = CallRouterLookup.get()
                // The alternate prompt shows only if the controller is not blocked, gating is
                // enabled and there is no current call or its state is idle; in every other case
                // the draft falls through to onVoiceButtonClick.
                if ((current == null ||
                        CallComponents.of(current).get(CallStateKey::class.java) == IdleCallState.INSTANCE) &&
                    VoiceCallGating.isEnabled()
                ) {
                    val owner = hostFragment.viewLifecycleOwner
                    ReactionRouter.showAlt(context, ThreadActionTask2(0, update, owner, this, callEntry))
                    return
                }
            }
        }
        onVoiceButtonClick(update, this)
    }

    override fun getAttachment(): InputMode = voiceState

    /**
     * True only when displayMode is 4, i.e. the last active onVoiceStateChanged reported a percent
     * other than 100; a null displayMode gives false.
     */
    override fun isRecording(): Boolean {
        val mode = displayMode
        return mode != null && mode == 4
    }

    /**
     * Logs the start with an icon label picked from outputMuted ("unmute_output_icon" when muted),
     * passes outputMuted to the card's audio setting and plays haptic feedback constant 1 on the
     * voice frame when it exists.
     */
    override fun startRecording() {
        val logger = AnalyticsUtils.getLogger(this)
        val remote = userSession
        val thread = threadKey
        val args = voiceEntryArgs
        val entry = VoiceEntryArgs.toEntry(args)
        val automated = if (!args.isAudioOverlay) 1 else 0
        val muted = outputMuted
        val id = args.personaId
        val callId = CallRouterLookup.get()?.replyStore
        logger.logRecordStart(
            entry, remote, thread, if (muted) "unmute_output_icon" else "mute_output_icon", id, callId, automated)
        val card = getVoiceCard(this)
        if (card != null) {
            VoiceCardViewModel.setAudioEnabled(VoiceCardFragment.getViewModel(card), outputMuted)
        }
        hapticFlow.value
        voiceFrame?.performHapticFeedback(1)
    }

    /**
     * Logs with position 36 in an active mode and 24 otherwise; it differs from cancelRecording
     * only in the final flag, false here.
     */
    override fun stopRecording() {
        val position = if (voiceState.isActive()) 36 else 24
        val logger = AnalyticsUtils.getLogger(this)
        val remote = userSession
        val thread = threadKey
        val args = voiceEntryArgs
        logger.logRecordStop(
            VoiceEntryArgs.toEntry(args), remote, thread, args.personaId, AnimationHelper.now(), position,
            RenderUtils.hasRecordAudioPermission(context), false)
    }

    /**
     * Uses the same logging as stopRecording with the final flag true to mark the recording as
     * cancelled.
     */
    override fun cancelRecording() {
        val position = if (voiceState.isActive()) 36 else 24
        val logger = AnalyticsUtils.getLogger(this)
        val remote = userSession
        val thread = threadKey
        val args = voiceEntryArgs
        logger.logRecordStop(
            VoiceEntryArgs.toEntry(args), remote, thread, args.personaId, AnimationHelper.now(), position,
            RenderUtils.hasRecordAudioPermission(context), true)
    }

    /**
     * Inverts the flag for the card, so muted true disables input, then gives the same haptic
     * feedback as startRecording.
     */
    override fun setMuted(muted: Boolean) {
        val card = getVoiceCard(this)
        if (card != null) {
            VoiceCardFragment.getViewModel(card).setInputEnabled(!muted)
        }
        hapticFlow.value
        voiceFrame?.performHapticFeedback(1)
    }

    /**
     * Resets voice capture and leaves voice only when the mode is VOICE and starting is allowed;
     * VOICE_NULL and text modes stay as they are.
     */
    override fun onCancelVoice() {
        (LazyProvider4.resolve(voiceCaptureProvider) as VoiceCaptureHolder).reset()
        val state = voiceState
        if (state.isActive()) {
            val card = getVoiceCard(this)
            LazyProvider4.resolve(configProvider)
            val allowed = !MetaAiSessions.isMetaAiSession2(userSession)
            // Without a card the permission is simply the negated isMetaAiSession2 check; with a
            // card the card decides, given that value.
            val ok = if (card != null) card.canStartSession(allowed) else allowed
            if (state == InputMode.VOICE && ok) {
                switchToText(this, false)
            }
        }
    }

    /**
     * When an active session ends, it tries to start voice on the card. With hands-free off,
     * permission comes from the controller; with it on, it is the negated isMetaAiSession2 check.
     * pendingPlay is set only for a successful hands-free start, and a successful start from
     * VOICE_NULL drops to TEXT_NULL.
     */
    override fun onVoiceEnded() {
        val state = voiceState
        if (state.isActive()) {
            val handsFree = LazyProvider4.getSettings(voiceSettingsProvider).isHandsFreeEnabled()
            val ok: Boolean
            if (!handsFree) {
                ok = getVoiceController(this).isEnabled(true)
            } else {
                LazyProvider4.resolve(configProvider)
                ok = !MetaAiSessions.isMetaAiSession2(userSession)
            }
            val card = getVoiceCard(this)
            val started = card != null && card.tryStartVoice(ok)
            pendingPlay = started && handsFree
            if (started) {
                getVoiceController(this).setVoiceActive(true)
                if (state == InputMode.VOICE_NULL) {
                    showTextComposer()
                }
            }
            getVoiceController(this).setOverlayVisible(false)
        }
    }

    /**
     * Reads the card's session status before any change, then either reconnects a pending
     * hands-free start or, in VOICE with an unflagged listening status and a controller that is
     * not ready, falls back to text and stops there.
     */
    override fun onResumeVoice() {
        val fragment = getVoiceCard(this)
        val session: VoiceSessionStatus? =
            if (fragment != null) {
                (VoiceCardFragment.getViewModel(fragment).uiState?.value as ThreadItem2?)?.sessionStatus
            } else {
                null
            }
        val card = getVoiceCard(this)
        if (card != null && card.shouldConnect && pendingPlay) {
            card.connect(true)
            // A reconnect from TEXT_NULL also restarts the voice session so the composer returns
            // to VOICE_NULL.
            if (voiceState == InputMode.TEXT_NULL) {
                beginVoiceSession(this)
            }
        } else if (voiceState == InputMode.VOICE &&
            session is ListeningSessionStatus &&
            !session.flag &&
            !getVoiceController(this).isReady()
        ) {
            switchToText(this, false)
            return
        }
        // An active mode shows the overlay again; otherwise VOICE is entered only when the entry
        // asks for auto-start and the controller is attached.
        if (voiceState.isActive()) {
            getVoiceController(this).setOverlayVisible(true)
        } else if (voiceEntryArgs.autoStartVoice && getVoiceController(this).isAttached()) {
            transitionVoiceState(null, this, InputMode.VOICE)
        }
        if (getVoiceController(this).isAttached()) {
            val args = voiceEntryArgs
            val src = args.entryPoint
            // The resume is logged only for PRERENDER or MIB_INBOX entries with hands-free enabled
            // and an attached controller.
            if ((src == VoiceSurface.PRERENDER || src == VoiceSurface.MIB_INBOX) &&
                LazyProvider4.getSettings(voiceSettingsProvider).isHandsFreeEnabled()
            ) {
                AnalyticsUtils.getLogger(this).logResume(
                    VoiceSurfaces.toEntry(src),
                    userSession,
                    threadKey,
                    args.personaId,
                    CallRouterLookup.get()?.replyStore,
                    RenderUtils.hasRecordAudioPermission(context))
            }
        }
    }

    override fun setPreviewUrl(str: String?) {}

    /**
     * Stores the host's views for applyViewLayout and the overlay, and attaches the existing
     * overlay controller to the new overlay and root views.
     */
    override fun bindViews(
        root: ViewGroup?,
        overlay: FrameLayout?,
        backdrop: FrameLayout?,
        composer: LinearLayout?,
        view: LithoView?,
    ) {
        overlayFrame = overlay
        rootGroup = root
        lithoView = view
        overlayBackdrop = backdrop
        composerLayout = composer
        voiceOverlayController?.attach(overlay, root)
    }

    /**
     * Passes no draft, so a new card is created without draft text or preview.
     */
    override fun showVoiceComposer(shouldConnect: Boolean) {
        showVoiceFragment(null, this, shouldConnect)
    }

    /**
     * Despite the name, this requests a mode transition from the current voiceState with no draft.
     */
    override fun setAttachment(mode: InputMode) {
        transitionVoiceState(null, this, mode)
    }

    override fun isSending(): Boolean = sending
}
