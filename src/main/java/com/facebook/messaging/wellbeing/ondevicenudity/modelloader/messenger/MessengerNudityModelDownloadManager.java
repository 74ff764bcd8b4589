/*
 * Downloads an on-device model through a lazily loaded MessengerMantle and stores the file path it
 * reports in per-user preferences. startDownload is the entry point. It records a skip when the
 * download policy says so and can then register for config updates. Otherwise it launches the
 * download coroutine right away or defers it until a startup gate signals. downloadModel first
 * calls loadMantle, which caches the mantle in a field, then runs the model request and logs its
 * start, success or failure under one random request id. The downloadInProgress flag is set when
 * downloadModel starts, and startDownload checks it so it does not start while a download is
 * already running.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.modelloader.messenger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ConfigReader;
import app.messaging.ConfigUpdateNotifier;
import app.messaging.ControlResult;
import app.messaging.ControlSetting;
import app.messaging.ControlSettingLogger;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherProvider;
import app.messaging.DownloadLogger;
import app.messaging.DownloadModelContinuation;
import app.messaging.DownloadPolicy;
import app.messaging.DownloadRequest;
import app.messaging.RequestExecutor;
import app.messaging.LazyValue4;
import app.messaging.LoadMessengerMantleContinuation;
import app.messaging.ManagerStartupListener;
import app.messaging.ManagerSuspendLambda;
import app.messaging.MantleModelLoader;
import app.messaging.MantleValueType;
import app.messaging.MessengerModelChangeCallback;
import app.messaging.MobileConfigProvider;
import app.messaging.ModelChangeCallback;
import app.messaging.ModelPathStore;
import app.messaging.PrefsEditor;
import app.messaging.PrefsStore;
import app.messaging.RandomSource;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StartupGate;
import app.messaging.StringTable7;
import app.messaging.StringUtils2;
import app.messaging.Unregister;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mantle.common.mantledatavalue.MantleDataValue;
import com.facebook.mantle.messenger.MessengerMantle;
import com.facebook.mantle.messenger.voltronmanager.MantleVoltronManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessengerNudityModelDownloadManager {
    public FbUserSession userSession;
    /**
     * This callback is created the first time a skip needs it and then reused, so the same
     * instance is registered with the config notifier.
     */
    public ModelChangeCallback modelChangeCallback;
    public ServiceLocator7 configNotifier;
    public ServiceLocator7 downloadPolicy;
    public ServiceLocator7 featureDependency;
    public ServiceLocator7 controlSettingLogger;
    public ServiceLocator7 downloadLogger;
    public ServiceLocator7 voltronManager;
    public ServiceLocator7 modelPathStore;
    /**
     * Flipped once with compareAndSet, so no more than one startup-gate listener is added for this
     * manager.
     */
    public AtomicBoolean listenerRegistered;
    /**
     * Set at the start of downloadModel and cleared on the paths that end without an exception, so
     * startDownload ignores calls while a run is active.
     */
    public AtomicBoolean downloadInProgress;
    public LazyValue4 scopeHolder;
    /**
     * Marks that modelChangeCallback has already been added to the config notifier, so a later
     * skip does not add it again.
     */
    public boolean callbackRegistered;
    /**
     * Cached by loadMantle; it stays null if loading returned null, and then downloadModel stops
     * early.
     */
    public MessengerMantle messengerMantle;
    /**
     * Holds the function that removes the deferred startup listener. It is volatile so the value
     * is seen across threads.
     */
    public volatile Function0 unregisterListener;

    public static final Object downloadModel(MessengerNudityModelDownloadManager manager, String modelName,
            Continuation continuation) {
        // Fallback failure text, logged when the outputs hold no usable model_path.
        String missingPathMessage = StringTable7.get(210);
        DownloadModelContinuation downloadContinuation;
        resolveContinuation: {
            // A set high bit on the label marks a resumed call that reuses its continuation
            if (continuation instanceof DownloadModelContinuation) {
                downloadContinuation = (DownloadModelContinuation) continuation;
                int label = downloadContinuation.label;
                if ((label & 0x80000000) != 0) {
                    downloadContinuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            downloadContinuation = new DownloadModelContinuation(manager, continuation);
        }
        Object result = downloadContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = downloadContinuation.label;
        String modelPath = null;
        done: {
            int requestId;
            Throwable error;
            failed: {
                mantleResult: {
                    // The label gives the resume point: 0 is a fresh call, 1 is after loadMantle,
                    // 2 is after the model request; any other value is an illegal state.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.illegalState();
                            }
                            // On resume after the model request, the request id and model name are
                            // read back from the continuation because the locals from the first
                            // pass are gone.
                            requestId = downloadContinuation.I$0;
                            modelName = (String) downloadContinuation.L$0;
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                break mantleResult;
                            } catch (Exception exception) {
                                error = exception;
                                break failed;
                            }
                        }
                        modelName = (String) downloadContinuation.L$0;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        // The flag is raised before the mantle is loaded, so a startDownload
                        // arriving during loading already sees a download in progress.
                        manager.downloadInProgress.set(true);
                        downloadContinuation.L$0 = modelName;
                        downloadContinuation.label = 1;
                        if (loadMantle(manager, downloadContinuation) == suspended) {
                            return suspended;
                        }
                    }
                    // If no mantle could be loaded, the flag is cleared and the call returns Unit
                    // without logging a start, because no request id exists yet.
                    if (manager.messengerMantle == null) {
                        manager.downloadInProgress.set(false);
                        break done;
                    }
                    // A new random request id ties the start, success and failure log entries of
                    // this one attempt together.
                    requestId = RandomSource.DEFAULT.nextInt();
                    ((DownloadLogger) ServiceLocator7.get(manager.downloadLogger)).logStart(manager.userSession, modelName, requestId);
                    try {
                        MessengerMantle mantle = manager.messengerMantle;
                        String mantleConfig = ConfigReader.getString(MobileConfigProvider.get(), 72904248056283531L);
                        boolean shouldRemoveMsysModel = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72341298103656569L);
                        MantleValueType valueType = MantleValueType.BOOLEAN;
                        Boolean shouldRemove = shouldRemoveMsysModel;
                        // The model runs with a config string read from mobile config, plus a
                        // boolean input named shouldRemoveMsysModel that is also read from mobile
                        // config.
                        ListenableFuture future = mantle.runMantleWithConfigStr(modelName, mantleConfig,
                                ImmutableMap.of("shouldRemoveMsysModel", new MantleDataValue(valueType, shouldRemove)));
                        // The model name and request id are saved before suspending, so the label
                        // 2 branch can restore them.
                        downloadContinuation.L$0 = modelName;
                        downloadContinuation.I$0 = requestId;
                        downloadContinuation.label = 2;
                        result = RequestExecutor.await(future, downloadContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception exception) {
                        error = exception;
                        break failed;
                    }
                }
                try {
                    // A null output map counts as a download failure: it is logged with a message
                    // naming the model, the flag is cleared and the call returns.
                    ImmutableMap outputs = (ImmutableMap) result;
                    if (outputs == null) {
                        ((DownloadLogger) ServiceLocator7.get(manager.downloadLogger)).logFailure(manager.userSession,
                                StringUtils2.concat3("Failed to download ", modelName, " model"), requestId);
                        manager.downloadInProgress.set(false);
                        return Unit.INSTANCE;
                    }
                    // If the key is missing, modelPath stays null. If the value is null or not a
                    // STRING, modelPath becomes empty. Both cases end in the failure branch below.
                    MantleDataValue value = (MantleDataValue) outputs.get("model_path");
                    if (value != null) {
                        Object rawPath = value.value;
                        if (rawPath != null && value.type == MantleValueType.STRING) {
                            modelPath = (String) rawPath;
                        } else {
                            modelPath = "";
                        }
                    }
                    manager.downloadInProgress.set(false);
                    // Only a non-empty path is written to preferences, under a key built from the
                    // session's user id and the suffix "_odnc_model_path". It is committed before
                    // success is logged. Otherwise the fallback failure text is logged.
                    if (modelPath != null && modelPath.length() != 0) {
                        ModelPathStore pathStore = (ModelPathStore) ServiceLocator7.get(manager.modelPathStore);
                        PrefsEditor editor = ((PrefsStore) pathStore.prefs.getValue()).edit();
                        editor.putString(StringUtils2.concat(((FbUserSessionImpl) pathStore.session).userId, "_odnc_model_path"), modelPath);
                        editor.commit();
                        ((DownloadLogger) ServiceLocator7.get(manager.downloadLogger)).logSuccess(requestId);
                        break done;
                    }
                    ((DownloadLogger) ServiceLocator7.get(manager.downloadLogger)).logFailure(manager.userSession, missingPathMessage, requestId);
                    return Unit.INSTANCE;
                } catch (Exception exception) {
                    error = exception;
                }
            }
            // Any exception from starting or awaiting the model request, or from reading its
            // outputs, comes here and is logged as a failure under the same request id.
            error.getMessage();
            ((DownloadLogger) ServiceLocator7.get(manager.downloadLogger)).logFailure(manager.userSession,
                    StringUtils2.concatThrowable("Exception during model downloading: ", error), requestId);
        }
        return Unit.INSTANCE;
    }

    public static final Object loadMantle(MessengerNudityModelDownloadManager manager, Continuation continuation) {
        LoadMessengerMantleContinuation mantleContinuation;
        int resumeLabel;
        // The tag check makes sure only a continuation created by this function with tag 4 is
        // reused; any other continuation is wrapped in a new one.
        if (continuation instanceof LoadMessengerMantleContinuation
                && (mantleContinuation = (LoadMessengerMantleContinuation) continuation).tag == 4
                && ((resumeLabel = mantleContinuation.label) & 0x80000000) != 0) {
            mantleContinuation.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            mantleContinuation = new LoadMessengerMantleContinuation(manager, continuation, 4);
        }
        Object result = mantleContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = mantleContinuation.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // A mantle cached by an earlier call is reused, so loading happens at most once while
            // it succeeds.
            if (manager.messengerMantle != null) {
                return Unit.INSTANCE;
            }
            // The module fetch is started before getMantle is requested, and the loader is looked
            // up for this manager's user session.
            MantleModelLoader loader = (MantleModelLoader) ServiceLocator4.getService(manager.userSession, 180692);
            ((MantleVoltronManager) ServiceLocator7.get(manager.voltronManager)).fetchExecuTorchVoltronModule();
            ListenableFuture future = loader.getMantle();
            mantleContinuation.savedState = null;
            mantleContinuation.label = 1;
            result = RequestExecutor.await(future, mantleContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        MessengerMantle mantle = (MessengerMantle) result;
        // A null result leaves the field unchanged, which downloadModel reads as a failure to
        // load.
        if (mantle != null) {
            manager.messengerMantle = mantle;
        }
        return Unit.INSTANCE;
    }

    public void startDownload(DownloadRequest request) {
        // While a download is running, the call does nothing at all, not even skip logging.
        if (!downloadInProgress.get()) {
            // When the policy says to skip, no download starts. The config-update callback is
            // added once, and every skipped call is logged as a successful skip setting together
            // with the request.
            if (((DownloadPolicy) ServiceLocator7.get(downloadPolicy)).shouldSkipDownload(userSession)) {
                if (!callbackRegistered) {
                    ModelChangeCallback callback = modelChangeCallback;
                    if (callback == null) {
                        callback = new MessengerModelChangeCallback(this);
                        modelChangeCallback = callback;
                    }
                    ((ConfigUpdateNotifier) ServiceLocator7.get(configNotifier)).addListener(callback);
                    callbackRegistered = true;
                }
                ControlSettingLogger logger = (ControlSettingLogger) ServiceLocator7.get(controlSettingLogger);
                ControlSettingLogger.log(ControlSetting.MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_SKIP_MODEL_DOWNLOAD, ControlResult.SUCCESS, request, logger);
            } else {
                // The download launches right away when the gating config flag is off or no
                // startup gate is current. Otherwise it waits for the gate.
                if (!CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72341298104115324L) || StartupGate.current() == null) {
                    // The scope comes from a lazy holder, so it is created on first use and shared
                    // by later launches.
                    CoroutineScope scope = (CoroutineScope) scopeHolder.getValue();
                    CoroutineLauncher2.launch(DispatcherProvider.get(), new ManagerSuspendLambda(this, null, 5), scope);
                    return;
                }
                // Defer the download until the startup gate notifies its listeners
                if (listenerRegistered.compareAndSet(false, true)) {
                    ManagerStartupListener listener = new ManagerStartupListener(this, 4);
                    StartupGate.listeners.add(listener);
                    // The unregister function is stored so the listener can be removed from
                    // StartupGate.listeners later.
                    unregisterListener = new Unregister(listener, 27);
                    return;
                }
            }
        }
    }
}
