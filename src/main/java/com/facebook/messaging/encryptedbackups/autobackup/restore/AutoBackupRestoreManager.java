/*
 * Restores encrypted backups from an auto backup recovery code stored on the device, as a
 * suspendable flow. runAutoBackupRestore sets restoreState to IN_PROGRESS. It then checks Play
 * services, the opt-out status, the vault device set, the tpid and a stored recovery code, in that
 * order, and finally adds this device with the code. Each failed check moves restoreState to an
 * end state, logs an outcome through autoBackupLogger when present and returns a RestoreResult
 * naming the reason. The two static helpers each await one backup manager call. All three methods
 * keep their progress in a continuation object, so a suspended call can resume where it stopped.
 */
package com.facebook.messaging.encryptedbackups.autobackup.restore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import app.messaging.CoroutineUtils;
import app.messaging.DefaultDeviceId;
import app.messaging.FailureResult;
import app.messaging.LoopingUploadSender;
import app.messaging.ManagerContinuation;
import app.messaging.NotificationService;
import app.messaging.OnboardingState;
import app.messaging.OtcEventLogger;
import app.messaging.PasskeyType;
import app.messaging.RecoveryCodeStore;
import app.messaging.RestoreContinuation;
import app.messaging.RestoreEventLogger;
import app.messaging.RestoreResult;
import app.messaging.RestoreState;
import app.messaging.RestoreStatusStore;
import app.messaging.Result2;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StorageService;
import app.messaging.SuccessResult5;
import app.messaging.TaskScheduler;
import app.messaging.UiHelpers2;

import android.content.Context;

import com.encryptedbackups.statemanager.model.WrongRecoveryCodeException;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Set;

public final class AutoBackupRestoreManager {
    public Context appContext;
    public TaskScheduler backupManager;
    public FbUserSession userSession;
    public DefaultDeviceId deviceInfo;
    public RestoreStatusStore restoreStatusStore;
    public RestoreEventLogger eventLogger;
    public RecoveryCodeStore recoveryCodeStore;
    /**
     * This logger is optional, and every outcome log checks it for null first.
     */
    public NotificationService autoBackupLogger;
    public OtcEventLogger vdLogger;
    public OnboardingState featureFlags;
    public StorageService vaultDeviceStatus;
    /**
     * Holds the published restore progress, which this class writes through compare-and-set loops.
     */
    public MutableStateFlow restoreState;
    public boolean hasStarted;

    /**
     * Suspends on the backup manager's tpid fetch and returns the value of a SuccessResult5, or
     * null for any other result.
     */
    public static final Object awaitTpid(AutoBackupRestoreManager manager, Continuation cont) {
        ManagerContinuation continuation;
        int label;
        // A continuation of kind 6 with the high bit set means this method is being resumed, so
        // that continuation is reused. Any other continuation is wrapped in a new kind 6
        // continuation.
        if (cont instanceof ManagerContinuation
                && (continuation = (ManagerContinuation) cont).kind == 6
                && ((label = continuation.state) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the high bit, so 0x80000001 becomes 1, the
            // resume point.
            continuation.state = label - Integer.MIN_VALUE;
        } else {
            continuation = ManagerContinuation.create(manager, cont, 6);
        }
        Object data = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        // State 0 starts the fetch and state 1 is the resume after it. Any other value is an
        // illegal resume.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            ResultUnwrapper2.throwOnFailure(data);
        } else {
            ResultUnwrapper2.throwOnFailure(data);
            LoopingUploadSender request = TaskScheduler.fetchTpid(manager.backupManager);
            continuation.input = null;
            // State 1 is stored before awaiting, so a later resume skips the fetch and only reads
            // the result.
            continuation.state = 1;
            data = CompletableFutureExtensionsKt.awaitNonNull(request, continuation);
            // The suspend marker is passed up unchanged. The later resume re-enters with the
            // awaited value in continuation.result.
            if (data == suspended) {
                return suspended;
            }
        }
        Result2 res = (Result2) data;
        // For example, a FailureResult yields null, which runAutoBackupRestore treats as a failed
        // tpid fetch.
        return res instanceof SuccessResult5 ? ((SuccessResult5) res).value : null;
    }

    /**
     * Has the same shape as awaitTpid with kind 7 and awaits the opt-out status. A non-success
     * result gives null.
     */
    public static final Object awaitOptOutStatus(AutoBackupRestoreManager manager, Continuation cont) {
        ManagerContinuation continuation;
        int label;
        if (cont instanceof ManagerContinuation
                && (continuation = (ManagerContinuation) cont).kind == 7
                && ((label = continuation.state) & 0x80000000) != 0) {
            continuation.state = label - Integer.MIN_VALUE;
        } else {
            continuation = ManagerContinuation.create(manager, cont, 7);
        }
        Object data = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
            ResultUnwrapper2.throwOnFailure(data);
        } else {
            ResultUnwrapper2.throwOnFailure(data);
            LoopingUploadSender request = manager.backupManager.fetchOptOutStatus();
            // Resume point 1 is recorded before the await, as in awaitTpid.
            ManagerContinuation.resumeAt(continuation, 1);
            data = CompletableFutureExtensionsKt.awaitNonNull(request, continuation);
            if (data == suspended) {
                return suspended;
            }
        }
        Result2 res = (Result2) data;
        if (res instanceof SuccessResult5) {
            return ((SuccessResult5) res).value;
        }
        return null;
    }

    /**
     * Runs the restore as a state machine with resume points 1, 2 and 3, one after each of the
     * opt-out, tpid and add-device awaits. It returns COROUTINE_SUSPENDED while waiting.
     */
    public final Enum runAutoBackupRestore(Continuation cont) {
        RestoreContinuation continuation;
        int label;
        if (cont instanceof RestoreContinuation
                && (continuation = (RestoreContinuation) cont).kind == 0
                && ((label = continuation.state) & 0x80000000) != 0) {
            continuation.state = label - Integer.MIN_VALUE;
        } else {
            continuation = new RestoreContinuation(this, cont, 0);
        }
        // Unlike in the helpers, the resumed value is read from input.
        Object data = continuation.input;
        Enum suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.state;
        String tpid;
        // Breaking out of addDevice lands at the add-device result checks, and breaking out of
        // fetchTpid lands at the tpid checks. Each resume therefore skips the steps already done.
        addDevice:
        {
            boolean optOutChecked;
            boolean playServicesAvailable;
            String secret;
            fetchTpid:
            {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                throw CoroutineUtils.illegalResumeException();
                            }
                            // This is the resume after adding the device. tpid is restored because
                            // the wrong-code cleanup below needs it.
                            tpid = UiHelpers2.castNonNullString(continuation.tpid, data);
                            break addDevice;
                        }
                        // This is the resume after the tpid await. The saved flags and secret come
                        // back before the tpid checks.
                        optOutChecked = continuation.optOutChecked;
                        playServicesAvailable = continuation.playServicesAvailable;
                        secret = UiHelpers2.castNonNullString(continuation.secret, data);
                        break fetchTpid;
                    }
                    // The resume after the opt-out await falls through to the opt-out checks.
                    optOutChecked = continuation.optOutChecked;
                    playServicesAvailable = continuation.playServicesAvailable;
                    secret = UiHelpers2.castNonNullString(continuation.secret, data);
                } else {
                    ResultUnwrapper2.throwOnFailure(data);
                    MutableStateFlow stateHolder = this.restoreState;
                    // Retrying until compareAndSet succeeds sets the state even if another writer
                    // changed it between the read and the write.
                    while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.IN_PROGRESS)) {}
                    Context context = this.appContext;
                    playServicesAvailable = false;
                    // 0 is ConnectionResult.SUCCESS. Any other code, such as a missing or outdated
                    // Play services install, skips the restore.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                        playServicesAvailable = true;
                    }
                    if (!playServicesAvailable) {
                        while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.ERROR)) {}
                        NotificationService notificationService = this.autoBackupLogger;
                        if (notificationService != null) {
                            notificationService.logOutcome("DEVICE_NOT_SUPPORTED");
                        }
                        // A missing Play services install ends the restore with restoreState ERROR
                        // before any network call.
                        return RestoreResult.SKIPPED_PLAY_SERVICE_NOT_AVAILABLE;
                    }
                    secret = null;
                    continuation.secret = null;
                    continuation.playServicesAvailable = playServicesAvailable;
                    // The flags are saved in the continuation before suspending, because locals
                    // are lost when the method returns.
                    continuation.optOutChecked = true;
                    continuation.state = 1;
                    data = awaitOptOutStatus(this, continuation);
                    if (data == suspended) {
                        return suspended;
                    }
                    optOutChecked = true;
                }
                // Null means the opt-out status could not be fetched.
                if (data == null) {
                    MutableStateFlow stateHolder = this.restoreState;
                    while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.ERROR)) {}
                    NotificationService notificationService = this.autoBackupLogger;
                    if (notificationService != null) {
                        notificationService.logOutcome("OPT_OUT_STATUS_UNAVAILABLE");
                    }
                    return RestoreResult.SKIPPED_AUTO_BACKUP_OPT_OUT_STATUS_UNAVAILABLE;
                }
                // Only Boolean false, meaning not opted out, continues. True or any other value
                // counts as opted out.
                if (!data.equals(false)) {
                    MutableStateFlow stateHolder = this.restoreState;
                    while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.ERROR)) {}
                    NotificationService notificationService = this.autoBackupLogger;
                    if (notificationService != null) {
                        notificationService.logOutcome("OPTED_OUT");
                    }
                    return RestoreResult.SKIPPED_AUTO_BACKUP_OPTED_OUT;
                }
                // These checks run only when a device status source is present. A ready set whose
                // types exist but lack GOOGLE_ONE_AUTO_BACKUP stops the restore.
                StorageService deviceStatus = this.vaultDeviceStatus;
                if (deviceStatus != null) {
                    if (deviceStatus.isReady()) {
                        Set deviceTypes = deviceStatus.getDeviceTypes();
                        if (deviceTypes != null && !deviceTypes.contains(PasskeyType.GOOGLE_ONE_AUTO_BACKUP)) {
                            OtcEventLogger logger = this.vdLogger;
                            if (logger != null) {
                                logger.log(this.userSession, "RESTORE_AUTO_BACKUP_VD_NOT_FOUND");
                            }
                            this.eventLogger.log("RESTORE_AUTO_BACKUP_VD_NOT_FOUND");
                            NotificationService notificationService = this.autoBackupLogger;
                            if (notificationService != null) {
                                notificationService.logOutcome("RESTORE_AUTO_BACKUP_VD_NOT_FOUND");
                            }
                            MutableStateFlow stateHolder = this.restoreState;
                            while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.VD_NOT_FOUND)) {}
                            return RestoreResult.SKIPPED_AUTO_BACKUP_VD_NOT_FOUND;
                        }
                    }
                    // A set that is not ready is logged but does not stop the restore.
                    if (!deviceStatus.isReady()) {
                        OtcEventLogger logger = this.vdLogger;
                        if (logger != null) {
                            logger.log(this.userSession, "RESTORE_AUTO_BACKUP_VD_SET_NOT_READY");
                        }
                        this.eventLogger.log("RESTORE_AUTO_BACKUP_VD_SET_NOT_READY");
                    }
                }
                // The locals are saved again before the tpid await so that state 2 can restore
                // them.
                continuation.secret = secret;
                continuation.pending = null;
                continuation.playServicesAvailable = playServicesAvailable;
                continuation.optOutChecked = optOutChecked;
                continuation.state = 2;
                data = awaitTpid(this, continuation);
                if (data == suspended) {
                    return suspended;
                }
            }
            tpid = (String) data;
            // A null tpid or one of length 0 ends the restore, and restoreState is not changed on
            // this path.
            if (tpid == null || tpid.length() == 0) {
                NotificationService notificationService = this.autoBackupLogger;
                if (notificationService != null) {
                    notificationService.logOutcome("FAILED_TPID_FETCH");
                }
                return RestoreResult.SKIPPED_AUTO_BACKUP_FETCH_TPID_FAILURE;
            }
            // The stored recovery code is looked up by tpid, and without a code the device cannot
            // be added.
            String recoveryCode = this.recoveryCodeStore.getCode(tpid);
            if (recoveryCode == null) {
                MutableStateFlow stateHolder = this.restoreState;
                while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.NO_RC_AVAILABLE)) {}
                NotificationService notificationService = this.autoBackupLogger;
                if (notificationService != null) {
                    notificationService.logOutcome("NO_CODE");
                }
                return RestoreResult.SKIPPED_AUTO_BACKUP_NO_RC_IN_DEVICE;
            }
            TaskScheduler taskScheduler = this.backupManager;
            String deviceId = this.deviceInfo.getDeviceId();
            // The device is added under the GOOGLE_ONE_AUTO_BACKUP passkey type with the stored
            // code and this device's id.
            LoopingUploadSender request = taskScheduler.addDevice(
                PasskeyType.GOOGLE_ONE_AUTO_BACKUP,
                recoveryCode,
                deviceId,
                secret,
                null);
            // tpid is kept across the await because the wrong-code path needs it to delete the
            // code.
            continuation.secret = null;
            continuation.pending = null;
            continuation.tpid = tpid;
            continuation.playServicesAvailable = playServicesAvailable;
            continuation.optOutChecked = optOutChecked;
            continuation.state = 3;
            data = CompletableFutureExtensionsKt.awaitNonNull(request, continuation);
            if (data == suspended) {
                return suspended;
            }
        }
        Result2 result = (Result2) data;
        if (!(result instanceof SuccessResult5)) {
            // Only a FailureResult carrying WrongRecoveryCodeException counts as a wrong code. Any
            // other non-success is an add-device failure.
            if (result instanceof FailureResult
                    && ((FailureResult) result).error instanceof WrongRecoveryCodeException) {
                MutableStateFlow stateHolder = this.restoreState;
                while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.ERROR)) {}
                // The rejected code is removed, so a later run returns
                // SKIPPED_AUTO_BACKUP_NO_RC_IN_DEVICE instead of retrying the same code.
                this.recoveryCodeStore.removeCode(tpid);
                NotificationService notificationService = this.autoBackupLogger;
                if (notificationService != null) {
                    notificationService.logOutcome("WRONG_CODE");
                }
                return RestoreResult.FAILED_AUTO_BACKUP_WRONG_CODE;
            }
            MutableStateFlow stateHolder = this.restoreState;
            while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.ERROR)) {}
            NotificationService notificationService = this.autoBackupLogger;
            if (notificationService != null) {
                notificationService.logOutcome("FAILED_ADD_DEVICE");
            }
            return RestoreResult.FAILED_AUTO_BACKUP_ADD_DEVICE_FAILURE;
        }
        // Only a SuccessResult5 reaches the SUCCESS state.
        MutableStateFlow stateHolder = this.restoreState;
        while (!stateHolder.compareAndSet(stateHolder.getValue(), RestoreState.SUCCESS)) {}
        return RestoreResult.AUTO_BACKUP_RESTORE_SUCCESS;
    }
}
