/*
 * Runs one of several unrelated suspend bodies from a single coroutine state machine, picked by
 * the `type` code fixed at construction. The constructors place captured values into `owner` and
 * `arg0` to `arg2`. `create` copies them into a fresh instance with the same slot layout, adding
 * the receiver where a body needs it. `invoke` starts that copy with `Unit`. `invokeSuspend`
 * switches on `type`, then on `label`, so that each resume re-enters just after the call that
 * suspended. Values needed after a suspension are parked in the `arg` fields, and some are nulled
 * before the last suspension.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cloudstreaming.prewarm.HorizonPrewarmCoordinator$Attempt;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.encryptedbackups.hsm.ui.activity.HsmPinSetupOrResetActivity;
import com.facebook.messaging.encryptedbackups.setting.viewdata.EncryptedBackupsSettingFragmentViewData;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A single lambda class serving many call sites: each body reads the slots it was built with, so a
 * mismatched constructor and type code fails with a ClassCastException inside `invokeSuspend`.
 */
public final class LoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on first entry, then set just before each suspending
     * call so the next `invokeSuspend` jumps past that call; any value a body does not expect
     * throws `resumeBeforeInvoke`.
     */
    public int label;
    /**
     * Selects the body in both `create` and `invokeSuspend`; it never changes after construction,
     * so copies made by `create` run the same body.
     */
    public final int type;
    /**
     * Usually the object a body acts on (coordinator, settings holder, view data, predictor,
     * activity, orchestrator or network provider); the type 10 constructor leaves it null.
     */
    public Object owner;
    /**
     * First captured value; types 7 and 10 get their receiver or connectivity manager here, and
     * types 5 and 6 must hold a CountDownLatch here for `resetAndCountDown`.
     */
    public Object arg0;
    /**
     * Second captured value; type 1 and type 3 reuse it to hold state across a suspension (the
     * attempt, and the selected app id).
     */
    public Object arg1;
    /**
     * Third captured value or the receiver added by `create`; type 1 keeps its stage list here
     * across the await.
     */
    public Object arg2;

    /**
     * Type 7 constructor: only `owner` is set, and `create` later puts the receiver (read as a
     * CombinedListener) into `arg0`.
     */
    public LoadingCoroutine(NetworkProvider networkProvider, Continuation continuation) {
        super(2, continuation);
        this.type = 7;
        this.owner = networkProvider;
    }

    /**
     * Note the crossed order: obj goes to arg0, obj2 to arg2, obj3 to arg1 and obj4 to owner.
     * `create` passes (arg0, arg2, arg1, owner), so with arg0=A, arg1=B, arg2=C, owner=D the copy
     * is built from (A, C, B, D) and again holds arg0=A, arg1=B, arg2=C, owner=D.
     */
    public LoadingCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.owner = obj4;
        this.arg1 = obj3;
        this.arg0 = obj;
        this.arg2 = obj2;
    }

    /**
     * Three-slot layout: obj to arg0, obj2 to arg1, obj3 to owner; arg2 stays null unless `create`
     * fills it with the receiver (types 5 and 6).
     */
    public LoadingCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.owner = obj3;
        this.arg1 = obj2;
        this.arg0 = obj;
    }

    /**
     * Two-slot layout used by types 1 and 3: obj to arg0 and obj2 to owner, with arg1 and arg2
     * left free for state saved across suspensions.
     */
    public LoadingCoroutine(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.owner = obj2;
        this.arg0 = obj;
    }

    /**
     * Type 10 layout: manager in arg0 and callback in arg1; owner stays null and `create` adds the
     * receiver to arg2.
     */
    public LoadingCoroutine(ConnectivityManager connectivityManager, Continuation continuation, Function1 callback) {
        super(2, continuation);
        this.type = 10;
        this.arg0 = connectivityManager;
        this.arg1 = callback;
    }

    // Clears the ready flag and releases the latch held in arg0
    public static void resetAndCountDown(AtomicBoolean readyFlag, LoadingCoroutine loadingCoroutine) {
        // The flag is cleared before the latch is released, so a thread woken by the countdown
        // already sees false.
        readyFlag.set(false);
        ((CountDownLatch) loadingCoroutine.arg0).countDown();
        SystemClock.elapsedRealtime();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingCoroutine loadingCoroutine;
        switch (type) {
            case 0:
            case 2:
            case 8:
            case 9:
                // Four-slot types reuse the crossed constructor order so every field lands back in
                // the slot it came from.
                return new LoadingCoroutine(arg0, arg2, arg1, owner, continuation, type);
            case 1:
            case 3:
                return new LoadingCoroutine(arg0, owner, continuation, type);
            case 4:
                // Passes the literal 4, which equals `type` on this branch.
                return new LoadingCoroutine(arg0, arg1, owner, continuation, 4);
            case 5:
            case 6:
                loadingCoroutine = new LoadingCoroutine(arg0, arg1, owner, continuation, type);
                loadingCoroutine.arg2 = obj;
                return loadingCoroutine;
            case 7:
                // Only `owner` is copied; the receiver becomes arg0, which the type 7 body reads
                // as its listener.
                loadingCoroutine = new LoadingCoroutine((NetworkProvider) owner, continuation);
                loadingCoroutine.arg0 = obj;
                return loadingCoroutine;
            default:
                // Every type code not listed above lands here and must therefore carry a
                // ConnectivityManager in arg0 and a Function1 in arg1.
                loadingCoroutine = new LoadingCoroutine((ConnectivityManager) arg0, continuation, (Function1) arg1);
                loadingCoroutine.arg2 = obj;
                return loadingCoroutine;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Obtains a started-ready copy through the helper, passing the continuation `obj2` before
        // the receiver `obj`, and runs its first step with `Unit` as the incoming result.
        return ((LoadingCoroutine) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (type) {
                // Type 0 never suspends: it runs the checkout once and finishes, so any label
                // other than 0 is rejected.
                case 0: {
                    if (label != 0) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    AutofillService2 checkoutContext = (AutofillService2) arg0;
                    FormGroup formGroup = (FormGroup) arg2;
                    CheckoutRunner.runCheckout((CheckoutCallback) arg1, checkoutContext, formGroup);
                    return Unit.INSTANCE;
                }
                // Type 1 runs a prewarm attempt unless an attempt of equal or higher rank is
                // already active. It numbers the attempt and checks eligibility. It then launches
                // or reuses one future per registered stage, awaits them all and stores each stage
                // with its result. The attempt is removed from `stageOrder` on every exit after it
                // was added.
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = obj;
                    int i = label;
                    Iterable iterable;
                    Object attempt;
                    if (i == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        AbstractCollection stageOrder = ((PrewarmCoordinator) owner).stageOrder;
                        PrewarmRequest prewarmRequest = (PrewarmRequest) arg0;
                        Iterator iterator = stageOrder.iterator();
                        Object existing;
                        // Looks for a running attempt whose rank is at least the requested one
                        do {
                            // An empty or exhausted `stageOrder` yields null, which lets this
                            // request proceed.
                            if (!iterator.hasNext()) {
                                existing = null;
                                break;
                            }
                            existing = iterator.next();
                        } while (((HorizonPrewarmCoordinator$Attempt) existing).request.rank.compareTo(prewarmRequest.rank) < 0);
                        // A matching attempt already covers this request, so nothing is added or
                        // launched.
                        if (existing != null) {
                            return Unit.INSTANCE;
                        }
                        PrewarmCoordinator prewarmCoordinator = (PrewarmCoordinator) owner;
                        // The counter is bumped before the eligibility check, so an ineligible
                        // request still uses a number; with stageCount 3 this attempt gets 4.
                        int attemptNumber = ++prewarmCoordinator.stageCount;
                        HorizonPrewarmCoordinator$Attempt horizonPrewarmCoordinator$Attempt = new HorizonPrewarmCoordinator$Attempt((PrewarmRequest) arg0, prewarmCoordinator, attemptNumber);
                        attempt = horizonPrewarmCoordinator$Attempt;
                        // Ineligible requests return before the attempt is added to `stageOrder`,
                        // so they leave no entry to clean up.
                        if (!PrewarmCoordinator.isPrewarmEligible((PrewarmRequest) arg0, (PrewarmCoordinator) owner)) {
                            return Unit.INSTANCE;
                        }
                        // Stages are tried in this fixed order and kept only if `stagesById` has
                        // an entry; if only CLIENT_RUNTIME is registered the list is
                        // [CLIENT_RUNTIME], and if neither is, nothing is launched and the await
                        // gets no futures.
                        List stages = Arrays.asList(new PrewarmStage[]{PrewarmStage.MODULE, PrewarmStage.CLIENT_RUNTIME});
                        Map map = ((PrewarmCoordinator) owner).stagesById;
                        ArrayList arrayList = CollectionUtils2.newArrayList();
                        iterable = arrayList;
                        for (Object stage : stages) {
                            if (map.containsKey(stage)) {
                                arrayList.add(stage);
                            }
                        }
                        ((PrewarmCoordinator) owner).stageOrder.add(attempt);
                        try {
                            AbstractCollection collectionCopyToNewList = ListCopier.copyToNewList(iterable);
                            // Futures are appended in the same order as the stage list, so the
                            // awaited results can be paired with the stages by position at the
                            // combine step.
                            for (PrewarmStage stage : (ArrayList<PrewarmStage>) arrayList) {
                                Checks.checkNotNullValue(stage);
                                AbstractMap abstractMap = horizonPrewarmCoordinator$Attempt.stageFutures;
                                PrewarmCoordinator prewarmCoordinator3 = horizonPrewarmCoordinator$Attempt.coordinator;
                                Object stageFuture = abstractMap.get(stage);
                                // A stage already present in this attempt's `stageFutures` is
                                // reused; otherwise it is launched once on the DEFAULT dispatcher
                                // in the coordinator's scope and cached.
                                if (stageFuture == null) {
                                    PrewarmScope coroutineScope = prewarmCoordinator3.coroutineScope;
                                    InstantGameLoadingContinuation stageBlock = new InstantGameLoadingContinuation(horizonPrewarmCoordinator$Attempt, prewarmCoordinator3, stage, null);
                                    stageFuture = CoroutineLauncher2.launch(DispatcherHolder2.DEFAULT, stageBlock, coroutineScope);
                                    abstractMap.put(stage, stageFuture);
                                }
                                collectionCopyToNewList.add((AiThreadLoader) stageFuture);
                            }
                            // The attempt and stage list are parked in fields because locals do
                            // not survive the suspension; the resume branch reads them back.
                            arg1 = attempt;
                            arg2 = iterable;
                            label = 1;
                            result = ListCollector.awaitAllCollection(collectionCopyToNewList, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable th) {
                            ((PrewarmCoordinator) owner).stageOrder.remove(attempt);
                            throw th;
                        }
                    } else {
                        // Only label 1 is a valid resume point for this body.
                        if (i != 1) {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        iterable = (Iterable) arg2;
                        attempt = arg1;
                        try {
                            // A failed await is rethrown here, but only after the same cleanup as
                            // the other exits.
                            ResultUnwrapper2.throwOnFailure(obj);
                        } catch (Throwable th) {
                            ((PrewarmCoordinator) owner).stageOrder.remove(attempt);
                            throw th;
                        }
                    }
                    try {
                        // Pairs each stage with its awaited result and stores the pairs.
                        MapFactory2.putAllResults(ListUtils2.combine(iterable, (List) result));
                    } catch (Throwable th) {
                        ((PrewarmCoordinator) owner).stageOrder.remove(attempt);
                        throw th;
                    }
                    ((PrewarmCoordinator) owner).stageOrder.remove(attempt);
                    return Unit.INSTANCE;
                }
                // Type 2 turns the folder preference off for the folder in arg0 and branches on
                // the boolean result. On success it may reset the load state, or signal a refresh
                // and possibly a clear. On failure it posts a rebuilt FolderUpdate to
                // `resultChannel`.
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = obj;
                    int i2 = label;
                    if (i2 != 0) {
                        if (i2 != 1) {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository = ((FolderSettingsHolder) owner).repository;
                        String str = ((FolderUpdate) arg0).folderId;
                        // Set before the call so a suspended update resumes at the label 1 branch,
                        // whose `obj` becomes `result`.
                        label = 1;
                        result = thirdPartyAppsSettingsRepository.updateFolderPreference(str, false, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    boolean zAsBoolean = CollectionUtils2.asBoolean(result);
                    FolderSettingsHolder folderSettingsHolder = (FolderSettingsHolder) owner;
                    EventFlow eventFlow;
                    Object event;
                    if (zAsBoolean) {
                        // A success while not IDLE only resets the load state; no refresh or clear
                        // signal is sent.
                        if (folderSettingsHolder.loadState != IntConstants.IDLE) {
                            FolderSettingsHolder.resetLoadState(folderSettingsHolder);
                            return Unit.INSTANCE;
                        }
                        folderSettingsHolder.loadTrigger.offer(RefreshSignal.INSTANCE);
                        // arg2 is resolved lazily to the tab feature config and checked against
                        // the session in arg1; an enabled tab stops after the refresh signal.
                        if (((TabFeatureConfig) LazyProvider4.resolve(arg2)).isTabEnabled((FbUserSession) arg1)) {
                            return Unit.INSTANCE;
                        }
                        FolderSettingsHolder folderSettingsHolder2 = (FolderSettingsHolder) owner;
                        // The clear signal follows the refresh only for the separated folder type.
                        if (folderSettingsHolder2.repository.folderType != FolderMode.CHAT_FOLDER_TYPE_SEPARATED) {
                            return Unit.INSTANCE;
                        }
                        eventFlow = folderSettingsHolder2.loadTrigger;
                        event = ClearSignal.INSTANCE;
                    } else {
                        eventFlow = folderSettingsHolder.resultChannel;
                        FolderUpdate folderUpdate = (FolderUpdate) arg0;
                        String str2 = folderUpdate.folderId;
                        boolean z2 = folderUpdate.enabled;
                        FolderType folderType = folderUpdate.folderType;
                        boolean hasValidFolder = BooleanUtils2.hasValidFolder(str2, folderType);
                        // The failure event copies id, enabled flag and type from arg0 and
                        // recomputes whether the id and type form a valid folder.
                        event = new FolderUpdate(folderType, str2, z2, hasValidFolder);
                    }
                    eventFlow.offer(event);
                    return Unit.INSTANCE;
                }
                // Type 3 reads the selected app id (label 1), fetches its settings (label 2) and
                // emits one event (label 3 or 4). Enabled settings produce a FolderUpdate and may
                // seed the repository cache. Disabled settings produce a FolderSnapshot from the
                // repository's cached id and state.
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = obj;
                    int i3 = label;
                    String str3 = "";
                    String selectedAppId;
                    if (i3 == 2) {
                        // At label 2 the app id saved in arg1 is recovered together with the fetch
                        // result in `obj`.
                        selectedAppId = ResumeHelpers.resumeWithString(arg1, obj);
                    } else {
                        if (i3 == 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                            ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository2 = ((FolderSettingsHolder) owner).repository;
                            label = 1;
                            result = thirdPartyAppsSettingsRepository2.getSelectedAppId(this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else if (i3 == 1) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            // Resumed after the final emit
                            ResultUnwrapper2.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        selectedAppId = (String) result;
                        ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository3 = ((FolderSettingsHolder) owner).repository;
                        // A null id is fetched as "", while arg1 keeps the null so the enabled
                        // branch can tell the two apart.
                        String str4 = selectedAppId == null ? "" : selectedAppId;
                        arg1 = selectedAppId;
                        label = 2;
                        result = thirdPartyAppsSettingsRepository3.fetchAppSettings(str4, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    AppSettingsResult appSettingsResult = (AppSettingsResult) result;
                    boolean enabled = appSettingsResult.enabled;
                    FolderSettingsHolder folderSettingsHolder = (FolderSettingsHolder) owner;
                    EventFlow eventFlow;
                    DataClassSuper event;
                    if (enabled) {
                        ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository4 = folderSettingsHolder.repository;
                        // Only the first enabled fetch fills the cache; a repository that already
                        // has a selected id keeps its earlier id and state.
                        if (thirdPartyAppsSettingsRepository4.selectedAppId == null) {
                            thirdPartyAppsSettingsRepository4.selectedAppId = selectedAppId;
                            thirdPartyAppsSettingsRepository4.settingsState = appSettingsResult;
                        }
                        eventFlow = folderSettingsHolder.resultChannel;
                        // The event carries "" when no app id was selected.
                        String str5 = selectedAppId != null ? selectedAppId : str3;
                        FolderType folderType = (FolderType) arg0;
                        event = new FolderUpdate(folderType, str5, true, false);
                        // Saved fields are cleared before the final suspension so they are not
                        // held while the emit waits.
                        arg1 = null;
                        arg2 = null;
                        label = 3;
                    } else {
                        eventFlow = folderSettingsHolder.resultChannel;
                        ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository5 = folderSettingsHolder.repository;
                        String storedAppId = thirdPartyAppsSettingsRepository5.selectedAppId;
                        AppSettingsResult settingsState = thirdPartyAppsSettingsRepository5.settingsState;
                        FolderType folderType = (FolderType) arg0;
                        // The snapshot is taken from the repository's cache rather than from this
                        // fetch, so it reflects whatever an earlier enabled fetch stored, or
                        // nulls.
                        event = new FolderSnapshot(settingsState, folderType, storedAppId, false, false);
                        arg1 = null;
                        arg2 = null;
                        label = 4;
                    }
                    Object emitted = eventFlow.emit(event, this);
                    if (emitted == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Type 4 shows progress, sets the restore flag and awaits the backup task (label
                // 1). A failure marks DELETE_BACKUP_FAILED and stops. Otherwise it shows the
                // loading state and emits a success event (label 2). It then marks success, ends
                // the perf flow, pushes view data and opens the PIN setup screen with the context
                // in arg0.
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = obj;
                    int i4 = label;
                    // Label 2 skips straight to the success tail, since the await and event emit
                    // are already done.
                    if (i4 != 2) {
                        if (i4 == 0) {
                            ResultUnwrapper2.throwOnFailure(obj);
                            ((EncryptedBackupsSettingFragmentViewData) owner).updateViewState(InProgressState.INSTANCE);
                            ((ThreadSettingsUpdater2) LazyProvider4.get(((EncryptedBackupsSettingFragmentViewData) owner).restoreProvider)).setEnabledFlagZ(true);
                            BackupTask backupTask = BackupContext.createBackupTask(MessengerHelpers.getChatService(((EncryptedBackupsSettingFragmentViewData) owner).backupSettingsSource));
                            label = 1;
                            result = CompletableFutureExtensionsKt.await(backupTask, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else if (i4 == 1) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        ApiResult apiResult = (ApiResult) result;
                        // A ResultFactory2 result takes the failure path; the perf flow is marked
                        // but not ended there.
                        if (apiResult instanceof ResultFactory2) {
                            FlowMetadata flowMetadata = (FlowMetadata) arg1;
                            AtomicFlags.resolveLogger(flowMetadata.perfLogger).flowMarkPoint(flowMetadata.flowId, "DELETE_BACKUP_FAILED");
                            Exception cause = ((ResultFactory2) apiResult).cause;
                            // With a null cause no error state is pushed, so the view keeps the
                            // in-progress state set at the start.
                            if (cause != null) {
                                ((EncryptedBackupsSettingFragmentViewData) owner).updateViewState(new ErrorState5(cause));
                            }
                            return Unit.INSTANCE;
                        }
                        ((EncryptedBackupsSettingFragmentViewData) owner).updateViewState(LoadingState13.INSTANCE);
                        EventEmitter logger = ((EncryptedBackupsSettingFragmentViewData) owner).logger;
                        EventType4 eventType = EventType4.ResetChatDeleteSuccess;
                        // arg0 and arg1 are kept across this suspension because the tail still
                        // needs the context and flow metadata.
                        arg2 = null;
                        label = 2;
                        if (logger.emitEvent(eventType, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                    }
                    FlowMetadata flowMetadata2 = (FlowMetadata) arg1;
                    AtomicFlags.resolveLogger(flowMetadata2.perfLogger).flowMarkPoint(flowMetadata2.flowId, "DELETE_BACKUP_SUCCESS");
                    FlowMetadata flowMetadata3 = (FlowMetadata) arg1;
                    AtomicFlags.resolveLogger(flowMetadata3.perfLogger).flowEndSuccess(flowMetadata3.flowId);
                    EncryptedBackupsSettingFragmentViewData.pushViewData((EncryptedBackupsSettingFragmentViewData) owner);
                    EncryptedBackupsSettingFragmentViewData viewData = (EncryptedBackupsSettingFragmentViewData) owner;
                    Context context = (Context) arg0;
                    // The context from arg0 must be non-null before it is used to build and launch
                    // the intent.
                    Checks.checkNotNullParameter(context, 0);
                    SettingsInitializer.launchActivity(context, HsmPinSetupOrResetActivity.createIntent(context, FlowEntryPoint.END_OF_ROAD_SETTINGS, false, true, false), viewData.syncProvider);
                    return Unit.INSTANCE;
                }
                // Type 5 never suspends: it builds a trigger config, session tracker and
                // prefetcher for the session, then runs one fetch keyed by the init trigger in
                // arg1. It records the outcome in `status` and releases the latch on every exit.
                case 5: {
                    if (label != 0) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    SystemClock.elapsedRealtime();
                    try {
                        try {
                            FbUserSession fbUserSession = ((OdmlPredictor) owner).session;
                            TriggerConfig triggerConfig = new TriggerConfig(fbUserSession);
                            triggerConfig.enablePrimary();
                            triggerConfig.enableSecondary();
                            triggerConfig.finish();
                            QplSessionTracker sessionTracker = new QplSessionTracker(fbUserSession, triggerConfig);
                            QplPrefetcher prefetcher = new QplPrefetcher(sessionTracker);
                            // The fetch receives a one-entry map whose only key is "init_trigger",
                            // with the value taken from arg1.
                            DownloadResult downloadResultFetch = prefetcher.fetch(MapFactory.singletonMap("init_trigger", ((InitTriggerType) arg1).value));
                            boolean zIsSuccess = downloadResultFetch.success;
                            // Start time and prefetcher are stored only on success, so a failed
                            // fetch leaves the previous values in place.
                            if (zIsSuccess) {
                                ((OdmlPredictor) owner).startTimeMs = SystemClock.elapsedRealtime();
                                ((OdmlPredictor) owner).prefetcher = prefetcher;
                            }
                            OdmlPredictor odmlPredictor = (OdmlPredictor) owner;
                            // Status becomes "ok" or "failed: " followed by the fetch error; an
                            // Exception instead yields "threw: " followed by the exception.
                            odmlPredictor.status = zIsSuccess ? "ok" : StringFormatUtils.stringConcat("failed: ", downloadResultFetch.error);
                        } catch (Exception e) {
                            ((OdmlPredictor) owner).status = StringFormatUtils.concatObject("threw: ", e);
                        }
                    } catch (Throwable th) {
                        // Throwables that are not Exceptions still clear the flag and release the
                        // latch before propagating, so waiters are not left blocked.
                        resetAndCountDown(((OdmlPredictor) owner).readyFlag, this);
                        throw th;
                    }
                    // Normal and Exception paths release here; each run reaches exactly one of the
                    // two release calls.
                    resetAndCountDown(((OdmlPredictor) owner).readyFlag, this);
                    return Unit.INSTANCE;
                }
                // Type 6 repeats type 5 for the alternate predictor, its alternate trigger config
                // and trigger kind, with the same status strings and release-on-every-exit rule.
                case 6: {
                    if (label != 0) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    SystemClock.elapsedRealtime();
                    try {
                        try {
                            FbUserSession fbUserSession2 = ((OdmlPredictorAlt) owner).session;
                            TriggerConfigAlt triggerConfigAlt = new TriggerConfigAlt(fbUserSession2);
                            triggerConfigAlt.enablePrimary();
                            triggerConfigAlt.enableSecondary();
                            triggerConfigAlt.finish();
                            QplSessionTracker sessionTracker2 = new QplSessionTracker(fbUserSession2, triggerConfigAlt);
                            QplPrefetcher prefetcher2 = new QplPrefetcher(sessionTracker2);
                            DownloadResult downloadResultFetch2 = prefetcher2.fetch(MapFactory.singletonMap("init_trigger", ((InitTriggerKind) arg1).value));
                            boolean zIsSuccess2 = downloadResultFetch2.success;
                            if (zIsSuccess2) {
                                ((OdmlPredictorAlt) owner).startTimeMs = SystemClock.elapsedRealtime();
                                ((OdmlPredictorAlt) owner).prefetcher = prefetcher2;
                            }
                            OdmlPredictorAlt odmlPredictorAlt = (OdmlPredictorAlt) owner;
                            odmlPredictorAlt.status = zIsSuccess2 ? "ok" : StringFormatUtils.stringConcat("failed: ", downloadResultFetch2.error);
                        } catch (Exception e2) {
                            ((OdmlPredictorAlt) owner).status = StringFormatUtils.concatObject("threw: ", e2);
                        }
                    } catch (Throwable th2) {
                        // Releases the latch before rethrowing, as in type 5.
                        resetAndCountDown(((OdmlPredictorAlt) owner).readyFlag, this);
                        throw th2;
                    }
                    resetAndCountDown(((OdmlPredictorAlt) owner).readyFlag, this);
                    return Unit.INSTANCE;
                }
                // Type 7 sends the current network at once, then registers a callback adapter for
                // networks with the requested capabilities and hands the adapter to the dispatcher
                // together with the listener. The dispatch call is its only suspension; resuming
                // at label 1 just finishes.
                case 7: {
                    // Read before the label check; after a resume arg0 is already null, and the
                    // value is not used on that path.
                    CombinedListener combinedListener = (CombinedListener) arg0;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i5 = label;
                    if (i5 != 0) {
                        if (i5 != 1) {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Sending the current network first gives the listener a value before any
                    // callback fires.
                    combinedListener.trySend(((NetworkProvider) owner).currentNetwork());
                    NetworkRequest.Builder builder2 = new NetworkRequest.Builder();
                    builder2.addCapability(12);
                    builder2.addCapability(16);
                    NetworkRequest networkRequest = builder2.build();
                    // Mode 0 selects the adapter's requested-network behaviour; the default branch
                    // builds the same adapter with mode 1.
                    NetworkCallbackAdapter networkCallbackAdapter = new NetworkCallbackAdapter(owner, combinedListener, 0);
                    ((NetworkProvider) owner).connectivityManager.registerNetworkCallback(networkRequest, networkCallbackAdapter);
                    DispatchTask dispatchTask = DispatchTask.create(owner, networkCallbackAdapter, 84);
                    // All arg slots are cleared before suspending; the listener stays reachable
                    // through the dispatch call arguments.
                    arg0 = null;
                    arg1 = null;
                    arg2 = null;
                    label = 1;
                    Object dispatched = SuspendDispatcher.dispatch(this, dispatchTask, combinedListener);
                    if (dispatched == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Type 8 never suspends and wraps everything in one try. It starts the game
                // session and clears badges, then configures the nav bar from the game info in
                // arg1. It wires payments when that info is enabled, then wires ads.
                // CancellationException is rethrown; any other throwable is reported and the body
                // still ends normally.
                case 8: {
                    if (label != 0) {
                        throw RuntimeHelpers.resumeBeforeInvoke();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    try {
                        InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity) owner;
                        MessengerGameSessionLifecycleManager messengerGameSessionLifecycleManager = instantGamePlayerActivity.lifecycleManager;
                        // The lifecycle manager must be set before this runs; if it is not, the
                        // exception reaches the outer catch and is reported.
                        if (messengerGameSessionLifecycleManager == null) {
                            Checks.throwUninitialized("gameSessionLifecycleManager");
                            throw NothingErrors.createAndThrow();
                        }
                        String str7 = instantGamePlayerActivity.launchConfig.gameId;
                        FbUserSession session = InstantGamePlayerActivity.getSession((InstantGamePlayerActivity) owner);
                        try {
                            // Failures here are swallowed so the rest of game start-up still runs.
                            messengerGameSessionLifecycleManager.initSession(session);
                        } catch (Throwable ignored) {
                            // Session init failures do not stop the game start
                        }
                        SessionState sessionState = messengerGameSessionLifecycleManager.sessionState;
                        sessionState.gameId = str7;
                        // Start time and tracker session are set only when a consent request is
                        // present; the game id is stored either way.
                        if (sessionState.consentRequest != null) {
                            sessionState.startTime = TimeUtils.nowMillis();
                            SessionState sessionState2 = messengerGameSessionLifecycleManager.sessionState;
                            ConsentRequest consentRequest = sessionState2.consentRequest;
                            if (consentRequest != null) {
                                messengerGameSessionLifecycleManager.tracker.startSession(session, consentRequest.appId, sessionState2.gameId, sessionState2.flowId, sessionState2.startTime, sessionState2.extraData);
                            }
                        }
                        // Badge clearing runs only when a logger exists, and its exceptions are
                        // logged rather than rethrown.
                        GameLogger logger = ((InstantGamePlayerActivity) owner).getLogger();
                        if (logger != null) {
                            InstantGamePlayerActivity instantGamePlayerActivity2 = (InstantGamePlayerActivity) owner;
                            FbUserSession session2 = InstantGamePlayerActivity.getSession(instantGamePlayerActivity2);
                            try {
                                ((BadgeManager) ComponentLocator.getComponent(instantGamePlayerActivity2, 197501)).clearBadges(session2);
                            } catch (Exception e3) {
                                GameLogger.logError(logger, "Non-fatal error in clearGameBadges", e3);
                            }
                        }
                        NavBarManager navBarManager = ((InstantGamePlayerActivity) owner).navBarManager;
                        if (navBarManager == null) {
                            Checks.throwUninitialized("navBarManager");
                            throw NothingErrors.createAndThrow();
                        }
                        ConsentRequest gameInfo = (ConsentRequest) arg1;
                        // A null arg1 gives a null title.
                        navBarManager.title = gameInfo != null ? gameInfo.title : null;
                        NavBarManager navBarManager2 = ((InstantGamePlayerActivity) owner).navBarManager;
                        if (navBarManager2 == null) {
                            Checks.throwUninitialized("navBarManager");
                            throw NothingErrors.createAndThrow();
                        }
                        ConsentRequest gameInfo2 = (ConsentRequest) arg1;
                        Orientation orientation = gameInfo2 != null ? gameInfo2.orientation : null;
                        Orientation orientation2 = Orientation.LANDSCAPE;
                        // Landscape is set only when the game info orientation equals LANDSCAPE; a
                        // null arg1 or a null orientation gives false.
                        navBarManager2.isLandscape = CollectionUtils2.areEqual(orientation, orientation2);
                        InstantGamePlayerActivity instantGamePlayerActivity3 = (InstantGamePlayerActivity) owner;
                        NavBarManager navBarManager3 = instantGamePlayerActivity3.navBarManager;
                        if (navBarManager3 == null) {
                            Checks.throwUninitialized("navBarManager");
                            throw NothingErrors.createAndThrow();
                        }
                        boolean z3 = instantGamePlayerActivity3.isInForeground;
                        // The layout is reapplied only while the nav bar is visible, passing the
                        // foreground flag and whether the play state equals PLAYING.
                        if (navBarManager3.visible) {
                            PlayState playState = navBarManager3.stateHolder.state;
                            boolean isPlaying = CollectionUtils2.areEqual(playState, PlayState.PLAYING);
                            NavBarManager.applyLayout(navBarManager3, true, z3, isPlaying);
                        }
                        InstantGamePlayerActivity activity = (InstantGamePlayerActivity) owner;
                        GameHost gameHost = (GameHost) arg0;
                        ConsentRequest consentRequest2 = (ConsentRequest) arg1;
                        String str8 = ((GameLaunchInfo) arg2).config.gameId;
                        // `break paymentsSetup` skips only the payments block and goes on to the
                        // ads setup, but the early returns inside it end the whole body and skip
                        // ads as well.
                        paymentsSetup:
                        if (consentRequest2 != null && consentRequest2.enabled) {
                            try {
                                GameLogger logger2 = activity.getLogger();
                                if (logger2 != null) {
                                    // A missing host, provider registry or payments config ends
                                    // the body here, before ads are set up.
                                    if (gameHost == null) {
                                        return Unit.INSTANCE;
                                    }
                                    ProviderRegistry providers = gameHost.providers;
                                    if (providers == null) {
                                        return Unit.INSTANCE;
                                    }
                                    PaymentsConfig paymentsConfig = (PaymentsConfig) providers.payments.configFlow.getValue();
                                    if (paymentsConfig == null) {
                                        return Unit.INSTANCE;
                                    }
                                    ContextStateHolder contextStateHolder;
                                    try {
                                        contextStateHolder = new ContextStateHolder();
                                        contextStateHolder.host = activity;
                                        contextStateHolder.stateValue = paymentsConfig;
                                        contextStateHolder.provider = ContextServiceProviders.getService(activity, 132092);
                                        contextStateHolder.callback = new PaymentsCallback(contextStateHolder);
                                    } catch (Exception e4) {
                                        GameLogger.logError(logger2, "Non-fatal error in createPaymentsProvider", e4);
                                        // A failure building the payments holder is logged and
                                        // setup moves on to the ads step.
                                        break paymentsSetup;
                                    }
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    ProviderRegistry providers2 = gameHost.providers;
                                    if (providers2 != null) {
                                        // The holder is installed on the host only when the
                                        // registry is still present.
                                        providers2.payments.provider = contextStateHolder;
                                    }
                                    BridgeState bridgeState = activity.bridgeState;
                                    if (bridgeState != null) {
                                        bridgeState.providerState.paymentsWired = true;
                                        BridgeState.recordEvent(bridgeState, StringFormatUtils.stringConcat("Provider wired: ", "paymentsProvider"), null);
                                    }
                                    PaymentsManager mrq = (PaymentsManager) LazyProvider4.get(contextStateHolder.provider);
                                    SessionSource sessionSource = SessionSources.get();
                                    FbUserSession fbUserSession3 = UserSessions.fromContext(contextStateHolder.host, sessionSource);
                                    PaymentsCallback paymentsCallback = contextStateHolder.callback;
                                    Checks.checkNotNullParameter(fbUserSession3, 0);
                                    Checks.checkNotNullArgument(paymentsCallback);
                                    // A null client sets IAB_INIT_FAILED; otherwise the payments
                                    // manager is initialized and the result is SUCCESSFUL.
                                    IapClient iapClient = IapSupportChecker.createClient(fbUserSession3);
                                    ProcessResult processResult;
                                    if (iapClient == null) {
                                        processResult = ProcessResult.IAB_INIT_FAILED;
                                    } else {
                                        // Unless the mobile config flag is enabled, the client is
                                        // closed with CONTROLLER_REINIT before initialization.
                                        if (!RuntimeHelpers.isEnabled(MobileConfigProvider.getConfig(), 36312896223516507L)) {
                                            iapClient.close(CloseReason.CONTROLLER_REINIT);
                                        }
                                        PaymentsSessionState paymentsState = mrq.state;
                                        ConsentRequest consentRequest3 = paymentsState.consentRequest;
                                        PurchaseLogger purchaseLogger = PaymentsManager.getPurchaseLogger(mrq);
                                        String appIdParam = "";
                                        String purchaseAppId;
                                        // The purchase logger gets "" when there is no consent
                                        // request or its app id is null.
                                        if (consentRequest3 == null || (purchaseAppId = consentRequest3.appId) == null) {
                                            purchaseAppId = "";
                                        }
                                        purchaseLogger.appId = purchaseAppId;
                                        AbstractMap mapNewHashMap = CollectionUtils2.newHashMap();
                                        mapNewHashMap.put(ParamKey.SOURCE, "instant_games");
                                        ParamKey gameIdKey = ParamKey.GAME_ID;
                                        String sessionId = paymentsState.sessionId;
                                        // The GAME_ID parameter is filled from the payments
                                        // session id, or "" when that id is null.
                                        mapNewHashMap.put(gameIdKey, sessionId == null ? "" : sessionId);
                                        ParamKey appIdKey = ParamKey.APP_ID;
                                        if (consentRequest3 != null) {
                                            String requestAppId = consentRequest3.appId;
                                            if (requestAppId != null) {
                                                appIdParam = requestAppId;
                                            }
                                        }
                                        mapNewHashMap.put(appIdKey, appIdParam);
                                        PaymentsManager.getPurchaseLogger(mrq).isSubprocess = false;
                                        PaymentsInitializer.initialize(fbUserSession3, iapClient, paymentsCallback, mrq, mapNewHashMap);
                                        processResult = ProcessResult.SUCCESSFUL;
                                    }
                                    // Non-error results notify the host's payment listener, if
                                    // set; error results are only logged as a warning.
                                    if (!processResult.isError) {
                                        PaymentEventListener paymentEventListener = gameHost.paymentListener;
                                        if (paymentEventListener != null) {
                                            paymentEventListener.onEvent(PaymentEvent.IAP_INITIALIZED);
                                        }
                                    } else {
                                        Logger4.warn("GamePaymentsProvider", TextConcat.concat("Payments init failed: ", processResult));
                                    }
                                }
                            } catch (Exception e5) {
                                Utils.logInstantGameError(activity, "Payments initialization failed: ", e5.getMessage(), e5);
                            }
                        }
                        GameLogger logger3 = activity.getLogger();
                        // Ads wiring needs a logger; without one the body finishes with no ads
                        // provider.
                        if (logger3 != null) {
                            AdsProvider adsProvider;
                            try {
                                adsProvider = new AdsProvider();
                                adsProvider.activity = activity;
                            } catch (Exception e6) {
                                GameLogger.logError(logger3, "Non-fatal error in createAdsProvider", e6);
                                // An ads construction failure is logged and ends the body.
                                return Unit.INSTANCE;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            String str9 = activity.launchConfig.gameUrl;
                            // The ads game id comes from the launch info in arg2, while the URL
                            // comes from the activity's launch config.
                            adsProvider.gameId = str8;
                            adsProvider.gameUrl = str9;
                            if (gameHost != null) {
                                ProviderRegistry providers3 = gameHost.providers;
                                if (providers3 != null) {
                                    providers3.ads.provider = adsProvider;
                                }
                            }
                            BridgeState bridgeState2 = activity.bridgeState;
                            if (bridgeState2 != null) {
                                bridgeState2.providerState.adsWired = true;
                                BridgeState.recordEvent(bridgeState2, StringFormatUtils.stringConcat("Provider wired: ", "adsProvider"), null);
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable th3) {
                        // Cancellation must propagate so the enclosing scope can stop; every other
                        // failure is reported under "deferred_game_loading_completed".
                        if (th3 instanceof CancellationException) {
                            throw th3;
                        }
                        InstantGamePlayerActivity.reportError((InstantGamePlayerActivity) owner, "deferred_game_loading_completed", th3);
                        return Unit.INSTANCE;
                    }
                }
                // Type 9 runs a multi-step loading block built from the context, session, request
                // and orchestrator in its slots, and returns that block's result instead of
                // `Unit`.
                case 9: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i6 = label;
                    if (i6 != 0) {
                        if (i6 != 1) {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        // On resume `obj` is the block's result, which is passed back unchanged.
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    GameLoadingOrchestrator orchestrator = (GameLoadingOrchestrator) owner;
                    LoadRequest loadRequest = (LoadRequest) arg1;
                    Context context = (Context) arg0;
                    FbUserSession fbUserSession = (FbUserSession) arg2;
                    MultiStepContinuation2 loadingBlock = new MultiStepContinuation2(context, fbUserSession, loadRequest, orchestrator, null);
                    label = 1;
                    // If the block finishes without suspending, its result is returned at once.
                    Object result = CoroutineRunner.runInContext(this, loadingBlock);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                // Type 10 and any other unlisted code register a default-network callback on the
                // manager in arg0. The adapter uses the callback in arg1 and mode 1, and is handed
                // to the dispatcher with the receiver in arg2. The dispatch call is its only
                // suspension.
                default: {
                    CombinedListener combinedListener2 = (CombinedListener) arg2;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i7 = label;
                    if (i7 != 0) {
                        if (i7 != 1) {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    NetworkCallbackAdapter networkCallbackAdapter = new NetworkCallbackAdapter(arg1, combinedListener2, 1);
                    ((ConnectivityManager) arg0).registerDefaultNetworkCallback(networkCallbackAdapter);
                    DispatchTask dispatchTask = DispatchTask.create(arg0, networkCallbackAdapter, 127);
                    // The receiver slot and owner are cleared before suspending; the listener
                    // stays reachable as a dispatch argument.
                    arg2 = null;
                    owner = null;
                    label = 1;
                    if (SuspendDispatcher.dispatch(this, dispatchTask, combinedListener2) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // `sneakyRethrow` always throws, so this `throw` is never reached and only ends the
            // path.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
