/*
 * Packs nine small Kotlin coroutine bodies into one SuspendLambda class, with the int type
 * choosing which body runs and the int value plus one captured object as their inputs. Each call
 * goes through invoke, which obtains a fresh instance via CoroutineErrors.createContinuation and
 * starts invokeSuspend with Unit; create copies type, value and captured into that instance so
 * every run starts at label 0. Bodies that call a suspending function set label to 1 first, return
 * COROUTINE_SUSPENDED if the callee did, and are re-entered with the callee's result. Type 6
 * builds a type-5 instance to test avatar sources against the same value.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbavatar.artifacto.AvatarArtifactRepository;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMdCoreFetch;
import com.facebook.messaging.analytics.ttrc.surface.threadsettings.event.ThreadSettingsMsysFetch;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.montage.viewer.unreadmidcard.UnreadThreadsLoader;
import com.facebook.messaging.muteng.engine.logger.MutationEngineLoggerImpl;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code type} selects which body runs.
 */
public final class MultiTaskSuspendLambda extends SuspendLambda implements SuspendBinaryFunction {
    /**
     * Resume point of the state machine: 0 means the body has not yet reached its suspending call,
     * 1 means it is being resumed with that call's result; the single-step bodies throw if entered
     * with anything but 0.
     */
    public int label;
    public final int type;
    public final int value;
    /**
     * Left non-final because create for type 5 assigns the lambda argument here after
     * construction; for the other types it is set once by the four-argument constructor.
     */
    public Object captured;

    /**
     * Only used for type 5, which reads its list from captured, so captured starts null until
     * create fills it in.
     */
    public MultiTaskSuspendLambda(int value, Continuation continuation) {
        super(2, continuation);
        this.type = 5;
        this.value = value;
    }

    @NeverInline
    public MultiTaskSuspendLambda(Object captured, Continuation continuation, int value, int type) {
        super(2, continuation);
        this.type = type;
        this.captured = captured;
        this.value = value;
    }

    /**
     * Builds the instance that actually runs: types 0 to 4, 6 and 7 ignore the argument and carry
     * over captured and value, type 5 takes the argument as its list, and any other type is
     * rebuilt as type 8, which invokeSuspend's default branch handles.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 0);
            case 1:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 1);
            case 2:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 2);
            case 3:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 3);
            case 4:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 4);
            case 5: {
                MultiTaskSuspendLambda multiTaskSuspendLambda = new MultiTaskSuspendLambda(this.value, continuation);
                multiTaskSuspendLambda.captured = obj;
                return multiTaskSuspendLambda;
            }
            case 6:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 6);
            case 7:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 7);
            default:
                return new MultiTaskSuspendLambda(this.captured, continuation, this.value, 8);
        }
    }

    /**
     * Starts the instance returned by CoroutineErrors.createContinuation for this argument and
     * continuation, resuming it with Unit; the cast assumes that call returns a
     * MultiTaskSuspendLambda.
     */
    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((MultiTaskSuspendLambda) CoroutineErrors.createContinuation(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                boolean z = true;
                // On resume the awaited response arrives in obj, so control skips sending the
                // request and falls through to the result handling.
                if (this.label != 0) {
                    Results.throwOnFailure(obj);
                } else {
                    Results.throwOnFailure(obj);
                    // A first interop event is logged with null metadata and message before the
                    // request is sent, so the outcome event below always follows it.
                    CuckooApiManager.logInteropEvent(null, "update_folder_organization", null);
                    ResponseFuture future = CuckooApiManager.getApi((CuckooApiManager) this.captured).sendRequest(this.value).future;
                    // label must be set before awaiting so that a resumed call takes the first
                    // branch instead of sending the request again.
                    this.label = 1;
                    obj = Awaiter.await(future, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResponse response = (ApiResponse) obj;
                String str;
                // Status 0 counts as success and yields true; any other status logs the failure
                // event with the response's metadata and message and yields false.
                if (response.status == 0) {
                    str = "update_folder_organization_success";
                } else {
                    z = false;
                    str = "update_folder_organization_failure";
                }
                CuckooApiManager.logInteropEvent(response.metadata, str, response.message);
                return z;
            }
            case 1: {
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                PreEventLogger logger = (PreEventLogger) this.captured;
                // Types 1 and 2 differ only in the event class and its source key; both tag the
                // event with LazyMode.FIRST and the captured value, with no extra payload.
                Integer source = LazyMode.FIRST;
                ThreadSettingsMsysFetch fetch = new ThreadSettingsMsysFetch("msys_source", source);
                PRELoggingEvent event = fetch;
                fetch.source = source;
                fetch.value = this.value;
                fetch.extra = null;
                // The volatile write sits after every field store on the event and before the
                // event is handed to the logger; keep it in that position when adding fields.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logger.logEvent(event);
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                PreEventLogger logger = (PreEventLogger) this.captured;
                Integer source = LazyMode.FIRST;
                ThreadSettingsMdCoreFetch fetch = new ThreadSettingsMdCoreFetch("mdcore_source", source);
                PRELoggingEvent event = fetch;
                fetch.source = source;
                fetch.value = this.value;
                fetch.extra = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                logger.logEvent(event);
                return Unit.INSTANCE;
            }
            case 3:
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                // Any exception from resolving or calling the updater is logged and swallowed, so
                // the coroutine still completes with Unit.
                try {
                    ((SkinToneUpdater) ServiceLocator8.getInstance((FbUserSession) this.captured, 115334)).updateSkinTone(this.value);
                } catch (Exception e) {
                    Logger4.error(StringPool.get(154), "Failed to update skin tone preference", e);
                }
                return Unit.INSTANCE;
            case 4: {
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                UserFlowLogger userFlowLogger = (UserFlowLogger) this.captured;
                // A fresh flow id is generated from value and returned, together with the logger,
                // in a new handle that the caller receives.
                long generateNewFlowId = userFlowLogger.generateNewFlowId(this.value);
                UserFlowHandle userFlowHandle = new UserFlowHandle();
                userFlowHandle.logger = userFlowLogger;
                userFlowHandle.flowId = generateNewFlowId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return userFlowHandle;
            }
            case 5: {
                List list = (List) this.captured;
                if (this.label != 0) {
                    throw CoroutineErrors.resumeBeforeInvoke();
                }
                Results.throwOnFailure(obj);
                // Matching compares value as decimal text with each source id, for example value 7
                // matches id "7" but not "07"; an empty list yields false and the first match
                // stops the scan with true.
                int i = this.value;
                boolean found = false;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    String id;
                    do {
                        if (!it.hasNext()) {
                            return found;
                        }
                        id = ((AvatarSource) it.next()).id;
                    } while (!String.valueOf(i).equals(id));
                    found = true;
                }
                return found;
            }
            case 6: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    Results.throwOnFailure(obj);
                    AvatarArtifactRepository avatarArtifactRepository = (AvatarArtifactRepository) this.captured;
                    // Observes artifacts with the default source and cache policy; no suspension
                    // has happened yet at this point.
                    ArtifactFlow flow = AvatarArtifactRepository.observeArtifacts(ArtifactSource.DEFAULT, avatarArtifactRepository, null, CachePolicy.DEFAULT);
                    // The type-5 instance here gets a null continuation and holds only value; it
                    // is handed with the flow to firstMatching, so the id test in type 5 decides
                    // what that call looks for.
                    MultiTaskSuspendLambda multiTaskSuspendLambda = new MultiTaskSuspendLambda(this.value, null);
                    this.label = 1;
                    Object result = AsyncValueFetcher.firstMatching(this, multiTaskSuspendLambda, flow);
                    // Either the result is ready and returned directly, or COROUTINE_SUSPENDED is
                    // passed up and the result later arrives through the label-1 branch as obj.
                    return result == suspended ? suspended : result;
                }
                Results.throwOnFailure(obj);
                return obj;
            }
            case 7: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    Results.throwOnFailure(obj);
                    UnreadThreadsLoader loader = (UnreadThreadsLoader) this.captured;
                    int i = this.value;
                    this.label = 1;
                    // The loader, a null argument and value as the last argument are forwarded;
                    // whatever fetchUnreadThreads produces is the result of this type.
                    Object result = UnreadThreadsLoader.fetchUnreadThreads(loader, null, this, i);
                    return result == suspended ? suspended : result;
                }
                Results.throwOnFailure(obj);
                return obj;
            }
            // Type 8 and any other type: the mutation is logged with value, and its result is
            // discarded in favour of Unit both immediately and after resuming.
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    Results.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                Results.throwOnFailure(obj);
                MutationEngineLoggerImpl mutationEngineLogger = (MutationEngineLoggerImpl) this.captured;
                int i = this.value;
                this.label = 1;
                if (MutationEngineLoggerImpl.logMutation(mutationEngineLogger, this, i) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
