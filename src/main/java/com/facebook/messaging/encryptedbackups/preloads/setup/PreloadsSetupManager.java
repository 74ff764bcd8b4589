/*
 * Sets up encrypted backup of a recovery code to the preloads store and registers it with the
 * META_PRELOADS virtual device set, returning SetupSuccess or a SetupFailure that carries a code.
 * startPreloadsSetup takes a process-wide mutex and runs runSetupFlow. runSetupFlow fetches any
 * stored code and, only when one is stored, asks the virtual device service whether a code exists.
 * When a new code is needed, backupRecoveryCode generates, encodes and uploads it, then calls
 * saveRecoveryCodeToVd to add this device. Each method is a suspendable state machine whose label
 * records the step to resume at, and they share the SetupTracker's flowId, set at the start and
 * cleared when the flow ends as a success.
 */
package com.facebook.messaging.encryptedbackups.preloads.setup;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.messaging.BackupCallback;
import app.messaging.BackupContext;
import app.messaging.BackupNotSupportedException;
import app.messaging.BlockStoreEmpty;
import app.messaging.BlockStoreError;
import app.messaging.CallModelFactory;
import app.messaging.CollectionFactory;
import app.messaging.ControllerHelper;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import app.messaging.EncodingHelpers;
import app.messaging.FeatureLoadContinuation;
import app.messaging.FlowEntryPoint;
import app.messaging.Logger4;
import app.messaging.MaxSizeException;
import app.messaging.MessengerHelpers;
import app.messaging.PasskeyType;
import app.messaging.PayloadBundle;
import app.messaging.PayloadEntry;
import app.messaging.PayloadField;
import app.messaging.PreloadType;
import app.messaging.PreloadsFailure;
import app.messaging.PreloadsManager;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.RecoveryCodeProto;
import app.messaging.RestoreResult;
import app.messaging.Result2;
import app.messaging.ResultDispatcher3;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.ServiceLocator7;
import app.messaging.SetupContinuation;
import app.messaging.SetupFailure;
import app.messaging.SetupOutcome;
import app.messaging.SetupSuccess;
import app.messaging.SetupTracker;
import app.messaging.StringTable13;
import app.messaging.SuccessResult5;
import app.messaging.UserFlowLoggerHelper;
import app.messaging.UserFlowStarter;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.quicklog.reliability.UserFlowLogger;

import java.util.Collections;
import java.util.List;

public final class PreloadsSetupManager {

    public FbUserSession userSession;
    public PreloadsManager encryptedBackupsClient;
    public ServiceLocator7 loggerProvider;
    public ServiceLocator7 vdProvider;
    public ServiceLocator7 deviceIdProvider;
    /**
     * Static, so at most one setup runs per process across all manager instances. It is taken with
     * tryLock and released with a null owner.
     */
    public static final Mutex setupLock = new ControllerHelper();


    /**
     * A second call while a setup holds the lock returns SETUP_PRELOADS_ALREADY_RUNNING at once
     * instead of waiting. The lock is released when the flow returns or throws, but it stays held
     * while runSetupFlow is suspended.
     */
    public final Object startPreloadsSetup(FlowEntryPoint flowEntryPoint, Continuation continuation) {

        SetupContinuation cont;

        // Kind 19 with the top label bit set marks this method's own frame being resumed, so the
        // bit is cleared and the frame reused. Any other continuation is wrapped in a new frame
        // starting at label 0.
        if (continuation instanceof SetupContinuation) {
            cont = (SetupContinuation) continuation;
            if (cont.kind == 19) {
                if ((cont.state & Integer.MIN_VALUE) != 0) {
                    cont.state -= Integer.MIN_VALUE;
                } else {
                    cont = SetupContinuation.create(this, continuation, 19);
                }
            } else {
                cont = SetupContinuation.create(this, continuation, 19);
            }
        } else {
            cont = SetupContinuation.create(this, continuation, 19);
        }

        Object var3 = cont.result;
        CoroutineSingletons var4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.state;
        // Label 1 means runSetupFlow finished after a suspension. The lock taken on the first
        // entry is still held, so a failed result must release it before rethrowing.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // After runSetupFlow
            try {
                ResultUnwrapper2.throwOnFailure(var3);
            } catch (Throwable t) {
                setupLock.unlock(null);
                throw t;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(var3);

            // Acquire Mutex
            if (!setupLock.tryLock()) {
                ((SetupTracker) ServiceLocator7.get(this.loggerProvider))
                        .logEvent("SETUP_PRELOADS_ALREADY_RUNNING");
                // The failure is logged and returned without unlocking, since this call never
                // acquired the lock.
                return new SetupFailure("SETUP_PRELOADS_ALREADY_RUNNING");
            }

            // Label 1 is stored before the call, so a resumed entry takes the branch above, which
            // releases the lock.
            try {
                cont.saved = null;
                cont.state = 1;
                var3 = runSetupFlow(flowEntryPoint, this, cont);
                if (var3 == var4) {
                    // The lock stays held while the flow is suspended
                    return var4;
                }
            } catch (Throwable t) {
                setupLock.unlock(null);
                throw t;
            }
        }

        // The lock is released before leaving whether the cast to SetupOutcome succeeds or throws.
        SetupOutcome outcome;
        try {
            outcome = (SetupOutcome) var3;
        } catch (Throwable t) {
            setupLock.unlock(null);
            throw t;
        }
        setupLock.unlock(null);
        return outcome;
    }

    /**
     * Labels: 0 starts flow logging and the fetch, 1 resumes after fetchCode, 2 after
     * checkRecoveryCode, and 3 and 4 after backupRecoveryCode from its two call sites. The frame
     * test is the same as in startPreloadsSetup, with kind 5.
     */
    public static final Object runSetupFlow(FlowEntryPoint entryPoint, PreloadsSetupManager manager, Continuation continuation) {
        FeatureLoadContinuation cont;

        if (continuation instanceof FeatureLoadContinuation) {
            cont = (FeatureLoadContinuation) continuation;
            if (cont.kind == 5) {
                if ((cont.label & Integer.MIN_VALUE) != 0) {
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new FeatureLoadContinuation(manager, continuation, 5);
                }
            } else {
                cont = new FeatureLoadContinuation(manager, continuation, 5);
            }
        } else {
            cont = new FeatureLoadContinuation(manager, continuation, 5);
        }

        Object saved4 = cont.result;
        CoroutineSingletons var4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;

        // A new flow ID is created and stored in tracker.flowId for the success paths to end. The
        // user flow is then started and annotated with the entry point's name and META_PRELOADS.
        if (state == 0) {
            ResultUnwrapper2.throwOnFailure(saved4);
            // Start flow tracking
            SetupTracker tracker = (SetupTracker) ServiceLocator7.get(manager.loggerProvider);
            Preconditions2.checkLength(entryPoint, 0);
            Provider4 flowSource = tracker.flowSource.provider;
            long flowId = UserFlowLoggerHelper.getLazyUserFlowLogger(flowSource).generateNewFlowId(231356834);
            tracker.flowId = flowId;
            UserFlowLogger logger = UserFlowLoggerHelper.getLazyUserFlowLogger(flowSource);
            String entryPointName = entryPoint.toString();
            UserFlowStarter.startUserFlow(logger, entryPointName, flowId, false);
            MessengerHelpers.annotateEntryPoint(flowSource, entryPointName, flowId);
            UserFlowLoggerHelper.getLazyUserFlowLogger(flowSource)
                    .flowAnnotate(flowId, StringTable13.getStringByIndex(979), "META_PRELOADS");
        } else if (state != 1 && state != 2 && state != 3 && state != 4) {
            // Only labels 0 to 4 are valid.
            throw CoroutineUtils.createIllegalState();
        }

        try {
            // Labels 3 and 4 return backupRecoveryCode's outcome unchanged, or rethrow its failure
            // into the catch below.
            if (state == 3 || state == 4) {
                // Resumed after backupRecoveryCode
                ResultUnwrapper2.throwOnFailure(saved4);
                return saved4;
            }

            if (state == 0 || state == 1) {
                if (state == 0) {
                    PreloadsManager client = manager.encryptedBackupsClient;
                    // The client is initialized before the fetch, which asks for the stored
                    // recovery code of this session's user, read through the FbUserSessionImpl
                    // cast.
                    client.initializer.initialize(client.context);

                    String userId = ((FbUserSessionImpl) manager.userSession).userId;
                    BackupCallback callback = client.fetchCode(PreloadType.RECOVERY_CODE, userId);

                    cont.local0 = null;
                    cont.label = 1;
                    saved4 = CompletableFutureExtensionsKt.awaitNonNull(callback, cont);
                    if (saved4 == var4) {
                        return var4;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(saved4);
                }

                // Any fetch result other than PreloadsFailure, the type whose payload the restore
                // path parses as a stored code, means nothing is stored. A new code is then
                // generated and backed up without asking the virtual device service.
                if (!((RestoreResult) saved4 instanceof PreloadsFailure)) {
                    // No stored recovery code: generate and back up a new one
                    cont.local0 = null;
                    cont.local1 = null;
                    cont.label = 4;
                    Object backup = backupRecoveryCode(manager, cont);
                    if (backup == var4) {
                        return var4;
                    }
                    return backup;
                }

                // Check whether the VD already has a recovery code
                BackupContext client = MessengerHelpers.getChatService(manager.vdProvider);
                // A code is stored in preloads, so the virtual device service is asked whether
                // META_PRELOADS already has a recovery code before a new one is made.
                BackupCallback callback = BackupContext.checkRecoveryCode(client, PasskeyType.META_PRELOADS);
                cont.local0 = null;
                cont.local1 = null;
                cont.label = 2;
                saved4 = CompletableFutureExtensionsKt.awaitNonNull(callback, cont);
                if (saved4 == var4) {
                    return var4;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(saved4);
            }

            // Handle restore result
            Result2 restoreResult = (Result2) saved4;
            // A success result with a present value means the virtual device set already has a
            // code. The tracker flow is ended as a success and flowId cleared, yet the caller gets
            // SetupFailure SETUP_PRELOADS_RC_EXIST, and no new code is generated.
            if (restoreResult instanceof SuccessResult5
                    && CollectionFactory.isPresent(((SuccessResult5) restoreResult).value)) {
                ((SetupTracker) ServiceLocator7.get(manager.loggerProvider)).logStep("SETUP_PRELOADS_RC_EXIST");
                SetupTracker tracker = (SetupTracker) ServiceLocator7.get(manager.loggerProvider);
                Number var19 = tracker.flowId;
                if (var19 != null) {
                    long flowId = var19.longValue();
                    MessengerHelpers.endFlowSuccess(tracker.flowSource, flowId);
                    tracker.flowId = null;
                }
                return new SetupFailure("SETUP_PRELOADS_RC_EXIST");
            }

            // RC does not exist: continue to backupRecoveryCode, then saveRecoveryCodeToVd
            FeatureLoadContinuation.resetLocals(cont, 3);
            Object restoreRc = backupRecoveryCode(manager, cont);
            if (restoreRc == var4) {
                return var4;
            }
            return restoreRc;
        } catch (Exception e) {
            String msg = MessengerHelpers.errorMessageOrUnknown(e);
            SetupTracker.reportFailure((SetupTracker) ServiceLocator7.get(manager.loggerProvider), msg);
            return new SetupFailure("RESTORE_PRELOADS_BUILD_NOT_SUPPORTED");
        }
    }

    /**
     * Labels: 0 adds this device to the virtual device set, 1 resumes with that result, and 2
     * resumes after storeCode. Only a SuccessResult5 from addVirtualDevice yields SetupSuccess.
     */
    public static final Object saveRecoveryCodeToVd(PreloadsSetupManager manager, Continuation continuation) {
        SetupContinuation cont;

        if (continuation instanceof SetupContinuation) {
            cont = (SetupContinuation) continuation;
            if (cont.kind == 20) {
                if ((cont.state & Integer.MIN_VALUE) != 0) {
                    cont.state -= Integer.MIN_VALUE;
                } else {
                    cont = SetupContinuation.create(manager, continuation, 20);
                }
            } else {
                cont = SetupContinuation.create(manager, continuation, 20);
            }
        } else {
            cont = SetupContinuation.create(manager, continuation, 20);
        }

        Object saved = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.state;

        // backupRecoveryCode calls this method only after its upload returns BlockStoreEmpty, so
        // the save step is logged as a success on entry.
        if (state == 0) {
            ResultUnwrapper2.throwOnFailure(saved);
            ((SetupTracker) ServiceLocator7.get(manager.loggerProvider)).logStep("SETUP_PRELOADS_SAVE_RC_SUCCESS");

            BackupContext backupContext = MessengerHelpers.getChatService(manager.vdProvider);
            BackupCallback callback = BackupContext.addVirtualDevice(backupContext,
                    CallModelFactory.getDeviceId(manager.deviceIdProvider));

            cont.state = 1;
            saved = CompletableFutureExtensionsKt.awaitNonNull(callback, cont);
            if (saved == suspended) {
                return suspended;
            }
        } else if (state == 1 || state == 2) {
            ResultUnwrapper2.throwOnFailure(saved);
        } else {
            throw CoroutineUtils.createIllegalState();
        }

        if (state != 2) {
            if (saved instanceof SuccessResult5) {
                ((SetupTracker) ServiceLocator7.get(manager.loggerProvider)).logStep("SETUP_PRELOADS_ADD_VD_SUCCESS");
                // Success ends the tracker flow and clears flowId, so a later setup starts with a
                // fresh flow ID.
                SetupTracker tracker2 = (SetupTracker) ServiceLocator7.get(manager.loggerProvider);
                Number var11 = tracker2.flowId;
                if (var11 != null) {
                    long flowId = var11.longValue();
                    MessengerHelpers.endFlowSuccess(tracker2.flowSource, flowId);
                    tracker2.flowId = null;
                }
                return SetupSuccess.INSTANCE;
            }

            // When adding the device fails, storeCode is awaited at label 2. Its result is not
            // examined, and once it completes the method reports SETUP_PRELOADS_ADD_VD_ERROR.
            PreloadsManager client = manager.encryptedBackupsClient;
            String userId = ((FbUserSessionImpl) manager.userSession).userId;
            BackupCallback uploadCallback = client.storeCode(PreloadType.RECOVERY_CODE, userId);
            cont.saved = null;
            cont.state = 2;
            if (CompletableFutureExtensionsKt.awaitNonNull(uploadCallback, cont) == suspended) {
                return suspended;
            }
        }

        Logger4.warn("PreloadsSetupManager", "Failed to create virtual device");
        SetupTracker.reportFailure((SetupTracker) ServiceLocator7.get(manager.loggerProvider), "SETUP_PRELOADS_ADD_VD_ERROR");
        return new SetupFailure("SETUP_PRELOADS_ADD_VD_ERROR");
    }

    /**
     * Labels: 0 asks the virtual device service to generate a META_PRELOADS code, 1 resumes with
     * it and starts the upload, 2 resumes with the upload result, and 3 resumes after
     * saveRecoveryCodeToVd and returns its outcome. Each step's result is read from cont.thirdArg.
     */
    public static final Object backupRecoveryCode(
            PreloadsSetupManager manager, Continuation continuation
    ) throws BackupNotSupportedException {
        ResumeDispatchContinuation cont;

        if (continuation instanceof ResumeDispatchContinuation) {
            cont = (ResumeDispatchContinuation) continuation;
            if (cont.caseIndex == 14) {
                if ((cont.label & Integer.MIN_VALUE) != 0) {
                    cont.label -= Integer.MIN_VALUE;
                } else {
                    cont = new ResumeDispatchContinuation(manager, continuation, 14);
                }
            } else {
                cont = new ResumeDispatchContinuation(manager, continuation, 14);
            }
        } else {
            cont = new ResumeDispatchContinuation(manager, continuation, 14);
        }

        Object saved = cont.thirdArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.label;

        if (state == 0) {
            ResultUnwrapper2.throwOnFailure(saved);
            BackupContext backupContext = MessengerHelpers.getChatService(manager.vdProvider);
            BackupCallback callback = backupContext.generateCode(PasskeyType.META_PRELOADS);
            cont.label = 1;
            saved = CompletableFutureExtensionsKt.awaitNonNull(callback, cont);
            if (saved == suspended) {
                return suspended;
            }
        } else if (state == 1 || state == 2) {
            ResultUnwrapper2.throwOnFailure(saved);
        } else if (state == 3) {
            // Resumed after saveRecoveryCodeToVd
            ResultUnwrapper2.throwOnFailure(saved);
            return saved;
        } else {
            throw CoroutineUtils.createIllegalState();
        }

        // Label 2 skips generation and upload and goes straight to checking the upload result.
        if (state != 2) {
            Result2 generated = (Result2) saved;
            if (!(generated instanceof SuccessResult5)) {
                Logger4.warn("PreloadsSetupManager", "Failed to generate recovery code");
                SetupTracker tracker = (SetupTracker) ServiceLocator7.get(manager.loggerProvider);
                SetupTracker.reportFailure(tracker, "SETUP_PRELOADS_GENERATE_RC_ERROR");
                return new SetupFailure("SETUP_PRELOADS_GENERATE_RC_ERROR");
            }

            ((SetupTracker) ServiceLocator7.get(manager.loggerProvider)).logStep("SETUP_PRELOADS_GENERATE_RC_SUCCESS");

            PreloadsManager client = manager.encryptedBackupsClient;
            String userId = ((FbUserSessionImpl) manager.userSession).userId;
            PreloadType type = PreloadType.RECOVERY_CODE;
            // The generated value is encoded to a string and stored in the proto's code field, the
            // same field the restore path reads back to add the device.
            String encoded = ResultWrapper.encodeValue(((SuccessResult5) generated).value);

            RecoveryCodeProto proto = new RecoveryCodeProto();
            proto.code = encoded;

            BackupCallback uploadCallback = BackupCallback.create();
            Exception exception = null;

            // Every failure below becomes an exception delivered through uploadCallback as a
            // BlockStoreError, so the single await at label 2 handles success and all errors
            // alike.
            if (client.isSupported()) {
                // The payload is one entry under the key built from type and user ID. That entry
                // holds one field, named after type.feature, whose bytes are the serialized proto.
                String key = PreloadsManager.buildKey(type, userId);
                byte[] data = proto.toByteArray();
                Preconditions2.checkNotNull(key);

                int maxSize = 1048576;
                Preconditions2.checkLength(data, 2);
                String featureName = type.feature;
                List<PayloadField> fields = Collections.singletonList(new PayloadField(featureName, data));
                PayloadEntry entry = new PayloadEntry();
                entry.key = key;
                entry.fields = fields;
                List<PayloadEntry> entries = Collections.singletonList(entry);
                PayloadBundle payload = new PayloadBundle(entries);

                byte[] bytes = null;
                try {
                    // The entries are serialized to a string and then to bytes; any failure there
                    // becomes a "can't serialize data" exception instead of propagating.
                    bytes = EncodingHelpers.toBytesWithCharset(CoroutineUtils.serializeToString(payload.getEntries()));
                } catch (Exception ex) {
                    exception = CollectionFactory.newException("can't serialize data");
                }

                if (exception == null) {
                    // The limit is inclusive: a payload of exactly 1048576 bytes (1 MiB) is
                    // uploaded, while 1048577 bytes yields MaxSizeException.
                    if (bytes.length <= maxSize) {
                        // The upload outcome is forwarded into uploadCallback, which the await
                        // below then reads.
                        ResultDispatcher3.resultTransformWithContext(PreloadsManager.upload(client, key, bytes), uploadCallback, 8);
                    } else {
                        exception = new MaxSizeException("Exceeds Max size limit of " + maxSize + " bytes");
                    }
                }
            } else {
                exception = new BackupNotSupportedException("preloads backup not supported");
            }

            if (exception != null) {
                uploadCallback.onError(new BlockStoreError(exception));
            }

            cont.firstArg = null;
            cont.label = 2;
            saved = CompletableFutureExtensionsKt.awaitNonNull(uploadCallback, cont);
            if (saved == suspended) {
                return suspended;
            }
        }

        // Only BlockStoreEmpty counts as a successful upload and continues to
        // saveRecoveryCodeToVd, resuming at label 3. Any other result ends with
        // SETUP_PRELOADS_SAVE_RC_ERROR.
        if (saved instanceof BlockStoreEmpty) {
            ResumeDispatchContinuation.reset(cont, 3);
            Object saveResult = saveRecoveryCodeToVd(manager, cont);
            if (saveResult == suspended) {
                return suspended;
            }
            return saveResult;
        }

        Logger4.warn("PreloadsSetupManager", "Failed to backup recovery code to preloads");
        SetupTracker tracker = (SetupTracker) ServiceLocator7.get(manager.loggerProvider);
        SetupTracker.reportFailure(tracker, "SETUP_PRELOADS_SAVE_RC_ERROR");
        return new SetupFailure("SETUP_PRELOADS_SAVE_RC_ERROR");
    }
}
