/*
 * Drives six suspend calls from one continuation class, chosen by tag: fetchComments, startCall,
 * suggest, deleteStatus, sendNoise and subscribeToTopics. Every branch first runs
 * storeResultTakeReceiver. That helper records the resumed value, raises the high bit of
 * resumeFlags and yields the receiver, which is cast and called with this object as continuation.
 * Only the suggest branch post-processes a result that did not suspend.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.rtc.rsys.sdk.OrcaRsysSdk;
import com.facebook.messaging.threadview.plugins.floatingpill.aiactionsuggestions.AiActionSuggestionsManager;
import com.facebook.presence.status.deletion.mutator.StatusDeletionMutationUseCase;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeletionSuspendState extends ContinuationImpl {
    /**
     * Final and set once, so every branch keeps the resumed value in resumeValue and reads this
     * field only as the call target.
     */
    public final Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    /**
     * invokeSuspend never reads or writes these nine slots; they live with the continuation across
     * suspensions.
     */
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;
    public Object spilledLocal3;
    public Object spilledLocal4;
    public Object spilledLocal5;
    public Object spilledLocal6;
    public Object spilledLocal7;
    public Object spilledLocal8;

    public DeletionSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Bundles the resume steps so each case is a single expression. The receiver is returned after
     * the flag update, which leaves it unchanged.
     */
    public static Object storeResultTakeReceiver(Object obj, DeletionSuspendState state) {
        state.resumeValue = obj;
        state.resumeFlags |= Integer.MIN_VALUE;
        return state.receiver;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            case 0:
                return CloseFriendsFeedCommentsDataSource.fetchComments(null, (CloseFriendsFeedCommentsDataSource) storeResultTakeReceiver(obj, this), null, null, null, null, null, this);
            case 1:
                return ((OrcaRsysSdk) storeResultTakeReceiver(obj, this)).startCall(null, this);
            case 2:
                Object suggest = ((AiActionSuggestionsManager) storeResultTakeReceiver(obj, this)).suggest(null, null, null, this);
                // A finished result passes through ResultWrapper.throwOnFailure, while
                // COROUTINE_SUSPENDED is returned as is so the suspension reaches the caller.
                if (suggest != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.throwOnFailure(suggest);
                }
                return suggest;
            case 3:
                return ((StatusDeletionMutationUseCase) storeResultTakeReceiver(obj, this)).deleteStatus(null, null, this);
            case 4:
                return HatchNoiseNetworkClient.sendNoise(null, (HatchNoiseNetworkClient) storeResultTakeReceiver(obj, this), null, null, null, this, null);
            // Tag 5, and every other value outside 0 to 4, subscribes to topics.
            default:
                return ((TopicSubscriptionsNetworkService) storeResultTakeReceiver(obj, this)).subscribeToTopics(null, null, null, this);
        }
    }
}
