/*
 * Routes results of asynchronous backup, recovery-code, PIN, lock-box and one-time-code operations
 * to whatever object waits for them. Each ResultDispatcher3 pairs a target with an integer type.
 * When onResult gets a value, it switches on type, casts the target to the class that type
 * expects, and then does one of several things: turns the value into a result for a
 * MailboxSyncCallback, drives a state machine or LiveData, posts flow events, or calls one of the
 * static handle methods. The static post helper chains follow-up steps by enqueueing a new
 * dispatcher on a callback, so a success path can schedule types 23, 24 or 25 next. If the
 * target's runtime class does not match what its type expects, the cast throws ClassCastException.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.MutableLiveData;

import com.encryptedbackups.statemanager.model.WrongRecoveryCodeException;
import com.facebook.messaging.encryptedbackups.appjob.DefaultEbStartupJob;
import com.facebook.messaging.encryptedbackups.autobackup.setup.AutoBackupSetupManager;
import com.facebook.messaging.encryptedbackups.onetimecode.generateflow.EbOneTimeCodeGenerateFlowViewData;
import com.facebook.messaging.lockbox.LockBoxStorageManager;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance is bound to one target and one type for its whole life, because both fields are
 * final and set only by the constructor.
 */
public final class ResultDispatcher3 implements ResultConsumer {
    /**
     * Selects the branch in onResult. Values 0 to 30 have their own cases, and any other value
     * takes the default branch.
     */
    public final int type;
    /**
     * Receives the outcome. Its class depends on type: a MailboxSyncCallback for types 0 to 3, a
     * FlowSession for 22 to 27, and a SettableFuture for the default branch.
     */
    public final Object target;

    /**
     * The argument order is target first, then type. post relies on this order and passes its
     * value argument in as the target.
     */
    @NeverInline
    public ResultDispatcher3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Wraps value as the target and id as the type, and hands the new dispatcher to
     * callback.enqueue. When onResult later runs on it, id picks the branch; for example, id 25
     * calls handleRemoveAllBackupsResult with value as the FlowSession.
     */
    @NeverInline
    public static void post(MailboxSyncCallback callback, Object value, int id) {
        callback.enqueue(new ResultDispatcher3(value, id));
    }

    /**
     * Handles the opt-out result for a FlowSession target (type 27). Only a SuccessResult5 counts
     * as success. Every other value, null included, takes the failure path: it logs
     * OPT_OUT_FAILURE, ends the flow logger as failed and posts ActionFailed.
     */
    public static void handleOptOutResult(Object dispatcher, Object value) {
        FlowSession flowSession = (FlowSession) ((ResultDispatcher3) dispatcher).target;

        ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logOptOutEvent("OPT_OUT_END");

        if (value instanceof SuccessResult5) {
            ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logOptOutEvent("OPT_OUT_SUCCESS");
            ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logOptOutEvent("REMOVE_ALL_START");

            // BackupKeyHolder is posted to the session key before the removal step is queued.
            SpacingFactory.getPoster(flowSession.posterProvider).post(flowSession.key, BackupKeyHolder.INSTANCE);
            // Chains the next step. The callback from createCallback gets a type-25 dispatcher, so
            // its result goes to handleRemoveAllBackupsResult with this session as the target.
            post(MessengerHelpers.getChatService(flowSession.serviceProvider).createCallback(), flowSession, 25);

            // Starts a job for the auto-backup manager on the default dispatcher. The trailing 20
            // is passed to startJob unchanged.
            LaunchBlock.startJob(ServiceLocator7.locate(flowSession.autoBackupManagerProvider), DispatcherProvider.getDefault(), 20);

            FlowMetadata metadata = (FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider);
            // Ends the flow logger as successful, looked up by the metadata's loggerKey.
            AppointmentEventHelper.flowLoggerFor(metadata.loggerKey).flowEndSuccess(metadata.flowId);
            SpacingFactory.getPoster(flowSession.posterProvider).post(flowSession.key, BackupKeyHolder.INSTANCE);

            // Opens the more-options screen and chains a type-23 dispatcher on the returned
            // callback. On success that step resets the session and posts ActionSucceeded;
            // otherwise it posts ActionFailed.
            post(MessengerHelpers.getChatService(flowSession.serviceProvider).openScreen("EncryptedBackupsMoreOptionsViewData", false, true, false), flowSession, 23);
            // This return keeps the success path from also running the failure logging below.
            return;
        }

        ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logOptOutEvent("OPT_OUT_FAILURE");

        FlowMetadata metadata2 = (FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider);
        // The failure path ends the flow logger with the flow name and the OPT_OUT_FAILURE reason,
        // and chains no removal or screen step.
        AppointmentEventHelper.flowLoggerFor(metadata2.loggerKey).flowEndFail(metadata2.flowName, "OPT_OUT_FAILURE", null);
        SpacingFactory.getPoster(flowSession.posterProvider).post(flowSession.key, ActionFailed.INSTANCE);
    }

    /**
     * Turns a PIN registration result (type 13) into the view model's next UiState. When that
     * state is an error, it also reports a retry policy and shows a message. A null result becomes
     * an error with no message, so the user is shown an empty string.
     */
    public static void handlePinCodeRegisterResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        PinCodeRegisterResult result = (PinCodeRegisterResult) value;
        PinCodeSetupViewModel viewModel = (PinCodeSetupViewModel) self.target;

        // Event logging runs only for a non-null result. A null result goes straight to the error
        // state.
        if (result != null) {
            PinCodeEventLogger logger = viewModel.eventLogger;
            logger.markEvent("PIN_CODE_REGISTER_API_END");

            ErrorCode errorCode = result.errorCode;
            boolean success = true;
            if (errorCode != null) {
                int ordinal = errorCode.ordinal();
                // Only ordinal 0 or -1 is logged as success; any other error code is logged as
                // setup failure.
                success = ordinal == -1 || ordinal == 0;
            }
            logger.markEvent(success ? "PIN_CODE_SETUP_SUCCESS" : "PIN_CODE_SETUP_FAIL");
        }

        UiState nextState;
        // The UI outcome comes from result.success, read through booleanOrDefault with a default
        // of true. It does not come from the error code used for the log above.
        if (result != null && RuntimeHelpers.booleanOrDefault(result.success, true)) {
            nextState = UiStateIdle.INSTANCE;
        } else {
            String message = null;
            if (result != null) {
                ErrorCode errorCode2 = result.errorCode;
                if (errorCode2 != null) {
                    int ordinal = errorCode2.ordinal();
                    if (ordinal != -1 && ordinal != 0) {
                        int resId;
                        // Ordinals 1 and 4 share one string resource, ordinal 7 has its own, and
                        // every other non-zero ordinal uses a third. For example, ordinal 4 picks
                        // the same resource as ordinal 1.
                        if (ordinal != 1 && ordinal != 4) {
                            resId = ordinal == 7 ? 2132025994 : 2132025995;
                        } else {
                            resId = 2132025996;
                        }
                        message = viewModel.context.getString(resId);
                    }
                }
            }
            UiStateError state = new UiStateError();
            state.message = message;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            nextState = state;
        }

        // The new state is set before the retry callback and the error display run.
        viewModel.stateHolder.setValue(nextState);

        if (nextState instanceof UiStateError) {
            if (result != null) {
                ErrorCode errorCode3 = result.errorCode;
                if (errorCode3 != null) {
                    int ordinal = errorCode3.ordinal();
                    // No retry policy is reported when the error code is missing or has ordinal 0,
                    // but the message is still shown below.
                    if (ordinal != -1 && ordinal != 0) {
                        // Only ordinals 1 and 4 let the user try again
                        RetryPolicy retryPolicy = ordinal != 1 && ordinal != 4 ? RetryPolicy.NonRetryableError : RetryPolicy.RetryableError;
                        // onFinished is optional. With no listener, the computed policy is simply
                        // not passed on.
                        Function1 onFinished = viewModel.onFinished;
                        if (onFinished != null) {
                            onFinished.invoke(retryPolicy);
                        }
                    }
                }
            }

            String message = ((UiStateError) nextState).message;
            // A null message, such as the one produced for a null result or a null error code, is
            // shown as an empty string.
            PinCodeSetupViewModel.showErrorMessage(viewModel, message == null ? "" : message);
        }
    }

    /**
     * Converts an add-device result (type 5) into a PinCodeRegisterResult and delivers it to the
     * MailboxSyncCallback target. DefaultResult maps to success with ErrorCode.NONE.
     * ErrorCodeResult maps to failure with its own code. Null maps to failure with
     * MISSING_ADD_DEVICE_RESULT. Any other subtype throws before anything is delivered.
     */
    public static void handleAddDeviceResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        AddDeviceResult addDeviceResult = (AddDeviceResult) value;

        MailboxSyncCallback callback;
        PinCodeRegisterResultBuilder builder;
        ErrorCode errorCode;

        if (addDeviceResult instanceof DefaultResult) {
            callback = (MailboxSyncCallback) self.target;
            builder = new PinCodeRegisterResultBuilder(0);
            builder.success = CollectionFactory.trueValue();
            errorCode = ErrorCode.NONE;
        } else if (addDeviceResult instanceof ErrorCodeResult) {
            callback = (MailboxSyncCallback) self.target;
            builder = new PinCodeRegisterResultBuilder(0);
            builder.success = false;
            errorCode = ((ErrorCodeResult) addDeviceResult).errorCode;
        } else {
            if (addDeviceResult != null) {
                throw CoroutineUtils.unexpectedStateError();
            }
            callback = (MailboxSyncCallback) self.target;
            builder = new PinCodeRegisterResultBuilder(0);
            builder.success = false;
            errorCode = ErrorCode.MISSING_ADD_DEVICE_RESULT;
        }
        builder.errorCode = errorCode;

        // The result copies both fields from the values chosen above, so success and errorCode
        // stay paired. For example, an ErrorCodeResult gives success false together with that
        // result's code.
        PinCodeRegisterResult pinCodeRegisterResult = new PinCodeRegisterResult();
        pinCodeRegisterResult.errorCode = errorCode;
        pinCodeRegisterResult.success = builder.success;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        callback.deliver(pinCodeRegisterResult);
    }

    /**
     * Feeds a code-generation result (type 21) into the target's state machine. A success carrying
     * a non-null code becomes a CodeGeneratedEvent with that code and its expiry. A success with a
     * null code, and every non-success value, become GenerateFailedEvent. In every branch, an
     * unset stateMachine reaches throwUninitialized before any transition.
     */
    public static void handleOneTimeCodeResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        Result2 result7 = (Result2) value;
        EbOneTimeCodeGenerateFlowViewData target = (EbOneTimeCodeGenerateFlowViewData) self.target;

        OneTimeCodeStateMachine machine;

        if (result7 instanceof SuccessResult5) {
            GenerateResult generateResult = (GenerateResult) ((SuccessResult5) result7).value;
            // expiresAt is copied into the event as is; no unit or range check happens here.
            long expiresAt = generateResult.expiresAt;
            String code = generateResult.code;

            if (code != null) {
                machine = target.stateMachine;
                if (machine == null) {
                    Preconditions2.throwUninitialized("stateMachine");
                    throw ExceptionFactory.createAndThrow();
                } else {
                    CodeGeneratedEvent event = new CodeGeneratedEvent();
                    event.code = code;
                    event.expiresAt = expiresAt;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    machine.transition(event);
                    return;
                }
            }

            // Reached only for a success whose code is null. It then falls through to the failure
            // event.
            machine = target.stateMachine;
            if (machine == null) {
                Preconditions2.throwUninitialized("stateMachine");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            machine = target.stateMachine;
            if (machine == null) {
                Preconditions2.throwUninitialized("stateMachine");
                throw ExceptionFactory.createAndThrow();
            }
        }

        machine.transition(GenerateFailedEvent.INSTANCE);
    }

    /**
     * Handles a stored recovery-code lookup (type 11) for a RestoreFlowController. A
     * RecoveryCodeSuccess applies the code and returns. Null or ErrorResult5 logs the
     * retrieval-without-code event, records a state string and posts NO_RC_AVAILABLE. Any other
     * subtype throws.
     */
    public static void handleRetrieveRecoveryCodeResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        RestoreResult restoreResult = (RestoreResult) value;
        RestoreFlowController target = (RestoreFlowController) self.target;

        if (restoreResult != null && !(restoreResult instanceof ErrorResult5)) {
            if (restoreResult instanceof RecoveryCodeSuccess) {
                RestoreFlowController.applyRecoveryCode((RecoveryCodeSuccess) restoreResult, target);
                return;
            }
            throw CoroutineUtils.unexpectedStateError();
        }

        RestoreFlowController.logEvent(target, "RESTORE_BACKUP_BLOCK_STORE_RETRIEVE_WITHOUT_RC");

        // errorResult is null when restoreResult was null; in that case null is what gets compared
        // with TpidFetchError.
        ErrorResult5 errorResult = (ErrorResult5) restoreResult;
        String recoveryCodeState = Preconditions2.areEqual(errorResult != null ? errorResult.error : null, TpidFetchError.INSTANCE)
                ? "FAILED_TPID_FETCH"
                : "NO_CODE";

        // The state string is set on the notification service before NO_RC_AVAILABLE is posted.
        MessengerHelpers.getNotificationService(target.serviceProvider).setState(recoveryCodeState);

        SpacingFactory.getPoster(target.posterProvider).post(target.key, RecoveryCodeState.NO_RC_AVAILABLE);
    }

    /**
     * Maps a login secret result (type 4) into a SecretLoginResult for the MailboxSyncCallback
     * target. SecretSuccess gives success with ErrorCode.NONE. ErrorWithBackoff logs a warning and
     * carries the converted error code, attempts remaining and backoff. Null logs a warning and
     * reports ErrorCode.INTERNAL. Any other subtype throws.
     */
    public static void handleVestaLoginResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        SecretResult secretResult = (SecretResult) value;

        MailboxSyncCallback callback;
        SecretResultBuilder builder;

        if (secretResult instanceof SecretSuccess) {
            callback = (MailboxSyncCallback) self.target;
            builder = new SecretResultBuilder(0);
            builder.errorCode = ErrorCode.NONE;
            builder.success = true;
        } else if (secretResult instanceof ErrorWithBackoff) {
            ErrorWithBackoff failure = (ErrorWithBackoff) secretResult;
            VestaError vestaError = failure.errorCode;
            Integer attemptsRemaining = failure.attemptsRemaining;
            Integer backoffInSeconds = failure.backoffInSeconds;
            // Missing counts are printed as the text null. For example, 2 attempts and no backoff
            // give "attempts remaining: 2, backoff time (s): null".
            String messageToLog = "Vesta login failure (error: " +
                    vestaError.loggingName +
                    ", attempts remaining: " +
                    (attemptsRemaining != null ? attemptsRemaining : "null") +
                    ", backoff time (s): " +
                    (backoffInSeconds != null ? backoffInSeconds : "null");
            Logger4.warn("VestaLoginClient", messageToLog);

            callback = (MailboxSyncCallback) self.target;
            builder = new SecretResultBuilder(0);
            builder.errorCode = ErrorCode.fromVestaError(vestaError);
            ArgsValidation2.requireNonNull(builder.errorCode, "errorCode");
            builder.success = false;
            // Attempts and backoff may be null and are passed on as is. The success and null paths
            // never set them on the builder.
            builder.attemptsRemaining = attemptsRemaining;
            builder.backoffInSeconds = backoffInSeconds;
        } else {
            if (secretResult != null) {
                throw CoroutineUtils.unexpectedStateError();
            }
            Logger4.warn("VestaLoginClient", "Vesta login returned null result");
            callback = (MailboxSyncCallback) self.target;
            builder = new SecretResultBuilder(0);
            builder.errorCode = ErrorCode.INTERNAL;
            builder.success = false;
        }

        // The builder is handed to the SecretLoginResult constructor, and that result is what
        // reaches the callback.
        SecretLoginResult result = new SecretLoginResult(builder);
        callback.deliver(result);
    }

    /**
     * Updates the LoadingState held in the target's LiveData (type 14). A success whose IntResult
     * value is 0 sets chat-service flag 1 to false and posts a state with isEnabled true, keeping
     * isRefreshing and isDone. Every other outcome posts a state with isRefreshing true, keeping
     * isEnabled and isDone. The constructor takes isEnabled, isRefreshing and isDone, in that
     * order.
     */
    public static void handleLoadingStateResult(Object dispatcher, Object value) {
        LiveDataState target = (LiveDataState) ((ResultDispatcher3) dispatcher).target;
        Result2 result = (Result2) value;

        MutableLiveData liveData;
        LoadingState current;
        if (result != null && result instanceof SuccessResult5) {
            SuccessResult5 success = (SuccessResult5) result;
            IntResult intResult = (IntResult) success.value;
            // intValue() is called on the boxed value, so a null value inside IntResult throws
            // NullPointerException here.
            int action = intResult.value.intValue();

            if (action == 0) {
                MessengerHelpers.getChatService(target.serviceProvider).updateFlag(1, false);

                liveData = target.liveData;
                current = (LoadingState) liveData.getValue();
                if (current == null) {
                    // An empty LiveData starts from LoadingState(false, false, true). For example,
                    // with action 0 it becomes (true, false, true).
                    current = new LoadingState(false, false, true);
                }
                ThreadSummaryPoster summaryPoster = SpacingFactory.getPoster(target.posterProvider);
                boolean isRefreshing = current.isRefreshing;
                boolean isDone = current.isDone;
                LoadingState newState = new LoadingState(true, isRefreshing, isDone);
                summaryPoster.postLiveValue(liveData, newState);
                return;
            }

            liveData = target.liveData;
            current = (LoadingState) liveData.getValue();
            if (current == null) {
                current = new LoadingState(false, false, true);
            }
        } else {
            liveData = target.liveData;
            current = (LoadingState) liveData.getValue();
            if (current == null) {
                current = new LoadingState(false, false, true);
            }
        }

        ThreadSummaryPoster summaryPoster = SpacingFactory.getPoster(target.posterProvider);
        boolean isEnabled = current.isEnabled;
        boolean isDone = current.isDone;
        // For example, a current state of (true, false, false) becomes (true, true, false).
        LoadingState newState = new LoadingState(isEnabled, true, isDone);
        summaryPoster.postLiveValue(liveData, newState);
    }

    /**
     * Reports a delete-backup result (type 16) to the DeleteBackupState target. A FailureResult
     * posts its exception, when present, and logs DELETE_BACKUP_FAILED. Anything else, null
     * included, deletes the block-store entries for the sync service's id when a manager exists,
     * posts DeleteSucceeded and logs DELETE_BACKUP_SUCCESS. Both paths then post DeleteFinished to
     * the same key.
     */
    public static void handleDeleteBackupResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        Result2 result5 = (Result2) value;
        DeleteBackupState target;

        if (result5 instanceof FailureResult) {
            Exception cause = ((FailureResult) result5).error;
            // A FailureResult without an exception still logs the failure, but posts nothing
            // before DeleteFinished.
            if (cause != null) {
                target = (DeleteBackupState) self.target;
                ThreadSummaryPoster poster = SpacingFactory.getPoster(target.posterProvider);
                PosterKey key = target.key;
                ExceptionResult exceptionResult = new ExceptionResult();
                exceptionResult.exception = cause;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                poster.post(key, exceptionResult);
            }
            target = (DeleteBackupState) self.target;
            DeleteBackupLogger logger = (DeleteBackupLogger) ServiceLocator7.locate(target.loggerProvider);
            logger.logStatus("DELETE_BACKUP_FAILED");
        } else {
            target = (DeleteBackupState) self.target;
            BlockStoreManager blockStoreManager = target.blockStoreManager;
            // With no blockStoreManager, the local deletion is skipped but success is still posted
            // and logged.
            if (blockStoreManager != null) {
                blockStoreManager.deleteBlocks(MessengerHelpers.getSyncService(target.serviceProvider).getId());
            }
            SpacingFactory.getPoster(target.posterProvider).post(target.key, DeleteSucceeded.INSTANCE);
            DeleteBackupLogger logger = (DeleteBackupLogger) ServiceLocator7.locate(target.loggerProvider);
            logger.logStatus("DELETE_BACKUP_SUCCESS");
        }

        SpacingFactory.getPoster(target.posterProvider).post(target.key, DeleteFinished.INSTANCE);
    }

    /**
     * Logs the outcome of setting the opted-out state (type 17) through the EventLogger11 from
     * target.holder.provider. A failure logs FAIL and reports the throwable's message. A success
     * logs SUCCESS and sets the mode to DEVICE_ONLY. Null logs FAIL in the same way as a failure
     * with no throwable. Any other subtype throws.
     */
    public static void handleSetOptedOutResult(Object dispatcher, Object value) {
        String errorMessage;
        OptOutLoggerHolder target = (OptOutLoggerHolder) ((ResultDispatcher3) dispatcher).target;
        Result2 result5 = (Result2) value;

        if (result5 instanceof FailureResult) {
            FailureResult failureResult = (FailureResult) result5;
            Provider4 eventLoggerProvider = target.holder.provider;

            ((EventLogger11) eventLoggerProvider.get()).logResult("SET_OPTED_OUT", "FAIL");
            EventLogger11 eventLogger = (EventLogger11) eventLoggerProvider.get();
            Throwable throwable = failureResult.error;
            // Falls back to the text "empty error message" when there is no throwable or its
            // message is null.
            errorMessage = (throwable == null || (errorMessage = throwable.getMessage()) == null) ? "empty error message" : errorMessage;

            eventLogger.reportFailure(errorMessage);
            return;
        }

        if (result5 instanceof SuccessResult5) {
            Provider4 eventLoggerProvider2 = target.holder.provider;

            ((EventLogger11) eventLoggerProvider2.get()).logResult("SET_OPTED_OUT", "SUCCESS");
            ((EventLogger11) eventLoggerProvider2.get()).setMode(SetupMode.DEVICE_ONLY);
            return;
        }

        if (result5 != null) {
            throw CoroutineUtils.unexpectedStateError();
        }

        Provider4 eventLoggerProvider3 = target.holder.provider;

        ((EventLogger11) eventLoggerProvider3.get()).logResult("SET_OPTED_OUT", "FAIL");
        EventLogger11 eventLogger2 = (EventLogger11) eventLoggerProvider3.get();
        // A null result has no cause, so the same fallback text is reported.
        errorMessage = "empty error message";

        eventLogger2.reportFailure(errorMessage);
    }

    /**
     * Handles the opt-in result (type 26) for a FlowSession. On failure it logs OPT_IN_FAILURE,
     * ends the flow logger as failed and posts ActionFailed. On success it logs OPT_IN_SUCCESS and
     * SETUP_START, chains the setup step, posts ActionSucceeded and ends the flow logger as
     * successful.
     */
    public static void handleOptInResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        // True only for SuccessResult5, so null and failures are treated alike.
        boolean hasResult = value instanceof SuccessResult5;
        FlowSession flowSession = (FlowSession) self.target;

        ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logSetupEvent("OPT_IN_END");

        if (!hasResult) {
            ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logSetupEvent("OPT_IN_FAILURE");
            FlowMetadata metadata = (FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider);
            AppointmentEventHelper.flowLoggerFor(metadata.loggerKey).flowEndFail(metadata.flowName, "OPT_IN_FAILURE", null);
            SpacingFactory.getPoster(flowSession.posterProvider).post(flowSession.key, ActionFailed.INSTANCE);
            return;
        }

        ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logSetupEvent("OPT_IN_SUCCESS");
        ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logSetupEvent("SETUP_START");

        // The callback returned by openScreen gets a type-24 dispatcher, so completion of setup
        // goes to handleSetupResult with this session.
        post(MessengerHelpers.getChatService(flowSession.serviceProvider).openScreen("EncryptedBackupsMoreOptionsViewData", false, true, true), flowSession, 24);
        SpacingFactory.getPoster(flowSession.posterProvider).post(flowSession.key, ActionSucceeded.INSTANCE);

        FlowMetadata metadata2 = (FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider);
        AppointmentEventHelper.flowLoggerFor(metadata2.loggerKey).flowEndSuccess(metadata2.flowName);
    }

    /**
     * Removes the backups listed in a successful passkey result (type 25). It keeps the entries
     * whose type matches the checked PasskeyType constant and asks the chat service to remove each
     * one by backupId. All removals share one BooleanHolder. Afterwards it logs REMOVE_ALL_END,
     * then either REMOVE_ALL_FAILURE or REMOVE_ALL_SUCCESS depending on that holder.
     */
    public static void handleRemoveAllBackupsResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        Result2 result5 = (Result2) value;

        // A non-success returns at once, so no REMOVE_ALL event is logged for it.
        if (!(result5 instanceof SuccessResult5)) {
            return;
        }

        PasskeyList passkeyList = (PasskeyList) ((SuccessResult5) result5).value;
        List passkeys = passkeyList.passkeys;
        ArrayList backups = CollectionFactory.newArrayList();

        for (Object element : passkeys) {
            // Identity comparison against the enum constant; entries of other passkey types are
            // not removed.
            if (((PasskeyInfo) element).type == PasskeyType.GOOGLE_ONE_AUTO_BACKUP) {
                backups.add(element);
            }
        }

        // Set by the removal callbacks when any backup fails to be removed
        BooleanHolder failed = LayoutHelpers.newZeroState();

        for (PasskeyInfo passkeyInfo : (ArrayList<PasskeyInfo>) backups) {
            FlowSession flowSession = (FlowSession) self.target;
            // Every removal gets the same failed holder and this session, and 25 is passed to
            // dispatch unchanged.
            RestoreStepCallback.dispatch(MessengerHelpers.getChatService(flowSession.serviceProvider).removeBackup(passkeyInfo.backupId), failed, flowSession, 25);
        }

        // failed is read once, right after the loop. With no matching passkeys it keeps the
        // initial state from newZeroState.
        boolean hasError = failed.element;

        FlowSession flowSession = (FlowSession) self.target;
        ((FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider)).logOptOutEvent("REMOVE_ALL_END");

        FlowMetadata metadata = (FlowMetadata) ServiceLocator7.locate(flowSession.metadataProvider);
        metadata.logOptOutEvent(hasError ? "REMOVE_ALL_FAILURE" : "REMOVE_ALL_SUCCESS");
    }

    /**
     * Completes setup (type 24) for a FlowSession. A success resets the session, posts
     * BackupKeyHolder, launches an AutoBackupSetupBlock with the SETTING entry point, logs
     * SETUP_END and SETUP_SUCCESS, and then posts ActionSucceeded. Any other value, null included,
     * posts ActionFailed and logs SETUP_END and SETUP_FAILURE.
     */
    public static void handleSetupResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        Result2 result7 = (Result2) value;
        FlowSession session = (FlowSession) self.target;

        if (result7 instanceof SuccessResult5) {
            // reset runs before anything is posted to the session key.
            session.reset();

            ThreadSummaryPoster poster = SpacingFactory.getPoster(session.posterProvider);
            PosterKey key = session.key;
            poster.post(key, BackupKeyHolder.INSTANCE);

            AutoBackupSetupManager autoBackupSetupManager = (AutoBackupSetupManager) ServiceLocator7.locate(session.autoBackupManagerProvider);
            FlowEntryPoint entryPoint = FlowEntryPoint.SETTING;
            CoroutineDispatcher computeDispatcher = DispatcherProvider.getDefault();
            AutoBackupSetupBlock block = new AutoBackupSetupBlock(autoBackupSetupManager, entryPoint, null, null, false);
            // Launched on the default dispatcher. Nothing here waits for the block before success
            // is logged and posted.
            CoroutineLauncher2.launch(block, computeDispatcher);

            ((FlowMetadata) ServiceLocator7.locate(session.metadataProvider)).logSetupEvent("SETUP_END");
            ((FlowMetadata) ServiceLocator7.locate(session.metadataProvider)).logSetupEvent("SETUP_SUCCESS");

            SpacingFactory.getPoster(session.posterProvider).post(key, ActionSucceeded.INSTANCE);
        } else {
            SpacingFactory.getPoster(session.posterProvider).post(session.key, ActionFailed.INSTANCE);

            ((FlowMetadata) ServiceLocator7.locate(session.metadataProvider)).logSetupEvent("SETUP_END");
            ((FlowMetadata) ServiceLocator7.locate(session.metadataProvider)).logSetupEvent("SETUP_FAILURE");
        }
    }

    /**
     * Handles a restore with a recovery code (type 18) for a RestoreWithCodeFlow. A null result
     * throws before anything is posted. Otherwise false is posted to key and
     * RESTORE_WITH_RC_API_END is logged before the result type is checked, so even an unexpected
     * subtype, which then throws, leaves that post and log behind.
     */
    public static void handleRestoreWithRecoveryCodeResult(Object dispatcher, Object value) {
        ResultDispatcher3 self = (ResultDispatcher3) dispatcher;
        Result2 result7 = (Result2) value;
        if (result7 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        RestoreWithCodeFlow target = (RestoreWithCodeFlow) self.target;
        ThreadSummaryPoster poster = SpacingFactory.getPoster(target.posterProvider);
        PosterKey key = target.key;
        Boolean falseValue = CollectionFactory.falseValue();
        poster.post(key, falseValue);

        RestoreLogger logger = target.logger;
        logger.logEvent("RESTORE_WITH_RC_API_END");

        // A success posts false to secondKey and RESTORE_SUCCESS to the status LiveData.
        if (result7 instanceof SuccessResult5) {
            SpacingFactory.getPoster(target.posterProvider).post(target.secondKey, falseValue);
            SpacingFactory.getPoster(target.posterProvider).postLiveValue(target.statusLiveData, RestoreStatus.RESTORE_SUCCESS);
        } else if (result7 instanceof FailureResult) {
            RestoreWithCodeFlow innerTarget = target;
            boolean wrongCode = ((FailureResult) result7).error instanceof WrongRecoveryCodeException;
            ThreadSummaryPoster poster2 = SpacingFactory.getPoster(innerTarget.posterProvider);
            PosterKey contextKey = innerTarget.secondKey;
            String eventName;

            // A wrong code posts true to secondKey and leaves the status LiveData unchanged. Any
            // other failure posts false and RESTORE_ERROR.
            if (wrongCode) {
                poster2.post(contextKey, CollectionFactory.trueValue());
                eventName = "RESTORE_WITH_RC_WRONG_CODE";
            } else {
                poster2.post(contextKey, falseValue);
                SpacingFactory.getPoster(innerTarget.posterProvider).postLiveValue(innerTarget.statusLiveData, RestoreStatus.RESTORE_ERROR);
                eventName = "RESTORE_WITH_RC_API_FAILURE";
            }

            logger.logEvent(eventName);
        } else {
            throw CoroutineUtils.unexpectedStateError();
        }
    }

    /**
     * Branches that break fall through to the single callback.deliver at the end. Branches that
     * return either deliver on their own or deliver nothing.
     */
    @Override
    public void onResult(Object value) {
        MailboxSyncCallback callback;
        Object delivered;

        // The dispatch type picks how the incoming result is handled
        switch (type) {
            // Null becomes a FailureResult wrapping MissingResultException(0); non-null values
            // pass through unchanged.
            case 0: {
                callback = (MailboxSyncCallback) target;
                if (value == null) {
                    MissingResultException exception = new MissingResultException(0);
                    delivered = new FailureResult(exception);
                } else {
                    delivered = value;
                }
                callback.deliver(delivered);
                return;
            }
            // Same as type 0, except that null maps to FailureResult.createDefault().
            case 1: {
                callback = (MailboxSyncCallback) target;
                if (value == null) {
                    delivered = FailureResult.createDefault();
                } else {
                    delivered = value;
                }
                callback.deliver(delivered);
                return;
            }
            // A non-null value is delivered right away. Null breaks out with
            // ErrorResult5(UnknownFailure) for the shared deliver at the end.
            case 2: {
                callback = (MailboxSyncCallback) target;
                if (value != null) {
                    callback.deliver(value);
                    return;
                }
                delivered = new ErrorResult5(UnknownFailure.INSTANCE);
                break;
            }
            // A non-null String becomes a RecoveryCodeSuccess with no source. Null becomes
            // ErrorResult5 with RecoveryCodeUnavailableError.
            case 3: {
                String recoveryCode = (String) value;
                callback = (MailboxSyncCallback) target;
                if (recoveryCode != null) {
                    RecoveryCodeSuccess success = new RecoveryCodeSuccess();
                    success.recoveryCode = recoveryCode;
                    success.source = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    delivered = success;
                } else {
                    delivered = new ErrorResult5(RecoveryCodeUnavailableError.INSTANCE);
                }
                break;
            }
            case 4: {
                handleVestaLoginResult(this, value);
                return;
            }
            case 5: {
                handleAddDeviceResult(this, value);
                return;
            }
            // Delivers nothing. BlockStoreEmpty sets the machine-id preference to true,
            // BlockStoreError logs machine_id_store_error, null is ignored and any other type
            // throws.
            case 6: {
                if (value != null) {
                    if (value instanceof BlockStoreEmpty) {
                        MessagingUtils2.setBooleanTrue(ServiceLocator7.locateFrom(((LockBoxConfig) target).prefsProvider), PrefKeyConstants.machineIdKey);
                        return;
                    }
                    if (value instanceof BlockStoreError) {
                        MachineIdLogger logger = (MachineIdLogger) ServiceLocator7.locate(((LockBoxConfig) target).loggerProvider);
                        logger.logError("machine_id_store_error");
                        return;
                    }
                    throw CoroutineUtils.unexpectedStateError();
                }
                return;
            }
            // The target is a Function1. Null becomes an empty BackupResult with both error and
            // data null.
            case 7: {
                Function1 function = (Function1) target;
                if (value == null) {
                    BackupResult backupResult = new BackupResult();
                    backupResult.error = null;
                    backupResult.data = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    delivered = backupResult;
                } else {
                    delivered = value;
                }
                function.invoke(delivered);
                return;
            }
            // Any value that is not a BlockStoreError, null included, is reported as
            // BlockStoreEmpty. An error is logged, then rewrapped in a new BlockStoreError holding
            // the same exception.
            case 8: {
                BlockStoreResult blockStoreResult = (BlockStoreResult) value;
                if (blockStoreResult instanceof BlockStoreError) {
                    Exception error = ((BlockStoreError) blockStoreResult).error;
                    Logger4.error("PreloadsBackupManager", "backup failed", error);
                    callback = (MailboxSyncCallback) target;
                    delivered = new BlockStoreError(error);
                } else {
                    callback = (MailboxSyncCallback) target;
                    delivered = BlockStoreEmpty.INSTANCE;
                }
                break;
            }
            // Null becomes a BlockStoreError wrapping an illegal-state exception with a fixed
            // message; other values pass through.
            case 9: {
                callback = (MailboxSyncCallback) target;
                if (value == null) {
                    value = new BlockStoreError(CollectionFactory.illegalState("can't backup data as no result return from SDK"));
                }
                callback.deliver(value);
                return;
            }
            // Only a success is recorded: the enum name of its SetupType is stored as the last
            // setup type, and any other value is ignored.
            case 10: {
                Result2 result = (Result2) value;
                if (result instanceof SuccessResult5) {
                    MessengerHelpers.getPrefsStoreFromProvider(((DefaultEbStartupJob) target).prefsProvider)
                            .setLastSetupType(((SetupType) ((SuccessResult5) result).value).name());
                    return;
                }
                return;
            }
            case 11: {
                handleRetrieveRecoveryCodeResult(this, value);
                return;
            }
            // Passes the target and whether the value is a SuccessResult5 to invokeIfSuccess.
            case 12: {
                Function1 function = (Function1) target;
                ProviderFactory.invokeIfSuccess(value instanceof SuccessResult5, function);
                return;
            }
            case 13: {
                handlePinCodeRegisterResult(this, value);
                return;
            }
            case 14: {
                handleLoadingStateResult(this, value);
                return;
            }
            // Same as type 10, but the prefs provider is read from a StartupJobHolder target.
            case 15: {
                Result2 result = (Result2) value;
                if (result instanceof SuccessResult5) {
                    MessengerHelpers.getPrefsStoreFromProvider(((StartupJobHolder) target).prefsProvider)
                            .setLastSetupType(((SetupType) ((SuccessResult5) result).value).name());
                    return;
                }
                return;
            }
            case 16: {
                handleDeleteBackupResult(this, value);
                return;
            }
            case 17: {
                handleSetOptedOutResult(this, value);
                return;
            }
            case 18: {
                handleRestoreWithRecoveryCodeResult(this, value);
                return;
            }
            // A success stores DEVICE_ONLY as SETUP_TYPE and commits prefs, then picks
            // DeviceOnlySetupState; a failure picks OptedOutState. Either way, the chosen state's
            // text is stored under SET_OPTED_OUT and the state is posted to the flow key.
            case 19: {
                boolean success = value instanceof SuccessResult5;
                OptInFlow target2 = (OptInFlow) target;
                StringHolderI setOptedOutState;
                if (success) {
                    MessengerHelpers.getCallService(target2.serviceProvider).putString("SETUP_TYPE", SetupMode.DEVICE_ONLY.type);
                    MessengerHelpers.getPrefsStoreFromProvider(target2.prefsProvider).commit();
                    setOptedOutState = DeviceOnlySetupState.INSTANCE;
                } else {
                    setOptedOutState = OptedOutState.INSTANCE;
                }
                MessengerHelpers.getCallService(target2.serviceProvider).putValue("SET_OPTED_OUT", setOptedOutState.text);
                SpacingFactory.getPoster(target2.posterProvider).post(target2.key, setOptedOutState);
                return;
            }
            // A success whose value passes hasValue sends GenerateSucceededEvent. A success
            // without one, and every other result, send GenerateNotReadyEvent. In each branch, an
            // unset stateMachine reaches throwUninitialized.
            case 20: {
                Result2 result2 = (Result2) value;
                OneTimeCodeStateMachine nextState;
                if (result2 instanceof SuccessResult5) {
                    SuccessResult5 successResult = (SuccessResult5) result2;
                    if (CollectionFactory.hasValue(successResult.value)) {
                        nextState = ((EbOneTimeCodeGenerateFlowViewData) target).stateMachine;
                        if (nextState == null) {
                            Preconditions2.throwUninitialized("stateMachine");
                            throw ExceptionFactory.createAndThrow();
                        }
                        delivered = GenerateSucceededEvent.INSTANCE;
                    } else {
                        nextState = ((EbOneTimeCodeGenerateFlowViewData) target).stateMachine;
                        if (nextState == null) {
                            Preconditions2.throwUninitialized("stateMachine");
                            throw ExceptionFactory.createAndThrow();
                        }
                        delivered = GenerateNotReadyEvent.INSTANCE;
                    }
                } else {
                    nextState = ((EbOneTimeCodeGenerateFlowViewData) target).stateMachine;
                    if (nextState == null) {
                        Preconditions2.throwUninitialized("stateMachine");
                        throw ExceptionFactory.createAndThrow();
                    }
                    delivered = GenerateNotReadyEvent.INSTANCE;
                }
                nextState.transition(delivered);
                return;
            }
            case 21: {
                handleOneTimeCodeResult(this, value);
                return;
            }
            // A success posts its carried value to resultKey before posting ActionSucceeded to
            // key. Any other value posts only ActionFailed.
            case 22: {
                Result2 result3 = (Result2) value;
                boolean isSuccess = result3 instanceof SuccessResult5;
                FlowSession session = (FlowSession) target;
                ThreadSummaryPoster poster = SpacingFactory.getPoster(session.posterProvider);
                if (isSuccess) {
                    poster.post(session.resultKey, ((SuccessResult5) result3).value);
                    poster = SpacingFactory.getPoster(session.posterProvider);
                    PosterKey key = session.key;
                    FlowEvent event = ActionSucceeded.INSTANCE;
                    poster.post(key, event);
                } else {
                    PosterKey key = session.key;
                    FlowEvent event = ActionFailed.INSTANCE;
                    poster.post(key, event);
                }
                return;
            }
            // Step queued after the opt-out flow opens its screen. A success resets the session
            // before posting ActionSucceeded.
            case 23: {
                boolean isSuccess = value instanceof SuccessResult5;
                FlowSession session = (FlowSession) target;
                if (isSuccess) {
                    session.reset();
                    ThreadSummaryPoster poster = SpacingFactory.getPoster(session.posterProvider);
                    PosterKey key = session.key;
                    FlowEvent event = ActionSucceeded.INSTANCE;
                    poster.post(key, event);
                } else {
                    ThreadSummaryPoster poster = SpacingFactory.getPoster(session.posterProvider);
                    PosterKey key = session.key;
                    FlowEvent event = ActionFailed.INSTANCE;
                    poster.post(key, event);
                }
                return;
            }
            case 24: {
                handleSetupResult(this, value);
                return;
            }
            case 25: {
                handleRemoveAllBackupsResult(this, value);
                return;
            }
            case 26: {
                handleOptInResult(this, value);
                return;
            }
            case 27: {
                handleOptOutResult(this, value);
                return;
            }
            // Delivers a Boolean that is true only for BlockStoreEmpty, so null and errors both
            // give false.
            case 28: {
                callback = (MailboxSyncCallback) target;
                delivered = value instanceof BlockStoreEmpty;
                break;
            }
            case 29: {
                LockBoxStorageManager.INSTANCE.nullableComplete((MailboxSyncCallback) target, value);
                return;
            }
            // Logs the block-store end event only when a logger is set. It marks the entry save as
            // successful whatever the value, then delivers the result converted by the storage
            // manager.
            case 30: {
                BlockStoreResult blockStoreResult = (BlockStoreResult) value;
                LockBoxLogger logger = LockBoxStorageManager.logger;
                if (logger != null) {
                    logger.logEvent("LOCK_BOX_BACKUP_BLOCK_STORE_END");
                }
                LockBoxStorageManager storageManager = LockBoxStorageManager.INSTANCE;
                storageManager.markEntrySaveSuccess();
                callback = (MailboxSyncCallback) target;
                delivered = LockBoxStorageManager.access$parseBackupManagerResultToLockboxResult(storageManager, blockStoreResult);
                break;
            }
            // Every type outside 0 to 30 lands here and expects a SettableFuture target and a
            // Boolean value.
            default: {
                Boolean val = (Boolean) value;
                MessengerFlagHelpers.setFlag((SettableFuture) target, BooleanHelpers.requireBoolean(val));
                return;
            }
        }

        // Reached only by type 2 with a null value and by types 3, 8, 28 and 30.
        callback.deliver(delivered);
    }
}
