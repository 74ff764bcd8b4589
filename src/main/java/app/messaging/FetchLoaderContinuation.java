/*
 * Resumption object for two suspend functions. On each resume, invokeSuspend saves the incoming
 * value in result and re-enters observeThreadRangeLoading when kind is 0, or pointQuery on the
 * loader for any other kind, passing itself as the continuation. The receiver is cast to the owner
 * type of the chosen call every time, so it has to match the kind given at construction.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MessengerMsysDbNetworkFetcher.observeThreadRangeLoading
 *   1 - MPSMessageLoader.pointQuery
 */
public final class FetchLoaderContinuation extends ContinuationImpl {

    public final Object receiver;

    public final int kind;

    public int stateBits;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public long timestamp;

    public FetchLoaderContinuation(Object receiver, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        // Only the sign bit is forced on; lower bits already in stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        Object receiver = this.receiver;
        if (kind != 0) {
            return ((MPSMessageLoader) receiver).pointQuery(0L, null, this);
        }
        return MessengerMsysDbNetworkFetcher.observeThreadRangeLoading(
                (MessengerMsysDbNetworkFetcher) receiver, null, this, null, 0L);
    }
}
