/*
 * Collects suspend helpers that run an ExecuTorch model, pick up a recording file for a viewer,
 * copy a Uri's file to a destination, look up a value over a real-time session, refresh a task
 * while driving dialog state, read a Bluetooth PSM, take a medium-bandwidth lease and space out
 * reconnect attempts. Each helper hands its work to a coroutine context, task object or repository
 * and then reacts to the result. Shared state is touched only under a lock, under a mutex or
 * through compare-and-set loops, so the order of reading and publishing matters.
 */
package app.messaging

import android.bluetooth.BluetoothGatt
import android.net.Uri
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLInferenceConfig
import com.facebook.camerarollprocessor.mlinferenceengine.mlmodelprovider.config.MLModelConfig
import com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl.ExecuTorchMLModuleRun
import com.facebook.orca.sheul.R
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession
import com.meta.common.monad.railway.Result
import com.meta.connectivity.internal.bluetooth.gattreader2.GattReader2
import com.meta.metaai.task.core.viewmodel.FDDTaskConfirmationState
import com.meta.metaai.task.core.viewmodel.TaskViewModel
import com.meta.wearable.acdc.sdk.socketfactory.ble.GattHandler
import com.meta.wearable.warp.core.api.transport.acdc.Device
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Forwards to ExecuTorchMLModuleRun.executeModel with the thread count taken from inferenceConfig
 * and returns its result untyped.
 */
suspend fun acquireModuleRun(
    run: ExecuTorchMLModuleRun,
    modelSource: ModelSource,
    config: MLModelConfig,
    inferenceConfig: MLInferenceConfig,
    request: InferenceRequest,
    index: Int,
): Any? = ExecuTorchMLModuleRun.executeModel(modelSource, config, run, request, index, inferenceConfig.numThreads)

suspend fun loadRecordingFile(
    holder: ViewerStateHolder,
    expected: RecordingController?,
    ref: Ref.ObjectRef<File?>,
) {
    val me = ServiceLocator.get(holder.recorderComponent) as MediaStoreTracker
    val userId = (holder.session as FbUserSessionImpl).userId

    val mediaStoreId: Long
    // The tracker's id is read under its lock, so the background fetch uses one consistent value.
    synchronized(me.lock) {
        mediaStoreId = me.mediaStoreId
    }

    val recordingFile = withContext(
        DispatcherProvider.background(),
        PickerFetchCoroutine(me, userId, mediaStoreId)
    ) as File?

    val current = holder.activeController
    // An identity check: if another controller became active while the fetch ran, a fetched file
    // goes to a linkage event on the background dispatcher instead, and the holder is left
    // untouched.
    if (current !== expected) {
        if (recordingFile != null) {
            val linkageEvent = ServiceLocator.get(holder.recorderComponent)
            withContext(DispatcherProvider.background(), LinkageEvent.create(recordingFile, linkageEvent))
        }
        return
    }

    // When no file is found for the still-current controller, recording is reset and listeners see
    // PREPARATION again.
    if (recordingFile == null) {
        holder.resetRecording()
        holder.onStateChanged.invoke(PreparationState.PREPARATION)
        return
    }

    // Publishes the file through ref before submitting, so the caller can reach it.
    ref.element = recordingFile

    // The session must be set at this point; !! throws otherwise.
    val h = holder.session!!
    val source = MediaSourceHolder().apply {
        file = recordingFile
        action = RecordingAction.START_RECORDING
    }
    RecordingController.submit(h, source, expected)
}

suspend fun copyUriToStream(uri: Uri, destination: Any?, listener: Any?) {
    // A Uri without a path throws before any file is opened.
    val path = uri.path ?: throw CollectionFactory.throwNullIllegalState()
    // use closes the stream once the IO-dispatched work returns or throws.
    FileInputStream(path).use { stream ->
        withContext(DispatcherProvider.io(), ResetHelper(stream, destination, listener))
    }
}

suspend fun runPingLookup(
    function: (Int?) -> Unit,
    session: MetaAiRsysSdkRealTimeSession,
) {
    // Any failure, including a missing client, is reported as null.
    val value = runCatching {
        // Returns from the runCatching block only, so function receives null when there is no
        // client.
        val client = session.rsysClient ?: return@runCatching null
        val sessionId = session.sessionId
        withContext(client.dispatcher, QuicksnapArchiveCoroutine(client, sessionId)) as Int?
    }.getOrNull()
    function(value)
}

suspend fun TaskViewModel.refreshTaskState(function: () -> Unit) {
    // Returns at once, leaving dialogs unchanged, when there is no current task.
    val mj = TaskSnapshot.currentTask(uiState) ?: return
    val dialogs = dialogState
    // Retries until the loading dialog replaces exactly the value read in that pass, so a
    // concurrent write is not silently lost.
    do {
        val value = dialogs.value
        val loading = ShowLoadingDialog(0)
        loading.messageRes = R.string.task_detail_setting
    } while (!StateUtils.compareAndSet(value, loading, dialogs))

    val outcome = repo.updateTask(mj)
    // outcome.first is the success flag; outcome.second carries the message used by the error
    // popup below.
    val succeeded = outcome.first as Boolean
    if (succeeded) {
        // Spins until dialogs holds its default value before the UI state is touched.
        while (!AppUtils.isValueEqualToDefault(dialogs)) {}
        val states = uiState
        // Only an Active confirmation state is rebuilt; in any other state function is not called
        // and the method returns.
        if (states.value.confirmationState is FDDTaskConfirmationState.Active) {
            val active = states.value.confirmationState as FDDTaskConfirmationState.Active
            val createdSession = active.details.getSession()
            val s86 = CreatedTaskState()
            s86.session = createdSession
            // Rebuilds the snapshot with a new Active whose details carry the created session,
            // retrying if the state changed meanwhile.
            do {
                val value = states.value
                val snapshot = AppUtils.currentState(states)
                val updated = FDDTaskConfirmationState.Active()
                updated.details = s86
            } while (!states.compareAndSet(value, snapshot.copy(confirmationState = updated)))
            function()
            // After the callback, the dialog is cleared to NoDialog.
            while (!dialogs.compareAndSet(dialogs.value, NoDialog)) {}
        }
        return
    }

    // Failure path: waits for the default dialog value, then publishes an error popup built from
    // the returned message.
    while (!AppUtils.isValueEqualToDefault(dialogs)) {}
    do {
        val value = dialogs.value
        val popUp = ErrorPopUpContent(
            Constants.TASK_ERROR,
            outcome.second as String?,
            ConstantProvider10.create(126),
            ConstantProvider10.create(127)
        )
        val event = ShowErrorPopUpEvent()
        event.error = popUp
    } while (!dialogs.compareAndSet(value, event))
}

suspend fun readSecurePsm(
    handler: GattHandler,
    connection: Pair<*, *>,
    uuid: UUID,
    reader: GattReader2,
): Result {
    // connection holds the PSM in first and the BluetoothGatt in second.
    val psm = GattResults.firstAsInt(connection)
    val device = connection.second as BluetoothGatt
    // With triggerBonding set, the secure PSM characteristic is also read; its outcome goes to
    // OnPsmRead or OnPsmReadFailed and never changes the value returned below.
    if (handler.options.triggerBonding) {
        Logs.logger.d(
            StringTable9.getString(48),
            StringTable9.getString(49) + uuid + "] Also reading secure PSM to trigger bonding"
        )
        val result = GattHandler.readPsmCharacteristic(device, reader, handler, GattStrings.get(159), uuid)
        result.fold(OnPsmRead(uuid, 4), OnPsmReadFailed(uuid, 59))
    }
    // The result is always success, carrying the PSM and the GATT from connection.
    return Result(true, psm to device)
}

suspend fun awaitDeviceLease(
    device: Device,
    btcInUse: Boolean?
) {

    // The mutex serializes lease decisions, so two callers cannot both see no lease and each
    // acquire one.
    device.leaseMutex.lock()

    try {
        if (device.connected.get()) {
            if (device.leaseRequested.get()) {
                if (device.mediumBandwidthLease == null) {
                    // Only an explicit false takes the lease; true reports BTC_IN_USE and null
                    // reports UNKNOWN, and both defer.
                    if (btcInUse == false) {
                        device.mediumBandwidthLease =
                            device.bandwidthManager.acquireLease(DispatchLambda9(97), 1)
                        Device.logLeaseAcquired(device, StringTable7.getString(196))
                        // The ring listener is optional; with no gate or listener the decision is
                        // simply not reported.
                        val gate = device.ringLeaseState.gate
                        val ringLeaseDecisions = gate?.listener
                        ringLeaseDecisions?.onRingLeaseDecision(RingLeaseDecision.TAKEN_FREE)
                    } else {
                        val gate = device.ringLeaseState.gate
                        val ringLeaseDecisions = gate?.listener
                        ringLeaseDecisions?.onRingLeaseDecision(if (btcInUse == true) RingLeaseDecision.BTC_IN_USE else RingLeaseDecision.UNKNOWN)
                        Device.logLeaseDeferred(device, if (btcInUse == true) "BTC is in use by another app, not taking the medium bandwidth lease yet" else "Can't tell whether another app holds BTC, not taking the medium bandwidth lease yet")
                    }
                }
            }
        }

    } finally {
        // Runs in finally so the mutex is released even when acquiring the lease throws.
        device.leaseMutex.unlock(null)
    }

}

suspend fun runTimeoutLoop(
    holder: ControllerState,
    reason: PingReason?,
    target: ReconnectTarget,
    policy: ReconnectPolicy,
    attempt: Int,
): Any? {
    // Runs one reconnect attempt in the holder's scope and waits for it before any back-off.
    val result = holder.scope.async(
        AsyncContext,
        block = ReconnectAttemptTask(target, reason, holder, policy, attempt)
    ).await()

    val timeout = PingReason.TIMEOUT
    ConfigUsage.get().recordAccess()
    // Back off before the next attempt while still under the configured limit.
    if (attempt < CoroutineErrors.readIntConfig(
            MobileConfigProvider.current(),
            if (reason!! == timeout) 72623073727743489L else 72623073727677952L
        )
    ) {
        ConfigUsage.get().recordAccess()
        val checkIntervalMillis =
            CoroutineErrors.readIntConfig(
                MobileConfigProvider.current(),
                if (reason == timeout) 72623073728267782L else 72623073728202245L
            )

        delay(checkIntervalMillis.toDuration(DurationUnit.MILLISECONDS))
    }
    return result
}
