/*
 * Resumes one of five suspending calls, picked by continuationTag. Each resume writes the incoming
 * value to result and sets the sign bit of stateBits. It then calls the selected method, passing
 * receiver either as the target of the call or as an argument of a static call. Every other
 * argument is null except this continuation. No branch unwraps the value, so whatever the callee
 * returns, COROUTINE_SUSPENDED included, goes straight back to the caller.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2OneToOneChatResolver;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2Repository;
import com.facebook.messaging.quicksnap.consumption.viewer.composer.sender.msys.MsysQuicksnapReplySender;

/**
 * Tags 0 to 3 select fetchComments, fetchThreadKeyAndSummary, resolveProfile and loadFriendsSuggestions, and
 * every other tag resumes sendReply.
 */
public final class FriendsReplyContinuation extends ContinuationImpl {

    /**
     * Last resumed value, written on every call to invokeSuspend before dispatch.
     */
    public Object result;

    public int stateBits;

    public final int continuationTag;

    /**
     * Six object slots that this class never reads or writes. Any value in them is set and read by
     * code that holds this continuation.
     */
    public Object saved1, saved2, saved3, saved4, saved5, saved6;

    /**
     * Cast according to the tag. A receiver of another type makes that branch throw
     * ClassCastException.
     */
    public final Object receiver;

    public FriendsReplyContinuation(Object receiver, Continuation completion, int continuationTag) {
        super(completion);
        this.continuationTag = continuationTag;
        this.receiver = receiver;
    }

    // Stores the resumed result, flags the state as resuming and hands back the receiver.
    public static Object storeResultAndGetReceiver(Object result, FriendsReplyContinuation continuation) {
        continuation.result = result;
        continuation.stateBits |= 0x80000000;
        return continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the int sign bit keeps the low 31 bits, so 3 becomes 0x80000003.
        this.stateBits |= 0x80000000;
        switch (continuationTag) {
            case 0:
                return ((CloseFriendsFeedCommentsDataSource) receiver).fetchComments(null, null, null, null, this);
            case 1:
                // Here the continuation sits in the fourth slot, with null after it.
                return ImmersiveProfileV2OneToOneChatResolver.fetchThreadKeyAndSummary(null, (ImmersiveProfileV2OneToOneChatResolver) receiver, null, this, null);
            case 2:
                return ImmersiveProfileV2Repository.resolveProfile(null, null, (ImmersiveProfileV2Repository) receiver, null, null, this);
            case 3:
                return ImmersiveProfileV2Repository.loadFriendsSuggestions(null, (ImmersiveProfileV2Repository) receiver, null, this, null);
            default:
                // Static call with the receiver second and the continuation last.
                return MsysQuicksnapReplySender.sendReply(null, (MsysQuicksnapReplySender) receiver, null, null, null, this);
        }
    }

}
