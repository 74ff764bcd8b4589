/*
 * Resumption object for two queries on the same loader: kind 0 re-enters rangeQuery and any other
 * kind re-enters rangeWithSequenceIdQuery, each given this object, with null and zeros for the
 * remaining parameters. The constructor takes a typed loader, but the field stores it as Object
 * and it is cast back on each resume.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MPSMessageLoader.rangeQuery
 *   1 - MPSMessageLoader.rangeWithSequenceIdQuery
 */
public final class MessageLoaderContinuation extends ContinuationImpl {

    public final Object loader;

    public final int kind;

    public int stateBits;

    public Object result;

    public long endTime;

    public long startTime;

    public int count;

    public Object firstArg;

    public Object secondArg;

    public MessageLoaderContinuation(MPSMessageLoader loader, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        Object loader = this.loader;
        // A kind of 2 or more behaves the same as 1.
        if (kind != 0) {
            return ((MPSMessageLoader) loader).rangeWithSequenceIdQuery(null, this, 0, 0L, 0L);
        }
        return ((MPSMessageLoader) loader).rangeQuery(null, this, 0, 0L, 0L);
    }
}
