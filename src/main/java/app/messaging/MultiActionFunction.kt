/*
 * Packs many small callbacks into one single-argument function. The constructor stores two
 * captured values, arg4 and arg3, plus caseIndex. invoke switches on caseIndex, casts those
 * captures to the types each branch expects, and runs that branch's work on the argument. Branches
 * cover effect publishing and selection, menu display, call-control taps, video prompts,
 * call-store middleware, preference loading and audio clip playback. Several branches hand off to
 * companion helpers that take the instance as self and read its captures back, and middleware
 * branches pass the argument on to a next function after reacting to it.
 */
package app.messaging

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.montage.model.art.BaseItem
import com.facebook.messaging.montage.model.art.EffectItem
import com.facebook.messaging.rtc.incall.activity.InCallActivity
import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.rsys.codecavatarstatesync.gen.ServerGeneratedVideoConfigurationsModel
import com.facebook.rsys.screenshare.gen.ScreenShareModel
import com.facebook.rsys.state.gen.State
import com.facebook.rtc.plugins.calllifecycle.multicall.MultiCallCallLifecycle
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single-argument function whose behaviour is selected by [caseIndex].
 */
@Suppress("UNCHECKED_CAST")
class MultiActionFunction(
    val arg4: Any?,
    val arg3: Any?,
    val caseIndex: Int
) : LambdaBase(1), (Any?) -> Any? {

    /**
     * Every branch casts arg3, arg4 and p1 without checks, so a caseIndex paired with captures of
     * other types fails with a ClassCastException at the first cast. Most branches return Unit.
     * Branches 6, 12, 13, 16 and 17 and the else branch return a value computed from the captures.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Ignores p1. Builds a fresh EffectItem from a new builder and publishes it with the
            // session in arg4 and the coroutine scope that arg3's holder provides.
            0 -> {
                val userSession = arg4 as FbUserSession
                val scopeHolder = arg3 as CoroutineScopeHolder
                val scope = scopeHolder.getCoroutineScope()
                val effectsCheckData = EffectItemBuilder()
                val effectItem = EffectItem(effectsCheckData)
                EffectPublisher.publish(userSession, scope, effectItem)
                return Unit
            }
            // p1 must be the selected EffectItem. The helper reads the session from arg4 and the
            // picker state from arg3.
            1 -> return onEffectItemSelected(this, p1)
            2 -> {
                // Shows the menu held by arg3 with the options and anchor position carried by the
                // request in arg4. p1 is not used.
                val menuOptions = (arg3 as MenuOptionsHolder).menuOptions
                val request = arg4 as MenuRequest
                val anchorView = request.position
                val options = request.getOptions()
                menuOptions.showMenu(options, anchorView)
                return Unit
            }
            3 -> {
                // Only the two dismissal strings are handled. Any other p1, including null,
                // returns Unit without running a callback.
                val eventInt = if ("NOT_NOW" == p1) {
                    EnumValues.FIRST
                } else if ("PASSIVE_DISMISSED" == p1) {
                    EnumValues.SECOND
                } else {
                    return Unit
                }

                // A nonzero event value picks the callback captured in arg3 and zero picks arg4.
                // Which dismissal reaches which callback therefore follows from the EnumValues
                // constants assigned above.
                val callParams = if (eventInt != 0) arg3 else arg4
                CommonUtils.runCallback(callParams)
                return Unit
            }
            4 -> {
                // A null p1 sends nothing, but the sink in arg4 is still closed. Each call ends
                // the sink after at most one value mapped through arg3's function.
                if (p1 != null) {
                    val mappedResult = (arg3 as (Any?) -> Any?).invoke(p1)
                    (arg4 as ResultSink).send(mappedResult)
                }
                (arg4 as ResultSink).close(null)
                return Unit
            }
            5 -> {
                // The action in arg3 runs only while the flag in arg4 reads true. The flag is read
                // but not reset here, so it runs again on every call made while the flag stays
                // set.
                val atomicBoolean = arg4 as AtomicBoolean
                if (atomicBoolean.get()) {
                    (arg3 as DeferredAction).run()
                }
                return Unit
            }
            6 -> {
                // p1 supplies a provider function. It is handed, together with the thread key in
                // arg4, to the loader in arg3, and the loader's result is returned unchanged.
                val selfMentionProvider = p1 as () -> Any?
                return (arg3 as ThreadLoader).load(arg4 as ThreadKey, selfMentionProvider)
            }
            7 -> {
                // Turns off local video for the presenter's call id, then logs a surface tap
                // tagged drawer_sheet. Both the controller and the logger come from lazy fields on
                // the presenter.
                val store = arg3 as CallControlsHolder
                val state = store.presenter
                (LazyInstance.get(state.videoControllerLazy) as VideoToggleController)
                    .disableVideo((state as CallPresenter).callId, EnumValues.FIRST)
                (LazyInstance.get(state.loggerLazy) as CallControlsLogger).logSurfaceTap("drawer_sheet")
                return Unit
            }
            8 -> return showNotificationPrompt(this)
            9 -> return showCallPrompt(this)
            10 -> {
                // Fetches the launcher from the context injector by its numeric key. It then
                // launches with the Android context of arg4's component and the target, session,
                // options and callback bundled in arg3.
                val managerHolder = ContextInjector.getInstance(83056) as ThreadActionLauncher
                val data = arg3 as ThreadActionParams
                val paramsWrapper = arg4 as ComponentHost
                val context = paramsWrapper.componentContext.androidContext
                val session = data.session
                managerHolder.launch(context, data.target, session, data.options, data.callback)
                return Unit
            }
            11 -> {
                val fxData = arg3 as MessageRowData
                // The coordinator comes from the row data's lazy holder. It receives a key built
                // from the message's id and client message id.
                val coordinator = LazyHolders.get(fxData.lazyHolder, 1, 147760) as MessageActionCoordinator
                val message = fxData.message
                val itemKey = MessageKey(message.messageId, message.clientMessageId)
                coordinator.dispatch(itemKey)
                return Unit
            }
            // arg4 is the middleware and arg3 the next function; the result of next is returned.
            12 -> return reportScreenShare(p1)
            // arg3 is the call store and arg4 the next function; the result of next is returned.
            13 -> return handleRootMiddleware(p1)
            14 -> {
                // p1 tells whether the answer is permitted. False goes to error reporting. True
                // answers only when the call store is in the incoming multi-call state.
                val isAccepted = p1 as Boolean
                val lifecycle = arg3 as MultiCallCallLifecycle
                val call = arg4 as RpStore
                // Stays null when there is no in-call activity or it has no content fragment. The
                // answerer is then called with a null activity.
                var activityContext: FragmentActivity? = null

                if (isAccepted) {
                    val state = MultiCallStates.of(call)
                    if (state is IncomingMultiCall) {
                        MultiCallLog.info("MultiCallCallLifecycle", "Answering multi-call")
                        val session = lifecycle.session
                        val activityReferenceHolder = SessionInjector.getFor(session, 163957) as InCallActivityHolder
                        val activityVisual = activityReferenceHolder.activity
                        if (activityVisual != null) {
                            val fragment = (activityVisual as InCallActivity).contentFragment
                            if (fragment != null) {
                                activityContext = fragment.activity
                            }
                        }

                        val orchestrator = ContextInjector.getInstance(147711) as MultiCallAnswerer
                        // An answer source key that BY_KEY does not map falls back to
                        // MULTI_CALL_ANSWER.
                        val actionType = AnswerSource.BY_KEY[state.answerSourceKey] as AnswerSource?
                            ?: AnswerSource.MULTI_CALL_ANSWER

                        orchestrator.answer(activityContext, session, actionType, call.localCallId, state.callInfo)
                        return Unit
                    }
                    // Reached only when the answer is accepted but the state is not an incoming
                    // multi-call. A warning is logged and nothing is answered.
                    CommonUtils.logWarning("MultiCallCallLifecycle", "Unexpected MultiCallState value: $state")
                } else {
                    // Reports the rejection with the local call id, the shared call id when a call
                    // model exists (null otherwise), and a one-entry reason map.
                    CallErrorReporter.report(
                        CallErrorType.MULTI_CALL_ACCEPT_ERROR,
                        call.localCallId,
                        CallLookups.callModelOf(call)?.sharedCallId,
                        MapHelpers.singletonMap("reason", "ConnectionService call not permitted")
                    )
                }
                return Unit
            }
            15 -> {
                // p1 must be a CallbackScope and arg3 the playback source; see reportPlayerState.
                return reportPlayerState(this, p1)
            }
            16 -> {
                val prefs = arg4 as FbSharedPreferences
                // arg3 is resolved through LazyInstance into the preference key on each
                // invocation. This branch returns the loadCurrent result and branch 17 the
                // loadDefault result, both read from the preferences in arg4.
                val supporting = LazyInstance.resolve(arg3) as PrefKey
                return PreferenceLoaders.loadCurrent(prefs, supporting)
            }
            17 -> {
                val prefs = arg4 as FbSharedPreferences
                val supporting = LazyInstance.resolve(arg3) as PrefKey
                return PreferenceLoaders.loadDefault(prefs, supporting)
            }
            18 -> {
                // A null uri is treated as a failed download. The request in arg4 is reported as
                // ERROR with a fixed message instead of being played.
                val uri = p1 as Uri?
                val playerController = arg3 as AudioClipPlayer
                if (uri != null) {
                    AudioClipPlayer.playUri(uri, playerController, arg4 as AudioClipRequest)
                } else {
                    AudioClipPlayer.reportStatus(PlaybackStatus.ERROR, playerController, arg4 as AudioClipRequest, null, "audio uri download error", true)
                }
                return Unit
            }
            19 -> {
                val playerController = arg3 as AudioClipPlayer
                // Reports the same download error as a null uri does in branch 18, without looking
                // at p1.
                AudioClipPlayer.reportStatus(PlaybackStatus.ERROR, playerController, arg4 as AudioClipRequest, null, "audio uri download error", true)
                return Unit
            }
            else -> {
                // Any other caseIndex, negative ones included, returns a new MultiActionTask built
                // from the constant 8, both captures and p1, instead of acting immediately.
                return MultiActionTask(8, arg4, arg3, p1)
            }
        }
    }

    /** Runs the call middleware held in [arg4], then passes [p1] on to the next function. */
    private fun reportScreenShare(p1: Any?): Any? {
        // The middleware's runtime type picks one of three reactions. Anything that is neither
        // ScreenShareMiddleware nor ThreadInfoMiddleware is cast to ThreadPrefetchMiddleware.
        // Every path except the early return for unchanged participants reaches next(p1) at the
        // end.
        val middleware = arg4 as CallMiddleware
        val next = arg3 as (Any?) -> Any?
        if (middleware is ScreenShareMiddleware) {
            if (p1 is CallSnapshot) {
                var model: ScreenShareModel? = null
                // An UnsatisfiedLinkError leaves model null. The peer comparison is skipped, and
                // the action still goes to next.
                try {
                    model = p1.getModel(ScreenShareModel.CONVERTER) as ScreenShareModel?
                } catch (e: UnsatisfiedLinkError) {
                    // Native model not available; treat as no update.
                }
                if (model != null) {
                    val screenShareStore = middleware.screenShareStore
                    // The previous peers come from the state the store holds before this snapshot
                    // moves on, so the diff is between the store's state and what the snapshot
                    // reports.
                    val previousModel = Lookups.stateOf(screenShareStore).get(ScreenShareModel::class.java) as ScreenShareModel?
                    val previousPeers = previousModel?.peerStates?.screenSharingPeers ?: emptySet()
                    val currentPeers = model.peerStates?.screenSharingPeers ?: emptySet()
                    if (previousPeers != currentPeers) {
                        // Worked example: previous {a,b} and current {b,c} give union {a,b,c},
                        // stopped {a} and started {c}; b gets no action. All stopped actions are
                        // dispatched before any started one.
                        val allPeers = previousPeers union currentPeers
                        val stoppedPeers = allPeers - currentPeers
                        val startedPeers = allPeers - previousPeers
                        for (peerId in stoppedPeers) {
                            screenShareStore.dispatch.invoke(ScreenShareStoppedAction(peerId))
                        }
                        for (peerId in startedPeers) {
                            screenShareStore.dispatch.invoke(ScreenShareStartedAction(peerId))
                        }
                    }
                }
            }
        } else if (middleware is ThreadInfoMiddleware) {
            if (p1 is PostCallCompleteAction) {
                // Call completion cancels any in-flight summary fetch and clears the handle, so a
                // later snapshot starts a new fetch.
                middleware.fetchJob?.cancel(null)
                middleware.fetchJob = null
            } else if (p1 is CallSnapshot) {
                val session = middleware.session
                val store = middleware.store
                val model = CallModels.fromSnapshot(p1)
                if (model != null) {
                    val currentModel = CallLookups.callModelOf(store)
                    // The snapshot counts as unchanged only with the same call context and an
                    // equal ordered list of remote user ids. A reordered participant list is not
                    // equal and leads to a new fetch.
                    if (currentModel != null && currentModel.callContext == model.callContext) {
                        val remoteIds = model.remoteParticipants.map { it.userId }
                        val currentRemoteIds = currentModel.remoteParticipants.map { it.userId }
                        // Same call with the same participants: nothing new to fetch.
                        if (remoteIds == currentRemoteIds) {
                            return next(p1)
                        }
                    }
                    val threadState = ThreadStates.of(Lookups.stateOf(store))
                    // Only known or created thread states supply a key to request. The
                    // ThreadInfoAction goes straight to next rather than through the store's
                    // dispatch, and its result is discarded.
                    if (threadState is KnownThreadState || threadState is CreatedThreadState) {
                        val key = threadState.threadKey
                        next(ThreadInfoAction(ThreadInfoRequest(key)))
                    }
                    CallLogger.INSTANCE.info("ThreadInfoMiddleware", "Fetching thread summary", null)
                    // The previous fetch is cancelled before the new one launches, so fetchJob
                    // tracks at most one summary fetch per middleware.
                    middleware.fetchJob?.cancel(null)
                    val scope = middleware.scopeLazy.value as CoroutineScope
                    val task = FetchThreadSummaryTask(session, middleware, store, model, null)
                    middleware.fetchJob = TaskLauncher.launch(EnumValues.FIRST, EmptyTaskContext.INSTANCE, task, scope)
                }
            }
        } else {
            val prefetch = middleware as ThreadPrefetchMiddleware
            // hasPrefetched limits this to one enqueue per middleware. It is set only once a
            // thread key exists, so snapshots that arrive before the key is known are retried on
            // later actions.
            if (!prefetch.hasPrefetched) {
                val application = AppContext.getApplication()
                val store = prefetch.store
                val key = (ThreadStates.of(Lookups.stateOf(store)) as ThreadState).threadKey
                if (key != null) {
                    val list = ImmutableList.of(key)
                    // A store without a session throws an IllegalStateException here, before any
                    // work is enqueued.
                    val session = store.session
                        ?: throw CoreUtils.illegalState("RpStore is not initialized with a valid userSession. Ensure RpStores.getStoreForLocalCallId is called with a valid user session for first-time use of RpStore for a call.")
                    val lazySession = SessionInjector.lazyFor(session, 229403)
                    val worker = PrefetchThreadsWorker(application, lazySession, list)
                    val requestBuilder = ContextInjector.getInstance(65660) as WorkRequestBuilder
                    requestBuilder.worker = worker
                    requestBuilder.name = "ForegroundPrefetchThreads"
                    // The tag is the one-key list's string form. The request is enqueued under the
                    // name ForegroundPrefetchThreads with the KeepExisting policy string.
                    requestBuilder.tag = list.toString()
                    requestBuilder.setCategory("Foreground")
                    val request = requestBuilder.build()
                    prefetch.workScheduler.enqueue(request, "KeepExisting")
                    prefetch.hasPrefetched = true
                }
            }
        }
        return next(p1)
    }

    /** Post-call middleware: reacts to call lifecycle actions, then passes [p1] on. */
    private fun handleRootMiddleware(p1: Any?): Any? {
        // Each branch reacts to one action type using the store in arg3. Every action, handled or
        // not, is then passed to the next function in arg4 at the end.
        if (p1 is PostCallCompleteAction) {
            CallLogger.INSTANCE.debug("PostCallMiddleware",
                "PostCallCompleteAction received. Ensuring call transition to idle.")
            val store = arg3 as StateStore
            // Completion looks up the call by local call id and asks its API to remove it once
            // ended. An unknown call or a null API does nothing.
            val call = CallRegistry.find((store as RpStore).localCallId)
            if (call != null) {
                val api = call.getCallApi()
                api?.removeWhenEnded()
            }
        } else if (p1 is CallEndedAction) {
            val store = arg3 as StateStore
            val state = (store.state as StoreState).get(State::class.java) as State?
            if (state != null && state.callState == 4) {
                store.getDispatch().invoke(PostCallCompleteAction.INSTANCE)
            }
            val preCallState = (store.state as StoreState).get(PreCallState::class.java)
            // Only waiting or joining pre-call states get a transition. The reason text comes from
            // the string pool for waiting; joining uses an empty string.
            if (preCallState == PreCallWaitingState.INSTANCE || preCallState == PreCallJoiningState.INSTANCE) {
                val dispatch = store.getDispatch()
                val reasonText = if (preCallState is PreCallWaitingState) StringPool.get(335) else ""
                val reason = CallEndReason(1, reasonText)
                dispatch.invoke(PreCallTransitionAction(reason))
            }
            // Runs after the dispatches above whatever the pre-call state was, passing the
            // constant 6.
            PostCallTransitions.update(null, null, store, 6)
        } else if (p1 is PreCallTransitionAction) {
            val store = arg3 as StateStore
            val preCallState = (store.state as StoreState).get(PreCallState::class.java)
            // Transitions outside waiting or joining are only logged. Inside them, the post-call
            // transition is dispatched only when the store has no pending action; otherwise it is
            // dropped.
            if (preCallState !is PreCallWaitingState && preCallState !is PreCallJoiningState) {
                CallLogger.INSTANCE.debug("PostCallMiddleware",
                    "Ignoring PreCallState transition. Current PreCallState: $preCallState")
            } else if ((store.state as StoreState).pendingAction == null) {
                val dispatch = store.getDispatch()
                dispatch.invoke(PostCallTransitionAction(p1.reason))
            }
        } else if (p1 !is PostCallCheckAction) {
            // Reset and transition actions call update with different constants. Any action type
            // not named in this chain goes to next without being handled.
            if (p1 is PostCallResetAction) {
                val store = arg3 as StateStore
                PostCallTransitions.update(null, 0, store, 12)
            } else if (p1 is PostCallTransitionAction) {
                val store = arg3 as StateStore
                PostCallTransitions.update(p1.reason, null, store, 10)
            }
        } else {
            val store = arg3 as StateStore
            // A check action dispatches completion only when the post-call state is not showing.
            if (!PostCallStates.of(store.state as StoreState).isShowing) {
                store.getDispatch().invoke(PostCallCompleteAction.INSTANCE)
            }
        }
        return (arg4 as (Any?) -> Any?).invoke(p1)
    }

    companion object {

        /**
         * The checks run in a fixed order, and the first match shows its message and stops. A
         * missing fragment, context or pending video request returns without any UI. Then blocked
         * video shows a notice, and an active wearable camera or a codecAvatarModeState of 2 shows
         * one message. After that, an eligible link prompt shows the link owner's name and
         * disallowed video shows another message. Otherwise the recovery dialog decides.
         */
        @JvmStatic
        fun showCallPrompt(self: Any?): Any? {
            val store = (self as MultiActionFunction).arg3 as CallControlsHolder
            val state = store.presenter
            val optionActions = Optional.fromNullable((state as FragmentPresenter).fragment).orNull() as CallFragment? ?: return Unit
            val currentContext = optionActions.context ?: return Unit
            val permissionsState = state.videoRequestState.value as VideoRequest? ?: return Unit

            val orchestrator = LazyInstance.get(state.videoControllerLazy) as VideoToggleController
            val callStage = (state as CallPresenter).callId
            if (orchestrator.isVideoBlocked(callStage)) {
                Lookups.overlayOf(orchestrator.overlayLazy).showNotice(5)
                return Unit
            }

            // A missing plugin manager or plugin context yields false for the wearable check
            // instead of failing.
            val warpPluginHolder = LazyInstance.get(orchestrator.warpPluginManagerLazy) as WarpMessengerPluginManager?
            val pluginService = warpPluginHolder?.getPluginContext()
            // Wearable camera is streaming while local video is on.
            val wearableCameraActive = pluginService != null && pluginService.isEnabled() && pluginService.isConnected() &&
                pluginService.getHost()?.callManager?.isWearableCameraActive == true &&
                CallModelChecks.isSelfVideoOn(CallModels.fromSnapshot(CallLookups.snapshotOf(orchestrator.callStateSource)))

            if (wearableCameraActive) {
                val promptDispatcher = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                CallDialogController.showMessage(currentContext, orchestrator.session, promptDispatcher, 2132036236, arrayOfNulls(0))
            } else {
                val lazyLivePresence = orchestrator.callStateSource.provider
                val currentState = Lookups.currentSnapshot(lazyLivePresence)
                    .getModel(ServerGeneratedVideoConfigurationsModel.CONVERTER) as ServerGeneratedVideoConfigurationsModel?
                val selfConfig = currentState?.selfParticipant

                if (selfConfig != null && selfConfig.codecAvatarModeState == 2) {
                    val promptDispatcher = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                    CallDialogController.showMessage(currentContext, orchestrator.session, promptDispatcher, 2132036236, arrayOfNulls(0))
                    return Unit
                }

                val analyticsLogger = LazyInstance.get(orchestrator.videoGateLazy) as VideoGate
                val cfg = Lookups.videoConfigOf(analyticsLogger.configLazy)
                val lazyVisibility = orchestrator.linkStateSource.provider

                if (cfg.shouldShowLinkPrompt() && analyticsLogger.isEligible && !analyticsLogger.state.isDismissed &&
                    !(lazyVisibility.get() as LinkState).isSelfHosted()) {
                    val promptDispatcher = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                    // The fallback string is used when there is no video chat link and also when
                    // the formatter returns null for the link's owner.
                    val fallbackName = currentContext.getString(2132036240)
                    var nameParam: String

                    if ((lazyVisibility.get() as LinkState).videoChatLink != null) {
                        val repository = (lazyVisibility.get() as LinkState).videoChatLink
                        val peerUser = repository?.owner
                        val nameSelector = ServiceLocator6.getInstance(16676) as UserNameFormatter
                        nameParam = nameSelector.getDisplayName(peerUser) ?: fallbackName
                    } else {
                        nameParam = fallbackName
                    }
                    CallDialogController.showMessage(currentContext, orchestrator.session, promptDispatcher, 2132036241, arrayOf(nameParam))
                    return Unit
                }

                if (!Lookups.videoConfigOf(orchestrator.videoConfigLazy).isVideoAllowed()) {
                    val promptDispatcher = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                    CallDialogController.showMessage(currentContext, orchestrator.session, promptDispatcher, 2132036235, arrayOfNulls(0))
                } else {
                    // Reached only when every earlier prompt check passed and video is allowed.
                    showRecoveryDialog(currentContext, permissionsState, orchestrator, callStage)
                }
            }
            return Unit
        }

        /**
         * Picks one of four branches from the trusted-context flag and avatar availability.
         * Enabled with an avatar asks to confirm a trusted avatar start, and an avatar alone asks
         * to confirm an avatar start. Enabled without an avatar asks to confirm a trusted start,
         * and neither goes through the contact and battery checks. Each confirm branch builds a
         * ConfirmClickListener with its own mode and passes three string ids.
         */
        private fun showRecoveryDialog(
            context: Context,
            permissionsState: VideoRequest,
            orchestrator: VideoToggleController,
            callStage: String
        ) {
            val trustedContextCheck = orchestrator.trustedContextSource.provider
            if ((trustedContextCheck.get() as TrustedContextConfig).isEnabled() &&
                Lookups.avatarStateOf(orchestrator.avatarStateLazy).isAvailable()) {
                val strategyFactory = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                val currentSession = orchestrator.session
                val starter = TrustedAvatarVideoStarter(permissionsState, orchestrator, callStage)
                val l1CallListener = ConfirmClickListener(SessionInjector.lazyFor(currentSession, 147986), starter, 1)
                showConfirmDialog(context, strategyFactory, currentSession, l1CallListener, 2132036219, 2132036218, 2132036231)
            } else if (Lookups.avatarStateOf(orchestrator.avatarStateLazy).isAvailable()) {
                val strategyFactory = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                val currentSession = orchestrator.session
                val starter = AvatarVideoStarter(permissionsState, orchestrator, callStage)
                val l1CallListener = ConfirmClickListener(SessionInjector.lazyFor(currentSession, 147986), starter, 0)
                showConfirmDialog(context, strategyFactory, currentSession, l1CallListener, 2132036227, 2132036226, 2132036225)
            } else if (!(trustedContextCheck.get() as TrustedContextConfig).isEnabled()) {
                val callModel = CallModels.fromSnapshot(Lookups.currentSnapshot(orchestrator.callStateSource.provider))
                if (callModel != null) {
                    // Contact type 7 on any side of the call: video cannot be offered.
                    if (callModel.selfParticipant.userProfile.contactTypeExact == 7 ||
                        callModel.remoteParticipants.any { it.userProfile.contactTypeExact == 7 }) {
                        val promptDispatcher = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                        CallDialogController.showUnavailable(context, orchestrator.session, promptDispatcher, null)
                        return
                    }
                }

                val batteryGate = LazyInstance.get(orchestrator.batteryPromptGateLazy) as BatteryPromptGate
                // The battery prompt needs hasFeature with 115, no blocker, the config flag on, no
                // earlier prompt and eligibility. Failing any of these falls through to the
                // unavailable notice after this block.
                if (CallModelChecks.hasFeature(CallModels.fromSnapshot(CallLookups.snapshotOf(batteryGate.callStateSource)), 115)) {
                    // LazyInstance.load runs on the gate's preload field before the remaining gate
                    // checks are evaluated.
                    LazyInstance.load(batteryGate.preloadLazy)
                    val gateSession = batteryGate.session
                    if (!(ContextInjector.getInstance(230072) as BatteryPromptBlocker).isBlocked(gateSession) &&
                        CoroutineUtils.getBoolean(MobileConfigs.current(), 2342154466620411061L) &&
                        !BatteryPromptGate.wasPromptShown(batteryGate) &&
                        (LazyInstance.get(batteryGate.eligibilityLazy) as PromptEligibility).isEligible(gateSession, EnumValues.FOURTH)) {
                        val powerManager = CallLookups.powerManagerOf(context)
                        // Ask the user to exempt the app from battery optimizations first.
                        if (BatteryOptimizations.isSupported(context) &&
                            !powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                            val strategyFactory = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                            val currentSession = orchestrator.session
                            val settingsLauncher = ServiceLocator6.getInstance<Any>(3)
                            val boldText = context.getString(2132036209)
                            val resources = ContextUtils.getResources(context)
                            val styledText = StyledTextBuilder(resources)
                            styledText.append(context.getString(2132036205))
                            // styleToken applies the style to the token text inside the appended
                            // message. StyleSpan(1) uses the bold typeface style.
                            styledText.styleToken(boldText, boldText, 18, StyleSpan(1))
                            // The same listener instance handles both the positive and the
                            // negative button.
                            val settingsListener = BatterySettingsListener(settingsLauncher, context, 3)
                            // Hides any dialog the controller is already showing before building
                            // the new one, because presentDialog replaces the controller's dialog
                            // reference.
                            strategyFactory.dialog?.hide()
                            val queueDataCache = LazyInstance.get(strategyFactory.dialogBuilderFactoryLazy) as DialogBuilderFactory
                            val dialogHost = queueDataCache.newBuilder(context)
                            dialogHost.setTitle(2132036208)
                            val builder = styledText.builder
                            dialogHost.setMessage(SpannableString(builder))
                            dialogHost.setPositiveAction(settingsListener, 2132036207)
                            dialogHost.setNegativeAction(settingsListener, 2132036206)
                            presentDialog(dialogHost, currentSession, strategyFactory, 4)
                            return
                        }
                        // Reached when the device lacks support or the app is already exempt from
                        // battery optimizations. Video is enabled with no prompt.
                        VideoToggleController.enableVideo(permissionsState, orchestrator, callStage)
                        return
                    }
                }
                val promptDispatcher = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                // Shown when a gate above fails or hasFeature with 115 is false.
                CallDialogController.showUnavailable(context, orchestrator.session, promptDispatcher, null)
            } else {
                val strategyFactory = LazyInstance.get(orchestrator.dialogControllerLazy) as CallDialogController
                val currentSession = orchestrator.session
                val starter = TrustedVideoStarter(permissionsState, orchestrator, callStage)
                val l1CallListener = ConfirmClickListener(SessionInjector.lazyFor(currentSession, 147986), starter, 2)
                showConfirmDialog(context, strategyFactory, currentSession, l1CallListener, 2132036230, 2132036229, 2132036228)
            }
        }

        /**
         * warningPrompt is used as the title, bodyText as the message and actionButtonId as the
         * positive button label. The negative button uses a fixed string id with the same
         * listener.
         */
        private fun showConfirmDialog(
            context: Context,
            strategyFactory: CallDialogController,
            currentSession: FbUserSession,
            l1CallListener: ConfirmClickListener,
            warningPrompt: Int,
            actionButtonId: Int,
            bodyText: Int
        ) {
            // An empty argument array, so getString formats the body with no arguments.
            val promptResult = arrayOfNulls<Any>(0)

            // Any dialog the controller still shows is hidden first, so only the new confirm
            // dialog stays visible.
            strategyFactory.dialog?.hide()
            val queueDataCache = LazyInstance.get(strategyFactory.dialogBuilderFactoryLazy) as DialogBuilderFactory
            val dialogHost = queueDataCache.newBuilder(context)
            dialogHost.setTitle(warningPrompt)
            dialogHost.setMessage(context.getString(bodyText, *promptResult))
            dialogHost.setPositiveAction(l1CallListener, actionButtonId)
            dialogHost.setNegativeAction(l1CallListener, 2132035930)
            presentDialog(dialogHost, currentSession, strategyFactory, 3)
        }

        /**
         * Steps run in this order: the dismiss handler is attached before create, and the new
         * dialog is stored on the controller so the next prompt can hide it. The controller's
         * lifecycle listener is then registered with the session's dialog registry, and only after
         * that is the dialog shown. dismissMode is 3 from confirm dialogs and 4 from the battery
         * dialog.
         */
        private fun presentDialog(
            dialogHost: DialogBuilder,
            currentSession: FbUserSession,
            strategyFactory: CallDialogController,
            dismissMode: Int
        ) {
            dialogHost.setOnDismiss(DialogDismissHandler(currentSession, strategyFactory, dismissMode))
            val dialog = dialogHost.create()
            strategyFactory.dialog = dialog

            val broadcaster = SessionInjector.getFor(currentSession, 147523) as DialogRegistry
            broadcaster.add(strategyFactory.lifecycleListener)
            dialog.show()
        }

        /**
         * Launches an intent built from the string tables only when the presenter has a fragment
         * with a context. In every case it then resets the active sheet to none and logs a
         * minimize tap under SCREEN_SHARING.
         */
        @JvmStatic
        fun showNotificationPrompt(self: Any?): Any? {
            val store = (self as MultiActionFunction).arg3 as CallControlsHolder
            val state = store.presenter

            if (FragmentPresenter.hasFragment(state)) {
                val optionActions = FragmentPresenter.getFragment(state) as CallFragment
                val context = optionActions.context
                if (context != null) {
                    ActivityLaunchers.getInstance().internal()
                        .launch(context, CoreUtils.newIntent(StringTable.get(349)).addCategory(StringPool.get(46)))
                }
            }

            val logger = Lookups.overlayOf(state.overlayLazy)
            logger.setActiveSheet("none")

            val minimizeLogger = LazyInstance.get(state.loggerLazy) as CallControlsLogger
            minimizeLogger.eventLogger.log(minimizeLogger.callContext, "tap_minimize_call", "SCREEN_SHARING")
            return Unit
        }

        /**
         * arg4 is cast both to FbUserSession and to SessionContext, so the capture must be both.
         * Applies the effect when the picker has a controller. The recorder is told when the
         * chosen effect is the active one, and the item is removed from every cached list when the
         * cache holds its id.
         */
        @JvmStatic
        fun onEffectItemSelected(self: Any?, p1: Any?): Any? {
            val instance = self as MultiActionFunction
            val effectItem = p1 as EffectItem

            val store = instance.arg3 as EffectPickerState
            val faceEffectState = store.controller.orNull() as EffectController?

            if (faceEffectState != null) {
                val context = instance.arg4 as FbUserSession
                LazyInstance.load(store.loggerLazy)
                val crop = EnumValues.FIFTY_SEVENTH

                val event = EffectSelection(effectItem, crop, null, null)
                val targetUser = faceEffectState.currentTarget()

                // The selection carries the effect and the FIFTY_SEVENTH value and is applied to
                // the controller's current target.
                EffectController.apply(context, event, faceEffectState, null, EnumValues.THIRD, targetUser)
            }

            val activeSession = instance.arg4 as SessionContext
            val playbackHolder = SessionInjector.getFor(activeSession, 147536) as ActiveEffectHolder
            val activePlayer = playbackHolder.getActiveItem()
            val activeEffectId = activePlayer?.id

            // The recorder is notified only when the chosen effect's id equals the active item's
            // id.
            if (activeEffectId == (effectItem as BaseItem).id) {
                val recorderHolder = SessionInjector.getFor(activeSession, 65789) as EffectRecorderProvider
                val recorder = recorderHolder.getRecorder()
                recorder?.onEffectChanged(effectItem, EnumValues.FIFTY_SEVENTH)
            }

            val editHandler = Lookups.effectsCacheOf(activeSession)
            val targetId = (effectItem as BaseItem).id
            // Pruning happens only when the cache finds the id. Otherwise the lists are left as
            // they are and no change is signalled.
            if (editHandler.find(targetId) != null) {
                val stateHolder = EffectsCache.listsOf(editHandler)

                stateHolder.suggestedItems = EffectLists.without(stateHolder.suggestedItems, targetId)
                stateHolder.savedItems = EffectLists.without(stateHolder.savedItems, targetId)
                stateHolder.featuredItems = EffectLists.without(stateHolder.featuredItems, targetId)
                stateHolder.recentItems = EffectLists.without(stateHolder.recentItems, targetId)
                stateHolder.trendingItems = EffectLists.without(stateHolder.trendingItems, targetId)
                stateHolder.newItems = EffectLists.without(stateHolder.newItems, targetId)
                stateHolder.allItems = EffectLists.without(stateHolder.allItems, targetId)

                // The listener fires after the first seven lists are filtered but before the
                // search, shared and downloaded lists, so at that moment those three can still
                // hold the item.
                stateHolder.listener?.onListsChanged()

                stateHolder.searchResults = EffectLists.without(stateHolder.searchResults, targetId)
                stateHolder.sharedItems = EffectLists.without(stateHolder.sharedItems, targetId)

                stateHolder.setDownloadedItems(EffectLists.without(stateHolder.downloadedItems, targetId))
                // The cache's change notice comes last, after all ten lists, including the
                // downloaded list set through its setter, no longer hold the id.
                editHandler.notifyChanged()
            }
            return Unit
        }

        /**
         * Marks the callback scope consumed, then finds the player for the source's origin and
         * video id and toggles it. A playing state sends a user pause, and any other state, null
         * included, sends a user play with -1. Without a controller nothing is dispatched.
         */
        @JvmStatic
        fun reportPlayerState(self: Any?, p1: Any?): Any? {
            val instance = self as MultiActionFunction
            val stateMutator = p1 as CallbackScope

            val source = instance.arg3 as PlaybackSource
            val playerMetadata = source.playerOrigin
            val metrics = source.videoInfo
            // The scope is marked consumed before the lookup, so it counts as handled even when no
            // controller is found.
            stateMutator.markConsumed()

            val payloadBody = metrics.getVideoId()
            val eventLoggerHolder = ServiceLocator6.getInstance(66080) as PlayerRegistry
            val reporter = eventLoggerHolder.find(playerMetadata, payloadBody)
            val dataSource = reporter.getController()
            val videoStateHolder = reporter.stateProvider.get() as PlayerState?

            if (dataSource != null) {
                // A null state counts as not playing, so a player with no state gets the play
                // request.
                val dispatchParams: PlayerEvent = if (videoStateHolder != null && (videoStateHolder.isPlaying())) {
                    PauseRequest(EventTrigger.BY_USER, null)
                } else {
                    PlayRequest(EventTrigger.BY_USER, -1)
                }
                dataSource.dispatch(dispatchParams)
            }
            return Unit
        }
    }
}
