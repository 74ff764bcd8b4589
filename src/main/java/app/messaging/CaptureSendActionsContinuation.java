/*
 * Continuation for the capture send actions' static maybeScheduleSend suspend function. On
 * resumption it saves the result, marks itself as resuming through the sign bit of stateBits, and
 * calls maybeScheduleSend again with a null argument, itself and 0. It returns that call's value
 * unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.creation.engine.MsgrQuicksnapCaptureSendActionsImpl;

import kotlin.coroutines.Continuation;

public final class CaptureSendActionsContinuation extends ContinuationImpl {
    public long savedTime;
    public Object savedState;
    public boolean savedFlag;
    public int stateBits;
    public Object result;
    public final MsgrQuicksnapCaptureSendActionsImpl receiver;

    public CaptureSendActionsContinuation(MsgrQuicksnapCaptureSendActionsImpl msgrQuicksnapCaptureSendActionsImpl, Continuation continuation) {
        super(continuation);
        this.receiver = msgrQuicksnapCaptureSendActionsImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, this bit makes the callee reuse this object and
        // its saved fields rather than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return MsgrQuicksnapCaptureSendActionsImpl.maybeScheduleSend(this.receiver, null, this, 0L);
    }
}
