/*
 * Resumes the static queryMessageWindow call and converts its result rather than just passing it
 * on. A suspended marker is returned at once, a null row yields null, and a non-null
 * MessageRowReader2 is wrapped in a new ResultWrapper5 whose row field holds it.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messengerorcacqljava.OrcaPreCutoverMessageWindowQueryKt;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageWindowQueryContinuation extends ContinuationImpl {
    public long longArg;
    public int intArg;
    public long secondLongArg;
    public int secondIntArg;

    public Object firstArg;
    public Object resumeValue;

    public int resumeLabel;

    public MessageWindowQueryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resumeValue = obj;
        resumeLabel |= Integer.MIN_VALUE;
        obj = OrcaPreCutoverMessageWindowQueryKt.queryMessageWindow(this, null, 0, 0, 0L, 0L);
        // This check must come before the cast, since the marker is not a MessageRowReader2 and
        // casting it would throw ClassCastException.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        MessageRowReader2 orcaThreadViewItem = (MessageRowReader2)obj;
        if (orcaThreadViewItem != null) {
            ResultWrapper5 resultWrapper5 = new ResultWrapper5();
            resultWrapper5.row = orcaThreadViewItem;
            // store fence so the wrapper is safely published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return resultWrapper5;
        }
        return null;
    }
}
