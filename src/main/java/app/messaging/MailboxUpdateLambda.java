/*
 * A suspending function of two long ids and a continuation: each call builds a fresh instance
 * holding both ids and runs it. On its first run the instance submits one operation through the
 * service looked up from the session and suspends on a BooleanSettingAwaiter until the operation's
 * callback completes it. The kind given at construction picks the path: nonzero submits both ids
 * as a list to a runner, zero goes through a mailbox API handle.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class MailboxUpdateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Resume label: 0 before the operation is submitted, 1 after, when a resumption only rethrows
     * a failure or returns the delivered value.
     */
    public int state;
    public final int kind;
    public long first;
    public long second;
    /**
     * Held as Object because each branch of invokeSuspend casts it to a different type.
     */
    public final Object session;

    public MailboxUpdateLambda(FbUserSession fbUserSession, Continuation continuation, int i2) {
        super(3, continuation);
        this.kind = i2;
        this.session = fbUserSession;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        int i2 = this.kind;
        long l2 = CollectionFactory.unboxLong(object);
        long l3 = CollectionFactory.unboxLong(object2);
        Continuation continuation = (Continuation) object3;
        FbUserSession fbUserSession = (FbUserSession) this.session;
        // Any nonzero kind becomes 1, so the new instance takes the same branch of invokeSuspend
        // as this one.
        int nextKind = i2 != 0 ? 1 : 0;
        MailboxUpdateLambda lambda = new MailboxUpdateLambda(fbUserSession, continuation, nextKind);
        lambda.first = l2;
        lambda.second = l3;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons object2;
        BooleanSettingAwaiter booleanSettingAwaiter;
        if (this.kind != 0) {
            long l2 = this.first;
            long l3 = this.second;
            object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                ResultUnwrapper.throwOnFailure(object);
                return object;
            }
            ResultUnwrapper.throwOnFailure(object);
            TitleProvider titleProvider = (TitleProvider) this.session;
            this.first = l2;
            this.second = l3;
            // The label is set before submission, so the resumption caused by the callback goes
            // straight to the early return.
            this.state = 1;
            booleanSettingAwaiter = new BooleanSettingAwaiter(null);
            SemanticSearchRunnerB runner = (SemanticSearchRunnerB) ServiceLocator4.get(titleProvider, 65572);
            // The list holds the first id, then the second.
            ImmutableList list = ImmutableList.of(Clusters.boxLong(l2), Clusters.boxLong(l3));
            runner.submit(CtwaRedirectRunnable.create(booleanSettingAwaiter, 72), list, false);
        } else {
            long l2 = this.first;
            long l3 = this.second;
            object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                ResultUnwrapper.throwOnFailure(object);
                return object;
            }
            ResultUnwrapper.throwOnFailure(object);
            TitleProvider titleProvider = (TitleProvider) this.session;
            this.first = l2;
            this.second = l3;
            this.state = 1;
            booleanSettingAwaiter = new BooleanSettingAwaiter(null);
            MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator4.get(titleProvider, 65572);
            CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(booleanSettingAwaiter, 74);
            MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(mailboxApiHandle, callback);
            // The MailboxOperationCallback gets the second id before the first, the reverse of the
            // list order in the other branch.
            RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, new MailboxOperationCallback(17, l3, l2, mailboxFeature, future), false);
        }
        Object result = booleanSettingAwaiter.await(this);
        // A suspended marker from await is passed up so the caller suspends; any other value is
        // the finished result.
        if (result == object2) {
            return object2;
        }
        return result;
    }
}
