/*
 * Handles the call engine's start, accept and end callbacks for one plugin implementation and
 * keeps that plugin's call state, transport and data channel in step with them. Each callback
 * holds callMutex for its whole body, so the three never interleave, and each returns early once
 * isShutdown is set. Call ids change under stateLock, which other plugin code can share.
 * onCallStart records the active call, replays queued incoming intents, wires engine callbacks and
 * either starts the transport or leaves it in deferredStartInfo. onCallActive starts a deferred
 * transport once the active call is accepted, and onCallEnd tears down everything onCallStart set
 * up.
 */
package com.facebook.messaging.wearable.warp.plugins.host.impl

import app.messaging.CallObjectLookup
import app.messaging.ChannelType
import app.messaging.CoroutineLauncher
import app.messaging.DataChannelCallbacks
import app.messaging.LazyMode
import app.messaging.LinkedDeviceChecker
import app.messaging.MobileConfigOptions
import app.messaging.MobileConfigProvider
import app.messaging.ReportFields
import app.messaging.ReportManager
import app.messaging.ReportPriority
import app.messaging.ServiceLocator
import app.messaging.ServiceRegistry

import com.facebook.messaging.wearable.warp.callengine.WarpMessengerCallEngine
import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.rsys.codecavatarstatesync.gen.CodecavatarstatesyncApi
import com.facebook.rsys.datachannel.gen.DataApi
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl
import com.facebook.wearable.common.comms.hera.shared.intf.CallStartInfo
import com.facebook.wearable.common.comms.hera.shared.intf.IHeraCallEngineStateListener
import com.facebook.wearable.common.comms.hera.shared.native_.NativeDataChannelHost
import com.meta.wearable.warp.core.utils.logging.WarpLog

/**
 * Keeps no fields of its own. Apart from the manager and the relay, all state it reads or writes
 * belongs to pluginImplementation through with(), so callMutex, stateLock and secondaryLock are
 * shared with other code that uses that instance.
 */
class CallStateListenerImpl(private val pluginImplementation: WarpMessengerPluginImplementation) : IHeraCallEngineStateListener.ICallStateListener {
    /**
     * Acts only when callId equals activeCallId. A late accept for a call that has ended, or one
     * never started here, does nothing. The compare and the acceptedCallId write share one
     * stateLock block, so they happen together.
     */
    override suspend fun onCallActive(callId: String) {
        with(receiver = pluginImplementation) {
            val mutex = callMutex
            // lock() suspends rather than blocks. The finally below unlocks on the early return as
            // well as on a throw.
            mutex.lock()
            try {
                if (isShutdown.get()) return
                if (synchronized(lock = stateLock) {
                        val matches = activeCallId == callId
                        if (matches) acceptedCallId = callId
                        matches
                    }) {
                    // ringAcdcWaiting is set by onCallStart for an incoming call whose transport
                    // started at ring time. Accepting the call tells the controller to stop
                    // waiting.
                    if (ringAcdcWaiting) {
                        ringAcdcWaiting = false
                        WarpLog.i("WarpMessengerPluginImpl", "Incoming call accepted, ACDC stops waiting for free BTC")
                        acdcController?.setWaitingForBtc(waiting = false)
                    }
                    // Reading and clearing the field together means a deferred start runs at most
                    // once, even if accept is reported twice.
                    val pendingStart = deferredStartInfo
                    deferredStartInfo = null
                    if (pendingStart != null) {
                        WarpLog.i("WarpMessengerPluginImpl", "Incoming call accepted, starting deferred ACDC transport")
                        // unansweredRingPending is set by onCallEnd when a ring ended while the
                        // controller was still waiting.
                        if (unansweredRingPending) {
                            unansweredRingPending = false
                            WarpLog.i("WarpMessengerPluginImpl", "Call started after an unanswered ring, ACDC stops waiting for free BTC")
                            acdcController?.setWaitingForBtc(waiting = false)
                        }
                        startDeferredTransport(startInfo = pendingStart)
                    }
                    notifyCallActive(callId = callId)
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }

    override suspend fun onCallEnd(callId: String) {
        with(receiver = pluginImplementation) {
            val mutex = callMutex
            mutex.lock()
            try {
                if (isShutdown.get()) return
                // The tracker and the data channel host hear about every ended call, even one that
                // is not the active call.
                callLifecycleTracker.onCallEnded(callId = callId)
                nativeDataChannelHost?.onProviderUnavailable(callId)
                val matchesActiveCall =
                        synchronized(lock = stateLock) {
                            // Removing and then re-adding moves a repeated id to the end. Once
                            // size passes 8, first() is dropped, so a ninth distinct id takes the
                            // size to 9 and then back to 8. onCallStart removes an id from this
                            // collection when that call starts again.
                            recentEndedCalls.apply {
                                remove(element = callId)
                                add(element = callId)
                                if (size > 8) {
                                    remove(element = first())
                                }
                            }
                            // Acceptance is cleared for this id even when it differs from
                            // activeCallId.
                            if (acceptedCallId == callId) acceptedCallId = null
                            val match = activeCallId == callId
                            if (match) activeCallId = null
                            match
                        }
                // Waits for any current holder of the secondary lock to finish.
                synchronized(lock = secondaryLock) {}
                // Runs for every ended call, after the barrier on secondaryLock above.
                finishCallCleanup(callId = callId)
                // The teardown below runs only for the active call. Ending any other call leaves
                // the transport and callbacks in place.
                if (matchesActiveCall) {
                    val manager = ServiceRegistry.get(98509) as WarpMessengerPluginManager
                    val session = callSession
                    val generation = callGeneration
                    // The manager's id is cleared only while this plugin's generation and session
                    // are still current and the id matches, so an end from an older generation
                    // leaves a newer call's id alone.
                    synchronized(lock = manager) {
                        if (manager.activeGeneration == generation &&
                                manager.isSessionActive(session) &&
                                callId == manager.activeCallId) {
                            manager.activeCallId = null
                        }
                    }
                    // Dropping deferredStartInfo here means a ring that ends unanswered never
                    // starts its deferred transport.
                    transportJob?.cancel(null)
                    transportJob = null
                    deferredStartInfo = null
                    // The controller is not told to stop waiting here. Instead the flag carries
                    // over, and the next onCallStart for an outgoing call, or onCallActive with a
                    // deferred start, clears it.
                    if (ringAcdcWaiting) {
                        ringAcdcWaiting = false
                        unansweredRingPending = true
                    }
                    transport?.stop()
                    // Uses the same first argument, 50, that onCallStart passes when it marks the
                    // remote available.
                    nativeDataChannelHost?.onRemoteAvailability(50, false)
                    val hostCallEngine = (heraHost as? HeraHostSharedImpl)?.engine
                    val warpEngine = hostCallEngine as? WarpMessengerCallEngine
                    val engineStateHolder = warpEngine?.stateHolder?.value
                    // Detaches the two engine callbacks installed by onCallStart, so later engine
                    // changes no longer reach this plugin.
                    engineStateHolder?.onStateChanged = null
                    engineStateHolder?.setCallback(connectivityListener = null)
                    transportStarted = false
                    val host = heraHost
                    if (host is HeraHostSharedImpl) {
                        // The release is launched on transportScope and not awaited, so it may
                        // finish after the mutex is released.
                        CoroutineLauncher.launchTaskWithoutResult(
                                runContext = launchDispatcher,
                                task = { WarpPluginReleaseHelper.release(host, pluginImplementation) },
                                scope = transportScope,
                        )
                    }
                    // Removes callStateField, which onCallStart put with the call id, and also the
                    // error field.
                    ReportManager.instance.remove(ReportFields.callStateField, ReportPriority.CRITICAL_REPORT)
                    ReportManager.instance.remove(ReportFields.callErrorField, ReportPriority.CRITICAL_REPORT)
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }

    /**
     * Starts work for a new call, or does nothing if callId is already the active call.
     */
    override suspend fun onCallStart(callId: String, callStartInfo: CallStartInfo) {
        with(receiver = pluginImplementation) {
            val mutex = callMutex
            mutex.lock()
            try {
                if (isShutdown.get()) return
                // The duplicate check reads activeCallId under callMutex only, so a second start
                // for the same call skips the tracker, the replay and the transport.
                if (activeCallId == callId) {
                    WarpLog.d("WarpMessengerPluginImpl", "onCallStart() skipped, already started for callId=$callId")
                    return
                }
                callLifecycleTracker.onCallStarted(callId = callId)
                synchronized(lock = stateLock) {
                    recentEndedCalls.remove(element = callId)
                    // Clears any acceptance left over from an earlier call, because the new call
                    // has not been accepted yet.
                    if (activeCallId != callId) acceptedCallId = null
                    activeCallId = callId
                    // Moves a group call from the pending set into groupCallIds.
                    if (callStartInfo.isGroupCall) {
                        groupCallIds.add(element = callId)
                        pendingGroupCallIds.remove(element = callId)
                        val profileIds: MutableCollection<String> = LinkedHashSet()
                        val callRecord = findCallInfo(callId = callId, cause = null)
                        callRecord?.let { info -> profileIds.add(info.id) }
                    }
                }
                // Waits for any current holder of the secondary lock to finish.
                synchronized(lock = secondaryLock) {}
                notifyCallActive(callId = callId)
                val manager = ServiceRegistry.get(98509) as WarpMessengerPluginManager
                val session = callSession
                val generation = callGeneration
                synchronized(lock = manager) {
                    // Replay happens only when the manager is on this plugin's generation, has an
                    // intent handler for the session and has replay enabled.
                    if (manager.activeGeneration == generation) {
                        val intentHandler = manager.getCallIntentHandler(session)
                        if (intentHandler != null && manager.isIncomingCallReplayEnabled(session)) {
                            // The started call's own entries are removed from all three
                            // collections before the other intents are replayed.
                            manager.activeCallId = callId
                            val pendingIntents = manager.pendingCallIntents
                            pendingIntents.remove(callId)
                            val replayedIds = manager.replayedCallIds
                            replayedIds.remove(callId)
                            val failedIds = manager.failedReplayCallIds
                            failedIds.remove(callId)
                            // Replays every other pending incoming call intent to WARP.
                            val intents = pendingIntents.values.toList()
                            // The snapshot is taken before the clear, so failed intents written
                            // back into pendingIntents during the loop are not iterated again.
                            pendingIntents.clear()
                            for (intent in intents) {
                                val localCallId = intent.localCallId
                                if (callId != localCallId) {
                                    try {
                                        intentHandler.handleCallIntent(intent)
                                        failedIds.remove(localCallId)
                                        replayedIds.add(localCallId)
                                    } catch (e: Exception) {
                                        pendingIntents[localCallId] = intent
                                        failedIds.add(localCallId)
                                        WarpLog.e(
                                                "WARP.MessengerPluginManager",
                                                "Failed to replay incoming call intent " + localCallId + " to WARP",
                                                e,
                                        )
                                        CoroutineLauncher.launchTaskWithoutResult(
                                                runContext = manager.launchDispatcher,
                                                task = { manager.retryPendingIncomingCall(session, intent, generation) },
                                                scope = manager.launchScope,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                val hostCallEngine = (heraHost as? HeraHostSharedImpl)?.engine
                val warpEngine = hostCallEngine as? WarpMessengerCallEngine
                val engineStateHolder = warpEngine?.stateHolder?.value
                // onCallEnd clears both callbacks for the active call.
                engineStateHolder?.onStateChanged = { newState -> onCallEngineActiveStateChanged(newState = newState) }
                engineStateHolder?.setCallback { isActive -> onPrimaryConnectivityChanged(isActive = isActive) }
                val relay = socketRelay
                if (relay != null) {
                    // isStarted is checked, connectivity is queried outside the lock, and
                    // isStarted is checked again under the lock. If the relay stopped in between,
                    // the update is skipped. applyRunState runs outside the lock with the value
                    // computed inside it.
                    run relayUpdate@{
                        if (!synchronized(lock = relay.lock) { relay.isStarted }) return@relayUpdate
                        val connected = relay.connectivityMonitor.isConnected()
                        val shouldRun =
                                synchronized(lock = relay.lock) {
                                    if (!relay.isStarted) return@relayUpdate
                                    relay.isConnected = connected
                                    if (connected) {
                                        relay.onConnected()
                                    } else {
                                        relay.onDisconnected()
                                    }
                                    relay.shouldRun()
                                }
                        relay.applyRunState(shouldRun)
                    }
                }
                // Only transport?.start() depends on this flag. The relay update above runs either
                // way.
                if ((MobileConfigProvider.context() as MobileConfigUnsafeContext).getBooleanWithOptions(
                                MobileConfigOptions.SOCKET_RELAY_OPTION,
                                36316881953958997L,
                        )) {
                    transport?.start()
                } else {
                    WarpLog.i("WarpMessengerPluginImpl", "Socket relay disabled by MC, not starting")
                }
                // Captured before startDeferredTransport below, so it reflects a job already
                // running for another call.
                val acdcAlreadyActive = transportJob?.isActive == true
                val ringDecision =
                        if (callStartInfo.isIncoming) {
                            val enabled = (MobileConfigProvider.context() as MobileConfigUnsafeContext).getBoolean(36316881958218866L)
                            val decision = if (!enabled) LazyMode.GATE_OFF else LazyMode.GATE_ON
                            val linked = (ServiceLocator.get(key = integrityDeviceLinkedCheckerKey) as LinkedDeviceChecker).isLinked()
                            val decisionDescription = if (decision != LazyMode.GATE_ON) "gate_off" else "started"
                            WarpLog.i(
                                    "WarpMessengerPluginImpl",
                                    "Incoming call, ring-time ACDC decision=" +
                                            decisionDescription +
                                            ", linked=" +
                                            linked,
                            )
                            connectivityTracer.handleConnectivityTracingMessage(
                                    "ring_time_acdc",
                                    "decision=" + decisionDescription,
                                    null,
                                    null,
                                    callId,
                            )
                            decision
                        } else {
                            null
                        }
                // For GATE_OFF the start info is kept, and onCallActive starts the transport when
                // the call is accepted. Every other case starts it now. For example, an incoming
                // call with the flag on and no running job sets ringAcdcWaiting, tells the
                // controller to wait, and then starts.
                if (ringDecision == LazyMode.GATE_OFF) {
                    WarpLog.i("WarpMessengerPluginImpl", "Incoming call detected, deferring ACDC transport start")
                    deferredStartInfo = callStartInfo
                } else {
                    if (callStartInfo.isIncoming && acdcAlreadyActive) {
                        WarpLog.i("WarpMessengerPluginImpl", "ACDC is already up for another call, the ring rides its link")
                    } else if (callStartInfo.isIncoming) {
                        WarpLog.i("WarpMessengerPluginImpl", "Ring-time ACDC waits for free BTC")
                        ringAcdcWaiting = true
                        acdcController?.setWaitingForBtc(waiting = true)
                    } else {
                        // An outgoing call clears both waiting flags, so the controller stops
                        // waiting even if the flags came from an earlier ring.
                        if (unansweredRingPending) {
                            unansweredRingPending = false
                            WarpLog.i("WarpMessengerPluginImpl", "Call started after an unanswered ring, ACDC stops waiting for free BTC")
                            acdcController?.setWaitingForBtc(waiting = false)
                        }
                        if (ringAcdcWaiting) {
                            ringAcdcWaiting = false
                            acdcController?.setWaitingForBtc(waiting = false)
                        }
                    }
                    startDeferredTransport(startInfo = callStartInfo)
                }
                // The data channel is attached only when the flag is on, avatarSync exists and
                // CallObjectLookup has been replaced, because with the default lookup dataApi
                // stays null.
                if ((MobileConfigProvider.context() as MobileConfigUnsafeContext).getBoolean(36316881954483287L) &&
                                avatarSync != null) {
                    val dataApi =
                            if (CallObjectLookup.lookup != CallObjectLookup.defaultLookup) {
                                CallObjectLookup.lookup
                                        .invoke(callId)
                                        ?.getApi(DataApi.CONVERTER)
                            } else null
                    if (dataApi != null) {
                        val callbacks = DataChannelCallbacks(messenger = pluginImplementation)
                        // The existing host is reused. Otherwise a new one is created and stored,
                        // so onCallEnd can later reach it.
                        val channelHost =
                                nativeDataChannelHost
                                        ?: NativeDataChannelHost(
                                                        callbacks,
                                                        ChannelType.DATA_CHANNEL_CONTROL.number,
                                                        ChannelType.DATA_CHANNEL_MIN.number,
                                                        ChannelType.DATA_CHANNEL_MAX.number,
                                                )
                                                .also { host -> nativeDataChannelHost = host }
                        val syncApi =
                                if (avatarSync != null) {
                                    if (CallObjectLookup.lookup != CallObjectLookup.defaultLookup) {
                                        CallObjectLookup.lookup
                                                .invoke(callId)
                                                ?.getApi(CodecavatarstatesyncApi.CONVERTER)
                                    } else null
                                } else null
                        // The provider must be registered before the remote is marked available.
                        // onCallEnd reverses both steps.
                        channelHost.onProviderAvailable(callId, dataApi, syncApi)
                        channelHost.onRemoteAvailability(50, true)
                    }
                }
                // Runs for each started call, including ones that take no transport path, clearing
                // peripheral state and the video source.
                toggleLazy.value?.devicePeripheralState = null
                val videoSourceController = (ServiceRegistry.get(98509) as WarpMessengerPluginManager).videoSourceController
                WarpLog.d("Warp.VideoSourceController", "Call started")
                videoSourceController.currentSource = null
                ReportManager.instance.put(ReportFields.callStateField, ReportPriority.CRITICAL_REPORT, callId)
            } finally {
                // Releases callMutex on every exit path, including the early returns above.
                mutex.unlock(null)
            }
        }
    }
}
