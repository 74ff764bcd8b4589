/*
 * Runs one real-time voice call session. The constructor turns the mode and options into a
 * SessionStartOptions and posts audio setup, immediate or deferred, to the call args executor.
 * When RTC audio is not deferred, it can also launch a start-earcon gate and an audio-hold gate.
 * Each enabled gate holds one count in pendingEarconCount, and deferred audio is enabled only once
 * a start has been requested and that count reaches zero. end() either ends and cleans up inline
 * or awaits one shared end job; cleanup cancels scopes, removes listeners and releases the call
 * state holder once. Volume and device changes run one at a time on a single-parallelism
 * dispatcher inside the session scope.
 */
package com.facebook.rp.platform.metaai.rsys

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import com.facebook.rp.platform.metaai.rsys.voicestate.MetaAiVoiceStateProxyImpl
import com.facebook.rsys.audio.gen.EnableAudioParameters
import com.facebook.rsys.state.gen.State
import shared.AudioDevice
import shared.AudioDeviceState
import shared.AudioHoldGateBlock
import shared.AudioRecordingCallback
import shared.AudioRoute
import shared.AudioRoutes
import shared.AudioStateConfig
import shared.AwaitOutcome
import shared.BotAudioUpdateBlock
import shared.CallArgs
import shared.CallCoroutineSession
import shared.CallEntries
import shared.CallListener
import shared.CallOptions
import shared.CallRegistry
import shared.CallSession2
import shared.CallStartArgs
import app.messaging.CallState
import shared.CallStateAwaiter
import shared.CollectedFlow
import shared.CompletionSignal
import app.messaging.ConfigLookup
import app.messaging.ContextServices
import shared.CounterPair
import shared.DeferredResult
import shared.DerivedFlow
import shared.DispatcherPool
import shared.EmptyContext
import shared.EnableDeferredAudioRunnable
import shared.EndSessionBlock
import shared.FlowViews
import shared.GateJobInitializer
import app.messaging.ImmediateExecutor
import app.messaging.InlineExecutor
import app.messaging.IntConstants
import shared.InterceptorKey
import shared.IntervalDeque
import shared.Launchers
import app.messaging.LazyFactory
import shared.LazyScopes
import app.messaging.LazyValue
import shared.LevelUpdateBlock
import shared.MicEnableAction
import shared.MutableValueFlow
import shared.MutableValueFlowImpl
import shared.OutputRouteListener
import shared.OutputRouteWaitBlock
import shared.PendingActions
import shared.RtcAudioConfig
import shared.ScopeLazies
import shared.ScopeUtils
import shared.Scopes
import shared.SelectAudioDeviceBlock
import shared.SessionAudioCallback
import shared.SessionAudioStateProvider
import shared.SessionBlocks
import shared.SessionCallbacks
import shared.SessionLazies
import shared.SessionLogger
import shared.SessionStartOptions
import shared.SetupAudioRunnable
import shared.SetupDeferredAudioRunnable
import shared.StartEarconBlock
import shared.StartRtcAudioRunnable
import shared.StateReaders
import shared.StaticCallbacks
import shared.SupervisorTask
import shared.Task
import shared.TaskDispatcher
import shared.CoroutineScope
import shared.TeardownAudioRunnable
import shared.ValueFlow
import shared.ValueFlowFactory
import shared.ValueFlows
import shared.VolumeObserver
import shared.VolumeUpdateBlock
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The count1 argument picks the stream mode and only accepts 0, 1 or 2; any other value makes
 * construction throw. The count2 argument overrides the audio source chosen for the assistant
 * stream.
 */
class MetaAiRsysSdkRealTimeSession(
    manager: AudioManager?,
    callArgs: CallStartArgs?,
    volumeArgs: CallArgs,
    stateArgs: ConfigLookup?,
    callState: CallState,
    voiceProxy: MetaAiVoiceStateProxyImpl?,
    callOptions: CallOptions,
    rtcConfig: RtcAudioConfig?,
    listener: CallListener,
    flag1: Boolean?,
    flag2: Boolean?,
    flag3: Boolean?,
    count1: Int,
    count2: Int?,
    count3: Int?,
    localCallId: String?,
    sessionId: String,
    callIdentifier: String,
    str3: String?,
    str4: String?,
    scope: CallCoroutineSession,
    isLowLatency: Boolean,
    deferRtc: Boolean,
    preBuffering: Boolean,
    muteBotAtStart: Boolean,
    audioHoldGateEnabled: Boolean,
    audioProviderFlag: Boolean,
    sessionFlag: Boolean,
    startOptionFlag: Boolean
) : CallSession2 {
    /**
     * Read only by setBotAudioEnabled for its minimum-volume check; when it is null that check is
     * skipped. It is separate from systemAudioManager.
     */
    @JvmField var audioManager: AudioManager? = null
    /**
     * When set, its scope is cancelled during either cleanup path.
     */
    @JvmField var volumeObserver: VolumeObserver? = null
    /**
     * Cleared by both cleanup paths once the session stops.
     */
    @JvmField var sessionActive: Boolean = false
    /**
     * Non-null only while a recording listener is registered, which happens only when awaitCallEnd
     * is set and the API level is 29 or higher.
     */
    @JvmField var audioRecordingCallback: AudioRecordingCallback? = null
    /**
     * The shared end job, read and written only under jobLock. It is replaced only when missing or
     * cancelled.
     */
    @JvmField var endJob: DeferredResult? = null
    /**
     * The call itself. endCall ends it, and it is released either directly on the non-awaiting end
     * path or once through releaseCallResources.
     */
    @JvmField val callStateHolder: CallState
    /**
     * Passed to the setup, teardown and enable runnables and to the registry subscription, and
     * included in log lines.
     */
    @JvmField val localCallId: String?
    @JvmField val sessionConfig: CallListener
    @JvmField val callArgs: CallStartArgs?
    @JvmField val voiceProxy: MetaAiVoiceStateProxyImpl?
    @JvmField val parentContext: CallCoroutineSession
    @JvmField val stateArgs: ConfigLookup?
    @JvmField val callIdentifier: String
    @JvmField val volumeArgs: CallArgs
    @JvmField val callStateSource: CallOptions
    @JvmField val preBuffering: Boolean
    /**
     * Taken from the muteBotAtStart constructor argument, not from volumeArgs.
     */
    @JvmField val startEarconGateEnabled: Boolean
    @JvmField val audioHoldGateEnabled: Boolean
    /**
     * Only used to wait for the communication device to reach an output route before the start
     * gate is released.
     */
    @JvmField val systemAudioManager: AudioManager?
    @JvmField val rtcCallManager: RtcAudioConfig?
    @JvmField val sessionFlag: Boolean
    /**
     * Child scope of the given coroutine context, created with a supervisor task. The gate
     * coroutines and setVolume/selectAudioDevice work run in it, and cleanup cancels it.
     */
    @JvmField val sessionScope: CoroutineScope
    /**
     * Parallelism 1 makes volume and device-selection blocks run one after another instead of
     * overlapping.
     */
    @JvmField val sessionDispatcher: TaskDispatcher
    /**
     * True when count1 equals IntConstants.DEFAULT. Only setBotAudioEnabled reads it.
     */
    @JvmField val isVoiceCallMode: Boolean
    @JvmField val audioStreamType: Int
    /**
     * Lazily created scope in which the shared end job runs, kept apart from sessionScope so
     * cancelling the session does not cancel the end job.
     */
    @JvmField val endScope: LazyValue
    @JvmField val audioStateConfig: AudioStateConfig
    @JvmField val audioStateProvider: LazyValue
    @JvmField val audioDeviceState: LazyValue
    @JvmField val refCount: AtomicInteger
    @JvmField val jobLock: Any
    @JvmField val isStarted: AtomicBoolean
    @JvmField val isEnding: AtomicBoolean
    /**
     * Makes the cleanup body of release run at most once.
     */
    @JvmField val isReleased: AtomicBoolean
    /**
     * Makes the releaseCallResources body run at most once, even though release may reach it
     * again.
     */
    @JvmField val callResourcesReleased: AtomicBoolean
    /**
     * Set when a deferred start has been requested. startDeferredAudioIfReady does nothing until
     * this is true.
     */
    @JvmField val deferredStartPending: AtomicBoolean
    /**
     * Number of gates not yet released. For example, with both gates enabled it starts at 2, and
     * each gate's release takes it down by one, never below zero.
     */
    @JvmField val pendingEarconCount: AtomicInteger
    /**
     * Starts true when deferRtc is false, so startDeferredAudioIfReady can never enable deferred
     * audio in that case; otherwise its compare-and-set makes the enable happen once.
     */
    @JvmField val deferredAudioStarted: AtomicBoolean
    /**
     * Ensures the gates are launched at most once, and tells endCall whether earconJob has been
     * created and needs cancelling.
     */
    @JvmField val earconGatesStarted: AtomicBoolean
    /**
     * Per-gate flag so the start-earcon gate takes its count from pendingEarconCount at most once.
     */
    @JvmField val startEarconReleased: AtomicBoolean
    /**
     * Per-gate flag so the audio-hold gate takes its count from pendingEarconCount at most once.
     */
    @JvmField val audioHoldReleased: AtomicBoolean
    /**
     * Parent Task of the gate coroutines; cancelling it stops every gate still running.
     */
    @JvmField val earconJob: LazyValue
    @JvmField val primaryFlagState: MutableValueFlow
    @JvmField val primaryFlag: ValueFlow
    @JvmField val secondaryFlagState: MutableValueFlow
    @JvmField val secondaryFlag: ValueFlow
    /**
     * Starts false when volumeArgs.deferRtcAudio is set. setMicEnabled sets it to true on the
     * first enable, and it is volatile so other threads see that change.
     */
    @Volatile @JvmField var rtcAudioStarted: Boolean
    @JvmField val recordingListener: LazyValue
    @JvmField val callStateFlow: LazyValue
    @JvmField val sessionStateFlow: LazyValue
    @JvmField val speakerStateFlow: LazyValue
    @JvmField val inputFlow: LazyValue
    @JvmField val outputFlow: LazyValue
    @JvmField val routeStateFlow: LazyValue
    @JvmField val recordingFlow: LazyValue
    @JvmField val audioRouteState: LazyValue
    @JvmField val routeSourceState: LazyValue
    @JvmField val volumeStateFlow: LazyValue
    @JvmField val botAudioStateHolder: LazyValue
    @JvmField val pendingEventState: MutableValueFlow
    /**
     * Holds the same instance as pendingEventState, not a read-only view of it.
     */
    @JvmField val pendingEvent: ValueFlow
    @JvmField val pendingActions: IntervalDeque<Any?>
    /**
     * Unsubscribe function returned by the shared call registry observer. Cleanup invokes it and
     * sets the field to null.
     */
    @JvmField var sharedCallSubscription: (() -> Unit)?

    init {
        callStateHolder = callState
        this.localCallId = localCallId
        sessionConfig = listener
        this.callArgs = callArgs
        this.voiceProxy = voiceProxy
        parentContext = scope
        this.stateArgs = stateArgs
        this.callIdentifier = callIdentifier
        this.volumeArgs = volumeArgs
        callStateSource = callOptions
        this.preBuffering = preBuffering
        startEarconGateEnabled = muteBotAtStart
        this.audioHoldGateEnabled = audioHoldGateEnabled
        systemAudioManager = manager
        rtcCallManager = rtcConfig
        this.sessionFlag = sessionFlag
        val contextScope = Scopes.create(SupervisorTask(null), scope)
        sessionScope = contextScope
        // The dispatcher comes from the context's interceptor element; the default pool is used
        // when that element is missing or not a TaskDispatcher.
        val element = scope.get(InterceptorKey.INSTANCE)
        val dispatcher = (element as? TaskDispatcher) ?: DispatcherPool.DEFAULT
        // An unconfined dispatcher cannot be limited, so it is used as is
        sessionDispatcher =
            if (dispatcher != DispatcherPool.UNCONFINED) dispatcher.limitedParallelism(1, null) else dispatcher
        val defaultMode = IntConstants.DEFAULT
        val voiceCallMode = count1 == defaultMode
        isVoiceCallMode = voiceCallMode
        // Stream types: 0 = voice call, 3 = music, 11 = assistant
        audioStreamType = when (count1) {
            0 -> 0
            1 -> 3
            // For example, count1 = 2 on API 37 or higher gives stream 11; below that it falls
            // back to 3, the same as count1 = 1.
            2 -> if (Build.VERSION.SDK_INT >= 37) 11 else 3
            else -> throw NoWhenBranchMatchedException()
        }
        endScope = ScopeLazies.create(defaultMode, 127)
        val config = AudioStateConfig()
        config.call = callState
        config.optionFlag = audioProviderFlag
        // Registry subscription for the call's own id, passed into the audio state configuration.
        config.callSubscription = CallRegistry.forCall(null, callState.callId, false)
        config.scope = ScopeUtils.fromContext(scope)
        // The level pair starts at 0 and 0 before any audio level arrives.
        val levels = CounterPair()
        levels.first = 0
        levels.second = 0
        config.levels = ValueFlowFactory.of(levels)
        // This cast assumes that ValueFlowFactory.of returns a MutableValueFlowImpl.
        val levelState = config.levels as MutableValueFlowImpl
        val levelBlock = SessionBlocks.create(config, null, 33)
        val derivedFlow = DerivedFlow(levelState, levelBlock, 2)
        val updateBlock = LevelUpdateBlock(config, null, 1)
        config.levelFlow = CollectedFlow(derivedFlow, updateBlock, 37)
        // Update interval in milliseconds given to the level configuration.
        config.intervalMs = 16L
        audioStateConfig = config
        audioStateProvider = SessionLazies.create(defaultMode, this, 51)
        audioDeviceState = SessionLazies.create(defaultMode, this, 52)
        refCount = AtomicInteger(1)
        jobLock = Any()
        isStarted = AtomicBoolean(false)
        isEnding = AtomicBoolean(false)
        isReleased = AtomicBoolean(false)
        callResourcesReleased = AtomicBoolean(false)
        deferredStartPending = AtomicBoolean(false)
        // For example, muteBotAtStart true and audioHoldGateEnabled false gives a count of 1, so
        // one gate release is enough to let deferred audio start.
        pendingEarconCount =
            AtomicInteger((if (muteBotAtStart) 1 else 0) + (if (audioHoldGateEnabled) 1 else 0))
        deferredAudioStarted = AtomicBoolean(!deferRtc)
        earconGatesStarted = AtomicBoolean(false)
        startEarconReleased = AtomicBoolean(false)
        audioHoldReleased = AtomicBoolean(false)
        earconJob = LazyFactory.create(defaultMode, GateJobInitializer(this, 122))
        primaryFlagState = MutableValueFlowImpl(false)
        primaryFlag = FlowViews.readOnly(primaryFlagState)
        secondaryFlagState = MutableValueFlowImpl(false)
        secondaryFlag = FlowViews.readOnly(secondaryFlagState)
        // This deferral flag comes from volumeArgs and is separate from the deferRtc constructor
        // argument, which drives deferredAudioStarted.
        val deferRtcAudio = volumeArgs.deferRtcAudio
        rtcAudioStarted = !deferRtcAudio
        // Created with the ALTERNATE lazy mode, unlike the other session lazies, which use
        // DEFAULT.
        recordingListener = SessionLazies.create(IntConstants.ALTERNATE, this, 42)
        callStateFlow = SessionLazies.create(defaultMode, this, 44)
        sessionStateFlow = SessionLazies.create(defaultMode, this, 43)
        speakerStateFlow = SessionLazies.create(defaultMode, this, 48)
        inputFlow = SessionLazies.create(defaultMode, this, 50)
        outputFlow = SessionLazies.create(defaultMode, this, 49)
        routeStateFlow = SessionLazies.create(defaultMode, this, 53)
        recordingFlow = SessionLazies.create(defaultMode, this, 47)
        audioRouteState = SessionLazies.create(defaultMode, this, 45)
        routeSourceState = SessionLazies.create(defaultMode, this, 46)
        volumeStateFlow = SessionLazies.create(defaultMode, this, 55)
        botAudioStateHolder = SessionLazies.create(defaultMode, this, 54)
        pendingEventState = ValueFlows.create(null)
        pendingEvent = pendingEventState
        pendingActions = IntervalDeque(10)
        // These three values are only logged here; the mute-mic value is also passed to the setup
        // runnable.
        val preBufferingEnabled = volumeArgs.preBufferingEnabled
        val muteMicAtStart = volumeArgs.muteMicAtStart
        val botMutedAtStart = volumeArgs.muteBotAtStart
        SessionLogger.INSTANCE.info(
            TAG,
            "Session init: localCallId=${this.localCallId}, deferRtcAudio=$deferRtcAudio" +
                ", preBufferingEnabled=$preBufferingEnabled, muteMicAtStart=$muteMicAtStart" +
                ", muteBotAtStart=$botMutedAtStart",
            null
        )
        val audioCallback = SessionAudioCallback(this)
        // Pre-buffering is requested only when RTC audio is not deferred. For example,
        // deferRtcAudio true with preBufferingEnabled true passes false.
        val preBufferActive = !deferRtcAudio && preBufferingEnabled
        var audioSource: Int? = null
        // An explicit count2 always wins; without it the source is 7 only for stream 11 and
        // otherwise stays null.
        if (count2 == null) {
            // 7 = voice communication audio source, used with the assistant stream
            if (audioStreamType == 11) {
                audioSource = 7
            }
        } else {
            audioSource = count2
        }
        // The stream type is passed on only for stream 11; for any other stream it is null.
        val streamType = if (audioStreamType == 11) audioStreamType else null
        val options = SessionStartOptions(0)
        options.preBufferingEnabled = preBufferActive
        options.startOptionFlag = startOptionFlag
        options.isLowLatency = isLowLatency
        options.voiceCallStream = voiceCallMode
        options.deferRtcAudio = deferRtcAudio
        options.deferRtc = deferRtc
        options.audioSource = audioSource
        options.streamType = streamType
        options.flag1 = flag1
        options.flag2 = flag2
        options.flag3 = flag3
        options.str3 = str3
        options.str4 = str4
        options.count3 = count3
        // Gates are launched only on this non-deferred path; the deferred path posts setup and
        // leaves pendingEarconCount untouched.
        if (!deferRtcAudio) {
            // When callArgs is null, no audio setup is posted, but the gates below are still
            // launched.
            if (callArgs != null) {
                callArgs.executor.execute(
                    SetupAudioRunnable(callArgs, options, audioCallback, rtcConfig, this.localCallId, muteMicAtStart)
                )
            }
            if (muteBotAtStart || audioHoldGateEnabled) {
                val startEarcon = startEarconGateEnabled
                // The compare-and-set ensures the gates are launched at most once.
                if ((startEarcon || this.audioHoldGateEnabled) && earconGatesStarted.compareAndSet(false, true)) {
                    // Reading the value here creates the lazy parent job, so the gate coroutines
                    // below become its children.
                    val job = earconJob.value as Task
                    if (startEarcon) {
                        Launchers.launch(defaultMode, job, StartEarconBlock(job, this, null, 23), sessionScope)
                        val outputManager = systemAudioManager
                        // On API 31 or higher, with a system audio manager present, the start gate
                        // waits for the output route; otherwise it is released straight away
                        // below.
                        if (Build.VERSION.SDK_INT >= 31 && outputManager != null) {
                            Launchers.launch(
                                defaultMode,
                                job,
                                OutputRouteWaitBlock(outputManager, this, null, job),
                                sessionScope
                            )
                        } else {
                            // The deferred start is requested before the gate is released. This
                            // first call cannot enable audio while this gate still holds its
                            // count; the release below enables it if it takes the count to zero.
                            if (!this.preBuffering) {
                                deferredStartPending.set(true)
                                startDeferredAudioIfReady(
                                    "Playing the deferred start earcon without an output-route signal"
                                )
                            }
                            releaseStartEarconGate("Playing the deferred start earcon without an output-route signal")
                            // The parent job is cancelled only when no gate is left; if the
                            // audio-hold gate still holds a count, the job stays alive for the
                            // launch below.
                            if (pendingEarconCount.get() == 0) {
                                job.cancel(null)
                            }
                        }
                    }
                    if (this.audioHoldGateEnabled) {
                        // The audio-hold coroutine runs under the same parent job, so cancelling
                        // earconJob also stops it.
                        Launchers.launch(defaultMode, job, AudioHoldGateBlock(this, null, job), sessionScope)
                    }
                }
            }
        } else if (callArgs != null) {
            // On the deferred path no gates are launched; setup goes through the deferred runnable
            // instead.
            callArgs.executor.execute(
                SetupDeferredAudioRunnable(callArgs, options, audioCallback, rtcConfig, this.localCallId, muteMicAtStart)
            )
        }
        // Runs in the session scope, so cleanup cancels it along with the gates.
        Launchers.launch(defaultMode, EmptyContext.INSTANCE, SessionBlocks.create(this, null, 40), contextScope)
        sharedCallSubscription =
            CallRegistry.forCall(null, this.localCallId, false).observe(SessionCallbacks.create(this, 9), true)
    }

    /** Suspends until the communication device matches [route], listening for route changes meanwhile. */
    suspend fun awaitOutputRoute(manager: AudioManager, route: AudioRoute) {
        // Returns right away when the device already matches, so no listener is added.
        if (isOutputRoute(manager.communicationDevice, route)) {
            return
        }
        val routeReached = CompletionSignal(null)
        val listener: AudioManager.OnCommunicationDeviceChangedListener =
            OutputRouteListener(this, route, routeReached)
        try {
            manager.addOnCommunicationDeviceChangedListener(ImmediateExecutor.INSTANCE, listener)
            // Checks again after adding the listener. A route change that happened between the
            // first check and the registration would produce no callback, and without this check
            // await would never return.
            if (isOutputRoute(manager.communicationDevice, route)) {
                routeReached.complete(Unit)
            }
            routeReached.await()
        } finally {
            // The listener is removed even when the wait is cancelled. A failure to remove it is
            // logged and not rethrown, so it never hides the original exception.
            val failure = runCatching { manager.removeOnCommunicationDeviceChangedListener(listener) }.exceptionOrNull()
            if (failure != null) {
                SessionLogger.INSTANCE.error(TAG, "Failed to remove output-route listener", failure)
            }
        }
    }

    /**
     * Cancels any gates, tears down RTC audio, ends the call and waits up to 10000 ms for ENDED or
     * IDLE. A timeout throws only when awaitCallEnd is set and isCallEnded still reports the call
     * active; otherwise the method returns normally.
     */
    suspend fun endCall(reason: String?, endReasonCode: Int, flag: Boolean) {
        val callId = localCallId
        SessionLogger.INSTANCE.info(TAG, "Session ending: localCallId=$callId, reason=${reason ?: "unknown"}", null)
        // Checking the flag first avoids creating the lazy earconJob only to cancel it.
        if (earconGatesStarted.get()) {
            (earconJob.value as Task).cancel(null)
        }
        // Without awaitCallEnd, teardown is posted to the executor and is not awaited. With it,
        // teardown is waited for, and a failure is logged while the call is still ended.
        if (!volumeArgs.awaitCallEnd) {
            val stateManager = callArgs
            if (stateManager != null) {
                stateManager.executor.execute(TeardownAudioRunnable(stateManager, callId, flag))
            }
        } else {
            try {
                callArgs?.teardownAudioStateForRtcAndWait(callId, flag)
            } catch (e: Exception) {
                SessionLogger.INSTANCE.warn(TAG, "Audio teardown failed before call end; ending anyway", e)
            }
        }
        val call = callStateHolder
        call.end(endReasonCode, reason ?: "unknown_subreason")
        SessionLogger.INSTANCE.info(
            TAG,
            "end: call.end() done, waiting for ENDED/IDLE, localCallId=$localCallId",
            null
        )
        val result = CallStateAwaiter.awaitState(
            call.callId,
            StaticCallbacks.create(35),
            SessionCallbacks.create(this, 11),
            10000L
        )
        // For example, a timed-out wait on a call that the registry no longer holds counts as
        // ended and does not throw.
        if (volumeArgs.awaitCallEnd && result == AwaitOutcome.TIMED_OUT && !isCallEnded()) {
            throw IllegalStateException("Call remained active after end request")
        }
        SessionLogger.INSTANCE.debug(TAG, "end: call reached ENDED/IDLE, localCallId=$localCallId")
    }

    /**
     * The non-awaiting path cleans up inline; if endCall throws there, the exception propagates
     * before any of these steps run. The awaiting path always runs release, and releases call
     * resources unconditionally only if endCall completed.
     */
    suspend fun endAndRelease(reason: String?, endReasonCode: Int, flag: Boolean) {
        if (!volumeArgs.awaitCallEnd) {
            endCall(reason, endReasonCode, flag)
            sessionActive = false
            ScopeUtils.cancel(null, sessionScope)
            val observer = volumeObserver
            if (observer != null) {
                ScopeUtils.cancel(null, LazyScopes.scopeOf(observer.scope))
            }
            releaseAudioRecordingListener()
            val unsubscribe = sharedCallSubscription
            if (unsubscribe != null) {
                unsubscribe.invoke()
            }
            sharedCallSubscription = null
            callStateHolder.release()
            SessionLogger.INSTANCE.info(TAG, "end: cleanup complete, localCallId=$localCallId", null)
            return
        }
        var ended = false
        try {
            endCall(reason, endReasonCode, flag)
            ended = true
        } finally {
            // When ended is false because endCall threw, release still frees listeners and scopes
            // but releases the call only if isCallEnded reports it gone.
            release(ended)
        }
    }

    /**
     * Repeated end requests share one job. A running or completed job is returned as is, and a new
     * one is started only when none exists or the last one was cancelled. For example, two end()
     * calls made close together both await the same job.
     */
    fun endJobFor(reason: String?): DeferredResult {
        synchronized(jobLock) {
            var job = endJob
            if (job == null || job.isCancelled) {
                val scope = LazyScopes.scopeOf(endScope)
                val started = Launchers.async(EmptyContext.INSTANCE, EndSessionBlock(this, reason, null, 1, false), scope)
                job = started
                endJob = job
                started.onCompletion(StaticCallbacks.create(38))
            }
            return job
        }
    }

    fun releaseCallResources() {
        // The compare-and-set makes the release happen once. A failure is logged rather than
        // thrown, so callers in finally blocks keep running.
        if (callResourcesReleased.compareAndSet(false, true)) {
            try {
                callStateHolder.release()
            } catch (e: Exception) {
                SessionLogger.INSTANCE.warn(TAG, "Failed to release call resources", e)
            }
            SessionLogger.INSTANCE.debug(TAG, "end: cleanup complete, localCallId=$localCallId")
        }
    }

    fun releaseAudioRecordingListener() {
        val callback = audioRecordingCallback
        // The field is cleared before removal, so a second call finds null and does nothing.
        audioRecordingCallback = null
        if (Build.VERSION.SDK_INT >= 29 && callback != null) {
            @Suppress("UNCHECKED_CAST")
            callback.removeListener(recordingListener.value as Function1<Any?, Unit>)
        }
    }

    /** Starts the deferred RTC audio once it was requested and no earcon gate is pending. */
    fun startDeferredAudioIfReady(message: String) {
        // The compare-and-set comes last, so the started flag flips only when a start was
        // requested and every gate has been released.
        if (deferredStartPending.get() && pendingEarconCount.get() == 0 &&
            deferredAudioStarted.compareAndSet(false, true)
        ) {
            SessionLogger.log(TAG, message)
            val stateManager = callArgs
            if (stateManager != null) {
                val callId = localCallId
                stateManager.executor.execute(EnableDeferredAudioRunnable(stateManager, callId))
            }
        }
    }

    fun releaseAudioHoldGate(message: String) {
        // Only the first release of an enabled gate reaches the decrement; later calls return
        // without changing the count.
        if (audioHoldGateEnabled && audioHoldReleased.compareAndSet(false, true)) {
            var counter: AtomicInteger
            var count: Int
            // Compare-and-set loop that takes one count without going below zero; if the count is
            // already zero, it returns without starting anything.
            do {
                counter = pendingEarconCount
                count = counter.get()
                if (count == 0) {
                    return
                }
            } while (!counter.compareAndSet(count, count - 1))
            // A previous value of 1 means this release took the count to zero, so deferred audio
            // may start now. For example, with both gates the count goes from 2 to 1 here, and the
            // later start-gate release from 1 to 0 starts audio.
            if (count == 1) {
                startDeferredAudioIfReady(message)
                return
            }
        }
    }

    private fun release(force: Boolean) {
        // Only the first call runs this cleanup. Each step is wrapped on its own so that one
        // failure does not skip the steps after it.
        if (isReleased.compareAndSet(false, true)) {
            sessionActive = false
            ScopeUtils.cancel(null, sessionScope)
            try {
                val observer = volumeObserver
                if (observer != null) {
                    ScopeUtils.cancel(null, LazyScopes.scopeOf(observer.scope))
                }
            } catch (e: Exception) {
                SessionLogger.INSTANCE.warn(TAG, "Failed to release volume observer", e)
            }
            try {
                releaseAudioRecordingListener()
            } catch (e: Exception) {
                SessionLogger.INSTANCE.warn(TAG, "Failed to release audio recording listener", e)
            }
            val unsubscribe = sharedCallSubscription
            // The field is cleared before the function is invoked, so a failing unsubscribe is not
            // retried by later calls.
            sharedCallSubscription = null
            if (unsubscribe != null) {
                try {
                    unsubscribe.invoke()
                } catch (e: Exception) {
                    SessionLogger.INSTANCE.warn(TAG, "Failed to release shared call subscription", e)
                }
            }
        }
        // This check sits outside the once-only guard, so a later call with force, or after the
        // call has ended, can still release call resources; releaseCallResources has its own
        // guard.
        if (force || isCallEnded()) {
            releaseCallResources()
        }
    }

    fun isOutputRoute(info: AudioDeviceInfo?, route: AudioRoute): Boolean {
        // Always false below API 31 or when there is no current communication device.
        return Build.VERSION.SDK_INT >= 31 && info != null && AudioRoutes.routeOf(info) == route
    }

    /** True when the call is no longer registered or its state is idle (0) or ended (4). */
    fun isCallEnded(): Boolean {
        // A call that the registry no longer holds counts as ended. A registered entry with no
        // readable state counts as still active.
        val entry = CallRegistry.lookup(callStateHolder.callId)
        if (entry != CallRegistry.NOT_FOUND) {
            val state: State? = StateReaders.currentState(CallEntries.unwrap(entry))
            if (state != null) {
                val callState = state.callState
                if (callState == 4 || callState == 0) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Returns true whenever this call claimed the gate, even if the count was already zero. It
     * returns false when the gate is disabled or was already released. Taking the count to zero
     * triggers startDeferredAudioIfReady.
     */
    fun releaseStartEarconGate(message: String): Boolean {
        if (startEarconGateEnabled && startEarconReleased.compareAndSet(false, true)) {
            var counter: AtomicInteger
            var count: Int
            do {
                counter = pendingEarconCount
                count = counter.get()
                if (count == 0) {
                    return true
                }
            } while (!counter.compareAndSet(count, count - 1))
            if (count == 1) {
                startDeferredAudioIfReady(message)
            }
            return true
        }
        return false
    }

    fun registerAudioRecordingListener(context: Context) {
        // Registers at most one recording listener, and only when awaitCallEnd is set and the API
        // level is 29 or higher; the listener's callbacks run on an inline executor.
        if (volumeArgs.awaitCallEnd && Build.VERSION.SDK_INT >= 29 && audioRecordingCallback == null) {
            val callback = AudioRecordingCallback.create(ContextServices.audioManager(context), InlineExecutor(0))
            @Suppress("UNCHECKED_CAST")
            callback.addListener(recordingListener.value as Function1<Any?, Unit>, SessionCallbacks.create(this, 12))
            audioRecordingCallback = callback
        }
    }

    /**
     * Without awaitCallEnd, it ends with reason code 1 and flag false inline in the caller's
     * coroutine. Otherwise it awaits the shared end job.
     */
    override suspend fun end(reason: String?) {
        if (!volumeArgs.awaitCallEnd) {
            endAndRelease(reason, 1, false)
        } else {
            endJobFor(reason).await()
        }
    }

    override fun getAudioDeviceName(): String? {
        val deviceState = audioDeviceState
        // The selected device's name is preferred. A selected device whose name is null falls
        // through to the default device; the result is null if neither gives a name.
        val selected = (deviceState.value as AudioDeviceState).selectedDevice.value as AudioDevice?
        var name: String?
        if (selected != null) {
            name = selected.name
            if (name != null) {
                return name
            }
        }
        val fallback = (deviceState.value as AudioDeviceState).defaultDevice.value as AudioDevice? ?: return null
        name = fallback.name
        return name
    }

    override fun getSessionStateFlow(): ValueFlow {
        return sessionStateFlow.value as ValueFlow
    }

    override fun getBotAudioStateFlow(): ValueFlow {
        // Reads the bot audio state from the lazily created audio state provider.
        return (audioStateProvider.value as SessionAudioStateProvider).botAudioState
    }

    override fun setVolume(level: Int) {
        val scope = sessionScope
        // Runs on the single-parallelism dispatcher, so volume changes apply in the order they
        // were requested.
        Launchers.launchOn(sessionDispatcher, VolumeUpdateBlock(this, null, level), scope)
    }

    override fun selectAudioDevice(deviceId: String?) {
        val scope = sessionScope
        // Uses the same serial dispatcher as setVolume, so device selection and volume changes do
        // not interleave.
        Launchers.launchOn(sessionDispatcher, SelectAudioDeviceBlock(this, deviceId, null, 15, 1), scope)
    }

    override fun setBotAudioEnabled(enabled: Boolean) {
        // In voice call mode, an enable request is dropped when the stream is at or below its
        // minimum volume. For example, volume 0 with minimum 0 returns before any state changes;
        // disable requests are never dropped.
        if (enabled && isVoiceCallMode) {
            val manager = audioManager
            if (manager != null) {
                val stream = audioStreamType
                if (manager.getStreamVolume(stream) <= manager.getStreamMinVolume(stream)) {
                    return
                }
            }
        }
        val provider = audioStateProvider.value as SessionAudioStateProvider
        // The provider's state is updated optimistically before the actual change is made.
        provider.optimisticBotAudio = enabled
        provider.botAudioEnabled.update(enabled)
        SessionLogger.INSTANCE.info(
            "SessionAudioStateProvider",
            "Optimistic update for bot audio state: $enabled",
            null
        )
        // Any earlier resync job is cancelled before a new one is launched, so at most one resync
        // started here is running.
        if (!provider.suppressResync) {
            val previous = provider.resyncJob
            if (previous != null) {
                previous.cancel(null)
            }
            val providerScope = provider.scope
            provider.resyncJob = Launchers.launchJob(SessionBlocks.create(provider, null, 36), providerScope)
        }
        val scope = sessionScope
        // Unlike volume and device changes, this update runs on the default launcher, not on the
        // serial dispatcher.
        Launchers.launchDefault(BotAudioUpdateBlock(this, null, 2, enabled), scope)
    }

    override fun setMicEnabled(enabled: Boolean) {
        // The first enable while RTC audio is not started posts the start runnable. The flag is
        // set even when callArgs is null, so no later enable posts it.
        if (enabled && !rtcAudioStarted && !rtcAudioStarted) {
            val stateManager = callArgs
            if (stateManager != null) {
                stateManager.executor.execute(StartRtcAudioRunnable(stateManager))
            }
            rtcAudioStarted = true
        }
        val call = callStateHolder
        val action = MicEnableAction(enabled, 2)
        val activeCall = call.call
        // If the call object does not exist yet, the mic action is queued to run once it does.
        if (activeCall != null) {
            action.invoke(activeCall)
        } else {
            PendingActions.enqueue(
                SessionLogger.INSTANCE,
                call,
                action,
                "ToggleMicEnabled called before call object is available. Caching the action to execute later"
            )
        }
        // Audio is enabled or disabled on the call state holder every time, whether the mic action
        // ran now or was queued.
        call.enableAudio(EnableAudioParameters(null, 1, enabled))
    }

    companion object {
        private const val TAG = "MetaAiRsysSdkRealTimeSession"
    }
}
