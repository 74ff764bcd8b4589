/*
 * Continuation for three suspend functions picked by kind. Kind 0 re-enters the candidate order's
 * static orderCandidates, kind 1 the server friend reader's fetchFriends, and any other value its
 * fetchMoreFriends. Each resumption stores the delivered result and sets the sign bit of stateBits
 * before calling, and it returns the callee's value as it is.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapServerFriendReader;

import kotlin.coroutines.Continuation;

public final class CandidateOrderReaderContinuation extends ContinuationImpl {
    public int savedIndex;
    public int savedCount;
    public int stateBits;
    public Object savedState;
    public Object savedResult;
    public Object result;
    public final int kind;
    public final Object receiver;

    public CandidateOrderReaderContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object obj2 = this.receiver;
        if (i == 0) {
            return MsgrQuicksnapCandidateOrder.orderCandidates((MsgrQuicksnapCandidateOrder) obj2, this, 0);
        }
        // Kinds 2, 3 or a negative value all take fetchMoreFriends; only kind 1 falls through to
        // fetchFriends.
        if (i != 1) {
            return ((MsgrQuicksnapServerFriendReader) obj2).fetchMoreFriends(this);
        }
        return ((MsgrQuicksnapServerFriendReader) obj2).fetchFriends(this);
    }
}
