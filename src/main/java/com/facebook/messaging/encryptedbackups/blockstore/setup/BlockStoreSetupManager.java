/*
 * Runs a one-at-a-time setup that puts a recovery code into the device block store and registers a
 * matching virtual device with the chat service. Each step is reported to a setup flow logger and
 * to an optional string callback. setup takes the shared mutex and calls runSetup, which starts
 * and annotates the flow, checks that a block store manager exists, and asks it whether a code is
 * already stored; when one is, runSetup asks the service for block-store virtual devices. When no
 * code is stored or no device is found, generateAndSaveRc has the service generate a code, saves
 * it locally and hands off to addVirtualDevice, which registers the device and on success writes a
 * completion flag and timestamp to preferences. Each method is a suspendable state machine: it
 * stores its locals and a label in a continuation object, returns the suspended marker while a
 * future is pending, and is re-entered with the same continuation to continue from that label.
 */
package com.facebook.messaging.encryptedbackups.blockstore.setup;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.AddVdContinuation;
import app.messaging.AppointmentEventHelper;
import app.messaging.BackupCallback;
import app.messaging.BlockStoreAvailability;
import app.messaging.BlockStoreManager;
import app.messaging.BooleanPrefWriter;
import app.messaging.CallModelFactory;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.FeedbackContinuation;
import app.messaging.FetchConsentStatusContinuation;
import app.messaging.FlowEntryPoint;
import app.messaging.FlowStartHelper;
import app.messaging.Injector;
import app.messaging.LazyProvider4;
import app.messaging.Logger4;
import app.messaging.MessengerHelpers;
import app.messaging.MutexImpl;
import app.messaging.NoStoredRc;
import app.messaging.OutOfStorageError;
import app.messaging.PasskeyType;
import app.messaging.Preconditions2;
import app.messaging.PrefKey2;
import app.messaging.PrefKeyScopes;
import app.messaging.PrefKeys;
import app.messaging.PrefsEditor2;
import app.messaging.PrefsEditorHelper;
import app.messaging.ProviderFactory;
import app.messaging.RcSaveFailure;
import app.messaging.RcSaveResult;
import app.messaging.RcSaveSuccess;
import app.messaging.RcStore;
import app.messaging.RemoteCallContinuation;
import app.messaging.Result2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SetupFailure;
import app.messaging.SetupFlowLogger;
import app.messaging.SetupResult;
import app.messaging.SetupSuccess;
import app.messaging.SuccessResult5;
import app.messaging.UserFlowLoggers;
import app.messaging.VirtualDeviceCalls;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.quicklog.reliability.UserFlowLogger;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The LazyProvider4 fields are read through LazyProvider4.get at each use rather than held in
 * locals, so each step fetches its logger or store again.
 */
public final class BlockStoreSetupManager {
    /**
     * Static, so it is shared by every instance and two managers cannot run setup at once; setup
     * acquires it before runSetup and releases it on every exit path.
     */
    public static final Mutex setupMutex = new MutexImpl();
    public Context context;
    /**
     * When null, runSetup treats the block store as unavailable and fails early, while
     * addVirtualDevice and generateAndSaveRc throw an uninitialized-property error instead.
     */
    public BlockStoreManager localStorageManager;
    public LazyProvider4 playServicesChecker;
    public LazyProvider4 setupLogger;
    public LazyProvider4 settingsStore;
    public LazyProvider4 serviceRegistry;
    public LazyProvider4 configStore;
    public LazyProvider4 rcCleaner;
    public LazyProvider4 keyStore;

    /**
     * One setup attempt, called by setup with the mutex held. It returns a SetupResult, or the
     * suspended marker while awaiting a future; the same continuation then re-enters here at the
     * saved label. That label is 1 after the stored-code lookup, 3 after the virtual-device fetch,
     * and 2, 4 or 5 once control has passed to generateAndSaveRc, whose result is then returned
     * unchanged. function is an optional sink for step names and may be null.
     */
    public static final Object runSetup(BlockStoreSetupManager manager, FlowEntryPoint entryPoint, Map map, Continuation continuation, Function1 function) {
        Function1 function1 = function;
        int i;
        // The caller's continuation is reused only when it is a RemoteCallContinuation of kind 2;
        // anything else, such as the continuation setup passes in, is wrapped in a new one below.
        if (continuation instanceof RemoteCallContinuation) {
            int kind = ((RemoteCallContinuation) continuation).kind;
            i = 1;
            if (kind != 2) {
                i = 0;
            }
        } else {
            i = 0;
        }
        RemoteCallContinuation callContinuation;
        reuse: {
            if (i != 0) {
                callContinuation = (RemoteCallContinuation) continuation;
                int state = callContinuation.label;
                // The top bit marks a resume of this frame, and clearing it restores the label:
                // 0x80000001 minus Integer.MIN_VALUE is 1, the state after the stored-code lookup.
                if ((state & 0x80000000) != 0) {
                    callContinuation.label = state - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            callContinuation = new RemoteCallContinuation(manager, continuation, 2);
        }
        // On resume this holds the value the awaited future completed with; on a first call it is
        // only passed to throwOnFailure.
        Object o = callContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = callContinuation.label;
        generateRc: {
            String s;
            finish: {
                checkDevices: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label == 3) {
                                    function1 = (Function1) callContinuation.local1;
                                    ResultUnwrapper2.throwOnFailure(o);
                                    break checkDevices;
                                }
                                // Labels 4 and 5 share the label 2 path: the frame was already
                                // handed to generateAndSaveRc, so the delivered value is the final
                                // result.
                                if (label != 4 && label != 5) {
                                    throw CoroutineUtils.illegalResumeState();
                                }
                            }
                            ResultUnwrapper2.throwOnFailure(o);
                            return o;
                        }
                        // Resuming after the stored-code lookup, the callback is read back from
                        // the continuation, where it was stored before suspending.
                        function1 = (Function1) callContinuation.local1;
                        ResultUnwrapper2.throwOnFailure(o);
                    } else {
                        ResultUnwrapper2.throwOnFailure(o);
                        // On first entry a new user flow is opened and tagged with the entry
                        // point's string form; the flow id kept in the logger is what later
                        // annotations and the success end rely on.
                        SetupFlowLogger startLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                        Preconditions2.checkNotNull(entryPoint, 0);
                        Injector injector = startLogger.providerHolder.injector;
                        long generateNewFlowId = UserFlowLoggers.get(injector).generateNewFlowId(231354962);
                        startLogger.flowId = generateNewFlowId;
                        UserFlowLogger logger = UserFlowLoggers.get(injector);
                        String entryPointName = entryPoint.toString();
                        FlowStartHelper.startFlow(logger, entryPointName, generateNewFlowId, false);
                        MessengerHelpers.annotateEntryPoint(injector, entryPointName, generateNewFlowId);
                        SetupFlowLogger enabledLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                        boolean cloudBackupEnabled = MessengerHelpers.getConfig(manager.configStore).isEnabled();
                        Number number = enabledLogger.flowId;
                        // flowId can be null, for instance after a flow ended successfully and
                        // cleared it; the annotation is then skipped rather than failing.
                        if (number != null) {
                            long longValue = number.longValue();
                            AppointmentEventHelper.getFlowLogger(enabledLogger.providerHolder).flowAnnotate(longValue, "CLOUD_BACKUP_ENABLED", cloudBackupEnabled);
                        }
                        // Every caller-supplied entry becomes an annotation on the flow; a null
                        // map adds none.
                        if (map != null) {
                            Iterator iterator = CollectionFactory.entryIterator(map);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                ((SetupFlowLogger) LazyProvider4.get(manager.setupLogger)).addAnnotation(CollectionFactory.getKey(entry), CollectionFactory.getValue(entry));
                            }
                        }
                        LazyProvider4.load(manager.playServicesChecker);
                        Context context = manager.context;
                        Preconditions2.checkNotNull(context, 0);
                        PackageManager packageManager = context.getPackageManager();
                        // Stays null if the package manager is missing or the package named below
                        // is not installed; both cases only log, and setup continues.
                        Long versionCode = null;
                        if (packageManager != null) {
                            try {
                                versionCode = context.getPackageManager().getPackageInfo("app.revanced.android.gms", 0)
                                        .getLongVersionCode();
                            } catch (PackageManager.NameNotFoundException e) {
                                Logger4.logError("BlockStoreAvailability", "Failed to get play services version", e);
                                e.printStackTrace();
                            }
                        } else {
                            Logger4.logError("BlockStoreAvailability",
                                    "Failed to get play services version, empty package manager");
                        }
                        SetupFlowLogger versionLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                        // A missing version is reported as the string -1, so the annotation is
                        // written whenever a flow id exists.
                        String versionString = versionCode != null ? ProviderFactory.toStringValue(versionCode) : "-1";
                        Number number1 = versionLogger.flowId;
                        if (number1 != null) {
                            long longValue = number1.longValue();
                            AppointmentEventHelper.getFlowLogger(versionLogger.providerHolder).flowAnnotateWithCrucialData(longValue, "GPLAY_SERVICE_VERSION", versionString);
                        }
                        BlockStoreManager storageManager = manager.localStorageManager;
                        // Without a block store manager setup cannot proceed. An extra entry is
                        // logged first when the availability checker also rejects this context;
                        // then the not-available failure is logged, sent to the callback and
                        // returned as a SetupFailure.
                        if (storageManager == null) {
                            if (!((BlockStoreAvailability) LazyProvider4.get(manager.playServicesChecker)).isAvailable(context)) {
                                ((SetupFlowLogger) LazyProvider4.get(manager.setupLogger)).log("SETUP_BLOCK_STORE_GPLAY_VERSION_TOO_LOW");
                            }
                            SetupFlowLogger failureLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                            s = "SETUP_BLOCK_STORE_NOT_AVAILABLE";
                            SetupFlowLogger.logFailure(failureLogger, "SETUP_BLOCK_STORE_NOT_AVAILABLE");
                            if (function != null) {
                                function1.invoke(s);
                            }
                            break finish;
                        }
                        // Asks the block store for its current contents; only the callback and
                        // label 1 are saved before awaiting, because nothing else is needed after
                        // resume.
                        BackupCallback future = storageManager.getBackupCallback();
                        callContinuation.local0 = null;
                        callContinuation.local1 = function;
                        callContinuation.local2 = null;
                        callContinuation.local3 = null;
                        callContinuation.label = 1;
                        o = CompletableFutureExtensionsKt.awaitNonNull(future, callContinuation);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    // Nothing stored yet: generate and save a new recovery code
                    if (o instanceof NoStoredRc) {
                        callContinuation.local0 = null;
                        callContinuation.local1 = null;
                        callContinuation.local2 = null;
                        callContinuation.local3 = null;
                        callContinuation.label = 2;
                        break generateRc;
                    }
                    // A code is already stored, so the service is asked for virtual devices of the
                    // block-store passkey type; the answer decides between keeping the stored code
                    // and generating a new one.
                    BackupCallback future = VirtualDeviceCalls.fetchVirtualDevices(MessengerHelpers.getChatService(manager.serviceRegistry), PasskeyType.BLOCK_STORE);
                    callContinuation.local0 = null;
                    callContinuation.local1 = function1;
                    callContinuation.local2 = null;
                    callContinuation.local3 = null;
                    callContinuation.label = 3;
                    o = CompletableFutureExtensionsKt.awaitNonNull(future, callContinuation);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                Result2 result = (Result2) o;
                // A failed device fetch is logged but does not end setup: state 5 is recorded and
                // a new code is generated as if none were stored.
                if (!(result instanceof SuccessResult5)) {
                    SetupFlowLogger.logFailure((SetupFlowLogger) LazyProvider4.get(manager.setupLogger), "SETUP_BLOCK_STORE_CHECK_VD_ERROR");
                    RemoteCallContinuation.resetLocals(callContinuation, 5);
                    break generateRc;
                }
                // An empty device list records state 4 and likewise leads to generating a new
                // code.
                if (!CollectionFactory.isNotEmpty(((SuccessResult5) result).value)) {
                    RemoteCallContinuation.resetLocals(callContinuation, 4);
                    break generateRc;
                }
                // A non-empty list means a device already exists: the existing code is logged, the
                // flow ends as a success with its id cleared, and the callback gets the same entry
                // name.
                SetupFlowLogger existLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                s = "SETUP_BLOCK_STORE_RC_EXIST";
                existLogger.log("SETUP_BLOCK_STORE_RC_EXIST");
                SetupFlowLogger endLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                Number number = endLogger.flowId;
                if (number != null) {
                    long longValue = number.longValue();
                    MessengerHelpers.endFlowSuccess(endLogger.providerHolder, longValue);
                    endLogger.flowId = null;
                }
                if (function1 != null) {
                    function1.invoke(s);
                }
            }
            // Both the not-available path and the code-exists path return a SetupFailure carrying
            // the entry name, so callers get a non-success result even when a device already
            // exists.
            return new SetupFailure(s);
        }
        // The same continuation is passed down, where it is wrapped because it is not a
        // FeedbackContinuation; its result or suspended marker comes straight back.
        Object generated = generateAndSaveRc(manager, callContinuation, function1);
        if (generated != suspended) {
            return generated;
        }
        return suspended;
    }

    /**
     * Final step after a code is saved: logs the save success, asks the service to add a virtual
     * device using the key from keyStore, and turns the outcome into SetupSuccess or SetupFailure.
     * It has one suspension point, label 1, at which the callback is restored from the
     * continuation.
     */
    public static final Object addVirtualDevice(BlockStoreSetupManager manager, Continuation continuation, Function1 function) {
        AddVdContinuation addContinuation;
        int state;
        // Reuses only an AddVdContinuation of kind 10 with the resume bit set; any other
        // continuation is wrapped in a new one.
        if (continuation instanceof AddVdContinuation && (addContinuation = (AddVdContinuation) continuation).kind == 10 && ((state = addContinuation.state) & 0x80000000) != 0) {
            addContinuation.state = state - Integer.MIN_VALUE;
        } else {
            addContinuation = AddVdContinuation.create(manager, continuation, 10);
        }
        Object o = addContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = addContinuation.state;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            function = (Function1) addContinuation.callback;
            ResultUnwrapper2.throwOnFailure(o);
        } else {
            ResultUnwrapper2.throwOnFailure(o);
            ((SetupFlowLogger) LazyProvider4.get(manager.setupLogger)).log("SETUP_BLOCK_STORE_SAVE_RC_SUCCESS");
            if (function != null) {
                function.invoke("SETUP_BLOCK_STORE_SAVE_RC_SUCCESS");
            }
            BackupCallback future = VirtualDeviceCalls.addVirtualDevice(MessengerHelpers.getChatService(manager.serviceRegistry), CallModelFactory.getKey(manager.keyStore));
            addContinuation.callback = function;
            addContinuation.state = 1;
            o = CompletableFutureExtensionsKt.awaitNonNull(future, addContinuation);
            if (o == suspended) {
                return suspended;
            }
        }
        // Any result other than SuccessResult5 counts as failure, including failure results from
        // the service.
        boolean isSuccess = o instanceof SuccessResult5;
        SetupFlowLogger flowLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
        if (isSuccess) {
            flowLogger.log("SETUP_BLOCK_STORE_ADD_VD_SUCCESS");
            if (function != null) {
                function.invoke("SETUP_BLOCK_STORE_ADD_VD_SUCCESS");
            }
            SetupFlowLogger endLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
            Number number = endLogger.flowId;
            if (number != null) {
                long longValue = number.longValue();
                MessengerHelpers.endFlowSuccess(endLogger.providerHolder, longValue);
                endLogger.flowId = null;
            }
            // Completion is written as two separate commits: the scoped completed flag first, then
            // the scoped timestamp taken from the store's clock.
            RcStore prefsStore = (RcStore) LazyProvider4.get(manager.settingsStore);
            PrefsEditor2 editor = LazyProvider4.getPrefsEditor(prefsStore.prefs);
            PrefKey2 completedKey = PrefKeys.BLOCK_STORE_SETUP_COMPLETED;
            PrefsEditorHelper.putBooleanAndCommit(editor, PrefKeyScopes.scoped(prefsStore.keyScope, completedKey), true);
            RcStore timeStore = (RcStore) LazyProvider4.get(manager.settingsStore);
            PrefsEditor2 timeEditor = LazyProvider4.getPrefsEditor(timeStore.prefs);
            PrefKey2 timestampKey = PrefKeys.BLOCK_STORE_SETUP_TIMESTAMP;
            timeEditor.putLong(PrefKeyScopes.scoped(timeStore.keyScope, timestampKey), LazyProvider4.getLong(timeStore.clock));
            timeEditor.commitImmediately();
            return SetupSuccess.INSTANCE;
        }
        // On failure the block store status is refreshed with the current cloud-backup setting
        // after the failure is reported; a missing storage manager at this point throws instead of
        // returning the failure.
        SetupFlowLogger.logFailure(flowLogger, "SETUP_BLOCK_STORE_ADD_VD_ERROR");
        if (function != null) {
            function.invoke("SETUP_BLOCK_STORE_ADD_VD_ERROR");
        }
        BlockStoreManager storageManager = manager.localStorageManager;
        if (storageManager == null) {
            Preconditions2.throwUninitializedProperty("localStorageManager");
            throw ExceptionFactory.createAndThrow();
        }
        storageManager.updateStatus(MessengerHelpers.getConfig(manager.configStore).isEnabled());
        return new SetupFailure("SETUP_BLOCK_STORE_ADD_VD_ERROR");
    }

    /**
     * Generates a code through the chat service, saves it in the local block store, then continues
     * into addVirtualDevice. Label 1 is the resume after generation; label 2 follows the save and
     * restores the cloud-backup flag from the continuation; label 3 means addVirtualDevice has
     * taken over, and its delivered value is returned as is.
     */
    public static final Object generateAndSaveRc(BlockStoreSetupManager manager, Continuation continuation, Function1 function) {
        FeedbackContinuation rcContinuation;
        int state;
        if (continuation instanceof FeedbackContinuation && (rcContinuation = (FeedbackContinuation) continuation).kind == 2 && ((state = rcContinuation.state) & 0x80000000) != 0) {
            rcContinuation.state = state - Integer.MIN_VALUE;
        } else {
            rcContinuation = new FeedbackContinuation(manager, continuation, 2);
        }
        Object o = rcContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = rcContinuation.state;
        SetupFlowLogger flowLogger;
        Object outcome;
        String s;
        fail: {
            boolean cloudBackupEnabled;
            checkSave: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw CoroutineUtils.illegalResumeState();
                            }
                            ResultUnwrapper2.throwOnFailure(o);
                            return o;
                        }
                        // The flag must come from the continuation because the config is not read
                        // again on resume; it decides below whether rcCleaner is marked.
                        cloudBackupEnabled = rcContinuation.backupEnabled;
                        function = (Function1) rcContinuation.callback;
                        ResultUnwrapper2.throwOnFailure(o);
                        break checkSave;
                    }
                    function = (Function1) rcContinuation.callback;
                    ResultUnwrapper2.throwOnFailure(o);
                } else {
                    ResultUnwrapper2.throwOnFailure(o);
                    BackupCallback future = MessengerHelpers.getChatService(manager.serviceRegistry).generateRecoveryCode(PasskeyType.BLOCK_STORE);
                    rcContinuation.callback = function;
                    rcContinuation.state = 1;
                    o = CompletableFutureExtensionsKt.awaitNonNull(future, rcContinuation);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                Result2 result = (Result2) o;
                boolean isSuccess = result instanceof SuccessResult5;
                flowLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
                // A failed generation skips saving and goes straight to the shared failure tail
                // with the generate-error name.
                if (!isSuccess) {
                    s = "SETUP_BLOCK_STORE_GENERATE_RC_ERROR";
                    break fail;
                }
                flowLogger.log("SETUP_BLOCK_STORE_GENERATE_RC_SUCCESS");
                cloudBackupEnabled = MessengerHelpers.getConfig(manager.configStore).isEnabled();
                BlockStoreManager storageManager = manager.localStorageManager;
                if (storageManager == null) {
                    Preconditions2.throwUninitializedProperty("localStorageManager");
                    throw ExceptionFactory.createAndThrow();
                }
                // The generated value is cast to String and saved with the current cloud-backup
                // setting. This uses plain await, so a null result matches neither instanceof
                // check below and ends as a save error.
                BackupCallback future = storageManager.saveRc((String) ((SuccessResult5) result).value, cloudBackupEnabled);
                rcContinuation.callback = function;
                rcContinuation.number = null;
                rcContinuation.backupEnabled = cloudBackupEnabled;
                rcContinuation.state = 2;
                o = CompletableFutureExtensionsKt.await(future, rcContinuation);
                if (o == suspended) {
                    return suspended;
                }
            }
            RcSaveResult saveResult = (RcSaveResult) o;
            // Only after a successful save, and only when cloud backup is on, is the rcCleaner
            // flag set before the device is registered.
            if (saveResult instanceof RcSaveSuccess) {
                if (cloudBackupEnabled) {
                    ((BooleanPrefWriter) LazyProvider4.get(manager.rcCleaner)).markFlagSet();
                }
                // Fields not needed afterwards are cleared and label 3 is set before handing over,
                // so a resume of this frame returns the final result without repeating the save.
                rcContinuation.callback = null;
                rcContinuation.number = null;
                rcContinuation.accessorName = null;
                rcContinuation.backupEnabled = cloudBackupEnabled;
                rcContinuation.state = 3;
                outcome = addVirtualDevice(manager, rcContinuation, function);
                if (outcome == suspended) {
                    return suspended;
                }
                return outcome;
            }
            // Running out of storage adds its own log entry but still ends with the general
            // save-error failure.
            if (saveResult instanceof RcSaveFailure && ((RcSaveFailure) saveResult).error instanceof OutOfStorageError) {
                ((SetupFlowLogger) LazyProvider4.get(manager.setupLogger)).log("SETUP_BLOCK_STORE_SAVE_RC_OUT_OF_STORAGE");
            }
            flowLogger = (SetupFlowLogger) LazyProvider4.get(manager.setupLogger);
            s = "SETUP_BLOCK_STORE_SAVE_RC_ERROR";
        }
        // Shared failure tail: logs the failure, passes the same name to the callback and returns
        // it wrapped in a SetupFailure.
        SetupFlowLogger.logFailure(flowLogger, s);
        if (function != null) {
            function.invoke(s);
        }
        outcome = new SetupFailure(s);
        return outcome;
    }

    /**
     * Public entry that serializes setups with setupMutex. Label 1 is the resume after waiting for
     * the lock and label 2 the resume after runSetup suspended. Every path that leaves after
     * locking, normally or by exception, unlocks the mutex.
     */
    public final Object setup(FlowEntryPoint entryPoint, Map map, Continuation continuation, Function1 function) {
        try {
            FetchConsentStatusContinuation setupContinuation;
            int state;
            // Reuses the continuation only when it is a FetchConsentStatusContinuation of kind 0
            // with the resume bit set; for example 0x80000002 becomes label 2.
            if (continuation instanceof FetchConsentStatusContinuation && (setupContinuation = (FetchConsentStatusContinuation) continuation).kind == 0 && ((state = setupContinuation.intArg) & 0x80000000) != 0) {
                setupContinuation.intArg = state - Integer.MIN_VALUE;
            } else {
                setupContinuation = new FetchConsentStatusContinuation(this, continuation, 0);
            }
            Object o = setupContinuation.resumeValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = setupContinuation.intArg;
            Mutex mutex;
            Throwable e;
            locked: {
                int savedLabel;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        // Resuming after runSetup: any failure delivered for it is rethrown only
                        // after the lock is released.
                        mutex = (Mutex) setupContinuation.fourthArg;
                        try {
                            ResultUnwrapper2.throwOnFailure(o);
                            break locked;
                        } catch (Throwable thrown) {
                            e = thrown;
                            mutex.unlock(null);
                            throw e;
                        }
                    }
                    // Resuming after acquiring the lock, the arguments come back from the
                    // continuation, where they were stored before suspending.
                    savedLabel = setupContinuation.resumeLabel;
                    mutex = (Mutex) setupContinuation.fourthArg;
                    map = (Map) setupContinuation.thirdArg;
                    function = (Function1) setupContinuation.secondArg;
                    entryPoint = (FlowEntryPoint) setupContinuation.firstArg;
                    ResultUnwrapper2.throwOnFailure(o);
                } else {
                    ResultUnwrapper2.throwOnFailure(o);
                    mutex = setupMutex;
                    // Only one setup may run at a time
                    if (mutex.isLocked()) {
                        ((SetupFlowLogger) LazyProvider4.get(setupLogger)).alreadyRunning("SETUP_BLOCK_STORE_ALREADY_RUNNING");
                        // Returns without locking, so the setup already running keeps the mutex.
                        return new SetupFailure("SETUP_BLOCK_STORE_ALREADY_RUNNING");
                    }
                    // The arguments are stored before locking because lock may suspend, and the
                    // label 1 resume reads them back.
                    setupContinuation.firstArg = entryPoint;
                    setupContinuation.secondArg = function;
                    setupContinuation.thirdArg = map;
                    setupContinuation.fourthArg = mutex;
                    setupContinuation.resumeLabel = 0;
                    setupContinuation.intArg = 1;
                    if (mutex.lock(null, setupContinuation) == suspended) {
                        return suspended;
                    }
                    savedLabel = 0;
                }
                try {
                    // Argument slots are cleared once taken, while the mutex stays in the
                    // continuation so the label 2 resume can unlock it.
                    setupContinuation.firstArg = null;
                    setupContinuation.secondArg = null;
                    setupContinuation.thirdArg = null;
                    setupContinuation.fourthArg = mutex;
                    setupContinuation.resumeLabel = savedLabel;
                    setupContinuation.intArg = 2;
                    // runSetup wraps this continuation, so its result arrives either directly here
                    // or through a later resume at label 2.
                    o = runSetup(this, entryPoint, map, setupContinuation, function);
                    if (o == suspended) {
                        return suspended;
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    mutex.unlock(null);
                    throw e;
                }
            }
            SetupResult result;
            try {
                // The cast sits in its own try, so even a failed cast releases the lock.
                result = (SetupResult) o;
            } catch (Throwable thrown) {
                e = thrown;
                mutex.unlock(null);
                throw e;
            }
            mutex.unlock(null);
            return result;
        } catch (Throwable thrown) {
            // Rethrows any checked exception unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method that declares no checked
     * exceptions; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
