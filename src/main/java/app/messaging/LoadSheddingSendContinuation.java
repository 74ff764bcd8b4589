package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.distribgw.experimental.kotlin.client.impl.interceptor.LoadSheddingInterceptor;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender;
import kotlin.coroutines.Continuation;

/**
 * Continuation whose {@code invokeSuspend} re-enters one of several suspend functions, chosen by {@link #kind}.
 */
public final class LoadSheddingSendContinuation extends ContinuationImpl {
    /**
     * 0 re-enters LoadSheddingInterceptor.intercept. Every other value re-enters
     * MsysQuicksnapReplySender.sendReply, so target must be of the matching type.
     */
    public final int kind;
    public final Object target;
    public Object savedRef;
    public long savedLong0;
    public long savedLong1;
    /**
     * The result passed to the most recent {@code invokeSuspend}.
     */
    public Object resumeResult;
    /**
     * The coroutine's suspension label; its sign bit is set when {@code invokeSuspend} is entered.
     */
    public int resumeState;

    public LoadSheddingSendContinuation(final Object target, final Continuation completion, final int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                Object interceptRequest_result = result;
                resumeResult = interceptRequest_result;
                // The sign bit is set before the call so the callee sees a resume. The null and
                // zero arguments leave target and this continuation as the only carriers of state.
                resumeState |= 0x80000000; // Integer.MIN_VALUE
                return ((LoadSheddingInterceptor) target).intercept(null, this);
            }
            default: {
                Object sendReply_result = result;
                resumeResult = sendReply_result;
                resumeState |= 0x80000000;
                return MsysQuicksnapReplySender.sendReply(null, (MsysQuicksnapReplySender) target, null, this, 0L);
            }
        }
    }

}
