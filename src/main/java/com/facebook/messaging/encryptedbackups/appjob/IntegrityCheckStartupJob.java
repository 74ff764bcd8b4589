/*
 * Runs startup integrity checks for three backup paths: auto backup, block store, and alternate
 * restore methods checked through preloads. Each run method first applies its gates: a mobile
 * config flag where it has one, a shared precheck for cooldown, onboarding and network, and for
 * alternate restore a shouldSetup() check. It then calls a check method that returns an
 * IntegrityCheckResult reason, or null when no usable recovery code was found. Only a null reason
 * leads to the matching setup method. All methods follow the suspend-function contract: they take
 * a continuation, return COROUTINE_SUSPENDED while waiting and resume at a saved label. Shared
 * preferences, read through sharedPrefsProvider, supply the last-run time, retry count and
 * attempted flag.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AccountConfigs;
import app.messaging.ApiResult;
import app.messaging.AppContextProvider;
import app.messaging.AppointmentEventHelper;
import app.messaging.AutoBackupContinuation;
import app.messaging.BackupCallback;
import app.messaging.BackupFlowLogger;
import app.messaging.BlockStoreAvailability;
import app.messaging.BlockStoreManager;
import app.messaging.BlockStoreSetupCompanion;
import app.messaging.Clock3;
import app.messaging.CollectionFactory;
import app.messaging.ConfigContext;
import app.messaging.CoroutineUtils;
import app.messaging.FlowEntryPoint;
import app.messaging.IntegrityCheckResult;
import app.messaging.LazyProvider4;
import app.messaging.ManagerCompletionCallback;
import app.messaging.MapFactory2;
import app.messaging.MobileConfigOptions;
import app.messaging.NetworkChecker;
import app.messaging.OnboardingEvent;
import app.messaging.OnboardingStateProvider;
import app.messaging.Pair2;
import app.messaging.PairUtils;
import app.messaging.Preconditions2;
import app.messaging.PrefKeyResolver;
import app.messaging.PrefKeys;
import app.messaging.PrefsEditor2;
import app.messaging.PreloadType;
import app.messaging.PreloadsCodeFound;
import app.messaging.PreloadsManager;
import app.messaging.PreloadsProvider;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.Provider4;
import app.messaging.RecoveryCodeResult;
import app.messaging.RecoveryCodeSuccess;
import app.messaging.ResultCompletionListener;
import app.messaging.ResultFailure;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator8;
import app.messaging.StartupJobContinuation;
import app.messaging.SuccessResult5;
import app.messaging.SuspendCallback;
import app.messaging.TaskScheduler;
import app.messaging.ThreadSettingsUpdater2;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.messaging.encryptedbackups.alternaterestoresetup.SetupAlternateRestoreMethods;
import com.facebook.messaging.encryptedbackups.autobackup.setup.AutoBackupSetupManager;
import com.facebook.messaging.encryptedbackups.blockstore.setup.BlockStoreSetupManager;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;

import kotlin.Unit;

public final class IntegrityCheckStartupJob {
    /**
     * Each lazy provider resolves its dependency only when a method reads it. The preference
     * helper from sharedPrefsProvider also supplies the key prefix that scopes every preference
     * key used here.
     */
    public final LazyProvider4 sharedPrefsProvider = ServiceLocator8.lazy(196721);
    public final LazyProvider4 mobileConfigProvider = ProviderFactory2.lazy(82410);
    public final LazyProvider4 blockStoreProvider = ServiceLocator8.lazy(196894);
    public final LazyProvider4 onboardingProvider = ProviderFactory2.lazy(82458);
    public final LazyProvider4 blockStoreAvailabilityProvider = ServiceLocator8.lazy(196911);
    /**
     * Captured once at construction and reused for the connectivity, block store availability and
     * Play services checks.
     */
    public final Context context = AppContextProvider.get();
    public final LazyProvider4 clockProvider = ProviderFactory.getClockProvider();
    public final LazyProvider4 networkCheckerProvider = ServiceLocator8.lazy(82857);

    // Returns the reason the check cannot run now, or null when it may run.
    public static final IntegrityCheckResult getPrecheckFailure(IntegrityCheckStartupJob instance) {
        // Elapsed time since the stored last run. The stored value defaults to 0 when absent, so a
        // device that never stored it gets runTime equal to now. Example: stored 1,000,000 and now
        // 4,600,000 give runTime 3,600,000.
        long now = ((Clock3) instance.clockProvider.provider.get()).now();
        ThreadSettingsUpdater2 prefsHelper = (ThreadSettingsUpdater2) instance.sharedPrefsProvider.provider.get();
        FbSharedPreferences preferences = ThreadSettingsUpdater2.getSharedPreferences(prefsHelper);
        long runTime = now - preferences.getLong(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getKeyPrefix(prefsHelper), PrefKeys.lastRunTimeKey), 0L);
        ConfigContext configContext = ((AccountConfigs) instance.mobileConfigProvider.provider.get()).getMobileConfig();
        // The config value is multiplied by 60 * 1000, so it is read as minutes and compared in
        // milliseconds. The comparison is strict. With 60 the limit is 3,600,000, so a runTime of
        // exactly 3,600,000 still lands in FAILED_IN_COOLDOWN.
        if (runTime > ((MobileConfigUnsafeContext) configContext).getLong(MobileConfigOptions.INTEGRITY_CHECK, 36595316102072926L) * 60L * 1000L) {
            // The checks run in a fixed order: cooldown, then onboarding, then connectivity. Only
            // the first failing reason is returned.
            if (((OnboardingStateProvider) LazyProvider4.resolve(instance.onboardingProvider)).getState() != OnboardingEvent.DEVICE_ONBOARDED) {
                return IntegrityCheckResult.FAILED_DEVICE_NOT_ONBOARDED;
            }
            if (!((NetworkChecker) LazyProvider4.resolve(instance.networkCheckerProvider)).isConnected(instance.context)) {
                return IntegrityCheckResult.FAILED_NO_INTERNET;
            }
            // The caller methods only test this result against null, so the specific reason never
            // reaches them.
            return null;
        }
        return IntegrityCheckResult.FAILED_IN_COOLDOWN;
    }

    /**
     * Extends the TTL of the auto backup recovery code and reports the outcome to the user flow
     * logger. It returns null only when the code turns out to be invalid. That null tells
     * checkAutoBackupRecovery there is no usable code, so setup should run. Every other completed
     * path returns FAILED_HAS_AUTOBACKUP_RC.
     */
    public static final Enum runAutoBackupTtlExtension(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        AutoBackupContinuation autoBackupContinuation;
        int pendingLabel;
        // Reuse the caller's continuation when this call is being resumed.
        if (continuation instanceof AutoBackupContinuation && (autoBackupContinuation = (AutoBackupContinuation) continuation).callSite == 3 && ((pendingLabel = autoBackupContinuation.label) & Integer.MIN_VALUE) != 0) {
            autoBackupContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            // The new continuation wraps the caller's continuation, so a suspended result is
            // delivered back up the chain.
            autoBackupContinuation = new AutoBackupContinuation(integrityCheckStartupJob, continuation, 3);
        }
        Object obj = autoBackupContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label3 = autoBackupContinuation.label;
        BackupFlowLogger flowLogger;
        // Label 0 is the first entry. Label 1 resumes after extendTtl with its result in obj.
        if (label3 == 0) {
            ResultUtils.throwOnFailure(obj);
            ConfigContext configContext = AccountConfigs.getConfigContext(integrityCheckStartupJob.mobileConfigProvider);
            // When the config gate is off, the method returns the "has recovery code" reason
            // without starting a flow. Callers then skip setup.
            if (!CoroutineUtils.isEnabled(MobileConfigOptions.INTEGRITY_CHECK, configContext, 2342156850342140991L)) {
                return IntegrityCheckResult.FAILED_HAS_AUTOBACKUP_RC;
            }
            AutoBackupSetupManager autoBackupSetupManager = (AutoBackupSetupManager) ServiceLocator.getService(fbUserSession, 196720);
            flowLogger = (BackupFlowLogger) ServiceLocator5.getService(196719);
            FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB;
            Provider4 loggerSource = flowLogger.loggerProvider.provider;
            UserFlowLogger userFlowLogger = ThreadViewHelper.getLazyUserFlowLogger(loggerSource);
            long flowId = flowLogger.flowId;
            String entryPointName = entryPoint.toString();
            // The flow starts only if it is not already running under this flowId. The entry point
            // name is then attached as crucial data.
            userFlowLogger.flowStartIfNotOngoing(flowId, new UserFlowConfig(entryPointName, false));
            ThreadViewHelper.getLazyUserFlowLogger(loggerSource).flowAnnotateWithCrucialData(flowId, "ENTRY_POINT", entryPointName);
            // Only the flow logger is kept across the suspension, in L$2. It is needed afterwards
            // to end the flow.
            autoBackupContinuation.L$0 = null;
            autoBackupContinuation.L$1 = null;
            autoBackupContinuation.L$2 = flowLogger;
            autoBackupContinuation.label = 1;
            obj = autoBackupSetupManager.extendTtl(autoBackupContinuation);
            if (obj == suspended) {
                return suspended;
            }
        } else if (label3 == 1) {
            // Restores the flow logger saved before the suspension, so both the direct path and
            // the resumed path end the same flow.
            flowLogger = (BackupFlowLogger) autoBackupContinuation.L$2;
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.unexpectedState();
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof SuccessResult5) {
            // Ordinal 0 is a successful extension and ordinal 1 is an invalid recovery code. Any
            // other ordinal throws.
            int ordinal = ((RecoveryCodeResult) ((SuccessResult5) apiResult).value).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw CoroutineUtils.unexpectedOrdinal();
                }
                // An invalid code ends the flow as failed and returns null. Through the callers
                // this leads to setupAutoBackup.
                AppointmentEventHelper.getUserFlowLogger(flowLogger.loggerProvider).flowEndFail(flowLogger.flowId, "FAILURE_INVALID_RECOVERY_CODE", null);
                return null;
            }
            flowLogger.recordEvent("EXTEND_TTL_SUCCESS");
            AppointmentEventHelper.getUserFlowLogger(flowLogger.loggerProvider).flowEndSuccess(flowLogger.flowId);
        } else {
            // A result that is not a success ends the flow with EXTEND_TTL_FAILURE. It still falls
            // through to the same "has recovery code" reason.
            AppointmentEventHelper.getUserFlowLogger(flowLogger.loggerProvider).flowEndFail(flowLogger.flowId, "EXTEND_TTL_FAILURE", null);
        }
        // A successful extension and a failed extension both return this reason, so setup is
        // skipped in both cases.
        return IntegrityCheckResult.FAILED_HAS_AUTOBACKUP_RC;
    }

    /**
     * Checks whether a block store recovery code exists. It fetches the tpid, then starts recovery
     * with it. It returns FAILED_HAS_BLOCKSTORE_RC only when recovery reports RecoveryCodeSuccess,
     * and null when setup should follow. Label 1 resumes after the tpid await and label 2 after
     * the recovery await.
     */
    public static final Enum checkBlockStoreRecovery(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        AutoBackupContinuation autoBackupContinuation;
        int pendingLabel;
        if (continuation instanceof AutoBackupContinuation && (autoBackupContinuation = (AutoBackupContinuation) continuation).callSite == 4 && ((pendingLabel = autoBackupContinuation.label) & Integer.MIN_VALUE) != 0) {
            autoBackupContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            autoBackupContinuation = new AutoBackupContinuation(integrityCheckStartupJob, continuation, 4);
        }
        Object obj3 = autoBackupContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label5 = autoBackupContinuation.label;
        // On resume at label 2 the code breaks out of this block straight to the final test, with
        // obj3 holding the recovery result.
        awaitRecovery:
        {
            BlockStoreManager blockStoreManager;
            if (label5 != 0) {
                if (label5 != 1) {
                    if (label5 != 2) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUtils.throwOnFailure(obj3);
                    break awaitRecovery;
                }
                blockStoreManager = (BlockStoreManager) autoBackupContinuation.L$1;
                ResultUtils.throwOnFailure(obj3);
            } else {
                ResultUtils.throwOnFailure(obj3);
                // Block store availability is checked before any service lookup. When it is
                // unavailable, the method returns without suspending.
                if (!((BlockStoreAvailability) LazyProvider4.resolve(integrityCheckStartupJob.blockStoreAvailabilityProvider)).isAvailable(integrityCheckStartupJob.context)) {
                    return IntegrityCheckResult.FAILED_BLOCKSTORE_NOT_AVAILABLE;
                }
                blockStoreManager = (BlockStoreManager) ServiceLocator.getService(fbUserSession, 196910);
                BackupCallback tpidCallback = new BackupCallback();
                // The tpid is fetched on the manager's executor. The listener completes
                // tpidCallback, which the await below waits on.
                blockStoreManager.executorProvider.get().enqueue(new ResultCompletionListener(blockStoreManager, tpidCallback, 0));
                autoBackupContinuation.L$0 = null;
                // The manager is kept in L$1 because it is needed after the resume to start
                // recovery.
                autoBackupContinuation.L$1 = blockStoreManager;
                autoBackupContinuation.label = 1;
                obj3 = CompletableFutureExtensionsKt.await(tpidCallback, autoBackupContinuation);
                if (obj3 == suspended) {
                    return suspended;
                }
            }
            String tpid = (String) obj3;
            // A null tpid ends the check with FAILED_NO_TPID. No recovery is attempted.
            if (tpid == null) {
                return IntegrityCheckResult.FAILED_NO_TPID;
            }
            BackupCallback recoveryCallback = blockStoreManager.startRecovery(tpid);
            AppointmentEventHelper.advanceLabel(autoBackupContinuation, 2);
            // awaitNonNull waits for the recovery future. The label was advanced to 2 first, so a
            // resume jumps straight to the final test.
            obj3 = CompletableFutureExtensionsKt.awaitNonNull(recoveryCallback, autoBackupContinuation);
            if (obj3 == suspended) {
                return suspended;
            }
        }
        // Only a RecoveryCodeSuccess counts as an existing code. Any other recovery result gives
        // null, which makes runBlockStoreIntegrityCheck call setupBlockStore.
        return obj3 instanceof RecoveryCodeSuccess ? IntegrityCheckResult.FAILED_HAS_BLOCKSTORE_RC : null;
    }

    /**
     * Asks the preloads manager for a stored recovery code for this user. It returns
     * FAILED_HAS_PRELOADS_RC when a code is found, null when setup should follow, and
     * FAILED_PRELOADS_NOT_AVAILABLE when preloads are unavailable.
     */
    public static final Enum checkPreloadsRecovery(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        StartupJobContinuation startupJobContinuation;
        int pendingLabel;
        if (continuation instanceof StartupJobContinuation && (startupJobContinuation = (StartupJobContinuation) continuation).kind == 3 && ((pendingLabel = startupJobContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            startupJobContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            startupJobContinuation = new StartupJobContinuation(integrityCheckStartupJob, continuation, 3);
        }
        Object obj = startupJobContinuation.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = startupJobContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The manager is fetched from the application context on each call rather than from a
            // field of the job.
            PreloadsManager preloadsManager = PreloadsProvider.get(AppContextProvider.get());
            if (!preloadsManager.isAvailable()) {
                return IntegrityCheckResult.FAILED_PRELOADS_NOT_AVAILABLE;
            }
            // The session must be an FbUserSessionImpl. The cast throws ClassCastException for any
            // other implementation.
            String userId = ((FbUserSessionImpl) fbUserSession).userId;
            BackupCallback recoveryCallback = preloadsManager.fetch(PreloadType.RECOVERY_CODE, userId);
            AppointmentEventHelper.advanceStateLabel(startupJobContinuation, 1);
            // The label was advanced to 1 before the await, so a resume skips the fetch and goes
            // straight to the result test.
            obj = CompletableFutureExtensionsKt.awaitNonNull(recoveryCallback, startupJobContinuation);
            if (obj == suspended) {
                return suspended;
            }
        }
        // Only a PreloadsCodeFound result blocks setup. Every other non-null result returns null.
        if (obj instanceof PreloadsCodeFound) {
            return IntegrityCheckResult.FAILED_HAS_PRELOADS_RC;
        }
        return null;
    }

    /**
     * Checks the auto backup state in order: Play services, opted-out state, tpid, existing
     * recovery code, and finally TTL extension. Each early failure returns its reason without
     * suspending further. Labels 1 to 4 mark the resumes after isOptedOut, the tpid await, the
     * recovery await and runAutoBackupTtlExtension. Before each suspension the session, and while
     * needed the manager, are saved in L$0 and L$1.
     */
    public static final Object checkAutoBackupRecovery(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        StartupJobContinuation startupJobContinuation;
        int pendingLabel;
        if (continuation instanceof StartupJobContinuation && (startupJobContinuation = (StartupJobContinuation) continuation).kind == 2 && ((pendingLabel = startupJobContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            startupJobContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            startupJobContinuation = new StartupJobContinuation(integrityCheckStartupJob, continuation, 2);
        }
        Object obj4 = startupJobContinuation.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label2 = startupJobContinuation.resumeLabel;
        // The two labelled blocks let a resume at label 3 jump to the recovery-result test and a
        // resume at label 2 jump to the tpid test, skipping the steps already done.
        checkRecoveryCode:
        {
            AutoBackupSetupManager autoBackupSetupManager;
            checkTpid:
            {
                if (label2 != 0) {
                    if (label2 != 1) {
                        if (label2 != 2) {
                            if (label2 != 3) {
                                if (label2 != 4) {
                                    throw CoroutineUtils.unexpectedState();
                                }
                                ResultUtils.throwOnFailure(obj4);
                                // Label 4 resumes after the TTL extension. Its result becomes this
                                // method's result unchanged.
                                return obj4;
                            }
                            fbUserSession = (FbUserSession) startupJobContinuation.L$0;
                            ResultUtils.throwOnFailure(obj4);
                            break checkRecoveryCode;
                        }
                        autoBackupSetupManager = (AutoBackupSetupManager) startupJobContinuation.L$1;
                        fbUserSession = (FbUserSession) startupJobContinuation.L$0;
                        ResultUtils.throwOnFailure(obj4);
                        break checkTpid;
                    }
                    autoBackupSetupManager = (AutoBackupSetupManager) startupJobContinuation.L$1;
                    fbUserSession = (FbUserSession) startupJobContinuation.L$0;
                    ResultUtils.throwOnFailure(obj4);
                } else {
                    ResultUtils.throwOnFailure(obj4);
                    Provider4 lazyFromProvider = ThreadViewHelper.getLazyFromProvider(integrityCheckStartupJob.blockStoreProvider);
                    Context context = integrityCheckStartupJob.context;
                    // Any status other than 0, the GoogleApiAvailability success code, for the
                    // given minimum version returns the Play services reason before the block
                    // store dependency is resolved.
                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, 12451000) != 0) {
                        return IntegrityCheckResult.FAILED_HAS_NO_PLAYSERVICES_AUTO_BACKUP;
                    }
                    lazyFromProvider.get();
                    autoBackupSetupManager = (AutoBackupSetupManager) ServiceLocator.getService(fbUserSession, 196720);
                    startupJobContinuation.L$0 = fbUserSession;
                    startupJobContinuation.L$1 = autoBackupSetupManager;
                    startupJobContinuation.resumeLabel = 1;
                    obj4 = autoBackupSetupManager.isOptedOut(startupJobContinuation);
                    if (obj4 == suspended) {
                        return suspended;
                    }
                }
                // isOptedOut's result is compared with CollectionFactory.empty(). Any other value
                // is treated as opted out and stops the check.
                if (!Preconditions2.areEqual(obj4, CollectionFactory.empty())) {
                    return IntegrityCheckResult.FAILED_HAS_AUTOBACKUP_OPTED_OUT;
                }
                BackupCallback tpidCallback = new BackupCallback();
                // The tpid fetch runs on the manager's scheduler. The callback it completes is
                // awaited at label 2.
                TaskScheduler.getScheduler(autoBackupSetupManager.schedulerSource).enqueue(new ManagerCompletionCallback(tpidCallback, 2));
                startupJobContinuation.L$0 = fbUserSession;
                startupJobContinuation.L$1 = autoBackupSetupManager;
                startupJobContinuation.resumeLabel = 2;
                obj4 = CompletableFutureExtensionsKt.await(tpidCallback, startupJobContinuation);
                if (obj4 == suspended) {
                    return suspended;
                }
            }
            // A tpid result equal to the empty value means there is no tpid, so no recovery is
            // attempted.
            if (Preconditions2.areEqual(obj4, CollectionFactory.empty())) {
                return IntegrityCheckResult.FAILED_NO_TPID_AUTOBACKUP;
            }
            BackupCallback recoveryCallback = new BackupCallback();
            TaskScheduler.getScheduler(autoBackupSetupManager.schedulerSource).enqueue(new ResultCompletionListener(autoBackupSetupManager, recoveryCallback, 2));
            startupJobContinuation.L$0 = fbUserSession;
            // L$1 is cleared because the manager is not needed after this point. Only the session
            // is carried into the TTL extension.
            startupJobContinuation.L$1 = null;
            startupJobContinuation.resumeLabel = 3;
            obj4 = CompletableFutureExtensionsKt.await(recoveryCallback, startupJobContinuation);
            if (obj4 == suspended) {
                return suspended;
            }
        }
        // A recovery result that is not true means no code exists. The method returns null, so
        // runAutoBackupIntegrityCheck runs setupAutoBackup.
        if (!Preconditions2.isTrue(obj4)) {
            return null;
        }
        AppointmentEventHelper.advanceStateLabel(startupJobContinuation, 4);
        // When a code exists, the TTL extension decides the outcome: FAILED_HAS_AUTOBACKUP_RC
        // skips setup and null leads to it.
        Enum extensionResult = runAutoBackupTtlExtension(fbUserSession, integrityCheckStartupJob, startupJobContinuation);
        if (extensionResult == suspended) {
            return suspended;
        }
        return extensionResult;
    }

    /**
     * Entry point for the auto backup path. It applies the shared precheck, runs
     * checkAutoBackupRecovery, and calls setupAutoBackup only when that check returns null. No
     * config flag is read at this level. Label 1 resumes after the check and label 2 after setup.
     */
    public static final Object runAutoBackupIntegrityCheck(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        StartupJobContinuation startupJobContinuation;
        int pendingLabel;
        if (continuation instanceof StartupJobContinuation && (startupJobContinuation = (StartupJobContinuation) continuation).kind == 4 && ((pendingLabel = startupJobContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            startupJobContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            startupJobContinuation = new StartupJobContinuation(integrityCheckStartupJob, continuation, 4);
        }
        Object obj = startupJobContinuation.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = startupJobContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                ResultUtils.throwOnFailure(obj);
                // Label 2 resumes after setup has finished, so nothing is left to do.
                return Unit.INSTANCE;
            }
            fbUserSession = (FbUserSession) startupJobContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            // A failure delivered into the first entry is rethrown before any work starts.
            if (obj instanceof ResultFailure) {
                ResultUtils.throwOnFailure(obj);
            }
            // Any precheck reason ends the run quietly with Unit. The reason itself is dropped.
            if (getPrecheckFailure(integrityCheckStartupJob) != null) {
                return Unit.INSTANCE;
            }
            startupJobContinuation.L$0 = fbUserSession;
            startupJobContinuation.resumeLabel = 1;
            obj = checkAutoBackupRecovery(fbUserSession, integrityCheckStartupJob, startupJobContinuation);
            if (obj == suspended) {
                return suspended;
            }
        }
        // A null result means no usable recovery code, so setup runs. Any non-null reason skips
        // it.
        if (obj == null) {
            AppointmentEventHelper.advanceStateLabel(startupJobContinuation, 2);
            if (setupAutoBackup(fbUserSession, integrityCheckStartupJob, startupJobContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the block store path. It is gated by its own config flag and then by the
     * shared precheck. It runs checkBlockStoreRecovery and calls setupBlockStore only when that
     * check returns null.
     */
    public static final Object runBlockStoreIntegrityCheck(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        StartupJobContinuation startupJobContinuation;
        int pendingLabel;
        if (continuation instanceof StartupJobContinuation && (startupJobContinuation = (StartupJobContinuation) continuation).kind == 5 && ((pendingLabel = startupJobContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            startupJobContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            startupJobContinuation = new StartupJobContinuation(integrityCheckStartupJob, continuation, 5);
        }
        Object obj = startupJobContinuation.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = startupJobContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            fbUserSession = (FbUserSession) startupJobContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ConfigContext configContext = AccountConfigs.getConfigContext(integrityCheckStartupJob.mobileConfigProvider);
            // The flag is tested first, so the clock, preferences, onboarding state and network
            // are not consulted when the feature is off.
            if (!CoroutineUtils.isEnabled(MobileConfigOptions.INTEGRITY_CHECK, configContext, 36313841125432365L) || getPrecheckFailure(integrityCheckStartupJob) != null) {
                return Unit.INSTANCE;
            }
            startupJobContinuation.L$0 = fbUserSession;
            startupJobContinuation.resumeLabel = 1;
            obj = checkBlockStoreRecovery(fbUserSession, integrityCheckStartupJob, startupJobContinuation);
            if (obj == suspended) {
                return suspended;
            }
        }
        if (obj == null) {
            AppointmentEventHelper.advanceStateLabel(startupJobContinuation, 2);
            if (setupBlockStore(fbUserSession, integrityCheckStartupJob, startupJobContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts auto backup setup from the startup job and then marks the attempt in preferences.
     * Label 1 resumes after runSetup completes.
     */
    public static final Object setupAutoBackup(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        AutoBackupContinuation autoBackupContinuation;
        int pendingLabel;
        if (continuation instanceof AutoBackupContinuation && (autoBackupContinuation = (AutoBackupContinuation) continuation).callSite == 5 && ((pendingLabel = autoBackupContinuation.label) & Integer.MIN_VALUE) != 0) {
            autoBackupContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            autoBackupContinuation = new AutoBackupContinuation(integrityCheckStartupJob, continuation, 5);
        }
        Object obj = autoBackupContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = autoBackupContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Provider4 prefsSource = integrityCheckStartupJob.sharedPrefsProvider.provider;
            ThreadSettingsUpdater2 retryPrefsHelper = (ThreadSettingsUpdater2) prefsSource.get();
            FbSharedPreferences retryPreferences = ThreadSettingsUpdater2.getSharedPreferences(retryPrefsHelper);
            // The stored retry count defaults to 0 and is passed to setup as a string.
            Pair2 retryCount = Pair2.of("APPJOB_RETRY_COUNT", String.valueOf(retryPreferences.getInt(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getKeyPrefix(retryPrefsHelper), PrefKeys.retryCountKey), 0)));
            ThreadSettingsUpdater2 attemptedPrefsHelper = (ThreadSettingsUpdater2) prefsSource.get();
            FbSharedPreferences attemptedPreferences = ThreadSettingsUpdater2.getSharedPreferences(attemptedPrefsHelper);
            // The extras carry the attempted flag and retry count as they were before this run. On
            // a first run they are "false" and "0". The flag is written only after setup returns.
            Map extras = MapFactory2.mapOf(PairUtils.pairsOf("APPJOB_ATTEMPTED",
                    String.valueOf(attemptedPreferences.getBoolean(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getKeyPrefix(attemptedPrefsHelper), PrefKeys.attemptedKey), false)), retryCount));
            AutoBackupSetupManager autoBackupSetupManager = (AutoBackupSetupManager) ServiceLocator.getService(fbUserSession, 196720);
            FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB;
            AppointmentEventHelper.advanceLabel(autoBackupContinuation, 1);
            // Setup runs with the STARTUP_JOB entry point. The result is only tested for
            // suspension and is otherwise ignored.
            if (AutoBackupSetupManager.runSetup(autoBackupSetupManager, entryPoint, extras, autoBackupContinuation, false) == suspended) {
                return suspended;
            }
        }
        // This is reached on direct completion and after a resume at label 1. Either way the
        // attempted flag becomes true, so the next run's extras report "true". The retry count is
        // not changed here.
        ThreadSettingsUpdater2 prefsHelper = (ThreadSettingsUpdater2) LazyProvider4.resolve(integrityCheckStartupJob.sharedPrefsProvider);
        PrefsEditor2 editor = ThreadSettingsUpdater2.getSharedPreferences(prefsHelper).edit();
        PrefKeyResolver.putBoolean(ThreadSettingsUpdater2.getKeyPrefix(prefsHelper), editor, PrefKeys.attemptedKey, true);
        return Unit.INSTANCE;
    }

    /**
     * Mirrors setupAutoBackup but starts BlockStoreSetupManager.startSetup. It writes the same
     * attemptedKey, so after either setup the extras of both paths report "true".
     */
    public static final Object setupBlockStore(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        AutoBackupContinuation autoBackupContinuation;
        int pendingLabel;
        if (continuation instanceof AutoBackupContinuation && (autoBackupContinuation = (AutoBackupContinuation) continuation).callSite == 6 && ((pendingLabel = autoBackupContinuation.label) & Integer.MIN_VALUE) != 0) {
            autoBackupContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            autoBackupContinuation = new AutoBackupContinuation(integrityCheckStartupJob, continuation, 6);
        }
        Object obj = autoBackupContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = autoBackupContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Provider4 prefsSource = integrityCheckStartupJob.sharedPrefsProvider.provider;
            ThreadSettingsUpdater2 retryPrefsHelper = (ThreadSettingsUpdater2) prefsSource.get();
            FbSharedPreferences retryPreferences = ThreadSettingsUpdater2.getSharedPreferences(retryPrefsHelper);
            Pair2 retryCount = Pair2.of("APPJOB_RETRY_COUNT", String.valueOf(retryPreferences.getInt(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getKeyPrefix(retryPrefsHelper), PrefKeys.retryCountKey), 0)));
            ThreadSettingsUpdater2 attemptedPrefsHelper = (ThreadSettingsUpdater2) prefsSource.get();
            FbSharedPreferences attemptedPreferences = ThreadSettingsUpdater2.getSharedPreferences(attemptedPrefsHelper);
            Map extras = MapFactory2.mapOf(PairUtils.pairsOf("APPJOB_ATTEMPTED",
                    String.valueOf(attemptedPreferences.getBoolean(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getKeyPrefix(attemptedPrefsHelper), PrefKeys.attemptedKey), false)), retryCount));
            BlockStoreSetupManager blockStoreSetupManager = (BlockStoreSetupManager) ServiceLocator.getService(fbUserSession, 196906);
            FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB;
            AppointmentEventHelper.advanceLabel(autoBackupContinuation, 1);
            BlockStoreSetupCompanion companion = BlockStoreSetupManager.COMPANION;
            // Setup is called with the STARTUP_JOB entry point and null as its last argument. Only
            // suspension is tested.
            if (blockStoreSetupManager.startSetup(entryPoint, extras, autoBackupContinuation, null) == suspended) {
                return suspended;
            }
        }
        ThreadSettingsUpdater2 prefsHelper = (ThreadSettingsUpdater2) LazyProvider4.resolve(integrityCheckStartupJob.sharedPrefsProvider);
        PrefsEditor2 editor = ThreadSettingsUpdater2.getSharedPreferences(prefsHelper).edit();
        PrefKeyResolver.putBoolean(ThreadSettingsUpdater2.getKeyPrefix(prefsHelper), editor, PrefKeys.attemptedKey, true);
        return Unit.INSTANCE;
    }

    /**
     * Entry point for the alternate restore path. After its gates it runs checkPreloadsRecovery
     * and calls setupAlternateRestoreMethods only when that check returns null. Label 1 resumes
     * after the preloads check and label 2 after setup.
     */
    public static final Object runAlternateRestoreIntegrityCheck(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        AutoBackupContinuation autoBackupContinuation;
        int pendingLabel;
        if (continuation instanceof AutoBackupContinuation && (autoBackupContinuation = (AutoBackupContinuation) continuation).callSite == 7 && ((pendingLabel = autoBackupContinuation.label) & Integer.MIN_VALUE) != 0) {
            autoBackupContinuation.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            autoBackupContinuation = new AutoBackupContinuation(integrityCheckStartupJob, continuation, 7);
        }
        Object obj = autoBackupContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = autoBackupContinuation.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            fbUserSession = (FbUserSession) autoBackupContinuation.L$0;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            ConfigContext configContext = AccountConfigs.getConfigContext(integrityCheckStartupJob.mobileConfigProvider);
            // Three gates are evaluated in order: the config flag, shouldSetup(), and then the
            // shared precheck. The first one that fails ends the run with Unit.
            if (!CoroutineUtils.isEnabled(MobileConfigOptions.INTEGRITY_CHECK, configContext, 36313841137032313L)
                    || !((SetupAlternateRestoreMethods) ServiceLocator.getService(fbUserSession, 196892)).shouldSetup() || getPrecheckFailure(integrityCheckStartupJob) != null) {
                return Unit.INSTANCE;
            }
            autoBackupContinuation.L$0 = fbUserSession;
            autoBackupContinuation.L$1 = null;
            autoBackupContinuation.label = 1;
            obj = checkPreloadsRecovery(fbUserSession, integrityCheckStartupJob, autoBackupContinuation);
            if (obj == suspended) {
                return suspended;
            }
        }
        // A null preloads result means no recovery code was found, so alternate restore setup runs
        // with this continuation.
        if (obj == null) {
            AppointmentEventHelper.advanceLabel(autoBackupContinuation, 2);
            setupAlternateRestoreMethods(fbUserSession, integrityCheckStartupJob, autoBackupContinuation);
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls SetupAlternateRestoreMethods.setup with the STARTUP_JOB entry point and returns Unit.
     * Its only return statement returns Unit.INSTANCE, so it never returns the suspended marker.
     */
    public static final Unit setupAlternateRestoreMethods(FbUserSession fbUserSession, IntegrityCheckStartupJob integrityCheckStartupJob, SuspendCallback continuation) {
        StartupJobContinuation startupJobContinuation;
        int pendingLabel;
        if (continuation instanceof StartupJobContinuation && (startupJobContinuation = (StartupJobContinuation) continuation).kind == 6 && ((pendingLabel = startupJobContinuation.resumeLabel) & Integer.MIN_VALUE) != 0) {
            startupJobContinuation.resumeLabel = pendingLabel - Integer.MIN_VALUE;
        } else {
            startupJobContinuation = new StartupJobContinuation(integrityCheckStartupJob, continuation, 6);
        }
        Object obj = startupJobContinuation.resumeValue;
        int label = startupJobContinuation.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            SetupAlternateRestoreMethods restoreMethods = (SetupAlternateRestoreMethods) ServiceLocator.getService(fbUserSession, 196892);
            FlowEntryPoint entryPoint = FlowEntryPoint.STARTUP_JOB;
            // The label is set to 1 before setup is called, so a later resume with this
            // continuation takes the label 1 branch and only rethrows a failure.
            AppointmentEventHelper.advanceStateLabel(startupJobContinuation, 1);
            restoreMethods.setup(entryPoint);
        }
        return Unit.INSTANCE;
    }
}
