/*
 * Turns callback-based backup-setting operations into suspend functions: binding a remote service
 * and running an action on it, toggling automatic upload through a mutation and publishing the
 * outcome to a view model, and showing a loading view. Each suspend helper hands its continuation
 * to an outside call through suspendCoroutineUninterceptedOrReturn and resumes when that call
 * completes it. Only refreshTrustCallback reads the constructor's enabled flag; the other methods
 * take their own.
 */
package app.messaging

import android.os.IInterface
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.work.multiprocess.RemoteExecuteKt
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt
import com.facebook.messaging.encryptedbackups.nux.viewdata.NuxLoadingViewData
import com.google.common.util.concurrent.ListenableFuture
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BackupSettingsCoroutine(
    private val owner: Any?,
    private val input: Any?,
    private val enabled: Boolean,
) {
    private suspend fun bindRemoteService(future: ListenableFuture<*>, info: RemoteServiceAction, enabled: Boolean): Any? {
        val service = try {
            // A result that is not an IInterface fails the cast inside the try, so it takes the
            // same report-and-log path as a failed future.
            future.awaitFuture() as IInterface
        } catch (e: Throwable) {
            // Cancellation is rethrown without reporting or logging, so a cancelled caller is not
            // counted as a bind failure; every other error is reported, logged and then rethrown
            // as well.
            if (e !is CancellationException) {
                BackupLog.reportUnbind()
                Log.e(RemoteServiceBinder.TAG, "Unable to bind to service", e)
            }
            throw e
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            RemoteExecuteKt.A00(service, info, continuation, enabled)
        }
    }

    private fun refreshTrustCallback(env: BkGarvoriaEnvironment, callback: TrustCallback) {
        var renderEnv: RenderEnvironment? = null
        if (FirstPartySsoSessionInfo.isEnabled()) {
            val ref = env.renderEnvironmentRef
            if (ref != null) {
                renderEnv = ref.get() as RenderEnvironment?
            }
        }
        // Reached when the check fails, the reference is missing, or it yields null; the callback
        // is then not handed on at all.
        if (renderEnv == null) {
            return
        }
        val objectMap = SupportedStateConverters.withEnabled(SupportedStateConverters.defaultState(), enabled)
        GarvoriaStateHandler.apply(BkGarvoriaEnvironment.createContext(renderEnv, env), objectMap, callback)
    }

    private suspend fun completeAuthorization(viewModel: SettingViewModel, enabled: Boolean) {
        val backupContext = BackupContextProvider.from(viewModel.backupSession)
        val services = backupContext.services
        // The coroutine waits on this future below; the success and failure adapters both receive
        // it, so either outcome of the request can complete it.
        val future = MailboxSyncCallback.create()

        val config = services.config
        val onSuccess = FutureLambdas.of(future, 0)
        val onFailure = SwitchContinuation.of(future, 19)

        // The mutation builder is created reflectively through its static "create" method
        val builder = try {
            ReflectionUtils.invokeStatic("create", UpdateMinosUploadEnabledMutation::class.java) as AllowSenderBackupBuilder
        } catch (e: Exception) {
            // Reflection failures are wrapped in an unchecked exception; any other exception is
            // rethrown unchanged.
            if (e is ClassNotFoundException || e is IllegalAccessException || e is InstantiationException || e is InvocationTargetException || e is NoSuchMethodException) {
                throw CommonUtils.wrapUnchecked(e)
            }
            throw e
        }

        ViewHelpers4.putBoolean(builder.params, "allow_sender_backup", enabled)
        val request = AllowSenderBackupBuilder.build(builder)
        request.setEnsureCacheWrite(false)
        request.cachePolicy = 1
        request.setNetworkTimeoutSeconds(15)
        request.retryCount = 2
        val executor = config.executor
        val successCallback = SuccessCallbackAdapter(onSuccess, 1)
        executor.execute(ResultFailureDispatcher(onFailure, 1), successCallback, request, config.callerContext)

        // Suspends until the future completes; a result that is not a Result2 throws
        // ClassCastException here.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            CompletableFutureExtensionsKt.A01(future, continuation)
        } as Result2

        // Only an ErrorResult5 whose value is true counts as success; a false value or any other
        // result type goes to the failure branch. The state is updated before the event is
        // emitted, so collectors reacting to the event already see the new state.
        if (result is ErrorResult5 && CommonUtils.isTrue(result.value)) {
            val settingState = viewModel.settingState
            StateFlowHolder.update(null, enabled, settingState as StateFlowHolder)
            val events = viewModel.events
            val enabledEvent = if (enabled) UploadEnabledEvent.INSTANCE else UploadDisabledEvent.INSTANCE
            events.emit(enabledEvent)
        } else {
            Logger4.error("EbMinosSettingViewModel", "Failed to update automatic upload state")
            val events = viewModel.events
            val failureEvent = if (enabled) UploadEnableFailedEvent.INSTANCE else UploadDisableFailedEvent.INSTANCE
            events.emit(failureEvent)
        }
    }

    private suspend fun showLoading(data: NuxLoadingViewData, owner: LifecycleOwner, enabled: Boolean) {
        // The current BackupOptions are read once, before suspending, and passed to the call along
        // with the owner and the continuation.
        val backupOptions = StateHelpers.stateOf(data.A03).value as BackupOptions
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            NuxLoadingViewData.A01(owner, backupOptions, data, continuation, enabled)
        }
    }

    private suspend fun ListenableFuture<*>.awaitFuture(): Any? {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            FutureAwaiter.await(this, continuation)
        }
    }
}
