/*
 * Resumption object that, on each resume, records the incoming value and calls back into
 * runMpsQuery or fetchMessageByMessageId according to kind, with itself as the continuation.
 * receiver is typed as Object and cast for each call, so its class must be the one that the chosen
 * kind expects.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.meta.mdcore.subscriptionservice.impl.MDCoreSubscriptionServiceImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MPSMessageLoader.runMpsQuery
 *   1 - MDCoreSubscriptionServiceImpl.fetchMessageByMessageId
 */
public final class LoaderContinuation extends ContinuationImpl {

    public final Object receiver;

    public final int kind;

    public int stateBits;

    public Object result;

    public Object firstArg;

    public Object secondArg;

    public Object thirdArg;

    public LoaderContinuation(Object receiver, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the top bit without disturbing the lower bits of
        // stateBits.
        this.stateBits |= Integer.MIN_VALUE;
        // Every kind except 0 routes to fetchMessageByMessageId; kind 0 routes to runMpsQuery.
        if (kind != 0) {
            return ((MDCoreSubscriptionServiceImpl) this.receiver).fetchMessageByMessageId(null, null, this);
        }
        return MPSMessageLoader.runMpsQuery((MPSMessageLoader) this.receiver, this, null);
    }
}
