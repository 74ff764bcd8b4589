/*
 * Records one voice session as a single performance marker: every annotation, named point and span
 * is written against the marker held in sendingHandler, using the inherited marker methods of the
 * base logger. A registered listener decides whether the flow starts. It is told once when any end
 * path closes the flow (success, fail, cancel, timeout, or backgrounding while the marker state
 * equals LazyMode.ONE), and is then dropped. Voice status updates drive a small state machine in
 * apiHandle that opens and closes one initial prompt span, then add a point for the current state.
 * A separate lock-guarded pair of fields feeds response starts and ends to an optional tracker
 * that updateLoggingParams replaces. The lateinit fields must be assigned before any method here
 * runs, and apiHandle before markerPointVoiceSessionStatus.
 */
package app.messaging

import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.quicklog.LightweightQuickPerformanceLogger
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceAnnotationConstants
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger
import com.meta.metaai.shared.model.MetaAILoggingParams
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Constructor arguments go straight to the base logger unchanged; this class adds no setup of its
 * own, so the lateinit fields below start unassigned.
 */
class VoiceSessionPerformanceLogger(
    withTraceId: Any?,
    executor: LightweightQuickPerformanceLogger?,
    executorProvider: Map<*, *>?,
    markerAnnotations: Boolean,
    clock: DefaultFlagProvider?,
    factory: Boolean,
    name: LoggerSampling?,
    maxBlockingRehandshakeMs: Int
) : FOAMessagingPerformanceLoggerImpl(
    withTraceId,
    executor,
    executorProvider,
    markerAnnotations,
    clock,
    factory,
    name,
    maxBlockingRehandshakeMs
), FOAMessagingAiVoiceLogger {

    // Initial prompt span: 0 = not started, 1 = bot proactive prompt, 2 = user prompt, 3 = done
    @JvmField
    var apiHandle: Int? = null
    /**
     * Lock object for trackVoiceResponse; reading it before assignment throws
     * UninitializedPropertyAccessException, as with the other lateinit fields.
     */
    lateinit var preWait: Any
    /**
     * The one marker every method annotates, points on and ends; getInstanceKey and
     * getStartTimestamp read straight from it.
     */
    lateinit var sendingHandler: MarkerId
    /**
     * Asked in onStartFlow whether to start, notified on every end path and then set to null, so a
     * flow is reported ended at most once per listener and a later onStartFlow does nothing until
     * a new listener is set.
     */
    @JvmField
    var appBackgroundListener: LoggerListener? = null
    /**
     * Set only by markerPointUserPerceivedConnectionConnected and read by
     * isInitialConnectionConnected, so connected here means the user-perceived point has fired.
     */
    lateinit var preCallback: AtomicBoolean
    /**
     * When true, voice status updates stop firing the user-perceived connected point
     * automatically.
     */
    lateinit var deferUserPerceivedConnectionConnected: AtomicBoolean
    /**
     * Plain flag stored and returned for callers; nothing in this class reads it for its own
     * logic.
     */
    lateinit var firstUserPrompt: AtomicBoolean
    // Response tracking: 0 = idle, 1 = response in progress
    @JvmField
    var readySignal: Int? = null
    /**
     * Id of the response currently open in the tracker, meaningful only while readySignal holds
     * LazyMode.ONE; both are changed only under preWait.
     */
    @JvmField
    var readySocket: String? = null
    /**
     * Null means response tracking is off, and trackVoiceResponse then only performs its id reset.
     */
    @JvmField
    var circularIndex: ResponseTracker? = null
    /**
     * Passed to the listener on start and end, and to LoggingParamsFactory when the tracker is
     * rebuilt.
     */
    lateinit var seekMs: TitleProvider

    override fun annotateAppSessionId(appSessionId: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.APP_SESSION_ID.getAnnotation(), appSessionId)
    }

    /**
     * Boolean annotations go through the companion helper, which converts the constant to its key;
     * string annotations call getAnnotation inline.
     */
    override fun annotateAutoConnectUserEngaged(engaged: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.AUTO_CONNECT_USER_ENGAGED, engaged)
    }

    override fun annotateConnectionEndReason(endReason: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.CONNECTION_STATE_END_REASON.getAnnotation(), endReason)
    }

    override fun annotateConnectionEndSubreason(endSubReason: String?) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.CONNECTION_STATE_END_SUBREASON.getAnnotation(), endSubReason)
    }

    override fun annotateEndCallFromBanner() {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.END_CALL_FROM_BANNER.getAnnotation(), true)
    }

    override fun annotateEntryPoint(entryPoint: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.ENTRY_POINT.getAnnotation(), entryPoint)
    }

    override fun annotateFabAppSessionId(appSessionId: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.FAB_APP_SESSION_ID.getAnnotation(), appSessionId)
    }

    override fun annotateHasMicPermissionFlowTriggered(triggered: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.HAS_MIC_PERMISSION_FLOW_TRIGGERED, triggered)
    }

    override fun annotateHasPrefetchedSessionConfig(hasPrefetched: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.HAS_PREFETCHED_SESSION_CONFIG, hasPrefetched)
    }

    override fun annotateIsAutoConnect(isAutoConnect: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.IS_AUTO_CONNECT, isAutoConnect)
    }

    override fun annotateIsConnectionDropped(isDropped: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.IS_CONNECTION_DROPPED, isDropped)
    }

    override fun annotateIsConsentFlow(isConsentFlow: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.IS_CONSENT_FLOW, isConsentFlow)
    }

    override fun annotateIsInternalDebugActive(isActive: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.IS_INTERNAL_DEBUG_ACTIVE, isActive)
    }

    override fun annotateIsMicPermissionGranted(isGranted: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.IS_MIC_PERMISSION_GRANTED, isGranted)
    }

    override fun annotateLocalCallId(localCallId: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.LOCAL_CALL_ID.getAnnotation(), localCallId)
    }

    override fun annotateSharedCallId(sharedCallId: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.SHARED_CALL_ID.getAnnotation(), sharedCallId)
    }

    override fun annotateStartSessionResult(startSessionResult: String) {
        markerAnnotate(sendingHandler, FOAMessagingAiVoiceAnnotationConstants.START_SESSION_RESULT.getAnnotation(), startSessionResult)
    }

    override fun getInstanceKey(): Int? {
        return sendingHandler.instanceKey
    }

    /**
     * Delegates to the base class overload that takes the marker, so this no-argument override
     * does not call itself.
     */
    override fun getMarkerStatus(): MarkerState? {
        return getMarkerStatus(sendingHandler)
    }

    override fun getStartTimestamp(): Long? {
        return sendingHandler.startTimestamp
    }

    override fun isFirstUserPrompt(): Boolean {
        return firstUserPrompt.get()
    }

    override fun isInitialConnectionConnected(): Boolean {
        return preCallback.get()
    }

    override fun isMarkerOn(): Boolean {
        return isMarkerOn(sendingHandler)
    }

    override fun isPermissionGranted(granted: Boolean) {
        markerAnnotateBoolean(this, sendingHandler, FOAMessagingAiVoiceAnnotationConstants.IS_PERMISSION_GRANTED, granted)
    }

    /**
     * Free-form point name; the named markerPoint methods below all call the same
     * AnimationHelper.addPoint with a fixed name.
     */
    override fun markerPoint(event: String) {
        AnimationHelper.addPoint(sendingHandler, event, this)
    }

    override fun markerPointAutoConnectAwaitingPillEngaged() {
        AnimationHelper.addPoint(sendingHandler, "auto_connect_awaiting_pill_engaged", this)
    }

    override fun markerPointAutoConnectAwaitingPillShown() {
        AnimationHelper.addPoint(sendingHandler, "auto_connect_awaiting_pill_shown", this)
    }

    override fun markerPointAutoConnectUserEngaged() {
        AnimationHelper.addPoint(sendingHandler, "auto_connect_user_engaged", this)
    }

    override fun markerPointClickBannerEndCall() {
        AnimationHelper.addPoint(sendingHandler, "click_banner_end_call", this)
    }

    override fun markerPointClickMiniModeEndCall() {
        AnimationHelper.addPoint(sendingHandler, "click_mini_mode_end_call", this)
    }

    override fun markerPointConsentFlowCancel() {
        AnimationHelper.addPoint(sendingHandler, StringTable2.lookupString(138), this)
    }

    /**
     * consent_flow is a span rather than a point: it starts here and ends in
     * markerPointConsentFlowSuccess under the same name, both timed by timingContext.now(). A
     * cancel only adds a point and does not end the span.
     */
    override fun markerPointConsentFlowStart() {
        markerPointStart(sendingHandler, "consent_flow", null, timingContext.now())
    }

    override fun markerPointConsentFlowSuccess() {
        markerPointEnd(sendingHandler, "consent_flow", null, timingContext.now())
    }

    override fun markerPointEndObservingSession() {
        AnimationHelper.addPoint(sendingHandler, "end_observing_session", this)
    }

    override fun markerPointFirstCaptionFrameReceived() {
        AnimationHelper.addPoint(sendingHandler, "first_caption_frame_received", this)
    }

    override fun markerPointFirstVideoFrameReceived() {
        AnimationHelper.addPoint(sendingHandler, "first_video_frame_received", this)
    }

    override fun markerPointFirstVideoFrameRendered() {
        AnimationHelper.addPoint(sendingHandler, "first_video_frame_rendered", this)
    }

    /**
     * Same span pattern as consent_flow, closed by markerPointInitialConnectionSuccess; it does
     * not touch preCallback, which only the user-perceived point sets.
     */
    override fun markerPointInitialConnectionStart() {
        markerPointStart(sendingHandler, "voice_session_connection", null, timingContext.now())
    }

    override fun markerPointInitialConnectionSuccess() {
        markerPointEnd(sendingHandler, "voice_session_connection", null, timingContext.now())
    }

    override fun markerPointMicAccepted() {
        AnimationHelper.addPoint(sendingHandler, "mic_permission_accepted", this)
    }

    override fun markerPointMicDenied() {
        AnimationHelper.addPoint(sendingHandler, StringTable5.lookupString(619), this)
    }

    override fun markerPointMicPermissionFlowStart() {
        AnimationHelper.addPoint(sendingHandler, "mic_permission_flow_start", this)
    }

    override fun markerPointMiniModeDidAppear() {
        AnimationHelper.addPoint(sendingHandler, "minimode_did_appear", this)
    }

    override fun markerPointMiniModeDidDisappear() {
        AnimationHelper.addPoint(sendingHandler, "minimode_did_disappear", this)
    }

    override fun markerPointNewVoiceNuxVoiceSelector() {
        AnimationHelper.addPoint(sendingHandler, "new_voice_nux_voice_selector_shown", this)
    }

    override fun markerPointObserverInitialConnectionConnected() {
        AnimationHelper.addPoint(sendingHandler, "observer_initial_connection_connected", this)
    }

    override fun markerPointShowNewVoiceNux() {
        AnimationHelper.addPoint(sendingHandler, "show_new_voice_nux", this)
    }

    override fun markerPointShowVoiceNux() {
        AnimationHelper.addPoint(sendingHandler, "show_voice_nux", this)
    }

    override fun markerPointStartConnectFunnel() {
        AnimationHelper.addPoint(sendingHandler, "start_connect_funnel", this)
    }

    override fun markerPointStartObservingSession() {
        AnimationHelper.addPoint(sendingHandler, "start_observing_session", this)
    }

    override fun markerPointStartSessionWithRsysSdk() {
        AnimationHelper.addPoint(sendingHandler, "start_session_with_rsys_sdk", this)
    }

    /**
     * Sets preCallback after the point, so isInitialConnectionConnected turns true once this has
     * run, whether it is called directly or from markerPointVoiceSessionStatus.
     */
    override fun markerPointUserPerceivedConnectionConnected() {
        AnimationHelper.addPoint(sendingHandler, "user_perceived_connection_connected", this)
        preCallback.set(true)
    }

    override fun markerPointUserScrollOnScreenToHideMiniMode() {
        AnimationHelper.addPoint(sendingHandler, "user_scroll_on_screen_to_hide_minimode", this)
    }

    override fun markerPointVoiceBannerClicked() {
        AnimationHelper.addPoint(sendingHandler, "voice_banner_clicked", this)
    }

    override fun markerPointVoiceBannerDidAppear() {
        AnimationHelper.addPoint(sendingHandler, "banner_did_appear", this)
    }

    override fun markerPointVoiceBannerDidDisappear() {
        AnimationHelper.addPoint(sendingHandler, "banner_did_disappear", this)
    }

    /**
     * Works in two ordered steps after VoiceStatusResolver normalises the marker interface and
     * voice state. The first when advances the initial prompt span held in apiHandle. The second
     * records the current state and may fire the user-perceived connected point.
     */
    override fun markerPointVoiceSessionStatus(status: VoiceSessionStatus2) {
        val voiceState = status.voiceState
        val resolved: VoiceSessionStatus = VoiceStatusResolver.resolve(status.markerInterface, voiceState)
        // apiHandle!! throws NullPointerException if no state was set. Example: in state 0 an
        // active status opens initial_user_prompt and moves to TWO. A later Idle, Ended or Failed
        // status closes it and moves to THREE, after which further statuses leave the span alone.
        when (apiHandle!!) {
            0 -> {
                if (VoiceSessionStatus.isActive(resolved)) {
                    markerPointStart(sendingHandler, "initial_user_prompt", null, timingContext.now())
                    apiHandle = LazyMode.TWO
                } else if (resolved == EndedSessionStatus) {
                    // From state 0, EndedSessionStatus opens the bot proactive span instead; in
                    // state ONE an Idle or active status closes it and moves to THREE.
                    markerPointStart(sendingHandler, "initial_bot_proactive_prompt", null, timingContext.now())
                    apiHandle = LazyMode.ONE
                } else if (resolved != IdleSessionStatus && resolved != FailedSessionStatus && resolved != AmbientSessionStatus &&
                    resolved !is ListeningSessionStatus && resolved !is RespondingSessionStatus
                ) {
                    // Known statuses that do not change the span leave the state as it is; any
                    // other resolved value throws the error built by CoroutineUtils.unreachable().
                    throw CoroutineUtils.unreachable()
                }
            }
            1 -> {
                if (resolved == IdleSessionStatus || VoiceSessionStatus.isActive(resolved)) {
                    markerPointEnd(sendingHandler, "initial_bot_proactive_prompt", null, timingContext.now())
                    apiHandle = LazyMode.THREE
                } else if (resolved != EndedSessionStatus && resolved != FailedSessionStatus && resolved != AmbientSessionStatus &&
                    resolved !is ListeningSessionStatus && resolved !is RespondingSessionStatus
                ) {
                    throw CoroutineUtils.unreachable()
                }
            }
            2 -> {
                if (resolved == IdleSessionStatus || resolved == EndedSessionStatus || resolved == FailedSessionStatus) {
                    markerPointEnd(sendingHandler, "initial_user_prompt", null, timingContext.now())
                    apiHandle = LazyMode.THREE
                } else if (!VoiceSessionStatus.isActive(resolved) && resolved != AmbientSessionStatus &&
                    resolved !is ListeningSessionStatus && resolved !is RespondingSessionStatus
                ) {
                    throw CoroutineUtils.unreachable()
                }
            }
            // Terminal state: the span is already closed, so only the second step runs.
            3 -> {
            }
            else -> throw CoroutineUtils.unreachable()
        }
        when {
            // Idle, active and Failed fall through to the deferral check at the end. Ambient,
            // Listening and Responding return early without firing the connected point. Ended does
            // its own check and returns.
            resolved == IdleSessionStatus -> AnimationHelper.addPoint(sendingHandler, "initial_voice_state_ambient", this)
            resolved == AmbientSessionStatus -> {
                AnimationHelper.addPoint(sendingHandler, "initial_voice_state_connecting", this)
                return
            }
            resolved is ListeningSessionStatus -> {
                AnimationHelper.addPoint(sendingHandler, "ended", this)
                return
            }
            resolved is RespondingSessionStatus -> {
                AnimationHelper.addPoint(sendingHandler, "failure", this)
                return
            }
            VoiceSessionStatus.isActive(resolved) -> AnimationHelper.addPoint(sendingHandler, "initial_voice_state_listening", this)
            resolved == EndedSessionStatus -> {
                // For Ended the connected point fires before the proactive check. The annotation
                // is added only when voiceState and botContent exist and isProactive is exactly
                // true.
                val marker = sendingHandler
                AnimationHelper.addPoint(marker, "initial_voice_state_responding", this)
                if (!deferUserPerceivedConnectionConnected.get()) {
                    markerPointUserPerceivedConnectionConnected()
                }
                if (voiceState != null) {
                    val botContent = voiceState.botContent
                    if (botContent != null && botContent.isProactive == true) {
                        markerAnnotateBoolean(this, marker, FOAMessagingAiVoiceAnnotationConstants.IS_PROACTIVE_PROMPT, true)
                        return
                    }
                }
                return
            }
            resolved == FailedSessionStatus -> AnimationHelper.addPoint(sendingHandler, "initial_voice_state_thinking", this)
            else -> throw CoroutineUtils.unreachable()
        }
        // Skipped whenever setDeferUserPerceivedConnectionConnected(true) is in effect. Otherwise
        // every qualifying status fires the point again, since nothing here checks preCallback
        // first.
        if (!deferUserPerceivedConnectionConnected.get()) {
            markerPointUserPerceivedConnectionConnected()
            return
        }
    }

    override fun markerPointVoiceSheetDidAppear() {
        AnimationHelper.addPoint(sendingHandler, "voice_sheet_did_appear", this)
    }

    override fun markerPointVoiceSheetDidDisappear() {
        AnimationHelper.addPoint(sendingHandler, "voice_sheet_did_disappear", this)
    }

    /**
     * When the marker state equals LazyMode.ONE, the flow is cancelled as backgrounded at the
     * given timestamp and closed like the onEndFlow methods. In any other state only a point is
     * added and the listener stays.
     */
    override fun onAppBackgrounded(timestamp: Long) {
        val marker = sendingHandler
        if (marker.markerState == LazyMode.ONE) {
            cancelBackgroundForUserFlow(marker, timestamp, null)
            val listener = appBackgroundListener
            if (listener != null) {
                listener.onLoggerEnded(this, seekMs)
            }
            appBackgroundListener = null
            return
        }
        AnimationHelper.addPoint(marker, StringTable10.lookupString(38), this)
    }

    /**
     * Each onEndFlow variant ends the marker with its outcome first, then notifies and clears the
     * listener, so onLoggerEnded runs after the end call returns.
     */
    override fun onEndFlowCancel(reason: String?) {
        cancelForUserFlow(sendingHandler, reason)
        val listener = appBackgroundListener
        if (listener != null) {
            listener.onLoggerEnded(this, seekMs)
        }
        appBackgroundListener = null
    }

    override fun onEndFlowFail(reason: String) {
        failForUserFlow(sendingHandler, reason)
        val listener = appBackgroundListener
        if (listener != null) {
            listener.onLoggerEnded(this, seekMs)
        }
        appBackgroundListener = null
    }

    override fun onEndFlowSucceed() {
        succeedForUserFlow(sendingHandler, null)
        val listener = appBackgroundListener
        if (listener != null) {
            listener.onLoggerEnded(this, seekMs)
        }
        appBackgroundListener = null
    }

    override fun onEndFlowTimeout(reason: String) {
        timeoutForUserFlow(sendingHandler, reason)
        val listener = appBackgroundListener
        if (listener != null) {
            listener.onLoggerEnded(this, seekMs)
        }
        appBackgroundListener = null
    }

    override fun onLogClickEnd() {
        logClickEnd(sendingHandler)
    }

    /**
     * Starts only if a listener is set and onLoggerStarted returns true; with no listener the flow
     * never starts. A null startTime falls back to the current AwakeTimeSinceBootClock reading.
     */
    override fun onStartFlow(startTime: Long?) {
        val listener = appBackgroundListener
        if (listener != null && listener.onLoggerStarted(this, seekMs)) {
            startForUserFlow(sendingHandler, startTime ?: AwakeTimeSinceBootClock.INSTANCE.now(), -1L, null)
        }
    }

    override fun setDeferUserPerceivedConnectionConnected(deferUserPerceivedConnectionConnected: Boolean) {
        this.deferUserPerceivedConnectionConnected.set(deferUserPerceivedConnectionConnected)
    }

    override fun setIsFirstUserPrompt(isFirstUserPrompt: Boolean) {
        firstUserPrompt.set(isFirstUserPrompt)
    }

    /**
     * The whole update runs under preWait, so the id and state change together. A responseId that
     * differs from the open one first resets to idle. For example, with "a" open, Ended for "b"
     * resets, then starts "b" without calling endResponse for "a"; Idle for "b" while "a" is open
     * ends nothing.
     */
    override fun trackVoiceResponse(voiceSessionStatus: VoiceSessionStatus, responseId: String?) {
        synchronized(preWait) {
            if (readySocket != responseId) {
                readySocket = null
                readySignal = LazyMode.ZERO
            }
            val tracker = circularIndex
            // Without a tracker, only the reset above takes place.
            if (tracker != null) {
                // Ended opens a response only from idle, so repeated Ended updates for the same id
                // start it once.
                if (voiceSessionStatus == EndedSessionStatus) {
                    if (readySignal == LazyMode.ZERO) {
                        tracker.startResponse(responseId)
                        readySocket = responseId
                        readySignal = LazyMode.ONE
                    }
                } else if (voiceSessionStatus == IdleSessionStatus) {
                    // Idle closes the open response under its stored id and returns to idle.
                    if (readySignal == LazyMode.ONE) {
                        tracker.endResponse(readySocket)
                        readySocket = null
                        readySignal = LazyMode.ZERO
                    }
                } else if (voiceSessionStatus !is ListeningSessionStatus && voiceSessionStatus !is RespondingSessionStatus) {
                    // Active, Failed and Ambient leave tracking unchanged; any status outside the
                    // known set throws.
                    if (!VoiceSessionStatus.isActive(voiceSessionStatus) && voiceSessionStatus != FailedSessionStatus && voiceSessionStatus != AmbientSessionStatus) {
                        throw CoroutineUtils.unreachable()
                    }
                } else {
                    // Listening and Responding drop the open response without calling endResponse.
                    readySocket = null
                    readySignal = LazyMode.ZERO
                }
            }
        }
    }

    /**
     * Replaces the tracker outright; readySocket and readySignal are kept, so the next matching
     * Idle ends that id on the new tracker.
     */
    override fun updateLoggingParams(loggingParams: MetaAILoggingParams) {
        circularIndex = LoggingParamsFactory.create(seekMs, loggingParams)
    }

    companion object {
        /**
         * Static so it can be called with any base logger; it converts the constant with
         * getAnnotation before annotating.
         */
        @JvmStatic
        fun markerAnnotateBoolean(
            logger: FOAMessagingPerformanceLoggerImpl,
            marker: MarkerId,
            annotation: FOAMessagingAiVoiceAnnotationConstants,
            value: Boolean
        ) {
            logger.markerAnnotate(marker, annotation.getAnnotation(), value)
        }
    }
}
