/*
 * One suspendable body that runs one of four encrypted-backup startup routines, chosen by type.
 * Type 0 resets two flags, may log an upsell release, then runs prepare and execute. Type 1 checks
 * whether an auto restore is allowed, records the attempt, then tries a block-store restore and
 * falls back to an auto-backup restore, logging the outcome on a user flow. Type 2 runs three
 * integrity checks, links a passkey if none is linked, and then updates a run counter and
 * timestamp. Any other type collects a flow into a ConsentRepository. The field label records
 * where to resume after each suspending call returns the suspended marker.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.appjob.DefaultEbStartupJob;
import com.facebook.messaging.encryptedbackups.appjob.EncryptedBackupsAutoRestoreStartupJob;
import com.facebook.messaging.encryptedbackups.appjob.IntegrityCheckStartupJob;
import com.facebook.messaging.encryptedbackups.passkey.appjob.EbPasskeyAutoLinkJob;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.reliability.UserFlowLogger;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EncryptedBackupStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the body to run: 0 default EB job, 1 auto restore job, 2 integrity check job, otherwise flow collection.
    public final int type;
    /**
     * Resume point within the chosen body; it starts at 0. Each suspending call is preceded by
     * storing the label that the resumed call must continue from.
     */
    public int label;
    /**
     * Holds a different object for each type: a user session, a title provider, or the
     * NetworkCallbacks whose flow is collected. The auto-restore body sets it to null before its
     * suspending steps.
     */
    public Object source;
    /**
     * The startup job whose services and preferences the body uses. In the flow-collecting body it
     * is passed on into the ConsentRepository.
     */
    public final Object job;

    @NeverInline
    public EncryptedBackupStartupCoroutine(Object source, Object job, Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.source = source;
        this.job = job;
    }

    public EncryptedBackupStartupCoroutine(EncryptedBackupsAutoRestoreStartupJob encryptedBackupsAutoRestoreStartupJob, Continuation continuation) {
        super(2, continuation);
        this.type = 1;
        this.job = encryptedBackupsAutoRestoreStartupJob;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new EncryptedBackupStartupCoroutine(this.source, this.job, continuation, 0);
            case 1:
                return new EncryptedBackupStartupCoroutine((EncryptedBackupsAutoRestoreStartupJob) this.job, continuation);
            case 2:
                return new EncryptedBackupStartupCoroutine(this.source, this.job, continuation, 2);
            default:
                return new EncryptedBackupStartupCoroutine(this.source, this.job, continuation, 3);
        }
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        EncryptedBackupStartupCoroutine encryptedBackupStartupCoroutine;
        switch (this.type) {
            case 1:
                Continuation continuation2 = (Continuation) continuation;
                EncryptedBackupsAutoRestoreStartupJob job = (EncryptedBackupsAutoRestoreStartupJob) this.job;
                encryptedBackupStartupCoroutine = new EncryptedBackupStartupCoroutine(job, continuation2);
                break;
            default:
                encryptedBackupStartupCoroutine = (EncryptedBackupStartupCoroutine) CoroutineUtils.createContinuation(continuation, obj, this);
                break;
        }
        return encryptedBackupStartupCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object back;
        // Suspending helpers return this marker when they suspend. Each step compares its result
        // against it and returns it unchanged, so the caller resumes this object later.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.type) {
            case 0:
                switch (this.label) {
                    case 0:
                        // Rethrows if the value passed in represents a failure, before any work is
                        // done.
                        ResultUnwrapper2.throwOnFailure(obj);
                        DefaultEbStartupJob ebStartupJob = (DefaultEbStartupJob) this.job;
                        // The two flags are cleared on every run through a freshly obtained prefs
                        // updater, before the upsell check reads its own flag.
                        Provider ebPrefsProvider = ebStartupJob.ebPrefsHolder.provider;
                        ((ThreadSettingsUpdater2) ebPrefsProvider.get()).updatePrimaryFlag(false);
                        ((ThreadSettingsUpdater2) ebPrefsProvider.get()).updateSecondaryFlag(false);
                        ThreadSettingsUpdater2 threadSettingsUpdater = (ThreadSettingsUpdater2) ebPrefsProvider.get();
                        FbSharedPreferences preferences = ThreadSettingsUpdater2.getSharedPreferences(threadSettingsUpdater);
                        // The upsell flag defaults to false when it is absent. Only a stored true
                        // leads to the release event being logged and the pending state being
                        // cleared.
                        if (preferences.getBoolean(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getUserContext(threadSettingsUpdater), PrefKeys.DEFAULT_EB_UPSELL_FLAG), false)) {
                            TaskScheduler taskScheduler = (TaskScheduler) ServiceLocator4.getForSession((TitleProvider) this.source, 196628);
                            Provider ebSettingsProvider = ebStartupJob.ebSettingsHolder.provider;
                            // The logged mode depends on whether the EB settings report enabled:
                            // ORDINAL_12 if they do, ORDINAL_1 if not.
                            Integer mode = Utils.getSecondProvided(ebSettingsProvider).isEnabled() ? LazyMode.ORDINAL_12 : LazyMode.ORDINAL_1;
                            ErrorReporter.attach(taskScheduler.logEvent(EbLogEvent.AUTO_EB_UPSELL_RELEASED, mode), ebStartupJob, 10);
                            Utils.getSecondProvided(ebSettingsProvider).clearPending();
                        }
                        EbFlowLogger flowLogger = MessengerHelpers.getCallService(ebStartupJob.flowLoggerHolder);
                        EbFlowLogger.logEntryPoint((FbUserSession) this.source, flowLogger, FlowEntryPoint.STARTUP_JOB_DEFAULT_EB);
                        // Label 1 is stored before prepare, so a suspended prepare resumes in case
                        // 1 and then goes on to execute. A prepare that does not suspend falls
                        // through to execute directly.
                        this.label = 1;
                        if (DefaultEbStartupJob.prepare((FbUserSession) this.source, ebStartupJob, this) == coroutineSingletons)
                            return coroutineSingletons;
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        // Any label other than 0, 1 or 2 means the body was resumed in a state it
                        // never stored.
                        throw CoroutineUtils.resumeBeforeInvoke();
                }
                DefaultEbStartupJob ebStartupJob2 = (DefaultEbStartupJob) this.job;
                // After execute, label 2 makes a resume return Unit at once, because there is
                // nothing left to run.
                this.label = 2;
                Object executeResult = DefaultEbStartupJob.execute((FbUserSession) this.source, ebStartupJob2, this);
                return executeResult == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
            case 1: {
                // result starts as the resume value and later holds each step's RestoreEligibility
                // outcome. Breaking out of a labelled block jumps to the code after it:
                // blockStoreResumed to the block-store outcome check, autoBackupResumed to the
                // auto-backup outcome check, and restoreFailed to the flow-failure logging.
                Object result = obj;
                int state = this.label;
                restoreFailed: {
                    RestoreTracker restoreTracker;
                    String resultName;
                    Number restoreType;
                    restoreSucceeded: {
                        autoBackupResumed: {
                            blockStoreResumed: {
                                // Label 1 resumes after the opt-out checks, label 2 after the
                                // block-store restore, and label 3 after the auto-backup restore.
                                // Any other non-zero label throws.
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                throw CoroutineUtils.resumeBeforeInvoke();
                                            }
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            break autoBackupResumed;
                                        }
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break blockStoreResumed;
                                    }
                                    ResultUnwrapper2.throwOnFailure(obj);
                                } else {
                                    // Label 0 is a fresh run, so every eligibility check is done
                                    // from scratch.
                                    ProviderFactory.throwOnFailure(obj);
                                    EncryptedBackupsAutoRestoreStartupJob autoRestoreJob = (EncryptedBackupsAutoRestoreStartupJob) this.job;
                                    Provider restoreStateProvider = autoRestoreJob.restoreStateHolder.provider;
                                    RestoreStateHolder restoreStateHolder = (RestoreStateHolder) restoreStateProvider.get();
                                    FbSharedPreferences attemptPreferences = ServiceLocator7.getPreferences(restoreStateHolder.preferencesHolder);
                                    PrefKey2 attemptCountKey = PrefKeys.AUTO_RESTORE_ATTEMPT_COUNT;
                                    // The stored attempt count defaults to 0 and is compared with
                                    // a configured limit. For example, a count of 3 with a limit
                                    // of 3 gives SKIPPED_REACHED_RETRY_LIMIT.
                                    long attemptCount = attemptPreferences.getInt(ContinuationHelper.scopedKey(restoreStateHolder.userContextHolder, attemptCountKey), 0);
                                    Provider configProvider = autoRestoreJob.configHolder.provider;
                                    ConfigStore configStore = MessengerHelpers.getBubbleSettings(configProvider);
                                    MobileConfigOptions configOptions = Utils.getDefaultInstance();
                                    RestoreEligibility restoreEligibility;
                                    if (attemptCount >= CoroutineUtils.getLong(configOptions, configStore, 36595316104039011L)) {
                                        restoreEligibility = RestoreEligibility.SKIPPED_REACHED_RETRY_LIMIT;
                                    } else {
                                        long now = ServiceLocator7.currentTime(autoRestoreJob.clockHolder);
                                        RestoreStateHolder restoreStateHolder2 = (RestoreStateHolder) restoreStateProvider.get();
                                        FbSharedPreferences lastAttemptPreferences = ServiceLocator7.getPreferences(restoreStateHolder2.preferencesHolder);
                                        PrefKey2 lastAttemptKey = PrefKeys.AUTO_RESTORE_LAST_ATTEMPT_TIME;
                                        // The cool-down is configured in minutes.
                                        if (now - RuntimeHelpers.getLongPref(lastAttemptPreferences, ContinuationHelper.scopedKey(restoreStateHolder2.userContextHolder, lastAttemptKey))
                                                <= CoroutineUtils.getLong(configOptions, MessengerHelpers.getBubbleSettings(configProvider), 36595316103973474L) * 60L * 1000L) {
                                            // Worked example: a configured 30 minutes is
                                            // 30*60*1000 = 1,800,000 ms. A last attempt 600,000 ms
                                            // ago is within that, so the run is skipped. An
                                            // elapsed time exactly equal to the window is skipped
                                            // too, because the test is <=.
                                            restoreEligibility = RestoreEligibility.SKIPPED_WITHIN_COOL_DOWN;
                                        } else if (!((NetworkChecker) ServiceLocator7.getInstance(autoRestoreJob.networkCheckerHolder)).isNetworkAvailable(autoRestoreJob.context)) {
                                            restoreEligibility = RestoreEligibility.SKIPPED_NO_NETWORK_AVAILABLE;
                                        } else {
                                            Provider backupStateProvider = autoRestoreJob.backupStateHolder.provider;
                                            Object backupState = ((OnboardingState) backupStateProvider.get()).getBackupState().getValue();
                                            // When the backup state is one of the two unavailable
                                            // states, a refresh is requested and this run is
                                            // skipped. A later startup can then see the loaded
                                            // state.
                                            if (!(backupState instanceof UnavailableStateA) && !(backupState instanceof UnavailableStateB)) {
                                                Provider ebSettingsProvider = autoRestoreJob.ebSettingsHolder.provider;
                                                // A device that has completed setup passes.
                                                // Otherwise the NUX seen count, which defaults to 0,
                                                // must be at least 1.
                                                if (!Utils.getSecondProvided(ebSettingsProvider).hasCompletedSetup()) {
                                                    EbSettings ebSettings = Utils.getSecondProvided(ebSettingsProvider);
                                                    if (EbSettings.getPreferences(ebSettings).getInt(EbSettings.scopedKey(ebSettings, PrefKeys.EB_NUX_SEEN_COUNT), 0) <= 0) {
                                                        restoreEligibility = RestoreEligibility.SKIPPED_NOT_SEEN_NUX;
                                                    } else {
                                                        restoreEligibility = RestoreEligibility.ELIGIBILITY_CHECK_PASSED;
                                                    }
                                                } else {
                                                    restoreEligibility = RestoreEligibility.ELIGIBILITY_CHECK_PASSED;
                                                }
                                            } else {
                                                ((OnboardingState) backupStateProvider.get()).refresh(StringTable12.lookupString(93));
                                                restoreEligibility = RestoreEligibility.SKIPPED_EB_BACKUP_STATE_NOT_AVAILABLE;
                                            }
                                        }
                                    }
                                    // result is set to ELIGIBILITY_CHECK_PASSED here, and the
                                    // opt-out checks below only overwrite it with a skip reason.
                                    // Any earlier skip returns before the flow is started, so
                                    // those skips leave no flow record.
                                    result = RestoreEligibility.ELIGIBILITY_CHECK_PASSED;
                                    if (restoreEligibility != result) {
                                        return Unit.INSTANCE;
                                    }
                                    // The attempt time is committed before any restore step. The
                                    // next run's cool-down check therefore counts this attempt
                                    // whatever its outcome.
                                    RestoreStateHolder restoreStateHolder3 = (RestoreStateHolder) restoreStateProvider.get();
                                    PrefsEditor2 edit = ServiceLocator7.getEditor(restoreStateHolder3.preferencesHolder);
                                    edit.putLong(ContinuationHelper.scopedKey(restoreStateHolder3.userContextHolder, PrefKeys.AUTO_RESTORE_LAST_ATTEMPT_TIME), ServiceLocator7.currentTime(restoreStateHolder3.clockHolder));
                                    edit.commitImmediately();
                                    RestoreStateHolder restoreStateHolder4 = (RestoreStateHolder) restoreStateProvider.get();
                                    Provider preferencesProvider = restoreStateHolder4.preferencesHolder.provider;
                                    FbSharedPreferences countPreferences = CoroutineUtils.getPreferences(preferencesProvider);
                                    Provider userContextProvider = restoreStateHolder4.userContextHolder.provider;
                                    // The attempt count stored under attemptCountKey goes up by
                                    // one: for example, 2 becomes 3, which a limit of 3 then
                                    // blocks.
                                    int i = countPreferences.getInt(PrefKeyResolver.resolve((UserContext) userContextProvider.get(), attemptCountKey), 0);
                                    PrefsEditor2 edit2 = TraceUtils.getEditor(preferencesProvider);
                                    edit2.putInt(PrefKeyResolver.resolve((UserContext) userContextProvider.get(), attemptCountKey), i + 1);
                                    edit2.commitImmediately();
                                    RestoreTracker startTracker = (RestoreTracker) ServiceLocator7.getInstance(autoRestoreJob.restoreTrackerHolder);
                                    Provider startLoggerProvider = startTracker.loggerHolder.provider;
                                    // A new flow id is stored on the tracker. The block-store
                                    // fallback mark and the final success or failure logging all
                                    // use this id.
                                    long generateNewFlowId = UserFlowLoggers.get(startLoggerProvider).generateNewFlowId(231356092);
                                    startTracker.flowId = generateNewFlowId;
                                    ArgChecker.startFlow(UserFlowLoggers.get(startLoggerProvider), "startup_job", generateNewFlowId, false);
                                    this.source = null;
                                    this.label = 1;
                                    // Opt-out and backup status checks.
                                    OnboardingState onboardingState = (OnboardingState) ServiceLocator7.getInstance(autoRestoreJob.backupStateHolder);
                                    OnboardingState.ensureInitialized(onboardingState);
                                    OptOutState optOutState = (OptOutState) onboardingState.optOutState.getValue();
                                    // All three unavailable singletons give
                                    // SKIPPED_EB_OPTOUT_STATUS_NOT_AVAILABLE. A loaded state is
                                    // checked in order: opted out, then backup status other than
                                    // DEVICE_NOT_ONBOARDED, then the config flag being off. Each
                                    // case sets its own skip reason.
                                    if (!Preconditions2.areEqual(optOutState, UnavailableStateA.INSTANCE) && !Preconditions2.areEqual(optOutState, UnavailableStateC.INSTANCE)
                                            && !Preconditions2.areEqual(optOutState, UnavailableStateB.INSTANCE)) {
                                        if (!(optOutState instanceof OptOutLoaded)) {
                                            // The opt-out value must be either one of the three
                                            // singletons or OptOutLoaded. Anything else throws.
                                            throw CoroutineUtils.noWhenBranchMatched();
                                        }
                                        if (CollectionFactory.isTrue(((OptOutLoaded) optOutState).optedOut)) {
                                            result = RestoreEligibility.SKIPPED_OPTED_OUT_OF_EB;
                                        } else if (MessengerHelpers.getBackupStatus(autoRestoreJob.backupStatusHolder) != BackupStatus.DEVICE_NOT_ONBOARDED) {
                                            result = RestoreEligibility.SKIPPED_BACKUP_STATUS_NOT_ELIGIBLE_FOR_RESTORE;
                                        } else if (!CoroutineUtils.getBoolean(configOptions, MessengerHelpers.getBubbleSettings(configProvider), 2342156850341551165L)) {
                                            result = RestoreEligibility.SKIPPED_MC_DISABLED;
                                        }
                                    } else {
                                        result = RestoreEligibility.SKIPPED_EB_OPTOUT_STATUS_NOT_AVAILABLE;
                                    }
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                // Any skip reason from the opt-out checks ends the flow as failed,
                                // using that reason.
                                if (result != RestoreEligibility.ELIGIBILITY_CHECK_PASSED) {
                                    break restoreFailed;
                                }
                                EncryptedBackupsAutoRestoreStartupJob blockStoreJob = (EncryptedBackupsAutoRestoreStartupJob) this.job;
                                this.source = null;
                                // Label 2 makes a suspended block-store restore resume at the
                                // block-store outcome check with its result.
                                this.label = 2;
                                result = blockStoreJob.restoreFromBlockStore(this);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // A block-store success takes the success path, with a restoreType
                            // meaning block store.
                            if (result == RestoreEligibility.BLOCKSTORE_RESTORE_SUCCESS) {
                                restoreTracker = (RestoreTracker) ServiceLocator7.getInstance(((EncryptedBackupsAutoRestoreStartupJob) this.job).restoreTrackerHolder);
                                resultName = result.toString();
                                restoreType = LazyMode.ORDINAL_0;
                                break restoreSucceeded;
                            }
                            // A block-store restore already in progress is treated as a failure,
                            // and no auto-backup attempt is made.
                            if (result == RestoreEligibility.SKIPPED_BLOCKSTORE_RESTORE_IN_PROGRESS) {
                                break restoreFailed;
                            }
                            // Any other block-store outcome is marked as a point on the flow, if
                            // one exists, before falling back to the auto-backup restore.
                            EncryptedBackupsAutoRestoreStartupJob autoBackupJob = (EncryptedBackupsAutoRestoreStartupJob) this.job;
                            RestoreTracker blockStoreTracker = (RestoreTracker) ServiceLocator7.getInstance(autoBackupJob.restoreTrackerHolder);
                            String blockStoreResultName = CoroutineUtils.stringOf(result);
                            Number blockStoreFlowId = blockStoreTracker.flowId;
                            if (blockStoreFlowId != null) {
                                long longValue = blockStoreFlowId.longValue();
                                AppointmentEventHelper.getLogger(blockStoreTracker.loggerHolder).flowMarkPoint(longValue, blockStoreResultName);
                            }
                            this.source = null;
                            // Label 3 makes a suspended auto-backup restore resume at the
                            // auto-backup outcome check.
                            this.label = 3;
                            result = autoBackupJob.restoreFromAutoBackup(this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // AUTO_BACKUP_RESTORE_SUCCESS is the only auto-backup result that counts
                        // as success; every other result ends the flow as failed.
                        if (result != RestoreEligibility.AUTO_BACKUP_RESTORE_SUCCESS) {
                            break restoreFailed;
                        }
                        restoreTracker = (RestoreTracker) ServiceLocator7.getInstance(((EncryptedBackupsAutoRestoreStartupJob) this.job).restoreTrackerHolder);
                        resultName = result.toString();
                        restoreType = LazyMode.ORDINAL_1;
                    }
                    Preconditions2.checkArgument(resultName, 1);
                    Number l = restoreTracker.flowId;
                    // Logging is skipped when no flow id is stored. Setting it to null after
                    // flowEndSuccess stops the same flow from being ended again.
                    if (l != null) {
                        long longValue = l.longValue();
                        Provider loggerProvider = restoreTracker.loggerHolder.provider;
                        UserFlowLoggers.get(loggerProvider).flowMarkPoint(longValue, resultName);
                        // A restoreType whose int value is zero is annotated BLOCK_STORE; any
                        // other value is annotated AUTO_BACKUP.
                        UserFlowLoggers.get(loggerProvider).flowAnnotateWithCrucialData(longValue, "RESTORE_TYPE", restoreType.intValue() != 0 ? "AUTO_BACKUP" : "BLOCK_STORE");
                        UserFlowLoggers.get(loggerProvider).flowEndSuccess(longValue);
                        restoreTracker.flowId = null;
                    }
                    return Unit.INSTANCE;
                }
                // Failure path: the outcome's name is used both as a marked point and as the
                // failure reason, and the flow id is then cleared.
                RestoreTracker restoreTracker3 = (RestoreTracker) ServiceLocator7.getInstance(((EncryptedBackupsAutoRestoreStartupJob) this.job).restoreTrackerHolder);
                Preconditions2.checkArgument(result, 1);
                Number l3 = restoreTracker3.flowId;
                if (l3 != null) {
                    long longValue2 = l3.longValue();
                    Provider loggerProvider = restoreTracker3.loggerHolder.provider;
                    UserFlowLogger userFlowLogger = UserFlowLoggers.get(loggerProvider);
                    String restoreEligibility4 = result.toString();
                    userFlowLogger.flowMarkPoint(longValue2, restoreEligibility4);
                    UserFlowLoggers.get(loggerProvider).flowEndFail(longValue2, restoreEligibility4, null);
                    restoreTracker3.flowId = null;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Runs key, backup and device integrity checks in that order, then the passkey
                // link and the bookkeeping. Labels 1 to 3 resume after each check, and any label
                // above 3 goes straight to the bookkeeping.
                int state = this.label;
                beforeRecord: {
                    beforePasskeyLink: {
                        beforeDeviceCheck: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            break beforeRecord;
                                        }
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break beforePasskeyLink;
                                    }
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    break beforeDeviceCheck;
                                }
                                ResultUnwrapper2.throwOnFailure(obj);
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj);
                                IntegrityCheckStartupJob integrityCheckStartupJob = (IntegrityCheckStartupJob) this.job;
                                this.label = 1;
                                if (IntegrityCheckStartupJob.verifyKeyIntegrity((FbUserSession) this.source, integrityCheckStartupJob, this) == coroutineSingletons)
                                    return coroutineSingletons;
                            }
                            IntegrityCheckStartupJob integrityCheckStartupJob2 = (IntegrityCheckStartupJob) this.job;
                            this.label = 2;
                            if (IntegrityCheckStartupJob.verifyBackupIntegrity((FbUserSession) this.source, integrityCheckStartupJob2, this) == coroutineSingletons)
                                return coroutineSingletons;
                        }
                        IntegrityCheckStartupJob integrityCheckStartupJob3 = (IntegrityCheckStartupJob) this.job;
                        this.label = 3;
                        if (IntegrityCheckStartupJob.verifyDeviceIntegrity((FbUserSession) this.source, integrityCheckStartupJob3, this) == coroutineSingletons)
                            return coroutineSingletons;
                    }
                    IntegrityCheckStartupJob integrityCheckStartupJob4 = (IntegrityCheckStartupJob) this.job;
                    FbUserSession userSession = (FbUserSession) this.source;
                    this.label = 4;
                    // autoLink is only called when no passkey is linked yet. Otherwise this step
                    // finishes without suspending.
                    if (IntegrityCheckStartupJob.getLinkedPasskey(integrityCheckStartupJob4) != null) {
                        back = Unit.INSTANCE;
                    } else {
                        Object linkResult = ((EbPasskeyAutoLinkJob) ServiceLocator6.getInstance(196916)).autoLink(userSession, StringTable12.lookupString(93), this);
                        if (linkResult == coroutineSingletons)
                            return coroutineSingletons;
                        back = Unit.INSTANCE;
                    }
                    if (back == coroutineSingletons)
                        return coroutineSingletons;
                }
                // Every run that reaches this point increments the run count: for example, 5
                // becomes 6.
                Provider ebPrefsProvider = ((IntegrityCheckStartupJob) this.job).ebPrefsHolder.provider;
                ThreadSettingsUpdater2 threadSettingsUpdater2 = (ThreadSettingsUpdater2) ebPrefsProvider.get();
                FbSharedPreferences preferences = ThreadSettingsUpdater2.getSharedPreferences(threadSettingsUpdater2);
                PrefKey2 runCountKey = PrefKeys.INTEGRITY_CHECK_RUN_COUNT;
                int runCount = preferences.getInt(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getUserContext(threadSettingsUpdater2), runCountKey), 0);
                PrefsEditor2 countEditor = ThreadSettingsUpdater2.getSharedPreferences(threadSettingsUpdater2).edit();
                countEditor.putInt(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getUserContext(threadSettingsUpdater2), runCountKey), runCount + 1);
                countEditor.commitImmediately();
                // The last-run time is written in a separate commit after the count, using the
                // updater's clock.
                ThreadSettingsUpdater2 integrityCheckAttemptTimestampUpdater = (ThreadSettingsUpdater2) ebPrefsProvider.get();
                PrefsEditor2 edit3 = ThreadSettingsUpdater2.getSharedPreferences(integrityCheckAttemptTimestampUpdater).edit();
                PrefKey2 lastRunKey = PrefKeys.INTEGRITY_CHECK_LAST_RUN_TIME;
                edit3.putLong(PrefKeyResolver.resolve(ThreadSettingsUpdater2.getUserContext(integrityCheckAttemptTimestampUpdater), lastRunKey), ServiceLocator7.currentTime(integrityCheckAttemptTimestampUpdater.clockProvider));
                edit3.commitImmediately();
                return Unit.INSTANCE;
            }
            default:
                switch (this.label) {
                    case 0:
                        ProviderFactory.throwOnFailure(obj);
                        // Default body: collects the callbacks' flow into a ConsentRepository
                        // built from job. A suspended collect resumes at label 1 and just returns
                        // Unit.
                        FlowCollector flowCollector = ((NetworkCallbacks) this.source).getFlow();
                        ConsentRepository consentRepository = new ConsentRepository(this.job, 35);
                        this.label = 1;
                        back = flowCollector.collect(consentRepository, this);
                        break;
                    case 1:
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    default:
                        throw CoroutineUtils.resumeBeforeInvoke();
                }
                return back == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
        }
    }
}
