/*
 * Restores encrypted backups from the preloads store by fetching a stored recovery code and using
 * it to add this device to the META_PRELOADS virtual device set. restorePreloads is a suspendable
 * state machine with two labels: label 0 runs the checks and starts the fetch, and label 1 resumes
 * with the fetch result. Before fetching, it stops early when a ready device set lacks
 * META_PRELOADS or when the remote config gate is off. Outcomes are reported through event logs
 * and a RestoreStatus recorded under restoreKey, not through the return value, which is Unit.
 */
package com.facebook.messaging.encryptedbackups.preloads.restore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.messaging.BackupCallback;
import app.messaging.BackupContext;
import app.messaging.CallModelFactory;
import app.messaging.ConfigContext;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.Logger4;
import app.messaging.MessengerHelpers;
import app.messaging.NoAccounts;
import app.messaging.NotificationService;
import app.messaging.PasskeyType;
import app.messaging.PreloadType;
import app.messaging.PreloadsFailure;
import app.messaging.PreloadsManager;
import app.messaging.RecoveryCodeProto;
import app.messaging.RestoreError;
import app.messaging.RestoreKey;
import app.messaging.RestoreResult;
import app.messaging.RestoreStatus;
import app.messaging.RestoreStepCallback;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceCallContinuation3;
import app.messaging.ServiceLocator7;
import app.messaging.SpacingFactory;
import app.messaging.StringTable12;
import app.messaging.SyncService;
import app.messaging.UnsupportedBuildException;
import app.messaging.Utils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;

import java.util.Set;

import kotlin.Unit;

public final class PreloadsRestoreManager {

    /**
     * Each provider is resolved at use through the helper calls below, and no field is
     * null-checked, so all of them must be set before restorePreloads runs.
     */
    public ServiceLocator7 eventLoggerProvider;
    public ServiceLocator7 vdClientProvider;
    public ServiceLocator7 deviceIdProvider;
    public ServiceLocator7 loggerProvider;
    public ServiceLocator7 vdSetProvider;
    public FbUserSession userSession;
    public PreloadsManager encryptedBackupsClient;
    public RestoreKey restoreKey;
    public ServiceLocator7 settingsProvider;
    public ServiceLocator7 restoreStatusLoggerProvider;
    public ServiceLocator7 mobileConfigProvider;

    /**
     * Logs the given event for this manager's user session through the event logger; the restore
     * flow uses it for its progress markers.
     */
    public static final void logRestoreEvent(PreloadsRestoreManager manager, String event) {
        SpacingFactory.getLogger(manager.eventLoggerProvider).logEvent(manager.userSession, event);
    }

    /**
     * Call from a coroutine. When the fetch is not ready, it returns COROUTINE_SUSPENDED and is
     * later re-entered with the same continuation, now at label 1, to finish the work.
     */
    public final Object restorePreloads(Continuation continuation) {
        ServiceCallContinuation3 cont;
        // A continuation of kind 14 with the top bit of label set is this method's own frame being
        // resumed, so the bit is cleared and the frame reused, keeping the saved label and result.
        // Any other continuation belongs to the caller and is wrapped in a new frame that starts
        // at label 0.
        if (continuation instanceof ServiceCallContinuation3) {
            cont = (ServiceCallContinuation3) continuation;
            if (cont.kind == 14) {
                if ((cont.label & Integer.MIN_VALUE) != 0) {
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new ServiceCallContinuation3(this, continuation, 14);
                }
            } else {
                cont = new ServiceCallContinuation3(this, continuation, 14);
            }
        } else {
            cont = new ServiceCallContinuation3(this, continuation, 14);
        }

        Object result = cont.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;

        // Only labels 0 and 1 exist; any other value throws. The label-0 failure check sits
        // outside the try block, so a failure there propagates instead of being logged as
        // NOT_SUPPORTED_ON_DEVICE.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalState();
            }
        } else {
            // First invocation
            ResultUnwrapper2.throwOnFailure(result);
        }

        try {
            // On resume, a failed fetch is rethrown inside the try, so it ends in the catch below
            // with status NOT_SUPPORTED_ON_DEVICE.
            if (state == 1) {
                // After awaiting fetch
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                PreloadsManager client = this.encryptedBackupsClient;
                // The client is initialized with its context before any storage call, and the same
                // client is used for fetchCode below.
                client.initializer.initialize(client.context);
                // Check VD state
                if (MessengerHelpers.getStorageService(this.vdSetProvider).isReady()) {
                    Set features = MessengerHelpers.getStorageService(this.vdSetProvider).getFeatures();
                    // A null feature set lets the restore continue. Only a non-null set without
                    // META_PRELOADS stops it, with status VD_NOT_FOUND.
                    if (features != null && !features.contains(PasskeyType.META_PRELOADS)) {
                        logRestoreEvent(this, "RESTORE_PRELOADS_VD_NOT_FOUND");
                        NotificationService.reportEvent(MessengerHelpers.getNotificationService(this.loggerProvider),
                                "RESTORE_PRELOADS_VD_NOT_FOUND");
                        SpacingFactory.getStatusLogger(this.restoreStatusLoggerProvider)
                                .logStatus(this.restoreKey, RestoreStatus.VD_NOT_FOUND);
                        return Unit.INSTANCE;
                    }
                }
                // A set that is not ready is only logged; the restore still goes on to the config
                // gate and the fetch.
                if (!MessengerHelpers.getStorageService(this.vdSetProvider).isReady()) {
                    logRestoreEvent(this, "RESTORE_PRELOADS_VD_SET_NOT_READY");
                }
                // Check kill switch
                ConfigContext config = SyncService.getConfig(this.mobileConfigProvider);
                // The restore runs only while this remote config flag is on. When it is off, the
                // status is ERROR and nothing is fetched.
                if (!CoroutineUtils.isFeatureEnabled(Utils.getDefaultInstance(), config, 36313841137818748L)) {
                    Logger4.warn("PreloadsRestoreManager", "cancelled disabled restore MC");
                    NotificationService.reportEvent(MessengerHelpers.getNotificationService(this.loggerProvider),
                            "MC_DISABLED");
                    SpacingFactory.getLogger(this.eventLoggerProvider)
                            .logError("RESTORE_PRELOADS_MC_DISABLED", "MC disabled");
                    SpacingFactory.getStatusLogger(this.restoreStatusLoggerProvider)
                            .logStatus(this.restoreKey, RestoreStatus.ERROR);
                    return Unit.INSTANCE;
                }
                logRestoreEvent(this, "RESTORE_PRELOADS_API_START");
                // The session is cast to FbUserSessionImpl to read the user ID. Any other session
                // type throws ClassCastException, which the catch reports as
                // NOT_SUPPORTED_ON_DEVICE.
                String userId = ((FbUserSessionImpl) this.userSession).userId;
                BackupCallback callback = client.fetchCode(PreloadType.RECOVERY_CODE, userId);
                // The label is set to 1 before awaiting, so that if awaitNonNull suspends, the
                // re-entered call goes straight to reading the result.
                cont.label = 1;
                result = CompletableFutureExtensionsKt.awaitNonNull(callback, cont);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }

            RestoreResult restoreResult = (RestoreResult) result;
            logRestoreEvent(this, "RESTORE_PRELOADS_API_END");
            // NoAccounts and RestoreError fall to the no-code branch below, and PreloadsFailure
            // carries the stored payload. Any other type throws IllegalArgumentException, which
            // the catch turns into NOT_SUPPORTED_ON_DEVICE.
            if (!(restoreResult instanceof NoAccounts) && !(restoreResult instanceof RestoreError)) {
                if (!(restoreResult instanceof PreloadsFailure)) {
                    throw CoroutineUtils.createIllegalArgument();
                }
                // A null parse result sends the restore to the deserialization-error branch with
                // status ERROR.
                RecoveryCodeProto proto = RecoveryCodeProto.parse(((PreloadsFailure) restoreResult).payload);
                if (proto != null) {
                    logRestoreEvent(this, "RESTORE_PRELOADS_RETRIEVE_RC_SUCCESS");
                    String code = proto.code;
                    BackupCallback addDeviceCallback = BackupCallback.create();
                    SpacingFactory.getStatusLogger(this.restoreStatusLoggerProvider)
                            .logStatus(this.restoreKey, RestoreStatus.IN_PROGRESS);
                    logRestoreEvent(this, "RESTORE_PRELOADS_ADD_DEVICE_START");
                    BackupContext backup = MessengerHelpers.getChatService(this.vdClientProvider);
                    String deviceId = CallModelFactory.getDeviceId(this.deviceIdProvider);
                    // addDevice starts with the recovery code and this device's ID, and its
                    // outcome is handed to RestoreStepCallback with addDeviceCallback. The method
                    // returns without awaiting it, so IN_PROGRESS is the last status written here.
                    RestoreStepCallback.dispatch(backup.addDevice(PasskeyType.META_PRELOADS, code, deviceId, null, null),
                            addDeviceCallback, this, 24);
                    return Unit.INSTANCE;
                }
                Logger4.warn("PreloadsRestoreManager", "Failed to deserialize recovery code");
                NotificationService.reportEvent(MessengerHelpers.getNotificationService(this.loggerProvider),
                        StringTable12.lookupString(898));
                SpacingFactory.getLogger(this.eventLoggerProvider)
                        .logError("RESTORE_PRELOADS_DESERIALIZATION_ERROR", "deserialization error");
                SpacingFactory.getStatusLogger(this.restoreStatusLoggerProvider)
                        .logStatus(this.restoreKey, RestoreStatus.ERROR);
                return Unit.INSTANCE;
            }

            // The logged reason is the cause's message for RestoreError, which is null when there
            // is no cause, and "unknown" for NoAccounts. Both end with status NO_RC_AVAILABLE.
            String finalError = null;
            if (restoreResult instanceof RestoreError) {
                Throwable cause = ((RestoreError) restoreResult).cause;
                if (cause != null) {
                    finalError = cause.getMessage();
                }
            } else {
                finalError = "unknown";
            }
            NotificationService.reportEvent(MessengerHelpers.getNotificationService(this.loggerProvider), "NO_CODE");
            SpacingFactory.getLogger(this.eventLoggerProvider)
                    .logError("RESTORE_PRELOADS_RETRIEVE_WITHOUT_RC", finalError);
            SpacingFactory.getStatusLogger(this.restoreStatusLoggerProvider)
                    .logStatus(this.restoreKey, RestoreStatus.NO_RC_AVAILABLE);
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Only an UnsupportedBuildException contributes its own message; any other exception
            // is logged as "unknown". All of them get the same event name and status.
            String msg = e instanceof UnsupportedBuildException ? e.getMessage() : "unknown";
            NotificationService.reportEvent(MessengerHelpers.getNotificationService(this.loggerProvider),
                    "RESTORE_PRELOADS_BUILD_NOT_SUPPORTED");
            SpacingFactory.getLogger(this.eventLoggerProvider)
                    .logError("RESTORE_PRELOADS_BUILD_NOT_SUPPORTED", msg);
            SpacingFactory.getStatusLogger(this.restoreStatusLoggerProvider)
                    .logStatus(this.restoreKey, RestoreStatus.NOT_SUPPORTED_ON_DEVICE);
            return Unit.INSTANCE;
        }
    }
}
