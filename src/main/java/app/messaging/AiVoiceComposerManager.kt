/*
 * Switches a thread's composer between text input and a voice card fragment: viewState holds the
 * current InputMode, and applyViewState rebuilds the composer root's children to match it. The
 * host must call things in order: setViewRefs supplies the views, onVoiceSessionStarted builds the
 * voiceView container and starts lifecycle jobs, showVoiceFragment creates the card fragment and
 * adds it into that container, and onDestroyView drops the view references and cancels the jobs.
 * Mode changes go through setAttachment, which acts at once or builds a transition that may first
 * go to an upgrade launcher. The companion holds the shared start, end and layout steps, and they
 * read the fragment and composer state from the manager on each call.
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
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceSessionStatusUpdateEvent
import com.facebook.xapp.messaging.composer.messagereply.event.ClearMessageReplySummaryEvent
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey
import dalvik.annotation.optimization.NeverInline

/**
 * Switches the thread composer between text input and the Meta AI voice card,
 * hosting the voice card fragment in a container above the composer.
 */
class AiVoiceComposerManager : ThreadViewHost, VoiceComposerHost {

    /**
     * Used for the dialogs, the FrameLayout built in onVoiceSessionStarted and the record-audio
     * permission checks, so it must be set before any of those run.
     */
    lateinit var context: Context
    /** Container that hosts the voice card fragment. */
    @JvmField var voiceView: ViewGroup? = null
    /**
     * Parent whose children applyViewState removes and re-adds. It is null until setViewRefs runs
     * and again after onDestroyView, which is why every use is null-safe.
     */
    @JvmField var composerRoot: LinearLayout? = null
    /**
     * The voice card fragment created by showVoiceFragment. While it is null, the next
     * showVoiceFragment builds a new card. endVoiceSession, the TEXT_NULL to TEXT transition and
     * onDestroyView set it back to null.
     */
    @JvmField var fragment: Fragment? = null
    @JvmField var userSession: FbUserSession? = null
    lateinit var hostFragment: BaseFragment4
    @JvmField var threadViewParams: ThreadViewParams? = null
    /**
     * This and the following references are resolved through ServiceLocator on each use and cast
     * to the expected type there, so a wrong binding only fails at the cast.
     */
    @JvmField var eventLoggerRef: ServiceLocator? = null
    @JvmField var voiceSessionTrackerRef: ServiceLocator? = null
    @JvmField var metaAiConfigRef: ServiceLocator? = null
    @JvmField var voiceConfigRef: ServiceLocator? = null
    @JvmField var metaAiRepositoryRef: ServiceLocator? = null
    @JvmField var voiceLauncherRef: ServiceLocator? = null
    @JvmField var composerStateRef: ServiceLocator? = null
    lateinit var threadConfig: VoiceEntryArgs
    @JvmField var threadKey: ThreadKey? = null
    @JvmField var audioController: AudioController? = null
    /**
     * The current input mode. It decides which setAttachment transitions are accepted, and
     * getAttachment returns it unchanged.
     */
    lateinit var viewState: InputMode
    lateinit var eventBus: ComposerEventListener
    @JvmField var sourceKey: MailboxThreadSourceKey? = null
    @JvmField var composerDependencies: ComposerDependencies? = null
    @JvmField var audioCallback: AudioCallback? = null
    /**
     * Its value is cast to SyncState3 when the session starts and when it ends.
     */
    lateinit var voiceSessionControllerLazy: LazyValue4
    lateinit var voiceCardStateLazy: LazyValue4
    /**
     * Read only for its side effect, just before haptic feedback is performed.
     */
    lateinit var hapticStateLazy: LazyValue4
    /**
     * Run by applyViewState after it lays out the ordinal-2 mode.
     */
    lateinit var onComposeFinished: () -> Unit
    /**
     * Both job handles are kept so that onDestroyView can cancel them and set them to null.
     */
    @JvmField var visibilityJob: JobHandle? = null
    @JvmField var lifecycleJob: JobHandle? = null
    /**
     * Picks the logged icon name in onMuteToggled and is the value pushed to the card's view model
     * there.
     */
    @JvmField var isMuted: Boolean = false
    /**
     * Set by onPauseHost and checked by onHostResumed before the card is reconnected.
     */
    @JvmField var shouldResumeVoice: Boolean = false
    @JvmField var sending: Boolean = false
    @JvmField var secondaryContainer: ViewGroup? = null
    @JvmField var overlayLayout: FrameLayout? = null
    @JvmField var inputOverlay: FrameLayout? = null
    @JvmField var voiceBarView: LithoView? = null
    /** 3 when the voice card opened fully expanded, 4 otherwise. */
    @JvmField var visibilityMode: Int? = null

    override fun getAttachment(): InputMode = viewState

    /**
     * Works as the voice button handler; the parameters are not read. When CallRouterLookup
     * reports an active call, a sending composer state shows the permission dialog and a state
     * that is not ready shows the call-conflict dialog, and both return. Otherwise, or with no
     * active call, the tap goes to handleVoiceButtonTap.
     */
    override fun updateDraft(attachment: String?, v2: String?) {
        val callRouterLookup = CallRouterLookup.get()
        if (callRouterLookup != null) {
            val state = composerState(this)
            if (state.isSendingState()) {
                ModelRuntime.showPermissionDialog(
                    context,
                    ConversationViewFactory.create(hostFragment.viewLifecycleOwner, this, 32),
                )
                return
            }
            if (!state.isReady()) {
                ModelRuntime.showCallConflictDialog(
                    context,
                    CallConflictCallback(2, callRouterLookup, hostFragment.viewLifecycleOwner, this),
                )
                return
            }
        }
        handleVoiceButtonTap(this)
    }

    override fun isSending(): Boolean = sending

    /**
     * Only active modes are laid out again. For every active mode except VOICE, a
     * ComposerRestoreRunnable is also posted to the composer root, so it runs on a later turn of
     * the UI thread's message loop.
     */
    override fun onViewStateChanged(voiceState: InputMode) {
        if (voiceState.isActive) {
            applyViewState(this, voiceState)
            if (voiceState != InputMode.VOICE) {
                composerRoot?.post(ComposerRestoreRunnable(this))
            }
        }
    }

    /**
     * Does nothing for inactive modes. Otherwise it marks the session controller active, stores
     * the mode, starts two lifecycle-bound jobs, lowers audio for an embedded VOICE entry, builds
     * a new card container and starts the overlay task. showVoiceFragment depends on the container
     * built here.
     */
    override fun onVoiceSessionStarted(inputMode: InputMode, expansionPercent: Float) {
        val isActive = inputMode.isActive

        // The thread's voice settings are copied into the session controller before
        // SyncState3.setActive marks it active.
        if (isActive) {
            (voiceSessionControllerLazy.value as SyncState3).threadSettings =
                (SessionScopedServices.get(userSession, 82141) as ThreadAudioSettingsProvider)
                    .getThreadSettings(threadKey).voiceSettings
            SyncState3.setActive(this, isActive)

            this.viewState = inputMode

            val activity = hostFragment
            // Uses the visibility lifecycle when the host is a MsysThreadViewFragment and the view
            // lifecycle owner otherwise. Both jobs run in that owner's lifecycleScope, so they
            // also end when that lifecycle is destroyed.
            val lifecycle: LifecycleOwner = (activity as? MsysThreadViewFragment)?.visibilityLifecycle
                ?: activity.viewLifecycleOwner

            lifecycleJob = CoroutineLauncher2.launchJob(
                LaunchOptions.DEFAULT,
                ManagerLifecycleTask(lifecycle, this, null, 32),
                lifecycle.lifecycleScope
            )

            visibilityJob = CoroutineLauncher2.launchJob(
                LaunchOptions.DEFAULT,
                ManagerLifecycleTask(lifecycle, this, null, 34),
                lifecycle.lifecycleScope
            )

            // Only an embedded entry in VOICE mode turns the volume down to 0.03 and registers the
            // callback and listener. endVoiceSession sets the volume back to 1.0 for embedded
            // entries, and onDestroyView removes the callback.
            if (threadConfig.isEmbeddedEntry && inputMode == InputMode.VOICE) {
                audioController?.let { controller ->
                    controller.setVolume(0.03f)
                    controller.addCallback(audioCallback)
                    controller.addListener(ClickHandlerFactory.createClickHandler(this, 39))
                }
            }

            // A new FrameLayout is created on every call and replaces the previous reference. It
            // takes the shared containerViewId so that the fragment transaction in
            // showVoiceFragment can find it. Zero height with weight 1 makes it fill the vertical
            // space left over in the LinearLayout root.
            voiceView = FrameLayout(context).apply {
                id = containerViewId
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            }
            // The float must equal 100.0f exactly. For example, 100.0f gives 3, while 99.5f gives
            // 4, which makes isPartiallyExpanded return true.
            visibilityMode = if (expansionPercent == 100.0f) 3 else 4
            // Cleared in onDestroyView before the container reference is dropped.
            voiceView?.keepScreenOn = true

            // Runs only when setViewRefs supplied an input overlay. The task is launched in the
            // host fragment's own lifecycleScope, not the view lifecycle chosen above.
            inputOverlay?.let { overlay ->
                val holder = VoiceOverlayHolder()
                holder.container = overlay
                holder.listener = VoiceOverlayListener(holder, 1)

                val host = hostFragment
                val key = sourceKey
                val repository = ServiceLocator.get(metaAiRepositoryRef) as MetaAiRepository

                CoroutineLauncher2.launchWith(
                    VoiceOverlayTask(key, holder, repository, null, host, null, 1),
                    host.lifecycleScope
                )
            }
        }
    }

    /**
     * Clears screen-on before voiceView is set to null, then drops every view reference, so a
     * rebuilt view needs setViewRefs again. viewState goes back to TEXT unless session persistence
     * is enabled and the entry is not embedded. For example, persistence on and not embedded keeps
     * the mode; persistence on and embedded resets it.
     */
    override fun onDestroyView() {
        voiceView?.keepScreenOn = false
        inputOverlay = null
        composerRoot = null
        secondaryContainer = null
        voiceBarView = null
        overlayLayout = null
        fragment = null
        voiceView = null
        audioController?.removeCallback(audioCallback)
        SyncState3.setActive(this, false)

        // Every MetaAiGating check in this class is preceded by prepare on metaAiConfigRef.
        ServiceLocator.prepare(metaAiConfigRef)
        if (!MetaAiGating.isSessionPersistenceEnabled(userSession) || threadConfig.isEmbeddedEntry) {
            viewState = InputMode.TEXT
        }

        // Each job is cancelled and its handle set to null, so a later session start stores fresh
        // handles.
        lifecycleJob?.cancel(null)
        lifecycleJob = null
        visibilityJob?.cancel(null)
        visibilityJob = null
    }

    override fun isPartiallyExpanded(): Boolean {
        // visibilityMode stays null until the first session start, so this returns false until
        // then.
        val number = visibilityMode
        return number != null && number == 4
    }

    /**
     * Logs the toggle, then pushes isMuted to the card's view model if a card exists, then gives
     * haptic feedback. When isMuted is true the event name is "unmute_output_icon", otherwise
     * "mute_output_icon". The inbox flag is 1 for a non-embedded entry. session!! throws if no
     * user session is set, and callId is null when no call is active.
     */
    override fun onMuteToggled() {
        val dispatcher = ServiceLocator.get(eventLoggerRef) as ActionDispatcher2
        val session = userSession
        val key = threadKey
        val config = threadConfig
        val agentContext = VoiceEntryArgs.getAgentContext(config)
        val isInbox = if (!config.isEmbeddedEntry) 1 else 0
        val muted = isMuted
        val sessionId = config.loggingSessionId
        val activeCall = CallRouterLookup.get()
        val callId = activeCall?.callId
        dispatcher.dispatchMuteToggle(
            agentContext,
            session!!,
            key,
            if (muted) "unmute_output_icon" else "mute_output_icon",
            sessionId,
            callId,
            isInbox
        )
        val voiceFragment = voiceCallState(this)
        if (voiceFragment != null) {
            VoiceCardViewModels.setMuted(VoiceCardFragment.getViewModel(voiceFragment), isMuted)
        }
        // The lazy value is read and thrown away, so it is forced before the haptic feedback
        // below.
        hapticStateLazy.value
        voiceView?.performHapticFeedback(1)
    }

    override fun onEntryImpression() {
        // 36 while the mode is active and 24 otherwise. This is the same rule onEntryClick uses.
        val buttonSize = if (viewState.isActive) 36 else 24
        val dispatcher = ServiceLocator.get(eventLoggerRef) as ActionDispatcher2
        val session = userSession
        val key = threadKey
        val config = threadConfig
        // The final false marks an impression; onEntryClick sends the same payload with true.
        dispatcher.dispatchEntryButton(
            VoiceEntryArgs.getAgentContext(config),
            session,
            key,
            config.loggingSessionId,
            AnimationHelper.currentTimestamp(),
            buttonSize,
            RenderUtils.hasRecordAudioPermission(context),
            false
        )
    }

    /**
     * Logs the same entry-button payload as onEntryImpression, except that the final flag is true
     * to mark a click.
     */
    override fun onEntryClick() {
        val buttonSize = if (viewState.isActive) 36 else 24
        val dispatcher = ServiceLocator.get(eventLoggerRef) as ActionDispatcher2
        val session = userSession
        val key = threadKey
        val config = threadConfig
        dispatcher.dispatchEntryButton(
            VoiceEntryArgs.getAgentContext(config),
            session,
            key,
            config.loggingSessionId,
            AnimationHelper.currentTimestamp(),
            buttonSize,
            RenderUtils.hasRecordAudioPermission(context),
            true
        )
    }

    override fun onTranscriptToggled(enabled: Boolean) {
        val voiceFragment = voiceCallState(this)
        if (voiceFragment != null) {
            // The visibility is set to the inverse of the flag: enabled = true hides the
            // transcript.
            VoiceCardFragment.getViewModel(voiceFragment).setTranscriptVisible(!enabled)
        }
        hapticStateLazy.value
        voiceView?.performHapticFeedback(1)
    }

    /**
     * Resets the session tracker on every resume. For active modes, the card's canStartSession
     * decides, given whether persistence is disabled, whether an active VOICE session is ended
     * back to TEXT. With no card, the persistence result alone decides. Other active modes are
     * left as they are.
     */
    override fun onResumeHost() {
        (ServiceLocator.get(voiceSessionTrackerRef) as VoiceSessionTracker).reset()
        val state = viewState
        if (state.isActive) {
            val voiceFragment = voiceCallState(this)
            ServiceLocator.prepare(metaAiConfigRef)
            val isResumed = !MetaAiGating.isSessionPersistenceEnabled(userSession)

            // Example: persistence enabled and no card gives false, so nothing is ended.
            val shouldResume = voiceFragment?.canStartSession(isResumed) ?: isResumed

            if (state == InputMode.VOICE && shouldResume) {
                endVoiceSession(this, false)
            }
        }
    }

    /**
     * For active modes, asks the card to try starting voice, using a flag that comes from composer
     * state when voice is unavailable and from disabled persistence otherwise. If the card
     * triggers, the composer is opened and a VOICE_NULL session drops to TEXT_NULL. The composer
     * state is always disconnected at the end.
     */
    override fun onPauseHost() {
        val state = viewState
        if (state.isActive) {
            val isVoiceAvailable = ServiceLocator.getConfig(voiceConfigRef).isVoiceAvailable()
            val isDialogGlobal = if (!isVoiceAvailable) {
                composerState(this).canStart(false)
            } else {
                ServiceLocator.prepare(metaAiConfigRef)
                !MetaAiGating.isSessionPersistenceEnabled(userSession)
            }

            val voiceFragment = voiceCallState(this)
            val triggered = voiceFragment?.tryStartVoice(isDialogGlobal) ?: false
            // Both conditions are needed. For example, a triggered card while voice is unavailable
            // stores false, so onHostResumed will not reconnect the card.
            this.shouldResumeVoice = triggered && isVoiceAvailable

            if (triggered) {
                composerState(this).ensureOpen(true)
                if (state == InputMode.VOICE_NULL) {
                    exitVoiceSession()
                }
            }

            composerState(this).connect(false)
        }
    }

    /**
     * Reconnects the card only when the card asks to connect and the last pause recorded
     * shouldResumeVoice. A TEXT_NULL mode is then raised to VOICE_NULL, with a status event and
     * the controller marked active, before the card's session restarts.
     */
    override fun onHostResumed() {
        val voiceFrag = voiceCallState(this)
        if (voiceFrag != null && voiceFrag.shouldConnect && this.shouldResumeVoice) {
            voiceFrag.connect(true)

            if (viewState == InputMode.TEXT_NULL) {
                viewState = InputMode.VOICE_NULL
                eventBus.post(AiVoiceSessionStatusUpdateEvent(true, false))
                SyncState3.setActive(this, true)

                voiceCallState(this)?.startVoiceSession()
            }
        }

        // Inactive modes can auto-start voice. setAttachment accepts VOICE only from TEXT or
        // VOICE_NULL and logs any other source as an invalid transition.
        if (viewState.isActive) {
            composerState(this).connect(true)
        } else if (threadConfig.autoStartVoice && composerState(this).isAvailable()) {
            setAttachment(InputMode.VOICE)
        }

        if (composerState(this).isAvailable()) {
            val config = threadConfig
            val createMode = config.surface
            // Resume logging happens only on the PRERENDER and MIB_INBOX surfaces, and only when
            // voice is available and the composer state reports it is available.
            if ((createMode == ComposerMode2.PRERENDER || createMode == ComposerMode2.MIB_INBOX) &&
                ServiceLocator.getConfig(voiceConfigRef).isVoiceAvailable()
            ) {
                val dispatcher = ServiceLocator.get(eventLoggerRef) as ActionDispatcher2
                dispatcher.dispatchResume(
                    InboxSurface.toAgentContext(createMode),
                    userSession,
                    threadKey,
                    config.loggingSessionId,
                    AnimationHelper.currentTimestamp(),
                    RenderUtils.hasRecordAudioPermission(context)
                )
            }
        }
    }

    override fun setPreviewUrl(sessionId: String?) {
    }

    /**
     * Must run before applyViewState has anything to arrange. voiceView is not passed in here;
     * onVoiceSessionStarted builds it.
     */
    override fun setViewRefs(
        secondaryContainer: ViewGroup?,
        inputOverlay: FrameLayout?,
        overlayLayout: FrameLayout?,
        composerRoot: LinearLayout?,
        voiceBarView: LithoView?,
    ) {
        this.inputOverlay = inputOverlay
        this.secondaryContainer = secondaryContainer
        this.voiceBarView = voiceBarView
        this.overlayLayout = overlayLayout
        this.composerRoot = composerRoot
    }

    override fun showVoiceFragment(animate: Boolean) {
        // Only attach once: skip while the fragment is already added.
        val existingFragment = fragment
        // Nothing happens unless voiceView is a FrameLayout, which means onVoiceSessionStarted has
        // run. A fragment that exists but is not added is reconnected with connect(false) and
        // added again rather than rebuilt.
        if (existingFragment == null || !existingFragment.isAdded) {
            val fragContainer = voiceView
            if (fragContainer is FrameLayout) {
                if (existingFragment == null) {
                    // Animates only when the caller asks for it and the thread's motion setting is
                    // enabled.
                    val isMotionAnimation = if (animate) {
                        threadConfig.motionSetting.isEnabled()
                    } else {
                        false
                    }

                    AnalyticsUtils.markVoiceShown(voiceSessionTrackerRef)
                    composerState(this).ensureOpen(false)

                    // Entry point for the voice card, always carrying the "meta_ai_" prefix.
                    val config = threadConfig
                    // An explicit entryPoint is used unchanged. Otherwise the surface name is used
                    // with the prefix added if it is missing: a surface named "chats" gives
                    // "meta_ai_chats", and one already named "meta_ai_chats" stays as it is. With
                    // no surface, the entry point stays null.
                    val entryShader = config.entryPoint
                    var entryPoint = entryShader
                    if (entryShader == null) {
                        val createMode = config.surface
                        entryPoint = null
                        if (createMode != null) {
                            // The !! throws if a non-null surface has no name.
                            val surfaceName = InboxSurface.getName(createMode)!!
                            entryPoint = if (surfaceName.startsWith("meta_ai_")) surfaceName else "meta_ai_$surfaceName"
                        }
                    }

                    // Surface name without the prefix.
                    val mode = config.surface
                    // The explicit entryPoint wins. Otherwise the raw surface name is used with no
                    // prefix, which is why this differs from entryPoint.
                    val surfaceName2 = entryShader ?: if (mode != null) InboxSurface.getName(mode) else null

                    val session = userSession
                    // Throws if threadKey was never set.
                    val id = threadKey!!.A02

                    // A new logging session id is created from the tracker owner only when the
                    // config has none; voiceSessionTrackerRef!! throws if that reference is unset.
                    val loggingSessionId = config.loggingSessionId
                        ?: SessionIds.create(voiceSessionTrackerRef!!.owner)

                    // Reuses the progress object from the card state when the lazy returns one.
                    // Otherwise it starts a new progress at zero.
                    val voiceStateRes = voiceCardStateLazy.value as VoiceCardState?
                    val progress = if (voiceStateRes != null) {
                        voiceStateRes.progress
                    } else {
                        MutableProgress(BoxedValues.zeroFloat())
                    }

                    // The close button is hidden only for an embedded entry that sets
                    // hideCloseButton.
                    val showCloseButton = if (config.isEmbeddedEntry) {
                        !config.hideCloseButton
                    } else {
                        true
                    }

                    val uiConfig = VoiceCardUiConfig()
                    uiConfig.showCloseButton = showCloseButton
                    uiConfig.colorScheme = DefaultColorScheme.INSTANCE
                    uiConfig.iconStyle = IconStyle.PRIMARY
                    uiConfig.isCompact = false
                    // The card's starting mode is derived from the current viewState.
                    val fragmentHandle = viewState.toVoiceCardMode()

                    ServiceLocator.prepare(metaAiConfigRef)
                    // True when the session-scoped flag is on. Otherwise it falls back to the
                    // session-persistence gating check.
                    val sessionPersistenceEnabled =
                        if (!MobileConfigs.getBoolean(MobileConfigs.forSession(session), 36321928537261310L)) {
                            ServiceLocator.prepare(metaAiConfigRef)
                            MetaAiGating.isSessionPersistenceEnabled(session)
                        } else {
                            true
                        }
                    ServiceLocator.prepare(metaAiConfigRef)
                    // True if either the primary or the secondary config flag is set.
                    val prerenderEnabled =
                        MobileConfigs.getBoolean(MobileConfigProvider.getPrimary(), 36318784621590347L) ||
                            MobileConfigs.getBoolean(MobileConfigProvider.getSecondary(), 72340688217774605L)
                    val transcriptEnabled =
                        MobileConfigs.getBoolean(ServiceLocator.getMobileConfig(metaAiConfigRef), 72341164958818121L)

                    val botId = config.botId
                    val captionsEnabled =
                        MobileConfigs.getBoolean(ServiceLocator.getMobileConfig(metaAiConfigRef), 72340688219281945L)

                    val agentContext = InboxSurface.toAgentContext(mode)

                    val clickContext = config.clickContext
                    val conversationId = config.conversationId
                    // A null entry point is passed on as an empty string.
                    val entryPoint2 = entryPoint ?: ""

                    val builder = VoiceCardParams()
                    builder.threadId = id
                    builder.parentMessageId = null
                    builder.entryPoint = entryPoint2
                    builder.loggingSessionId = loggingSessionId
                    // Three new random ids are drawn each time a card is built, so a rebuilt card
                    // never reuses the ids of the previous one.
                    builder.sessionUuid = IdUtils.randomId()
                    builder.requestUuid = IdUtils.randomId()
                    builder.traceUuid = IdUtils.randomId()
                    builder.uiConfig = uiConfig
                    builder.progress = progress
                    builder.initialMode = fragmentHandle
                    builder.autoConnect = true
                    builder.surfaceName = surfaceName2
                    builder.sessionPersistenceEnabled = sessionPersistenceEnabled
                    builder.prerenderEnabled = prerenderEnabled
                    builder.transcriptEnabled = transcriptEnabled
                    builder.botId = botId
                    builder.showHeader = true
                    builder.captionsEnabled = captionsEnabled
                    builder.agentContext = agentContext
                    builder.clickContext = clickContext
                    builder.animateEntry = isMotionAnimation
                    builder.conversationId = conversationId
                    builder.isPreview = false
                    builder.initialPrompt = null
                    builder.imageUri = null
                    builder.attachmentInfo = null
                    builder.suggestionId = null
                    builder.promptSource = null
                    builder.debugMode = false

                    val appModeConfig = VoiceCardArgs()
                    appModeConfig.session = session
                    appModeConfig.params = builder

                    val newFragment = VoiceCardFragmentFactory.create(
                        context,
                        appModeConfig,
                        ClickHandlerFactory.createClickHandler(this, 37)
                    )
                    // Assigned before the tasks below so that checkNotNull(fragment) in their
                    // launches finds it.
                    fragment = newFragment

                    // All three event tasks run in the new fragment's lifecycleScope. They stop
                    // with that fragment, not with the jobs that onDestroyView cancels.
                    CoroutineLauncher2.launch(
                        LaunchOptions.DEFAULT,
                        VoiceCardEventTask(this, null, 27),
                        newFragment.lifecycleScope
                    )

                    CoroutineLauncher2.launch(
                        LaunchOptions.DEFAULT,
                        VoiceCardEventTask(this, null, 29),
                        checkNotNull(fragment).lifecycleScope
                    )

                    CoroutineLauncher2.launch(
                        LaunchOptions.DEFAULT,
                        VoiceCardEventTask(this, null, 31),
                        checkNotNull(fragment).lifecycleScope
                    )
                } else {
                    (existingFragment as VoiceCardFragment).connect(false)
                }

                // Both branches end here. The fragment is added into the container with
                // containerViewId, and FragmentTransaction.commit schedules the change instead of
                // running it at once.
                val fragmentTransaction = FragmentUtils.beginTransaction(hostFragment)
                fragmentTransaction.add(fragment!!, containerViewId)
                fragmentTransaction.commit()
                return
            }
        }
    }

    /** Moves to [newState]; entering voice may first go through an upgrade prompt. */
    override fun setAttachment(newState: InputMode) {
        // From VOICE_NULL, the targets TEXT_NULL, VOICE and TEXT each act directly. TEXT_NULL to
        // TEXT removes the card at once. TEXT_NULL to VOICE_NULL (83) and TEXT to VOICE (84) go
        // through a built transition, and VOICE to TEXT ends the session. Every other pair,
        // including VOICE_NULL to VOICE_NULL, is logged and ignored.
        val state = viewState

        if (state == InputMode.VOICE_NULL) {
            if (newState == InputMode.TEXT_NULL) {
                exitVoiceSession()
                return
            }
            if (newState == InputMode.VOICE) {
                startVoiceSession(this)
                return
            }
            if (newState == InputMode.TEXT) {
                endVoiceSession(this, false)
                return
            }
        }

        // Sets the card's view model to TEXT and lays out TEXT, then removes the fragment without
        // calling endVoiceSession.
        if (state == InputMode.TEXT_NULL && newState == InputMode.TEXT) {
            val current = fragment
            if (current is VoiceCardFragment) {
                VoiceCardFragment.getViewModel(current).setInputMode(VoiceCardMode.TEXT)
            }
            viewState = InputMode.TEXT
            applyViewState(this, InputMode.TEXT)
            val currentFragment = fragment
            if (currentFragment != null) {
                val transaction = FragmentUtils.beginTransaction(hostFragment)
                transaction.remove(currentFragment)
                transaction.commit()
            }
            fragment = null
            return
        }

        val transitionType: Int
        if (state == InputMode.TEXT_NULL && newState == InputMode.VOICE_NULL) {
            transitionType = 83
        } else if (state == InputMode.VOICE && newState == InputMode.TEXT) {
            endVoiceSession(this, false)
            return
        } else if (state == InputMode.TEXT && newState == InputMode.VOICE) {
            transitionType = 84
        } else {
            Logger4.logError("BizAiAgentThreadViewManager", "Invalid state transition from: $state to: $newState")
            return
        }

        // The transition is built before the upgrade check. It runs here only when no upgrade
        // block applies; otherwise it is handed to the upgrade launcher together with the block.
        val lazyInit = ThreadViewHelper.createTransition(this, transitionType)
        val session = userSession

        val upgradeBlock = (SessionScopedServices.get(session, 114886) as RtcUpgradePolicy).computeBlock()
        if (upgradeBlock == RtcUpgradeBlock.NONE) {
            lazyInit.invoke()
            return
        }
        (ServiceLocator.get(voiceLauncherRef) as VoiceUpgradeLauncher).launch(context, session, upgradeBlock, lazyInit)
    }

    /**
     * Drops VOICE_NULL to TEXT_NULL and ends the card's session, but leaves the fragment attached.
     * The TEXT_NULL to TEXT branch of setAttachment removes it later.
     */
    private fun exitVoiceSession() {
        val voiceFragment = voiceCallState(this)
        if (voiceFragment != null) {
            VoiceCardFragment.getViewModel(voiceFragment).setInputMode(VoiceCardMode.TEXT_NULL)
        }
        viewState = InputMode.TEXT_NULL
        eventBus.post(AiVoiceSessionStatusUpdateEvent(false, false))
        SyncState3.setActive(this, false)
        composerState(this).ensureOpen(true)
        val current = fragment
        if (current is VoiceCardFragment) {
            current.endVoiceSession()
        }
    }

    companion object {
        /**
         * Generated once when the companion is initialized, and shared by every manager instance
         * and every voiceView it builds.
         */
        @JvmField
        val containerViewId: Int = View.generateViewId()

        @JvmStatic
        fun composerState(manager: AiVoiceComposerManager): NotesSyncHelper =
            ServiceLocator.get(manager.composerStateRef) as NotesSyncHelper

        @JvmStatic
        @NeverInline
        fun voiceCallState(manager: AiVoiceComposerManager): VoiceCardFragment? {
            val fragment = manager.fragment
            return if (fragment is VoiceCardFragment) {
                fragment
            } else {
                null
            }
        }

        @JvmStatic
        fun handleVoiceButtonTap(manager: AiVoiceComposerManager) {
            val state = manager.viewState
            val nextState = when (state) {
                InputMode.TEXT -> InputMode.VOICE
                InputMode.TEXT_NULL -> InputMode.VOICE_NULL
                else -> {
                    if (state == InputMode.VOICE || state == InputMode.VOICE_NULL) {
                        ServiceLocator.prepare(manager.metaAiConfigRef)
                        if (MetaAiGating.isVoiceCardEnabled(manager.userSession)) {
                            val fragment = voiceCallState(manager)
                            if (fragment != null) {
                                val vm = VoiceCardFragment.getViewModel(fragment)
                                // Returns early when the view model has no uiState. A null value
                                // inside it leaves the status null, so nothing happens.
                                val currentUiState = (vm.uiState ?: return).value as ThreadItem2?
                                val status = currentUiState?.status
                                if (status != null && !VoiceCardStatusChecks.isEligible(status)) {
                                    (manager.fragment as VoiceCardFragment).connect(false)
                                }
                            }
                            return
                        }
                    }

                    Logger4.logError(
                        "BizAiAgentThreadViewManager",
                        "AiVoiceComposerEntry button shown in wrong threadViewState: $state"
                    )
                    return
                }
            }
            manager.setAttachment(nextState)
        }

        @JvmStatic
        fun logVoiceEvent(manager: AiVoiceComposerManager) {
            val dispatcher = ServiceLocator.get(manager.eventLoggerRef) as ActionDispatcher2
            val session = manager.userSession
            val key = manager.threadKey
            val config = manager.threadConfig

            val agentContext = VoiceEntryArgs.getAgentContext(config)
            val isInbox = if (!config.isEmbeddedEntry) 1 else 0

            dispatcher.dispatchEntry(
                agentContext,
                session,
                key,
                null,
                config.loggingSessionId,
                isInbox,
                RenderUtils.hasRecordAudioPermission(manager.context)
            )
        }

        @JvmStatic
        fun startVoiceSession(manager: AiVoiceComposerManager) {
            manager.composerRoot?.post(VoiceStartRunnable(manager))

            val inputMode = InputMode.VOICE
            applyViewState(manager, inputMode)

            manager.eventBus.post(AiVoiceSessionStatusUpdateEvent(true, false))

            val fragment = manager.fragment
            // The first argument is 1 when the fragment is a voice card and 0 otherwise, including
            // when it is null.
            AnimationHelper.animateFragment(if (fragment is VoiceCardFragment) 1 else 0, fragment)

            manager.viewState = inputMode

            AnalyticsUtils.markVoiceShown(manager.voiceSessionTrackerRef)
            logVoiceEvent(manager)
        }

        @JvmStatic
        fun endVoiceSession(manager: AiVoiceComposerManager, isEntryClose: Boolean) {
            val state = InputMode.TEXT
            manager.viewState = state
            manager.eventBus.post(AiVoiceSessionStatusUpdateEvent(false, false))
            (manager.voiceSessionControllerLazy.value as SyncState3).updateCallState(false)

            val controller = manager.audioController
            controller?.stopAudio()

            applyViewState(manager, state)
            composerState(manager).ensureOpen(true)

            val voiceFragment = manager.fragment
            if (voiceFragment is VoiceCardFragment) {
                voiceFragment.endVoiceSession()
            }

            composerState(manager).connect(false)

            val currentFragment = manager.fragment
            if (currentFragment != null) {
                val transaction = FragmentUtils.beginTransaction(manager.hostFragment)
                transaction.remove(currentFragment)
                transaction.commit()
            }

            manager.fragment = null

            if (isEntryClose) {
                manager.composerRoot?.post(ComposerRestoreRunnable(manager))
            }

            // Undoes the 0.03 volume set for embedded entries in onVoiceSessionStarted.
            if (manager.threadConfig.isEmbeddedEntry && controller != null) {
                controller.setVolume(1.0f)
            }
        }

        /** Rebuilds the composer root's children for the given input mode. */
        @JvmStatic
        fun applyViewState(manager: AiVoiceComposerManager, inputMode: InputMode) {
            // Does nothing while no composer root is set, that is, before setViewRefs or after
            // onDestroyView.
            val root = manager.composerRoot ?: return

            // The three managed views are removed before each branch adds back what its mode
            // needs. voiceBarView is not removed here, so an existing bar keeps its place.
            root.removeView(manager.voiceView)
            root.removeView(manager.secondaryContainer)
            root.removeView(manager.overlayLayout)

            when (inputMode.ordinal) {
                // Ordinals 0 and 1 put the card container at the top and append the bar only if it
                // is not already a child. Example: a root with only the bar becomes the container
                // followed by the bar.
                1, 0 -> {
                    manager.voiceView?.let { root.addView(it, 0) }
                    manager.voiceBarView?.takeIf { root.indexOfChild(it) == -1 }?.let { root.addView(it) }
                }
                // Same top container, but the bar is kept and the reply summary cleared only when
                // the voice card gating is enabled. Otherwise the bar is removed.
                3 -> {
                    manager.voiceView?.let { root.addView(it, 0) }
                    ServiceLocator.prepare(manager.metaAiConfigRef)
                    if (MetaAiGating.isVoiceCardEnabled(manager.userSession)) {
                        addViewIfAbsent(manager.voiceBarView, root)
                        manager.eventBus.post(ClearMessageReplySummaryEvent.INSTANCE)
                    } else {
                        root.removeView(manager.voiceBarView)
                    }
                }
                // Example: a root with only the bar becomes secondary container, overlay, bar.
                // onComposeFinished runs only after this layout.
                2 -> {
                    manager.secondaryContainer?.let { root.addView(it, 0) }
                    manager.overlayLayout?.let { root.addView(it, 1) }
                    addViewIfAbsent(manager.voiceBarView, root)
                    manager.onComposeFinished.invoke()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
