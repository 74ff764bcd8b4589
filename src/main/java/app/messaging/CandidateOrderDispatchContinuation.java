/*
 * Continuation that routes resumptions by kind to one of three suspend functions. Kind 0 re-enters
 * the close friends feed view model's static loadFeed, kind 1 the candidate order's static
 * rankCandidates, and any other value the hide-from picker view model's saveAudience. Before the
 * call it keeps the delivered result and sets the sign bit of stateBits.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;

import kotlin.coroutines.Continuation;

public final class CandidateOrderDispatchContinuation extends ContinuationImpl {
    public int savedIndex;
    public int stateBits;
    public Object savedState;
    public Object result;
    public final int kind;
    public final Object receiver;

    public CandidateOrderDispatchContinuation(Object obj, Continuation continuation, int i) {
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
            return CloseFriendsFeedViewModel.loadFeed((CloseFriendsFeedViewModel) obj2, null, this, 0);
        }
        // Every kind other than 0 and 1 lands here. For example, kind 2 and kind -1 both call
        // saveAudience.
        if (i != 1) {
            return ((HideFromPickerViewModel) obj2).saveAudience(this);
        }
        // Reached only for kind 1, so the receiver must be the candidate order object.
        return MsgrQuicksnapCandidateOrder.rankCandidates((MsgrQuicksnapCandidateOrder) obj2, this, 0);
    }
}
