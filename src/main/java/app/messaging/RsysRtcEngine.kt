/*
 * Runs one calling engine for a user session and keeps at most one active call, plus the outgoing
 * attempt behind it. The constructor reads mobile config to build either OrcaRsysSdk or
 * LegacyRsysEngine, then registers this object as that engine's listener. Public methods and the
 * companion helpers share three volatile fields: activeCall, pendingCall and engineClosed.
 * startCall and activateMultiCall install calls through setActiveCall, and clearEndedCall and
 * tearDownActiveCall remove them. Helpers that read activeCall with !! rely on the caller having
 * checked or just set it, so the order of calls matters.
 */
package app.messaging

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.rtc.rsys.sdk.OrcaRsysSdk
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.rsys.callcontext.gen.CallContext
import com.facebook.rsys.callmanager.gen.CallApi
import com.facebook.rsys.roomtypecalling.gen.CallingAppContextUtils.CProxy
import com.facebook.rsys.transport.gen.MetricIdentifiers
import com.facebook.rsys.transport.gen.SignalingMessage
import com.facebook.rsys.transport.gen.SignalingMessageIncomingStats
import com.facebook.rsys.transport.gen.SignalingTransportProxy
import com.facebook.rsys.tslog.gen.TslogApi
import com.facebook.rtc.notification.RtcNotificationForegroundService
import com.facebook.webrtc.config.WebrtcConfigInterface
import com.facebook.webrtc.exceptions.CallIsNotValidException
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.webrtc.legacy.SurfaceTextureHelper

/**
 * Property initializers and init blocks run in declaration order, so rsysEngine is assigned before
 * callStarter receives this and before the second init block registers listeners.
 */
class RsysRtcEngine @Throws(InterruptedException::class, ExecutionException::class) constructor(
    @JvmField val context: Context,
    @JvmField val session: FbUserSession,
    @JvmField val notifier: Notifier2,
    @JvmField val callLogContext: CallLogContext,
    @JvmField val activeCallHolder: ActiveCallHolder,
    @JvmField val callSession: CallSession3,
    engineConfig: EngineConfig,
    signalingTransport: SignalingTransportProxy,
    @JvmField val callConfig: RsysCallConfig,
    @JvmField val connectionCoordinator: ConnectionServiceCoordinator,
    @JvmField val signalingMetrics: SignalingMetrics,
    config: WebrtcConfigInterface,
    @JvmField val callListeners: List<CallListener2>,
    enableDebug: Boolean,
    useDefaultSink: Boolean
) : RtcEngine {
    /**
     * tearDownActiveCall cancels each tracker's timer, detaches every tracker from its observer
     * host and listener bucket, and then resets this field to null.
     */
    @JvmField
    var timerRegistry: TimerHolder? = null

    @Volatile
    @JvmField
    var pendingCall: CallAttempt? = null

    /**
     * The single current call. While it is non-null, prepareOutgoingCall returns null, startCall
     * reports a conflict, and setActiveCall ends any other call with a different local call ID.
     */
    @Volatile
    @JvmField
    var activeCall: ActiveCall? = null

    /**
     * Set only by close and never reset in this class. Once it is true,
     * handleMultiwaySignalingMessage drops every incoming message.
     */
    @Volatile
    @JvmField
    var engineClosed: Boolean = false

    /**
     * setActiveCallCapture casts this provider's instance to MediaCaptureSink to move capture
     * between calls.
     */
    @JvmField
    val rsysProvider: LazyProvider4 = Injector.lazyOf(230031)

    /**
     * Resolves rsysProvider's instance as soon as the object is built, so rsysProvider must stay
     * declared above this line.
     */
    @JvmField
    val rsysFuture: ListenableFuture<*> = FutureUtils.immediate(rsysProvider.provider.get())

    /**
     * The handler held here is passed to whichever engine the init block constructs.
     */
    @JvmField
    val handlerHolderProvider: LazyProvider4 = Injector.lazyOf(230063)

    @JvmField
    val signalingReporterProvider: LazyProvider4 = ServiceLocator.lazyForSession(session, 66156)

    @JvmField
    val contextProvider: LazyProvider4 = ServiceLocator.lazyForSession(session, 180367)

    @JvmField
    val eventRegistry: LazyProvider4 = ServiceLocator.lazyForSession(session, 148493)

    /**
     * Assigned exactly once, in one of the two branches of the init block below.
     */
    @JvmField
    val rsysEngine: RsysEngine

    init {
        // Both engine variants are built with this same handler.
        val handler: Handler = (handlerHolderProvider.provider.get() as RsysHandlerHolder).handler
        // Mobile config decides between the rsys SDK and the legacy engine.
        if ((MobileConfigProvider.unsafeContext() as MobileConfigUnsafeContext).B1R(36318436728517765L)) {
            val mobileConfig = MobileConfigProvider.unsafeContext() as MobileConfigUnsafeContext
            val firstFeatureEnabled = mobileConfig.B1R(36318436728845448L)
            val secondFeatureEnabled = mobileConfig.B1R(36318436729107594L)
            // Each mode parameter maps the same way: 1 becomes ONE, 2 becomes TWO, and any other
            // value (0, -1, 7) becomes ZERO.
            val firstModeParam = mobileConfig.BoV(36599911705941129L)
            val firstMode = if (firstModeParam == 1L) IntConstants.ONE else if (firstModeParam == 2L) IntConstants.TWO else IntConstants.ZERO
            val thirdFeatureEnabled = mobileConfig.B1R(36318436729435276L)
            val secondModeParam = mobileConfig.BoV(36599911706465418L)
            val secondMode = if (secondModeParam == 1L) IntConstants.ONE else if (secondModeParam == 2L) IntConstants.TWO else IntConstants.ZERO
            val lastFeatureEnabled = mobileConfig.B1R(36318436730090642L)
            val thirdModeParam = mobileConfig.BoV(36599911707579531L)
            val thirdMode = if (thirdModeParam == 1L) IntConstants.ONE else if (thirdModeParam == 2L) IntConstants.TWO else IntConstants.ZERO
            engineConfig.rsysSdkProvider.provider.get()
            // Uses the cached application when one is set and otherwise asks AppContextHolder to
            // supply one.
            val application: Application = AppContextHolder.application ?: AppContextHolder.requireApplication()
            // The arguments are positional: the three modes come first, then three feature flags,
            // the debug and default-sink switches, and lastFeatureEnabled last. Reordering these
            // lines would pass values into the wrong parameters.
            rsysEngine = OrcaRsysSdk(
                application,
                handler,
                session,
                signalingTransport,
                config,
                firstMode,
                secondMode,
                thirdMode,
                firstFeatureEnabled,
                secondFeatureEnabled,
                thirdFeatureEnabled,
                enableDebug,
                useDefaultSink,
                lastFeatureEnabled
            )
        } else {
            engineConfig.legacyEngineProvider.provider.get()
            val application: Application = AppContextHolder.application ?: AppContextHolder.requireApplication()
            // The legacy engine takes only five arguments, so the mode values, feature flags,
            // enableDebug and useDefaultSink have no effect on this path.
            rsysEngine = LegacyRsysEngine(application, handler, session, signalingTransport, config)
        }
    }

    /**
     * Receives this engine during construction. prepareOutgoingCall stores its pending outgoing
     * call here, and tearDownActiveCall clears it.
     */
    @JvmField
    val callStarter: CallStarter = CallStarter(context, session, callLogContext, this, callSession, callConfig)

    /**
     * close calls block() on its closedCondition after ending the active call, so close waits on
     * this signal.
     */
    @JvmField
    val closeSignal: CloseSignal = CloseSignal()

    /**
     * Built on first access. endCall uses it to clear stale notifications, and setUpCallServices
     * binds it to each new call.
     */
    @JvmField
    val captureSinkLazy: Lazy<VideoCallController> = lazy(EngineLambda(this, 115))

    @JvmField
    val callContextUtilsProvider: LazyProvider4 = Injector.lazyOfWithContext(context, 230128)

    @JvmField
    val callServicesProvider: LazyProvider4 = Injector.lazyOf(147716)

    @JvmField
    val callIdRegistryProvider: LazyProvider4 = ServiceLocator.lazyForSession(session, 230062)

    @JvmField
    val clockProvider: LazyProvider4 = AppScopeInjector.lazyOf(65595)

    @JvmField
    val signalingEventLoggerProvider: LazyProvider4 = AppScopeInjector.lazyOf(147569)

    @JvmField
    val signalingConfigProvider: LazyProvider4 = AppScopeInjector.lazyOf(231875)

    init {
        // Registers the engine listener, then sets both callbacks on RtcEngineCallbacks itself
        // rather than on this instance, so the engine constructed most recently replaces any
        // earlier one's callbacks.
        rsysEngine.setListener(RtcListener(this@RsysRtcEngine))
        RtcEngineCallbacks.engineCallback = LambdaDispatcher(this@RsysRtcEngine, 74)
        RtcEngineCallbacks.engineSecondaryCallback = LambdaDispatcher(this@RsysRtcEngine, 75)
    }

    /**
     * Moves the shared capture sink to controller, or detaches it when controller is null. Before
     * switching, a texture still in use is logged and its release runnable is run, so the old
     * call's frames are released before currentCall changes.
     */
    private fun setActiveCallCapture(controller: CallSessionController?) {
        val sinkProvider = rsysProvider.provider
        val legacyCapture = sinkProvider.get() as MediaCaptureSink
        val owningSession = session
        val localCallId = if (controller != null) controller.localCallId() else null
        legacyCapture.userSession = owningSession
        // Prefers textureHelper and checks fallbackTextureHelper only when textureHelper is null.
        val texture: SurfaceTextureHelper? = legacyCapture.textureHelper ?: legacyCapture.fallbackTextureHelper
        if (texture != null && texture.isTextureInUse) {
            CallEventLogger.logWithData(
                CallEventType.UNEXPECTED_TEXTURE_IN_USE,
                localCallId,
                mapOf(
                    "source" to "LegacyMediaCaptureSink",
                    "is_clearing_frame_handler" to (controller == null).toString()
                )
            )
            val frameHandler = legacyCapture.textureReleaseRunnable
            if (frameHandler != null) {
                frameHandler.run()
            }
        }
        // Assigned only after the release step above; the controller also gets the sink so both
        // sides refer to the same instance.
        legacyCapture.currentCall = controller
        if (controller != null) {
            controller.setCaptureSink(sinkProvider.get() as MediaCaptureSink)
        }
    }

    /**
     * Clears a finished call first, so an ended or idle call does not block a new one. When a live
     * call remains, the method returns null. Otherwise it builds a CallStarterResult around a new
     * PendingCall and records it as callStarter.pendingOutgoingCall. tearDownActiveCall drops that
     * record only when its local call ID matches the call being torn down.
     */
    override fun prepareOutgoingCall(
        trigger: String?,
        targetId: String?,
        z: Boolean
    ): CallStarterResult? {
        clearEndedCall(this)
        if (this.activeCall != null) {
            val current = this.activeCall
            RsysLogger.warn(
                "RsysRtcEngine",
                "Cannot start call while there is an active call. Active localCallId: ${current?.call?.localCallId()}"
            )
            return null
        }
        val callStarter = this.callStarter
        val pendingCall = PendingCall(callStarter.callLogContext, trigger, z)
        val engine = callStarter.engine
        val callConfig = callStarter.callConfig
        val context = callStarter.context
        val session = callStarter.session
        val callStarterResult = CallStarterResult(context, session, engine, pendingCall, callConfig, targetId)
        callStarter.pendingOutgoingCall = callStarterResult
        return callStarterResult
    }

    /**
     * With no active call, this clears any leftover call notification, logs the reason, and
     * returns a future already failed with CallIsNotValidException. With an active call, it asks
     * the call to end and returns CallResult.EMPTY at once, without waiting for the call to finish
     * ending.
     */
    override fun endCall(
        disconnectTag: String?,
        reason: Int
    ): ListenableFuture<*> {
        val activeCall = this.activeCall
        if (activeCall == null) {
            RsysLogger.warn("RsysRtcEngine", "Cannot endCall without active call", *emptyArray<Any>())
            VideoCallController.clearStaleNotification(null, captureSinkLazy.value, null)
            CallEventLogger.logGlobal(
                CallEventType.STALE_NOTIFICATION_CLEARED,
                mapOf(
                    StringTable4.get(477) to reason.toString(),
                    "end_call_subreason" to disconnectTag
                )
            )
            val exception = CallIsNotValidException(0)
            return FailedFuture(exception)
        }
        activeCall.endWithReason(reason, disconnectTag)
        return CallResult.EMPTY
    }

    override fun handleMultiwaySignalingMessage(
        signalType: SignalingTrace,
        messageType: MessageRoute,
        key: Long?,
        value: ByteArray,
        version: Int,
        peerId: Long,
        startTime: Boolean,
        triggeredByMissedOffer: Boolean
    ) {
        TraceSection.begin("RsysRtcEngine.handleMultiwaySignalingMessage", -1943507889)
        // Each exit path closes the trace section with its own cookie.
        val endCookie = try {
            // Messages that arrive after close are dropped here and never reach rsysEngine.
            if (this.engineClosed) {
                RsysLogger.warn("RsysRtcEngine", "handleMultiwaySignalingMessage called after engine closed, ignoring")
                1609429709
            } else {
                signalType.mark("RsysRtcEngine.handleMultiwaySignalingMessage")
                // key doubles as the signaling trace ID. Metrics and the scheduled report run only
                // when a trace ID is present.
                if (key != null) {
                    val metrics = this.signalingMetrics
                    val traceId: Long = key
                    metrics.annotate(traceId, "stack", "rsys")
                    metrics.markPoint(traceId, "handoffToRtcEngine")
                    val reporter = signalingReporterProvider.provider.get() as SignalingReporter
                    SignalingReporter.schedule(reporter, SignalingReportTask(1, reporter, startTime), traceId)
                }
                // startTime marks a ring message, which is logged as a handoff with message_type
                // RING.
                if (startTime) {
                    val map = mapOf("message_type" to "RING")
                    (signalingEventLoggerProvider.provider.get() as SignalingEventLogger)
                        .log(CallEventType.SIGNAL_HANDOFF_TO_ENGINE, null, key, null, map)
                }
                signalingConfigProvider.provider.get()
                // Values outside the accepted range are reported as -98.
                var boundedPeerId = peerId
                // The accepted range is -99 to 500000 inclusive. For example, 600000 or -100
                // becomes -98, while -99 and 500000 pass through unchanged.
                if (boundedPeerId < -99L || boundedPeerId > 500000L) {
                    boundedPeerId = -98L
                }
                val engine = rsysEngine
                val route = MessageRouteMapper.toRsysType(messageType)
                val identifiers = MetricIdentifiers(key, null, null, null, null, false)
                val events = signalType.events
                // Serializes the recorded trace events while holding the events list's own lock,
                // so the list cannot change during JSON conversion.
                val eventsJson = synchronized(events) {
                    JSONArray(events).toString()
                }
                val stats = SignalingMessageIncomingStats(boundedPeerId, eventsJson)
                // The engine receives the protocol version, the mapped route, the trace
                // identifiers, the raw payload, the incoming stats and the missed-offer flag.
                engine.handleSignalingMessage(
                    SignalingMessage(version, route, identifiers, value, null, stats, triggeredByMissedOffer, 0)
                )
                -1953971450
            }
        } catch (e: Throwable) {
            // Closes the trace section before rethrowing the same throwable, so a failure does not
            // leave the section open.
            TraceSection.end(1253903402)
            throw e
        }
        TraceSection.end(endCookie)
    }

    /**
     * Sets engineClosed first, so signaling that arrives during shutdown is ignored. If a call is
     * active, close ends it with reason 1 and AppClosed, marks it for removal once ended, and then
     * waits on closeSignal. It then runs the shutdown task through runBlocking, so the calling
     * thread stays blocked until both waits finish.
     */
    override fun close() {
        RsysLogger.info("RsysRtcEngine", "closing by ending call", *emptyArray<Any>())
        this.engineClosed = true
        val activeCall = this.activeCall
        if (activeCall != null) {
            activeCall.endWithReason(1, "AppClosed")
            val controller: CallApi? = activeCall.call.callApi()
            if (controller != null) {
                controller.removeWhenEnded()
            }
            this.closeSignal.closedCondition.block()
        }
        CoroutineLauncher.runBlocking(CoroutineContexts.EMPTY, EngineShutdownTask(this@RsysRtcEngine, null, 9))
    }

    companion object {
        @JvmStatic
        fun activateMultiCall(engine: RsysRtcEngine, call: CallObject, source: String?) {
            RsysLogger.info("RsysRtcEngine", "Activating new multi-call", *emptyArray<Any>())
            clearEndedCall(engine)
            val activeCall = engine.activeCall
            if (activeCall != null && activeCall.call.localCallId() != call.localCallId()) {
                CallEventLogger.logGlobal(
                    CallEventType.MULTI_CALL_TRANSITIONED_TO_ACTIVE_ERROR,
                    mapOf("source" to source)
                )
                call.requireCallApi().end(
                    10,
                    "multi_call_cannot_set_as_active",
                    true
                )
                return
            }
            // Unwraps a CallObjectHolder to its inner call before casting it to
            // CallSessionController.
            val call2 = (if (call is CallObjectHolder) call.call else call) as CallSessionController
            val newActiveCall = ActiveCall()
            newActiveCall.call = call2
            setActiveCall(engine, newActiveCall)
            CallEventLogger.logGlobal(
                CallEventType.MULTI_CALL_TRANSITIONED_TO_ACTIVE,
                mapOf("source" to source)
            )
        }

        @JvmStatic
        fun attachTslogEngine(engine: RsysRtcEngine, activeCall: ActiveCall) {
            val tslogApi: TslogApi? = activeCall.call.tslogApi()
            if (tslogApi != null) {
                val current = engine.activeCall!!
                val localCallId = current.call.localCallId()
                tslogApi.getEngine(TslogEngineLogger1(engine, localCallId))
            }
        }

        @JvmStatic
        fun clearEndedCall(engine: RsysRtcEngine) {
            val activeCall = engine.activeCall
            if (activeCall != null) {
                if (!activeCall.call.isIdleOrEnded()) {
                    val pendingCall = engine.pendingCall
                    if (pendingCall != null) {
                        val pendingLocalCallId = pendingCall.localCallId
                        // Stale reporting applies only while the active call is the same one the
                        // recorded outgoing attempt started.
                        if (pendingLocalCallId == activeCall.call.localCallId()) {
                            val now = (engine.clockProvider.provider.get() as Clock).now()
                            val waitedMs = now - pendingCall.startTimeMs
                            RsysLogger.info("RsysRtcEngine", "Waiting for call from rsys for ${waitedMs}ms", *emptyArray<Any>())
                            // Reports at most once per 5000 ms after the first 5000 ms. For
                            // example, with a start at 0 and lastStaleReportTime at 0, a check at
                            // 6000 logs and sets the last report time to 6000. A check at 9000
                            // then stays quiet because 3000 is not more than 5000.
                            if (waitedMs >= 5000L && now - pendingCall.lastStaleReportTime > 5000L) {
                                pendingCall.lastStaleReportTime = now
                                CallEventLogger.logNamed(
                                    "pending_call_stale",
                                    pendingLocalCallId,
                                    CallEventExtras.DEFAULT,
                                    mapOf("pending_duration_ms" to waitedMs.toString())
                                )
                            }
                        }
                    }
                    val isPendingCall = activeCall.call is PendingCall
                    RsysLogger.info(
                        "RsysRtcEngine",
                        "Current active call not eligible to remove. isPendingCall=$isPendingCall | callState: ${activeCall.call.callState()}",
                        *emptyArray<Any>()
                    )
                    return
                }
                RsysLogger.info("RsysRtcEngine", "Current active call is ended or idle, clearing it now.", *emptyArray<Any>())
                // The call is marked for removal once ended, and then the engine state is torn
                // down.
                val notifier: CallApi? = activeCall.call.callApi()
                if (notifier != null) {
                    notifier.removeWhenEnded()
                }
                tearDownActiveCall(engine)
            }
        }

        @JvmStatic
        fun setUpCallServices(engine: RsysRtcEngine, sink: CallSessionController) {
            val localCallId = sink.localCallId()
            val callContext: CallContext? = sink.callContext()
            val serverInfoData: String?
            if (callContext != null) {
                engine.callContextUtilsProvider.provider.get()
                serverInfoData = CProxy.getServerInfoData(callContext)
            } else {
                serverInfoData = null
            }
            engine.callServicesProvider.provider.get()
            val controller = engine.captureSinkLazy.value
            val session = engine.session
            VideoCallController.bindCall(controller, localCallId, serverInfoData)
            // Each subscription sits in a Ref that starts as a placeholder callback. The combiner
            // is built from the Refs before the real subscriptions exist and reads the
            // later-assigned values through them. The first subscription's handler wraps that
            // combiner.
            val cleanupSubscription = Ref.ObjectRef<Any>()
            cleanupSubscription.element = NoOpCallback(95)
            val controllerSubscription = Ref.ObjectRef<Any>()
            controllerSubscription.element = NoOpCallback(96)
            val reporterSubscription = Ref.ObjectRef<Any>()
            reporterSubscription.element = NoOpCallback(94)
            val rsysCaptureSource = ServiceLocator.lazyForSession(session, 65678)
            val dispatcher = SuspendLambdaDispatcher(controller, rsysCaptureSource, 56)
            val subscriptionsCombiner = TaskCombiner(20, reporterSubscription, controllerSubscription, cleanupSubscription)
            cleanupSubscription.element = CallEventBus.forCall(null, localCallId, false)
                .subscribe(MessageHandlerTask(subscriptionsCombiner, 7), true)
            reporterSubscription.element = CallEventBus.forCall(null, localCallId, false)
                .subscribe(MessageHandlerTask(dispatcher, 8), false)
            controllerSubscription.element = CallEventBus.forCall(null, localCallId, false)
                .subscribe(ControllerEventHandler(controller, 5), true)
        }

        @JvmStatic
        fun startPlaceholderFgs(engine: RsysRtcEngine, sink: CallSessionController) {
            val localCallId = sink.localCallId()
            try {
                RsysLogger.info("RsysRtcEngine", "Attempting early FGS placeholder start on handleCallAdded")
                val context = engine.context
                val branding = ServiceLocator.getForSession(engine.session, 147715) as NotificationBranding
                val notificationResources: NotificationResources = DefaultNotificationResources(context, branding)
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                // Builds the placeholder_calls channel, with no vibration and no sound, only when
                // it is missing. If the NotificationManager is null, the channel is built but
                // never created.
                if (notificationManager == null || notificationManager.getNotificationChannel("placeholder_calls") == null) {
                    val notificationName = context.getString(2132035820)
                    val channel = NotificationChannel("placeholder_calls", notificationName, 2)
                    channel.enableVibration(false)
                    channel.setSound(null, null)
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel)
                    }
                }
                val notificationBuilder = NotificationBuilder2(context, "placeholder_calls")
                notificationBuilder.setSmallIcon(notificationResources.iconSet().smallIconRes())
                notificationBuilder.setContentTitle(context.getString(2132018916))
                notificationBuilder.setContentText(context.getString(2132035820))
                notificationBuilder.priority = -1
                notificationBuilder.silent = true
                notificationBuilder.localOnly = true
                notificationBuilder.setWhen(0L)
                NotificationBuilder2.setFlag(notificationBuilder, 2, true)
                val notification = notificationBuilder.build()
                val serviceIntent = Intent(context, RtcNotificationForegroundService::class.java)
                // The extras tell the service that this is a placeholder, allow 5000 ms as its
                // timeout, and carry the notification. The local call ID is added only when it is
                // non-null.
                serviceIntent.putExtra("is_placeholder", true)
                serviceIntent.putExtra("placeholder_timeout_ms", 5000L)
                serviceIntent.putExtra("placeholder_notification", notification)
                if (localCallId != null) {
                    serviceIntent.putExtra("placeholder_local_call_id", localCallId)
                }
                // An IllegalStateException from the foreground start is logged as
                // PLACEHOLDER_FGS_FAILURE with the stack trace. Other exceptions fall through to
                // the outer catch.
                try {
                    ServiceLauncher.getInstance().foreground().start(context, serviceIntent)
                    CallLogger.INSTANCE.info("RtcNotificationForegroundService", "Placeholder FGS intent sent successfully", null)
                    CallEventLogger.logDetailed(CallEventType.PLACEHOLDER_FGS_INTENT_SENT, null, null, localCallId, null, null)
                } catch (e: IllegalStateException) {
                    CallLogger.INSTANCE.warn("RtcNotificationForegroundService", "Failed to start placeholder FGS: ${e.message}", e)
                    CallEventLogger.logWithData(
                        CallEventType.PLACEHOLDER_FGS_FAILURE,
                        localCallId,
                        mapOf(
                            "reason" to "launch_failed",
                            "trace" to e.stackTraceToString()
                        )
                    )
                }
            } catch (e: Exception) {
                RsysLogger.error("RsysRtcEngine", e, "Failed to start FGS with placeholder on handleCallAdded")
            }
            setUpCallServices(engine, sink)
        }

        @JvmStatic
        fun setActiveCall(engine: RsysRtcEngine, call: ActiveCall) {
            if (engine.activeCall !== call) {
                val activeCallToCheck = engine.activeCall
                if (activeCallToCheck?.call?.localCallId() != call.call.localCallId()) {
                    if (engine.activeCall == null) {
                        // An incoming call, meaning anything other than a PendingCall, clears the
                        // recorded outgoing attempt. A PendingCall keeps the attempt that
                        // startCall recorded just before.
                        if (call.call !is PendingCall) {
                            engine.pendingCall = null
                        }
                        // activeCall must be assigned before attachTslogEngine runs, because that
                        // helper reads engine.activeCall with !!.
                        engine.activeCall = call
                        val callIdRegistry = engine.callIdRegistryProvider.provider.get() as CallIdRegistry
                        val localCallId = call.call.localCallId()
                        CallIdRegistry.register(callIdRegistry, localCallId)
                        engine.activeCallHolder.activeCall = call
                        engine.setActiveCallCapture(engine.activeCall)
                        call.setStateListener(CallStateListener(engine, call))
                        attachTslogEngine(engine, call)
                        return
                    }
                    // Another call with a different ID is already active. The overwrite attempt is
                    // logged, and the new call is ended with code 2 while the existing call stays
                    // active.
                    val newCallIdEntry = "new_local_call_id" to call.call.localCallId()
                    val current = engine.activeCall
                    val data = mapOf(
                        newCallIdEntry,
                        "is_idle_or_ended" to current?.call?.isIdleOrEnded().toString(),
                        "is_incoming" to (call.call !is PendingCall).toString()
                    )
                    val currentForLog = engine.activeCall
                    CallEventLogger.logNamed(
                        "active_call_overwrite_attempt",
                        currentForLog?.call?.localCallId(),
                        CallEventExtras.DEFAULT,
                        data
                    )
                    val notifier: CallApi? = call.call.callApi()
                    if (notifier != null) {
                        notifier.end(
                            2,
                            "VOIPCall",
                            true
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun startCall(engine: RsysRtcEngine, args: StartCallRequest): CallResult {
            val localCallId = args.localCallId
            val callStartResult: CallStartResult
            if (engine.activeCall != null) {
                CallErrorReporter.report(
                    "Call conflict",
                    (CallEventBus.forCall(null, localCallId, false) as CallRouter).dispatch,
                    10
                )
                callStartResult = CallStartResult(0)
                callStartResult.errorMessage = "Cannot start call while there is an active call"
            } else {
                val now = (engine.clockProvider.provider.get() as Clock).now()
                var callAttempt = CallAttempt(now, localCallId)
                // rsysEngine returns the local call ID it will actually use, or null when a
                // pending incoming call from the same peer blocks the start.
                val targetLocalCallId = engine.rsysEngine.startCall(args)
                if (targetLocalCallId == null) {
                    CallErrorReporter.report(
                        "Call collision",
                        (CallEventBus.forCall(null, localCallId, false) as CallRouter).dispatch,
                        10
                    )
                    RsysLogger.info("RsysRtcEngine", "Cannot start call while there is a pending incoming call from the same peer")
                    CallEventLogger.logNamed("call_conflict_collision", localCallId, CallEventExtras.DEFAULT, null)
                    CallEventLogger.logForCall(CallEventType.ENGINE_INIT_FAILED, localCallId)
                    callStartResult = CallStartResult(0)
                    callStartResult.errorMessage = "Cannot start call while there is a pending incoming call from the same peer"
                } else {
                    // From here on, events are dispatched on the bus for the ID returned by
                    // rsysEngine, not the requested one.
                    val dispatch = (CallEventBus.forCall(engine.session, targetLocalCallId, false) as CallRouter).dispatch
                    dispatch.invoke(CallSignalEvent(CallStartedSignal.INSTANCE))
                    val isVideo = args.isVideo
                    val callLogContext = engine.callLogContext
                    val pendingCall = PendingCall(callLogContext, targetLocalCallId, isVideo)
                    val newActiveCall = ActiveCall()
                    newActiveCall.call = pendingCall
                    // When the engine renamed the call, for example from A to B, the attempt is
                    // rebuilt with its original start time and ID B. This lets clearEndedCall
                    // match it against the active call's ID. The rename is then dispatched on A's
                    // bus.
                    if (targetLocalCallId != localCallId) {
                        callAttempt = CallAttempt(callAttempt.startTimeMs, targetLocalCallId)
                        RsysLogger.info("RsysRtcEngine", "Local call ID changed due to call conflict", *emptyArray<Any>())
                        CallEventLogger.logNamed(
                            "call_conflict_changed_id",
                            targetLocalCallId,
                            CallEventExtras.DEFAULT,
                            mapOf("original_local_call_id" to localCallId)
                        )
                        val coordinator = engine.connectionCoordinator
                        if (coordinator.isEnabled) {
                            // If a connection mapping exists for the original ID, its key is kept
                            // and its value becomes the new ID. If neither the original nor the
                            // new ID is mapped, only a warning is logged.
                            val mappedCallId = ConnectionServiceCoordinator.findMappedCallId(coordinator, localCallId)
                            if (mappedCallId == null) {
                                if (ConnectionServiceCoordinator.findMappedCallId(coordinator, targetLocalCallId) == null) {
                                    CallLogger.INSTANCE.warn(
                                        "ConnectionServiceCoordinatorImpl",
                                        "updateLocalCallId: No matching call ID found to update",
                                        null
                                    )
                                }
                            } else {
                                CallLogger.INSTANCE.info("ConnectionServiceCoordinatorImpl", "Updating local call ID mapping", null)
                                coordinator.callIdMapping.put(mappedCallId, targetLocalCallId)
                            }
                        }
                        (CallEventBus.forCall(null, localCallId, false) as CallRouter).dispatch.invoke(
                            CallRenamed(localCallId, targetLocalCallId)
                        )
                    }
                    CallEventLogger.logDetailed(CallEventType.ENGINE_INIT_STARTED, null, null, targetLocalCallId, null, null)
                    // The attempt is stored before setActiveCall. Because the new call is a
                    // PendingCall, setActiveCall keeps this attempt instead of clearing it.
                    engine.pendingCall = callAttempt
                    setActiveCall(engine, newActiveCall)
                    callStartResult = CallStartResult(0)
                    callStartResult.activeCall = newActiveCall
                }
            }
            return CallResult(CallStartResultWrapper(callStartResult))
        }

        @JvmStatic
        fun tearDownActiveCall(engine: RsysRtcEngine) {
            val item = engine.activeCall!!
            item.setStateListener(null)
            engine.activeCallHolder.activeCall = null
            val callStarter = engine.callStarter
            val callStarterResult = callStarter.pendingOutgoingCall
            // The stored outgoing call is dropped only when it has a non-null local call ID equal
            // to the torn-down call's ID. A stored call for any other ID survives.
            if (callStarterResult != null &&
                callStarterResult.pendingCall.localCallId() != null &&
                callStarterResult.pendingCall.localCallId() == item.call.localCallId()
            ) {
                callStarter.pendingOutgoingCall = null
            }
            engine.setActiveCallCapture(null)
            engine.activeCall = null
            engine.pendingCall = null
            for (listener in engine.callListeners) {
                listener.onActiveCallCleared()
            }
            val timerRegistry = engine.timerRegistry
            if (timerRegistry != null) {
                // Each tracker has its timer cancelled and is unhooked from both its observer host
                // and its listener bucket, so no timer callback outlives the call.
                for (tracker in timerRegistry.trackers) {
                    val timer = tracker.timer
                    if (timer != null) {
                        timer.cancel()
                    }
                    tracker.timer = null
                    tracker.timerTask = null
                    val observerHost = tracker.observerHost
                    if (observerHost != null) {
                        observerHost.observers.remove(tracker)
                    }
                    tracker.observerHost = null
                    (tracker.listenerHubProvider.provider.get() as TimerBucket).listeners.remove(tracker)
                }
                RsysLogger.info("RsysTsLogManager", "Stopped", *emptyArray<Any>())
            }
            engine.timerRegistry = null
            val callSession = engine.callSession
            // Unregisters the call session's listener, queues a CallListenerRegistration on the
            // same bus, and finally empties the session cache entries.
            val eventBusProvider = callSession.eventBusProvider.provider
            (eventBusProvider.get() as EventBus2).unregister(callSession.eventListener)
            (eventBusProvider.get() as EventBus2).execute(CallListenerRegistration(callSession))
            (engine.eventRegistry.provider.get() as SessionCacheHolder).entries.clear()
        }
    }
}
