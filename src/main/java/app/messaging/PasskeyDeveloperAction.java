/*
 * Runs one of three suspendable jobs, chosen by $r8$classId, as a resumable state machine whose
 * progress lives in label and the L$ and seenTypes fields. Variants 0 and 1 build a flow id from a
 * logger and resolve it through the FlowIdProvider given to create. They then call either the
 * passkey setup API or the restore API with argument, and send a success or failure message to
 * authSession. Variant 2 takes the repository mutex, refreshes the repository and runs a stored
 * function, maps any HTTP error to a RestoreFailureReason and may report it to the observer. It
 * releases the lock and returns an ErrorExtractor. Callers go through invoke, which uses create to
 * make a fresh instance and then runs invokeSuspend.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.facebook.messaging.encryptedbackups.passkey.devoptions.EbPasskeyDeveloperViewData;
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeyRestoreApi;
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeySetupApi;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PasskeyDeveloperAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only variant 2 uses this, to carry the int local i across a suspension; the shown code only
     * ever stores 0 in it.
     */
    public int seenTypes;
    /**
     * Resume point. In variants 0 and 1: 0 means start, 1 is after createFlowId, 2 is after
     * resolve, 3 is after the API call, and 4 or 5 is after the final send. In variant 2: 0 means
     * start, 1 is after the mutex is acquired and 2 is after function1 returns.
     */
    public int label;
    /**
     * L$1 through L$4 hold locals that must survive a suspension; they are read back in the
     * matching label case.
     */
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * Selects the behavior in create and invokeSuspend: 0 is passkey setup, 1 is passkey restore,
     * and any other value, which is always 2 here, is the repository job.
     */
    public final int $r8$classId;
    /**
     * Holds an EbPasskeyDeveloperViewData for variants 0 and 1 and a HatchLibraryRepository for
     * variant 2; every read casts it back by variant.
     */
    public final Object target;
    /**
     * Passed as the string argument to linkPasskeysToBackup or restorePasskey. In variant 2 it is
     * the name put in the observer report, and null means no report is sent.
     */
    public final String argument;
    /**
     * In variants 0 and 1 it receives the first argument from create and is read as the
     * FlowIdProvider. In variant 2 the constructor stores function1 here so that create and label
     * 0 can pick it up.
     */
    public Object L$0;

    @NeverInline
    public PasskeyDeveloperAction(EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData, String str, Continuation continuation, int classId) {
        // The classId argument decides between the setup job (0) and the restore job (1).
        super(2, continuation);
        this.$r8$classId = classId;
        this.target = ebPasskeyDeveloperViewData;
        this.argument = str;
    }

    public PasskeyDeveloperAction(HatchLibraryRepository hatchLibraryRepository, String str, Continuation continuation, Function1 function1) {
        super(2, continuation);
        // This constructor always produces variant 2, whatever other constructor exists.
        this.$r8$classId = 2;
        this.target = hatchLibraryRepository;
        this.L$0 = function1;
        this.argument = str;
    }

    // Clears the saved coroutine state and moves to the given label.
    public static void resetState(PasskeyDeveloperAction passkeyDeveloperAction, int label) {
        // Variants 0 and 1 call this just before their last send, so a resume at label 4 or 5
        // reaches the default case and returns Unit with no stale references.
        passkeyDeveloperAction.L$0 = null;
        passkeyDeveloperAction.L$1 = null;
        passkeyDeveloperAction.L$2 = null;
        passkeyDeveloperAction.L$3 = null;
        passkeyDeveloperAction.L$4 = null;
        passkeyDeveloperAction.seenTypes = 0;
        passkeyDeveloperAction.label = label;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData = (EbPasskeyDeveloperViewData) this.target;
                PasskeyDeveloperAction passkeyDeveloperAction = new PasskeyDeveloperAction(ebPasskeyDeveloperViewData, this.argument, continuation, 0);
                passkeyDeveloperAction.L$0 = obj;
                return passkeyDeveloperAction;
            case 1:
                EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData2 = (EbPasskeyDeveloperViewData) this.target;
                PasskeyDeveloperAction passkeyDeveloperAction2 = new PasskeyDeveloperAction(ebPasskeyDeveloperViewData2, this.argument, continuation, 1);
                passkeyDeveloperAction2.L$0 = obj;
                return passkeyDeveloperAction2;
            default:
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) this.target;
                Function1 function1 = (Function1) this.L$0;
                return new PasskeyDeveloperAction(hatchLibraryRepository, this.argument, continuation, function1);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The value from CoroutineUtils.createContinuation is cast to this class and started with
        // Unit. The return is either the job's final value or COROUTINE_SUSPENDED when a step
        // parks.
        return ((PasskeyDeveloperAction) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // On first entry L$0 holds the provider. The label 0 step moves it to L$1 and
                // clears L$0, which is why label 1 reloads it from L$1.
                FlowIdProvider flowIdProvider = (FlowIdProvider) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                linkStep: {
                    resolveStep: {
                        switch (this.label) {
                            case 0:
                                ResultUnwrapper2.throwOnFailure(obj);
                                UserFlowLogger createLogger = AppointmentEventHelper.createLogger(((EbPasskeyDeveloperViewData) this.target).flowConfig);
                                this.L$0 = null;
                                this.L$1 = flowIdProvider;
                                this.label = 1;
                                // This result is not compared with COROUTINE_SUSPENDED; it falls
                                // straight through the break and is cast to TransformHolder below.
                                obj = FlowIdResult.createFlowId(createLogger, 231353317);
                                break;
                            case 1:
                                flowIdProvider = (FlowIdProvider) this.L$1;
                                ResultUnwrapper2.throwOnFailure(obj);
                                break;
                            case 2:
                                ResultUnwrapper2.throwOnFailure(obj);
                                // Leaves only the inner block, so the resumed obj is taken as the
                                // FlowIdResult and the resolve call is not repeated.
                                break resolveStep;
                            case 3:
                                ResultUnwrapper2.throwOnFailure(obj);
                                // Leaves both blocks, so the resumed obj is handled as the
                                // ApiResult from linkPasskeysToBackup.
                                break linkStep;
                            default:
                                ResultUnwrapper2.throwOnFailure(obj);
                                // Labels 4 and 5 land here after the final send has resumed, and
                                // the job ends.
                                return Unit.INSTANCE;
                        }
                        TransformHolder transformHolder = (TransformHolder) obj;
                        this.L$0 = null;
                        this.L$1 = null;
                        this.label = 2;
                        // label is set to 2 before the call, so if resolve parks, the later resume
                        // goes to the case 2 path with the FlowIdResult in obj.
                        obj = flowIdProvider.resolve(transformHolder, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    FlowIdResult flowIdResult = (FlowIdResult) obj;
                    // The setup API is looked up from its provider on every run rather than kept
                    // in a field.
                    EbPasskeySetupApi setupApi = (EbPasskeySetupApi) ServiceLocator7.get(((EbPasskeyDeveloperViewData) this.target).setupApiProvider);
                    String str = this.argument;
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 3;
                    obj = setupApi.linkPasskeysToBackup(flowIdResult, str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ApiResult apiResult = (ApiResult) obj;
                // Only ApiSuccess and ApiFailure are accepted; any other ApiResult reaches the
                // throw below.
                if (apiResult instanceof ApiSuccess) {
                    EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData = (EbPasskeyDeveloperViewData) this.target;
                    Object setupSucceeded = DevSetupSuccess.VALUE;
                    resetState(this, 4);
                    // Both outcomes go to the same authSession, and the send may park; the earlier
                    // resetState has already set the resume label.
                    if (ebPasskeyDeveloperViewData.authSession.send(setupSucceeded, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (!(apiResult instanceof ApiFailure)) {
                        throw CoroutineUtils.illegalState();
                    }
                    Object obj2 = ((ApiFailure) apiResult).value;
                    EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData2 = (EbPasskeyDeveloperViewData) this.target;
                    // The failure payload is turned into text with describe and sent in an
                    // OptionalText, so the receiver gets a string, not the raw error object.
                    String describe = CollectionFactory.describe(obj2);
                    OptionalText setupFailed = new OptionalText();
                    setupFailed.text = describe;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    resetState(this, 5);
                    if (ebPasskeyDeveloperViewData2.authSession.send(setupFailed, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Works like variant 0, step by step. It differs only in the numeric id given to
                // createFlowId, the call to restorePasskey on the restore API, and the
                // DevRestoreSuccess and OptionalString messages.
                FlowIdProvider flowIdProvider = (FlowIdProvider) this.L$0;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                restoreStep: {
                    resolveStep: {
                        switch (this.label) {
                            case 0:
                                ResultUnwrapper2.throwOnFailure(obj);
                                UserFlowLogger createLogger2 = AppointmentEventHelper.createLogger(((EbPasskeyDeveloperViewData) this.target).flowConfig);
                                this.L$0 = null;
                                this.L$1 = flowIdProvider;
                                this.label = 1;
                                obj = FlowIdResult.createFlowId(createLogger2, 231351825);
                                break;
                            case 1:
                                flowIdProvider = (FlowIdProvider) this.L$1;
                                ResultUnwrapper2.throwOnFailure(obj);
                                break;
                            case 2:
                                ResultUnwrapper2.throwOnFailure(obj);
                                break resolveStep;
                            case 3:
                                ResultUnwrapper2.throwOnFailure(obj);
                                // Skips to the ApiResult handling with the resumed result of
                                // restorePasskey.
                                break restoreStep;
                            default:
                                ResultUnwrapper2.throwOnFailure(obj);
                                return Unit.INSTANCE;
                        }
                        TransformHolder transformHolder = (TransformHolder) obj;
                        this.L$0 = null;
                        this.L$1 = null;
                        this.label = 2;
                        obj = flowIdProvider.resolve(transformHolder, this);
                        if (obj == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    FlowIdResult flowIdResult = (FlowIdResult) obj;
                    EbPasskeyRestoreApi restoreApi = (EbPasskeyRestoreApi) ServiceLocator7.get(((EbPasskeyDeveloperViewData) this.target).restoreApiProvider);
                    String str = this.argument;
                    this.L$0 = null;
                    this.L$1 = null;
                    this.label = 3;
                    obj = restoreApi.restorePasskey(flowIdResult, str, this);
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                ApiResult apiResult2 = (ApiResult) obj;
                if (apiResult2 instanceof ApiSuccess) {
                    EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData3 = (EbPasskeyDeveloperViewData) this.target;
                    Object restoreSucceeded = DevRestoreSuccess.VALUE;
                    resetState(this, 4);
                    if (ebPasskeyDeveloperViewData3.authSession.send(restoreSucceeded, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                } else {
                    if (!(apiResult2 instanceof ApiFailure)) {
                        throw CoroutineUtils.illegalState();
                    }
                    Object obj3 = ((ApiFailure) apiResult2).value;
                    EbPasskeyDeveloperViewData ebPasskeyDeveloperViewData4 = (EbPasskeyDeveloperViewData) this.target;
                    String describe2 = CollectionFactory.describe(obj3);
                    // A restore failure is sent as an OptionalString, while a setup failure uses
                    // OptionalText; receivers tell the two apart by type.
                    OptionalString restoreFailed2 = new OptionalString();
                    restoreFailed2.value = describe2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    resetState(this, 5);
                    if (ebPasskeyDeveloperViewData4.authSession.send(restoreFailed2, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                HatchLibraryRepository hatchLibraryRepository;
                Mutex coroutineMutex;
                String str2;
                Function1 function1 = null;
                int i = 0;
                boolean blockFinished;
                // Label 0 takes the lock, label 1 resumes after a parked acquire, and label 2
                // resumes after a parked function1 call.
                switch (this.label) {
                    case 0:
                        ResultUnwrapper2.throwOnFailure(obj);
                        hatchLibraryRepository = (HatchLibraryRepository) this.target;
                        coroutineMutex = hatchLibraryRepository.mutex;
                        function1 = (Function1) this.L$0;
                        str2 = this.argument;
                        // The mutex, repository, function and name are saved before acquire,
                        // because a parked acquire resumes at label 1 with only these fields.
                        this.L$1 = coroutineMutex;
                        this.L$2 = hatchLibraryRepository;
                        this.L$3 = function1;
                        this.L$4 = str2;
                        this.seenTypes = 0;
                        this.label = 1;
                        // If acquire does not park, control falls through with the locals already
                        // set and continues as if resumed at label 1.
                        if (coroutineMutex.lock(null, this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                        blockFinished = false;
                        break;
                    case 1:
                        i = this.seenTypes;
                        str2 = (String) this.L$4;
                        function1 = (Function1) this.L$3;
                        hatchLibraryRepository = (HatchLibraryRepository) this.L$2;
                        coroutineMutex = (Mutex) this.L$1;
                        ResultUnwrapper2.throwOnFailure(obj);
                        blockFinished = false;
                        break;
                    case 2:
                        str2 = (String) this.L$3;
                        hatchLibraryRepository = (HatchLibraryRepository) this.L$2;
                        coroutineMutex = (Mutex) this.L$1;
                        // true means function1 already ran and obj holds its outcome, so only its
                        // failure check is left to do.
                        blockFinished = true;
                        break;
                    default:
                        throw CoroutineUtils.unexpectedState();
                }
                // The mutex is held from here on; it is released once a result is produced or on failure.
                Object result;
                ErrorExtractor errorExtractor;
                try {
                    try {
                        if (blockFinished) {
                            ResultUnwrapper2.throwOnFailure(obj);
                        } else {
                            // refresh runs under the lock and before function1 on every run that
                            // reaches this point.
                            HatchLibraryRepository.refresh(hatchLibraryRepository);
                            this.L$1 = coroutineMutex;
                            this.L$2 = hatchLibraryRepository;
                            this.L$3 = str2;
                            this.L$4 = null;
                            this.seenTypes = i;
                            this.label = 2;
                            // label 2 is set first, so a parked call resumes with blockFinished
                            // true. The function's own return value is dropped.
                            if (function1.invoke(this) == coroutineSingletons3) {
                                return coroutineSingletons3;
                            }
                        }
                        // Success always yields Unit, whatever function1 returned.
                        result = Unit.INSTANCE;
                    } catch (CancellationException e) {
                        // Cancellation is rethrown rather than turned into a failure result; the
                        // outer catch still releases the mutex.
                        throw e;
                    } catch (Exception e3) {
                        // Example mappings: status 409 with code "artifact_busy" gives BUSY, and
                        // 409 with "artifact_changed" gives STALE. Status 400 with "sidebar_full"
                        // gives SIDEBAR_FULL. Any 404 gives NOT_FOUND whatever its code. Anything
                        // else, such as a 500 or a 409 with another code, gives FAILED.
                        if (e3 instanceof ApiHttpException) {
                            ApiHttpException e2 = (ApiHttpException) e3;
                            RestoreFailureReason failureReason;
                            if (e2.status == 409 && "artifact_busy".equals(e2.code)) {
                                failureReason = RestoreFailureReason.BUSY;
                            } else if (e2.status == 400 && "sidebar_full".equals(e2.code)) {
                                failureReason = RestoreFailureReason.SIDEBAR_FULL;
                            } else if (e2.status == 404) {
                                failureReason = RestoreFailureReason.NOT_FOUND;
                            } else {
                                failureReason = (e2.status == 409 && "artifact_changed".equals(e2.code)) ? RestoreFailureReason.STALE : RestoreFailureReason.FAILED;
                            }
                            // The error is wrapped as a failure value instead of thrown, so the
                            // mutex release and reporting below still run.
                            result = MessagingHelpers2.wrapError(new RestoreFailure(failureReason));
                        } else {
                            result = MessagingHelpers2.wrapError(e3);
                        }
                    }
                    // The report happens only for a failure with a non-null name. A plain
                    // exception has no RestoreFailure, so it is reported as FAILED.
                    if (str2 != null && (result instanceof Result.Failure)) {
                        Throwable errorOf = ErrorExtractor.extract(result);
                        RestoreFailure restoreFailure = errorOf instanceof RestoreFailure ? (RestoreFailure) errorOf : null;
                        RestoreFailureReason restoreFailureReason = restoreFailure != null ? restoreFailure.reason : null;
                        if (restoreFailureReason == null) {
                            restoreFailureReason = RestoreFailureReason.FAILED;
                        }
                        InvalidationObserver invalidationObserver = hatchLibraryRepository.observer;
                        KindName kindName = new KindName();
                        kindName.name = str2;
                        kindName.kind = restoreFailureReason;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The observer receives the name together with the chosen reason.
                        invalidationObserver.offer(kindName);
                    }
                    // The caller gets Unit on success, or the wrapped failure, through this
                    // ErrorExtractor.
                    errorExtractor = new ErrorExtractor(result);
                } catch (Throwable th) {
                    // Any throwable, including cancellation, releases the lock before it
                    // propagates, so the mutex is never left held on an exception.
                    coroutineMutex.unlock(null);
                    throw rethrow(th);
                }
                // The normal path releases the lock exactly once, after the result is built.
                coroutineMutex.unlock(null);
                return errorExtractor;
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Because T is erased, the cast is never checked, so a checked exception passes through
        // undeclared. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }
}
