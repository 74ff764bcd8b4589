/*
 * Resumes shouldShowRevocationNux on the utilities object given to the constructor after a
 * suspension. invokeSuspend stores the resumed value, sets the sign bit of resumeLabel and calls
 * the method with two nulls and this object as the continuation, returning its result.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.cuckoo.thirdpartychats.usernamerevocation.eventhandler.ThirdPartyChatsUsernameRevocationEventHandlerUtils;
import kotlin.coroutines.Continuation;

public final class UsernameRevocationContinuation extends ContinuationImpl {
    public int intArg;
    public boolean flagOne;
    public int resumeLabel;
    public Object firstArg;
    public Object secondArg;
    public Object resumeValue;

    /**
     * Final and typed, so no cast or kind dispatch is needed.
     */
    public final ThirdPartyChatsUsernameRevocationEventHandlerUtils receiver;

    public UsernameRevocationContinuation(ThirdPartyChatsUsernameRevocationEventHandlerUtils utils, Continuation continuation) {
        this.receiver = utils;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return receiver.shouldShowRevocationNux(null, null, this);
    }
}
