/*
 * Resumption object for two suspend functions. On each resume, invokeSuspend stores the incoming
 * value in result and calls back into hydrateMessageIsland when kind is 0, or persistThreadData
 * for any other kind, passing itself as the continuation argument. The receiver is cast to the
 * owner type of the chosen call on every resume, so it has to match the kind given at
 * construction.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.meta.mdcore.orchestrator.MDCoreDataFetcher;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MessengerMsysDbNetworkFetcher.hydrateMessageIsland
 *   1 - MDCoreDataFetcher.persistThreadData
 */
public final class DataFetchContinuation extends ContinuationImpl {

    public final Object receiver;

    public final int kind;

    public int stateBits;

    public Object result;

    public Object firstArg;

    public long timestamp;

    public int count;

    public int limit;

    public DataFetchContinuation(Object receiver, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        // Only the sign bit is set, so any lower bits already stored in stateBits survive the
        // resume.
        this.stateBits |= Integer.MIN_VALUE;
        Object receiver = this.receiver;
        if (kind != 0) {
            return MDCoreDataFetcher.persistThreadData(null, (MDCoreDataFetcher) receiver, null, this, 0, 0, 0L);
        }
        return MessengerMsysDbNetworkFetcher.hydrateMessageIsland(
                (MessengerMsysDbNetworkFetcher) receiver, null, this, 0, 0, 0L);
    }
}
