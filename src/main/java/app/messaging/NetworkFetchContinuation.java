/*
 * Resumption object for two fetcher calls. Each resume stores the incoming value, sets the sign
 * bit of stateBits and re-enters fetchMessageRangeServerState for kind 0 or fetchMessageListPage
 * for any other kind, passing itself and zeros for the numeric parameters.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import kotlin.coroutines.Continuation;

/**
 * Suspension points:
 *   0 - MessengerMsysDbNetworkFetcher.fetchMessageRangeServerState
 *   1 - MessengerMsysDbNetworkFetcher.fetchMessageListPage
 */
public final class NetworkFetchContinuation extends ContinuationImpl {

    public final Object fetcher;

    public final int kind;

    public int stateBits;

    public Object result;

    public long endTime;

    public long startTime;

    public int count;

    public NetworkFetchContinuation(MessengerMsysDbNetworkFetcher fetcher, Continuation completionContinuation, int kind) {
        super(completionContinuation);
        this.kind = kind;
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        // The constructor accepts only a fetcher and the field is final, so this cast back from
        // Object matches for every instance.
        MessengerMsysDbNetworkFetcher fetcher = (MessengerMsysDbNetworkFetcher) this.fetcher;
        if (kind != 0) {
            return MessengerMsysDbNetworkFetcher.fetchMessageListPage(fetcher, this, 0, 0L, 0L);
        }
        return MessengerMsysDbNetworkFetcher.fetchMessageRangeServerState(fetcher, this, 0, 0L, 0L);
    }
}
