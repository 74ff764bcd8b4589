/*
 * Routes the result of one asynchronous backup or restore step to its follow-up handling, chosen
 * by an integer type fixed at construction. dispatch builds a handler and registers it with a
 * BackupCallback, which later calls onResult. Each case casts the untyped callback and delegate
 * references to the roles it expects, then delivers a success or failure to a BackupCallback,
 * invokes a function, posts to a poster or updates a view model, usually after logging marker or
 * event points. Many cases turn a null result into a failure. Cases 9, 12 and 14 also clear the
 * static LockBoxStorageManager.logger, which is shared across the process.
 */
package app.messaging;

import android.app.Application;

import com.encryptedbackups.statemanager.model.CreateVirtualDeviceException;
import com.encryptedbackups.statemanager.model.TPIDException;
import com.encryptedbackups.statemanager.model.ValidateRecoveryCodeAndUpdateBaseTimestampForTTLUnexpectedFailureException;
import com.encryptedbackups.statemanager.model.WrongRecoveryCodeException;
import com.facebook.browser.lite.ipc.BrowserLiteCallback;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Error;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Success;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.encryptedbackups.preloads.restore.PreloadsRestoreManager;
import com.facebook.messaging.encryptedbackups.setting.viewdata.EncryptedBackupsSettingFragmentViewData;
import com.facebook.messaging.lockbox.LockBoxStorageManager;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Has no mutable state: the three final fields are set once and only read by onResult, so one
 * instance always handles the same kind of step.
 */
public final class RestoreStepCallback implements ResultConsumer {
    /**
     * Selects the branch in onResult; values without a case of their own, such as 7, 13 or 15,
     * take the default branch, which forwards the result unchanged.
     */
    public final int type;
    /**
     * Its role depends on type: usually the tracker, RecoveryState, BlockStoreManager, marker
     * logger, view model or manager that receives logging or state updates, but in cases 1 to 5
     * and 17 it is the BackupCallback that receives the result.
     */
    public final Object delegate;
    /**
     * Usually the BackupCallback or Function1 that gets the final result; in cases 1 to 5 it is
     * the RecoveryState that records the raw result, in case 18 an AnalyticsTracker, in case 22 a
     * PinUpsellOnboardingStage and in case 25 a BooleanHolder.
     */
    public final Object callback;

    /**
     * Parameters come in the order callback, delegate, type, unlike the field order; swapping the
     * first two makes the casts in onResult fail.
     */
    public RestoreStepCallback(Object callback, Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
        this.callback = callback;
    }

    /**
     * Builds a handler for the given type and passes it to backupCallback.register; the handler is
     * not returned, so the caller keeps no reference to it.
     */
    @NeverInline
    public static void dispatch(BackupCallback backupCallback, Object callback, Object delegate, int type) {
        backupCallback.register(new RestoreStepCallback(callback, delegate, type));
    }

    // The type value selects which restore step's result is being handled.
    @Override
    public void onResult(Object result) {
        // Each case casts result, callback and delegate to the classes its step expects, so a type
        // that does not match the objects given at construction throws ClassCastException; every
        // case leaves through break, return or a throw, so only one runs per call.
        switch (type) {
            case 0: {
                // A null result first closes add-device tracking through markAddDeviceEnd, then is
                // replaced by FailureResult.createDefault(), so the callback never receives null;
                // a non-null result passes through untouched.
                if (result == null) {
                    ((AddDeviceTracker) delegate).markAddDeviceEnd();
                }
                Object finalResult = result != null ? result : FailureResult.createDefault();
                ((BackupCallback) callback).deliver(finalResult);
                break;
            }
            case 1: {
                // The raw result, null included, is recorded on the RecoveryState before any
                // substitution, so the recorded value can differ from the delivered one: a null is
                // delivered as a FailureResult wrapping CreateVirtualDeviceException.
                Result2 resultLocal = (Result2) result;
                ((RecoveryState) callback).recordResult(resultLocal);
                Result2 finalResult = resultLocal != null ? resultLocal : new FailureResult(new CreateVirtualDeviceException(0));
                ((BackupCallback) delegate).deliver(finalResult);
                break;
            }
            case 2: {
                // Cases 2 to 5 run the same steps: record the raw result, then fail the
                // BackupCallback with a TPIDException on null or deliver the result unchanged.
                Result2 resultLocal = (Result2) result;
                ((RecoveryState) callback).recordResult(resultLocal);
                if (resultLocal == null) {
                    BackupCallback.fail((BackupCallback) delegate, new TPIDException(0));
                } else {
                    ((BackupCallback) delegate).deliver(resultLocal);
                }
                break;
            }
            case 3: {
                // Same handling as case 2; only the type number that selects it differs.
                Result2 resultLocal = (Result2) result;
                ((RecoveryState) callback).recordResult(resultLocal);
                if (resultLocal == null) {
                    BackupCallback.fail((BackupCallback) delegate, new TPIDException(0));
                } else {
                    ((BackupCallback) delegate).deliver(resultLocal);
                }
                break;
            }
            case 4: {
                // Same handling as case 2.
                Result2 resultLocal = (Result2) result;
                ((RecoveryState) callback).recordResult(resultLocal);
                if (resultLocal == null) {
                    BackupCallback.fail((BackupCallback) delegate, new TPIDException(0));
                } else {
                    ((BackupCallback) delegate).deliver(resultLocal);
                }
                break;
            }
            case 5: {
                // Same handling as case 2.
                Result2 resultLocal = (Result2) result;
                ((RecoveryState) callback).recordResult(resultLocal);
                if (resultLocal == null) {
                    BackupCallback.fail((BackupCallback) delegate, new TPIDException(0));
                } else {
                    ((BackupCallback) delegate).deliver(resultLocal);
                }
                break;
            }
            case 6: {
                // The end marker is logged before the result is inspected, so it is recorded for
                // success and failure alike.
                Result2 resultLocal = (Result2) result;
                RecoveryState recoveryStateLocal = (RecoveryState) delegate;
                recoveryStateLocal.markerLogger.markerPoint(1021652377, recoveryStateLocal.markerId, "update_virtual_device_timestamp_end");
                // Only a SuccessResult5 counts as success and calls markSuccess; null or any other
                // result becomes a new FailureResult that goes to recordResult instead.
                if (resultLocal instanceof SuccessResult5) {
                    // The success value, tested with CollectionFactory.isEnabled, picks the
                    // outcome: true gives TIMESTAMP_UPDATED, false gives
                    // VALIDATE_RECOVERY_CODE_FAILED, and both are still delivered wrapped in a
                    // SuccessResult5.
                    boolean recoveryCodeValidated = CollectionFactory.isEnabled(((SuccessResult5) resultLocal).value);
                    RecoveryCodeResult recoveryCodeResult = recoveryCodeValidated
                        ? RecoveryCodeResult.TIMESTAMP_UPDATED
                        : RecoveryCodeResult.VALIDATE_RECOVERY_CODE_FAILED;
                    resultLocal = new SuccessResult5(recoveryCodeResult);
                    recoveryStateLocal.markSuccess();
                } else {
                    resultLocal = new FailureResult(new ValidateRecoveryCodeAndUpdateBaseTimestampForTTLUnexpectedFailureException(0));
                    recoveryStateLocal.recordResult(resultLocal);
                }
                ((BackupCallback) callback).deliver(resultLocal);
                break;
            }
            case 8: {
                // The result is forwarded only while the BlockStoreManager's ready flag is false;
                // once it is true, the result is dropped and this handler delivers nothing.
                if (!((BlockStoreManager) delegate).ready) {
                    BackupCallback backupCallback = (BackupCallback) callback;
                    if (result != null) {
                        backupCallback.deliver(result);
                    } else {
                        backupCallback.deliverEmpty();
                    }
                }
                break;
            }
            case 9: {
                // A non-null lockBoxLogger on this manager triggers clearing the static
                // LockBoxStorageManager.logger, which every user of that class shares.
                if (((BlockStoreManager) delegate).lockBoxLogger != null) {
                    LockBoxStorageManager.logger = null;
                }
                // A result that MessagingUtils2.isTrueEquals accepts delivers the shared
                // BlockStoreEmpty; any other result delivers a BlockStoreError with no detail.
                boolean saved = MessagingUtils2.isTrueEquals(result);
                if (saved) {
                    ((BackupCallback) callback).deliver(BlockStoreEmpty.INSTANCE);
                } else {
                    ((BackupCallback) callback).deliver(new BlockStoreError(null));
                }
                break;
            }
            case 10: {
                Result2 resultLocal = (Result2) result;
                BlockStoreManager blockStoreManagerLocal = (BlockStoreManager) delegate;
                // FETCH_TPID_API_END is marked for every outcome before the success or error
                // event; each logger access is null-checked because eventLogger may be unset.
                RestoreEventLogger eventLoggerLocal = blockStoreManagerLocal.eventLogger;
                if (eventLoggerLocal != null) {
                    eventLoggerLocal.markEvent("FETCH_TPID_API_END");
                }
                boolean isSuccess = resultLocal instanceof SuccessResult5;
                RestoreEventLogger eventLogger2 = blockStoreManagerLocal.eventLogger;
                if (isSuccess) {
                    if (eventLogger2 != null) {
                        eventLogger2.markEvent("FETCH_TPID_API_SUCCESS");
                    }
                    // On success the value is taken as the device id string; the recovery-code
                    // target built from it is posted with this handler's callback and 2, so on
                    // this path nothing is delivered to callback directly here.
                    String deviceId = (String) ((SuccessResult5) resultLocal).value;
                    ResultDispatcher3.post(blockStoreManagerLocal.buildRecoveryCodeTarget(deviceId), callback, 2);
                } else {
                    if (eventLogger2 != null) {
                        eventLogger2.markEvent("FETCH_TPID_API_ERROR");
                    }
                    // The error text is taken only from a FailureResult; any other non-success
                    // result, including null, leaves error null. The callback then gets an
                    // ErrorResult5 wrapping the shared TpidFetchError rather than the original
                    // failure.
                    boolean isFailure = resultLocal instanceof FailureResult;
                    Exception error = null;
                    if (isFailure) {
                        FailureResult failureResult = (FailureResult) resultLocal;
                        if (failureResult != null) {
                            error = failureResult.error;
                        }
                    }
                    String errorMessage = StringConcat.concat("retrieve recovery code when Fetch TPID Error: ", error);
                    Logger4.warn("LocalStorageManager", errorMessage);
                    TpidFetchError tpidFetchError = TpidFetchError.INSTANCE;
                    ErrorResult5 errorResult = new ErrorResult5(tpidFetchError);
                    ((BackupCallback) callback).deliver(errorResult);
                }
                break;
            }
            case 11: {
                // An account name is delivered only when the result is a PreloadsFailure whose
                // accountsData AccountData.parse turns into a non-null object with a non-null
                // accountName; every other RestoreResult, and null, leads to deliverEmpty.
                RestoreResult restoreResult = (RestoreResult) result;
                AccountData accountData;
                String accountName;
                if (restoreResult instanceof PreloadsFailure
                        && (accountData = AccountData.parse(((PreloadsFailure) restoreResult).accountsData)) != null) {
                    accountName = accountData.accountName;
                } else {
                    accountName = null;
                }
                if (accountName != null) {
                    ((BackupCallback) callback).deliver(accountName);
                } else {
                    ((BackupCallback) callback).deliverEmpty();
                }
                break;
            }
            case 12: {
                // A null saved code becomes an ErrorResult5 wrapping RecoveryCodeUnavailableError;
                // otherwise a RecoveryCodeSuccess carries the code and a source label.
                SavedRecoveryCode savedMetaInfo = (SavedRecoveryCode) result;
                BlockStoreManager blockStoreManagerLocal = (BlockStoreManager) delegate;
                Object recoveryCodeResult;
                if (savedMetaInfo != null) {
                    Number number = savedMetaInfo.source;
                    Number defaultInt = LazyMode.DEFAULT_CODE;
                    String recoveryCode = savedMetaInfo.code;
                    String recoveryCodeSource = null;
                    // The source is compared by reference with LazyMode.DEFAULT_CODE; when it is
                    // that same object the label stays null, otherwise its int value picks a
                    // label, for example 3 gives "M4A" and 7 falls to "LOCAL".
                    if (number != defaultInt) {
                        switch (number.intValue()) {
                            case 1:
                                recoveryCodeSource = "FB_BLUE";
                                break;
                            case 2:
                                recoveryCodeSource = "FB_BLUE_DEBUG";
                                break;
                            case 3:
                                recoveryCodeSource = "M4A";
                                break;
                            case 4:
                                recoveryCodeSource = "FBLITE";
                                break;
                            default:
                                recoveryCodeSource = "LOCAL";
                                break;
                        }
                    }
                    Preconditions2.checkNotNull(recoveryCode);
                    RecoveryCodeSuccess recoveryCodeSuccess = new RecoveryCodeSuccess();
                    recoveryCodeResult = recoveryCodeSuccess;
                    recoveryCodeSuccess.recoveryCode = recoveryCode;
                    recoveryCodeSuccess.source = recoveryCodeSource;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    Object recoveryCodeUnavailableError = RecoveryCodeUnavailableError.INSTANCE;
                    ErrorResult5 errorResult = new ErrorResult5(recoveryCodeUnavailableError);
                    recoveryCodeResult = errorResult;
                }
                ((BackupCallback) callback).deliver(recoveryCodeResult);
                // The static logger is cleared after delivery here, whereas cases 9 and 14 clear
                // it before delivering.
                if (blockStoreManagerLocal.lockBoxLogger != null) {
                    LockBoxStorageManager.logger = null;
                }
                break;
            }
            case 14: {
                Number safetyNetSaveState = (Number) result;
                // Only a save state of 1 counts as success and delivers BlockStoreEmpty; every
                // other value, null included, logs an event and delivers a BlockStoreError with no
                // detail.
                BlockStoreManager blockStoreManagerLocal = (BlockStoreManager) delegate;
                if (blockStoreManagerLocal.lockBoxLogger != null) {
                    LockBoxStorageManager.logger = null;
                }
                if (safetyNetSaveState != null && safetyNetSaveState.intValue() == 1) {
                    BlockStoreEmpty blockStoreEmpty = BlockStoreEmpty.INSTANCE;
                    ((BackupCallback) callback).deliver(blockStoreEmpty);
                    break;
                }
                RestoreEventLogger eventLogger2 = blockStoreManagerLocal.eventLogger;
                if (eventLogger2 != null) {
                    String event;
                    // Null, 9 and any code without its own label, such as 6, all log
                    // SAVE_RC_LOCK_BOX_ERROR; for example 12 logs
                    // SAVE_RC_API_MAX_SIZE_EXCEEDED_ERROR and 5 logs SAVE_RC_NOT_INIT_ERROR.
                    if (safetyNetSaveState != null) {
                        switch (safetyNetSaveState.intValue()) {
                            case 7:
                                event = "SAVE_RC_JSON_ERROR";
                                break;
                            case 8:
                                event = "SAVE_RC_NO_BYTES_WRITTEN_ERROR";
                                break;
                            case 9:
                            default:
                                event = "SAVE_RC_LOCK_BOX_ERROR";
                                break;
                            case 10:
                                event = "SAVE_RC_API_NOT_SUPPORT_ERROR";
                                break;
                            case 11:
                                event = "SAVE_RC_API_OUT_OF_ENTRY_ERROR";
                                break;
                            case 12:
                                event = "SAVE_RC_API_MAX_SIZE_EXCEEDED_ERROR";
                                break;
                            case 5:
                                event = "SAVE_RC_NOT_INIT_ERROR";
                                break;
                        }
                    } else {
                        event = "SAVE_RC_LOCK_BOX_ERROR";
                    }
                    eventLogger2.markEvent(event);
                }
                // Only for state 10, and only when playServices is set, is the version code from
                // PlayServicesHelper logged as a string next to the error event.
                if (safetyNetSaveState != null && safetyNetSaveState.intValue() == 10
                        && blockStoreManagerLocal.playServices != null) {
                    Application application = AppContextProvider.getApplication();
                    ServiceLocator5.getService(196977);
                    String versionCode = String.valueOf(PlayServicesHelper.getPlayServicesVersion(application));
                    RestoreEventLogger eventLogger3 = blockStoreManagerLocal.eventLogger;
                    if (eventLogger3 != null) {
                        eventLogger3.markEventWithValue("PLAY_SERVICE_VERSION_CODE", versionCode);
                    }
                }
                Object safetyNetSaveError = new BlockStoreError(null);
                ((BackupCallback) callback).deliver(safetyNetSaveError);
                break;
            }
            case 16: {
                // Null and FailureResult each report through VirtualDeviceMarker.onError and
                // choose a failure reason that is delivered below in an ErrorCodeResult;
                // SuccessResult5 delivers DefaultResult.DEFAULT and leaves early; any other
                // Result2 subtype throws.
                Result2 createVirtualDeviceResult = (Result2) result;
                AddDeviceFailureReason failureReason;
                if (createVirtualDeviceResult == null) {
                    ((VirtualDeviceMarker) delegate).onError("Missing result");
                    failureReason = AddDeviceFailureReason.MISSING_VIRTUAL_DEVICE_RESULT;
                } else if (createVirtualDeviceResult instanceof FailureResult) {
                    // The default message is kept when the failure has no error or the error's
                    // getMessage() returns null.
                    String failureMessage = "createUniqueVirtualDevice failed";
                    VirtualDeviceMarker virtualDeviceMarker = (VirtualDeviceMarker) delegate;
                    Throwable errorDetail = ((FailureResult) createVirtualDeviceResult).error;
                    if (errorDetail != null) {
                        String messageLocal = errorDetail.getMessage();
                        if (messageLocal != null) {
                            failureMessage = messageLocal;
                        }
                    }
                    virtualDeviceMarker.onError(failureMessage);
                    failureReason = AddDeviceFailureReason.CREATE_UNIQUE_VIRTUAL_DEVICE_FAILURE;
                } else if (createVirtualDeviceResult instanceof SuccessResult5) {
                    VirtualDeviceMarker virtualDeviceMarker = (VirtualDeviceMarker) delegate;
                    virtualDeviceMarker.qpl.markerPoint(virtualDeviceMarker.markerId, virtualDeviceMarker.instanceKey, "create_virtual_device_success");
                    DefaultResult defaultResult = DefaultResult.DEFAULT;
                    ((BackupCallback) callback).deliver(defaultResult);
                    break;
                } else {
                    throw CoroutineUtils.unexpectedResult();
                }
                ErrorCodeResult virtualDeviceErrorResult = new ErrorCodeResult();
                virtualDeviceErrorResult.errorCode = failureReason;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((BackupCallback) callback).deliver(virtualDeviceErrorResult);
                break;
            }
            case 17: {
                // Here delegate, not callback, is the BackupCallback that receives failures; an
                // EmptyState4 instead hands callback and delegate to ResultDispatcher3.post with 5
                // and delivers nothing itself.
                AddDeviceOutcome addDeviceResult = (AddDeviceOutcome) result;
                if (addDeviceResult instanceof EmptyState4) {
                    ResultDispatcher3.post((BackupCallback) callback, delegate, 5);
                    break;
                }
                BackupCallback backupCallbackLocal;
                AddDeviceStatusBuilder statusBuilder;
                AddDeviceFailureReason failureReason;
                if (addDeviceResult instanceof ErrorResult7) {
                    backupCallbackLocal = (BackupCallback) delegate;
                    statusBuilder = new AddDeviceStatusBuilder(0);
                    statusBuilder.succeeded = false;
                    // The reason comes from the result's error code through
                    // AddDeviceFailureReason.fromErrorCode; a null result uses
                    // MISSING_ADD_DEVICE_RESULT, and any other non-null type throws before
                    // anything is delivered.
                    failureReason = AddDeviceFailureReason.fromErrorCode(((ErrorResult7) addDeviceResult).errorCode);
                } else {
                    if (addDeviceResult != null) {
                        throw CoroutineUtils.unexpectedResult();
                    }
                    backupCallbackLocal = (BackupCallback) delegate;
                    statusBuilder = new AddDeviceStatusBuilder(0);
                    statusBuilder.succeeded = false;
                    failureReason = AddDeviceFailureReason.MISSING_ADD_DEVICE_RESULT;
                }
                // Both failure paths end with a status whose succeeded flag is false and whose
                // code is the chosen reason.
                statusBuilder.code = failureReason;
                backupCallbackLocal.deliver(new AddDeviceStatus(statusBuilder));
                break;
            }
            case 18: {
                AnalyticsTracker tracker = (AnalyticsTracker) callback;
                BrowserCallbackRunner callbackRunner = (BrowserCallbackRunner) delegate;
                // The result itself is ignored; only the tracker's browserCallback decides the
                // outcome. If onSuccess throws, the catch passes the exception to onError, so the
                // runner can see both calls.
                try {
                    BrowserLiteCallback browserCallback = tracker.browserCallback;
                    if (browserCallback != null) {
                        callbackRunner.onSuccess(browserCallback);
                        break;
                    }
                    // With no browser callback, neither onSuccess nor onError runs; the condition
                    // is only logged, through two separate loggers.
                    Logger2.info("BrowserLiteCallbacker", "Callback service is not available after future is resolved.");
                    Logger4.info("BrowserLiteCallbacker", "Callback service is not available after future is resolved");
                } catch (Exception e) {
                    callbackRunner.onError(e);
                }
                break;
            }
            case 19: {
                Result2 restoreResult = (Result2) result;
                Function1 restoreCallback;
                AddDeviceOnboardingResult onboardingResult;
                // On success the marker point and marker end are written only when
                // MarkerLogger2.isEnabled holds, but callback receives ONBOARDED either way.
                if (restoreResult instanceof SuccessResult5) {
                    MarkerLogger2 markerLogger = (MarkerLogger2) delegate;
                    if (MarkerLogger2.isEnabled(markerLogger.provider, markerLogger)) {
                        MarkerLogger2.getLogger(markerLogger).markerPoint(948058566, 0, "SPECTRA_EB_ADD_DEVICE_SUCCESS");
                        MarkerLogger2.getLogger(markerLogger).markerEnd(948058566, 0, (short) 2);
                    }
                    restoreCallback = (Function1) callback;
                    onboardingResult = AddDeviceOnboardingResult.ONBOARDED;
                } else {
                    // A FailureResult logs its error and a null logs a debug line, and both then
                    // report FAIL_ADD_DEVICE; any other Result2 type throws, so callback is not
                    // invoked for it.
                    if (restoreResult instanceof FailureResult) {
                        Logger4.error("EncryptedBackupsMetaOwnedHelpers", "Failed to add device to backup",
                                ((FailureResult) restoreResult).error);
                    } else {
                        if (restoreResult != null) {
                            throw CoroutineUtils.unexpectedResult();
                        }
                        Logger4.debug("EncryptedBackupsMetaOwnedHelpers", "Add device result is null");
                    }
                    MarkerLogger2 errorMarkerLogger = (MarkerLogger2) delegate;
                    if (MarkerLogger2.isEnabled(errorMarkerLogger.provider, errorMarkerLogger)) {
                        ChatHeadUtils.logMarkerPoint(errorMarkerLogger, MarkerLogger2.getLogger(errorMarkerLogger), "SPECTRA_EB_ADD_DEVICE_ERROR");
                    }
                    restoreCallback = (Function1) callback;
                    onboardingResult = AddDeviceOnboardingResult.FAIL_ADD_DEVICE;
                }
                restoreCallback.invoke(onboardingResult);
                break;
            }
            case 20: {
                Result2 updatedMultiDevice = (Result2) result;
                // Only a success triggers work: its value is a list of device ids, and each id
                // gets its own DeviceRequestService.fetch whose future is watched by a
                // FutureCallbackAdapter(3) on the executor from MessagingHelpers2. An empty list
                // or a non-success result sends no request and delivers nothing.
                if (updatedMultiDevice instanceof SuccessResult5) {
                    List devicesToDelete = (List) ((SuccessResult5) updatedMultiDevice).value;
                    StaleDeviceRemover remover = (StaleDeviceRemover) delegate;
                    Iterator iterator = devicesToDelete.iterator();
                    while (iterator.hasNext()) {
                        String deviceId = CollectionFactory.nextString(iterator);
                        ListenableFuture fetchFuture = ((DeviceRequestService) ServiceLocator4.get(remover.context, 115225)).fetch(deviceId);
                        Executor executor = MessagingHelpers2.getExecutor(16417);
                        FutureCallbacks.addCallback(new FutureCallbackAdapter(3), fetchFuture, executor);
                    }
                }
                break;
            }
            case 21: {
                Result2 initializeResult = (Result2) result;
                // Success passes the unwrapped value to the Function1; any other result, null
                // included, posts InitializationFailedEvent under the storage's resultKey instead,
                // and the function is not invoked.
                if (initializeResult instanceof SuccessResult5) {
                    ((Function1) callback).invoke(((SuccessResult5) initializeResult).value);
                } else {
                    StorageService provStorage = (StorageService) delegate;
                    SpacingFactory.getPoster(provStorage.posterKey).postResult(provStorage.resultKey, InitializationFailedEvent.INSTANCE);
                }
                break;
            }
            case 22: {
                Result2 writeResult = (Result2) result;
                // On success the stage name written to the prefs store comes from the result's
                // StoredOnboardingStage; on failure the stage logged comes from callback, a
                // PinUpsellOnboardingStage, and FAILED_ONBOARDING_STAGE is set before the failure
                // event is logged.
                boolean isWriteSuccessful = writeResult instanceof SuccessResult5;
                PinUpsellOnboardingController controller = (PinUpsellOnboardingController) delegate;
                if (isWriteSuccessful) {
                    MessengerHelpers.getPrefsStoreFromProvider(controller.serviceLocator)
                            .writeStage(((StoredOnboardingStage) ((SuccessResult5) writeResult).value).name());
                } else {
                    Provider4 failedLoggerProvider = controller.loggerHolder.provider;
                    ((EventLogger11) failedLoggerProvider.get()).putString("FAILED_ONBOARDING_STAGE", ((PinUpsellOnboardingStage) callback).name());
                    ((EventLogger11) failedLoggerProvider.get()).logEvent("PIN_UPSELL_ONBOARDING_STAGE_WRITE_FAILED");
                }
                break;
            }
            case 23: {
                Result2 bootstrapResult = (Result2) result;
                EbOneTimeCodeRestoreViewModel otcViewModelLocal;
                ViewState newState;
                // Only a SuccessResult5 reads the response code; null or any other result takes
                // the API_FAILURE branch below.
                if (bootstrapResult != null && bootstrapResult instanceof SuccessResult5) {
                    // Codes map as follows: 0 succeeds; 1 and 6 give NO_SESSION; 2 gives the
                    // incorrect-code error built with LazyMode.DEFAULT_CODE; 3 gives MAX_ATTEMPTS;
                    // 4 gives SESSION_EXPIRED; anything else gives API_FAILURE. Each path logs its
                    // own OTC_RESTORE event first.
                    switch (((BootstrapResponse) ((SuccessResult5) bootstrapResult).value).code.intValue()) {
                        case 0: {
                            otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                                    .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_ADD_DEVICE_FINISHED");
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal).setStatus(LazyMode.API_FAILURE);
                            OnboardingStateContract stateContract = (OnboardingStateContract) ServiceLocator7.getOnboardingState(otcViewModelLocal.userSessionKey);
                            // Success marks the device as onboarded in the session's onboarding
                            // state and publishes the Success state directly, before the common
                            // dispatch below.
                            OnboardingStateContract.update(OnboardingEvent.DEVICE_ONBOARDED, stateContract, true);
                            newState = ViewState$Success.INSTANCE;
                            EbOneTimeCodeRestoreViewModel.publishState(newState, otcViewModelLocal);
                            break;
                        }
                        case 1:
                        case 6:
                            otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                                    .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_NO_SESSION");
                            newState = new ViewState$Error(LazyMode.NO_SESSION);
                            break;
                        case 2:
                            otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                                    .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_INCORRECT_CODE");
                            newState = new ViewState$Error(LazyMode.DEFAULT_CODE);
                            break;
                        case 3:
                            otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                                    .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_MAX_ATTEMPTS_REACHED");
                            newState = new ViewState$Error(LazyMode.MAX_ATTEMPTS);
                            break;
                        case 4:
                            otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                                    .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_SESSION_EXPIRED");
                            newState = new ViewState$Error(LazyMode.SESSION_EXPIRED);
                            break;
                        default:
                            otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                            EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                                    .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_API_FAILURE");
                            newState = new ViewState$Error(LazyMode.API_FAILURE);
                            break;
                    }
                } else {
                    otcViewModelLocal = (EbOneTimeCodeRestoreViewModel) delegate;
                    EbOneTimeCodeRestoreViewModel.getLogger(otcViewModelLocal)
                            .logEvent(otcViewModelLocal.sessionKey, "OTC_RESTORE_API_FAILURE");
                    newState = new ViewState$Error(LazyMode.API_FAILURE);
                }
                // Any state other than Success sets failed on the view model; every outcome,
                // success included, is then passed with callback to a SuspendTaskRunner2
                // dispatched on the view model.
                if (!newState.equals(ViewState$Success.INSTANCE)) {
                    otcViewModelLocal.failed = true;
                }
                EbOneTimeCodeRestoreViewModel.dispatch(otcViewModelLocal, new SuspendTaskRunner2(newState, callback, null, 7));
                break;
            }
            case 24: {
                Result2 restoreResult = (Result2) result;
                Poster3 restoreStatusPoster;
                ResultKey restoreKey;
                PreloadsRestoreStatus completionStatus;
                // Success and failure both post a completion status under manager.restoreKey and
                // then deliver the result; a null result is delivered as
                // FailureResult.createDefault().
                if (restoreResult instanceof SuccessResult5) {
                    PreloadsRestoreManager manager = (PreloadsRestoreManager) delegate;
                    PreloadsRestoreManager.logRestoreEvent(manager, "RESTORE_PRELOADS_ADD_DEVICE_SUCCESS");
                    NotificationService.recordStatus(MessengerHelpers.getNotificationService(manager.loggerProvider), "SUCCESS");
                    NotificationService notificationService2 = MessengerHelpers.getNotificationService(manager.loggerProvider);
                    Long chatRestoreId = notificationService2.restoreId;
                    // Clearing restoreId after finishWith means a later success finds null and
                    // does not finish the same restore twice.
                    if (chatRestoreId != null) {
                        NotificationService.finishWith(notificationService2, chatRestoreId, "RESTORED");
                        notificationService2.restoreId = null;
                    }
                    SpacingFactory.getEventLogger(manager.eventLoggerProvider).markStep(LazyMode.DEFAULT_CODE);
                    SpacingFactory.getEventLogger(manager.eventLoggerProvider).markStepWith(LazyMode.ADD_DEVICE_STEP);
                    restoreStatusPoster = SpacingFactory.getPoster(manager.restoreStatusLoggerProvider);
                    restoreKey = manager.restoreKey;
                    completionStatus = PreloadsRestoreStatus.SUCCESS;
                } else {
                    PreloadsRestoreManager manager;
                    String errorCode;
                    String errorMessage;
                    // A wrong recovery code also launches a task with 53 on the current dispatcher
                    // and records WRONG_CODE; null and every other failure record
                    // FAILED_ADD_DEVICE and log the add-device error instead.
                    if (restoreResult instanceof FailureResult
                            && ((FailureResult) restoreResult).error instanceof WrongRecoveryCodeException) {
                        TaskDispatcher dispatcher = DispatcherProvider.getDispatcher();
                        manager = (PreloadsRestoreManager) delegate;
                        RestoreTaskLauncher.launch(manager, dispatcher, 53);
                        NotificationService.recordStatus(MessengerHelpers.getNotificationService(manager.loggerProvider), "WRONG_CODE");
                        errorCode = "RESTORE_PRELOADS_WRONG_CODE";
                        errorMessage = "wrong recovery code";
                    } else {
                        manager = (PreloadsRestoreManager) delegate;
                        NotificationService.recordStatus(MessengerHelpers.getNotificationService(manager.loggerProvider), "FAILED_ADD_DEVICE");
                        errorCode = "RESTORE_PRELOADS_ADD_DEVICE_ERROR";
                        errorMessage = "add device error";
                    }
                    SpacingFactory.getEventLogger(manager.eventLoggerProvider).markError(errorCode, errorMessage);
                    restoreStatusPoster = SpacingFactory.getPoster(manager.restoreStatusLoggerProvider);
                    restoreKey = manager.restoreKey;
                    completionStatus = PreloadsRestoreStatus.ERROR;
                }
                restoreStatusPoster.postResult(restoreKey, completionStatus);
                Object finalResult = restoreResult != null ? restoreResult : FailureResult.createDefault();
                BackupCallback backupCallbackPreloads = (BackupCallback) callback;
                backupCallbackPreloads.deliver(finalResult);
                break;
            }
            case 25: {
                Result2 securityResult = (Result2) result;
                Poster3 securityPoster;
                ResultKey securityRestoreKey;
                FlowEvent securityEvent;
                // A FailureResult always sets the holder's flag, even when its error is null, and
                // in that case the method returns without posting any event; any non-failure, null
                // included, posts SecurityCheckPassedEvent.
                if (securityResult instanceof FailureResult) {
                    ((BooleanHolder) callback).element = true;
                    if (((FailureResult) securityResult).error == null) {
                        return;
                    }
                    FlowSession securityFlowSession = (FlowSession) delegate;
                    securityPoster = SpacingFactory.getPoster(securityFlowSession.posterKey);
                    securityRestoreKey = securityFlowSession.restoreKey;
                    securityEvent = SecurityCheckFailedEvent.INSTANCE;
                } else {
                    FlowSession securitySuccessSession = (FlowSession) delegate;
                    securityPoster = SpacingFactory.getPoster(securitySuccessSession.posterKey);
                    securityRestoreKey = securitySuccessSession.restoreKey;
                    securityEvent = SecurityCheckPassedEvent.INSTANCE;
                }
                securityPoster.postResult(securityRestoreKey, securityEvent);
                break;
            }
            case 26: {
                // The result is ignored; this case only calls ensureOpen on the view data's flags
                // provider.
                EncryptedBackupsSettingFragmentViewData viewDataLocal = (EncryptedBackupsSettingFragmentViewData) delegate;
                ServiceLocator7.ensureOpen(viewDataLocal.flagsProvider);
                break;
            }
            default: {
                // Passes the result on unchanged, or an empty result when there is none.
                BackupCallback backupCallback = (BackupCallback) callback;
                if (result != null) {
                    backupCallback.deliver(result);
                } else {
                    backupCallback.deliverEmpty();
                }
                break;
            }
        }
    }
}
