/*
 * Holds four small coroutine bodies, chosen by variant. Variant 0 reads the current user's ID,
 * sends a mailbox request and awaits its future, returning the value held by the resulting
 * MailboxNullable. Variant 1 suspends in the repository's loadCandidates with the stored ID and
 * returns its result. Variants 2 and 3 wait, 5000 ms or the stored longValue respectively, and
 * then call StateHelpers.reset on the target. create and invoke keep the target and, for variants
 * 1 and 3, the stored long.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.homebase.composer.mentions.HomebaseMentionCandidatesRepository;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.user.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MentionCandidatesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int variant;
    public final Object target;
    /**
     * Its meaning depends on the variant: the candidate ID for variant 1, the delay in
     * milliseconds for variant 3, the fixed 5000 for variant 2, and the user ID saved by variant
     * 0.
     */
    public long longValue;

    public MentionCandidatesLoader(Object target, Continuation continuation, int variant, long longValue) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.longValue = longValue;
    }

    public MentionCandidatesLoader(Object target, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new MentionCandidatesLoader(this.target, continuation, 0);
            case 1:
                return new MentionCandidatesLoader(this.target, continuation, 1, this.longValue);
            case 2:
                return new MentionCandidatesLoader(this.target, continuation, 2);
            default:
                // The default arm handles variant 3 and any other value, copying longValue across.
                return new MentionCandidatesLoader(this.target, continuation, 3, this.longValue);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 need no stored long, so invoke builds the new instance directly
                // instead of going through createContinuation.
                return new MentionCandidatesLoader(this.target, (Continuation) obj2, 0).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new MentionCandidatesLoader(this.target, (Continuation) obj2, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MentionCandidatesLoader) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons;
        long delayMillis;
        switch (this.variant) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ResultUnwrapper2.throwOnFailure(obj);
                        CuckooApiManager manager = (CuckooApiManager) this.target;
                        // The user ID comes from the user the manager's provider returns.
                        long userId = UserHelpers.getUserId((User) manager.userProvider.get());
                        MailboxFeature feature = CuckooApiManager.getMailboxFeature(manager);
                        MailboxApiHandle handleMeta = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        // A future is made from the API handle, and the request task is attached
                        // to it before awaiting.
                        MailboxFutureImpl future = CancellableTask.newFuture(handleMeta);
                        BooleanUtils2.attach(future, handleMeta, new MailboxRequestTask(5, userId, feature, future), false);
                        this.longValue = userId;
                        this.label = 1;
                        // The awaited value comes back as obj, either directly or on resume at
                        // label 1, and its value field is returned.
                        obj = MailboxAwait.await(future, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    return ((MailboxNullable) obj).value;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // On resume the repository's result arrives as obj and is returned
                        // unchanged.
                        return obj;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    HomebaseMentionCandidatesRepository repository = (HomebaseMentionCandidatesRepository) this.target;
                    long id = this.longValue;
                    this.label = 1;
                    Object candidates = HomebaseMentionCandidatesRepository.loadCandidates(repository, this, id);
                    if (candidates == suspended) {
                        return suspended;
                    }
                    return candidates;
                }
            case 2:
                {
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // Variant 2 sets a fixed 5000 ms delay and breaks to the shared delay code
                        // after the switch.
                        delayMillis = 5000L;
                        this.longValue = 5000L;
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    // Label 1 means the delay has finished, so only the reset remains.
                    StateHelpers.reset(this.target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                        // Variant 3 waits for the stored value; a stored 300 gives a 300 ms delay.
                        delayMillis = this.longValue;
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    StateHelpers.reset(this.target);
                    return Unit.INSTANCE;
                }
        }
        // Setting label 1 first makes a resumed call reset and return; when the delay completes
        // without suspending, the reset runs on the next lines instead.
        this.label = 1;
        if (DelayHelper.delay(this, delayMillis) == coroutineSingletons) {
            return coroutineSingletons;
        }
        StateHelpers.reset(this.target);
        return Unit.INSTANCE;
    }
}
