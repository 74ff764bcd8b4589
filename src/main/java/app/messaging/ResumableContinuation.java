/*
 * Serves as one Kotlin coroutine continuation class for many different suspend functions. caseId
 * chooses which function to re-enter, and target holds the object whose method is called. When the
 * coroutine resumes, invokeSuspend stores the incoming result and flags the state. It then calls
 * the chosen suspend method with null for its other arguments and itself as the continuation. The
 * static helpers setResult, resetState and restoreState are the code shown writing the state
 * fields; the reset helpers clear savedIndex and savedArg0 through savedArg3 together.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.facebook.messaging.aibot.botpicker.ugcbot.insights.ugcinsightsfragment.AiBotInsightsService;
import com.facebook.messaging.aibot.memory.graphql.ManageAiMemoryService;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.socialinbox.thread.reply.SocialCueReplyXmaSender;

import dalvik.annotation.optimization.NeverInline;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation extends ContinuationImpl {
    public final int caseId;
    public final Object target;
    /**
     * setResult ORs in the sign bit on every resume and leaves the lower 31 bits untouched.
     */
    public int resumeState;

    public int savedIndex;
    public Object savedArg0;
    public Object savedArg1;
    public Object savedArg2;
    public Object savedArg3;
    /**
     * Receives the latest resume result from setResult. resetState and restoreState leave it as
     * is.
     */
    public Object savedArg4;

    public ResumableContinuation(Object target, Continuation continuation, int caseId) {
        super(continuation);
        this.caseId = caseId;
        this.target = target;
    }

    public static ResumableContinuation create(Object target, Continuation continuation, int caseId) {
        return new ResumableContinuation(target, continuation, caseId);
    }

    @NeverInline
    public static void setResult(Object result, ResumableContinuation m) {
        m.savedArg4 = result;
        m.resumeState |= Integer.MIN_VALUE; // 0x80000000
    }

    @NeverInline
    public static void resetState(ResumableContinuation m) {
        m.savedArg0 = null;
        m.savedArg1 = null;
        m.savedArg2 = null;
        m.savedArg3 = null;
        m.savedIndex = 0;
        m.resumeState = 1;
    }

    @NeverInline
    public static void restoreState(ResumableContinuation m, int index, int state) {
        m.savedArg0 = null;
        m.savedArg1 = null;
        m.savedArg2 = null;
        m.savedArg3 = null;
        m.savedIndex = index;
        m.resumeState = state;
    }

    // Resumes the suspended call selected by caseId
    @Override
    public final Object invokeSuspend(Object result) {
        // Each case passes this continuation back into the suspended method. Its return value,
        // including the COROUTINE_SUSPENDED marker, goes straight back to the caller.
        int id = this.caseId;
        setResult(result, this);
        Object callResult;
        // Ids without a case, such as 0 to 3, go to the default branch and need a CollectorHolder
        // target; any other target makes the cast throw ClassCastException.
        switch (id) {
            case 4:
                return ((AiBotCreationService) this.target).fetchTrendingPersonas(null, this);
            case 5:
                return ((AiBotInsightsService) this.target).A01(null, this);
            case 6:
                return ManageAiMemoryService.A05(null, (ManageAiMemoryService) this.target, null, this);
            case 7:
                return ManageAiMemoryService.A06(null, (ManageAiMemoryService) this.target, null, this);
            case 8:
                return ManageAiMemoryService.A02(null, (ManageAiMemoryService) this.target, null, this);
            case 9:
                return ManageAiMemoryService.A03(null, (ManageAiMemoryService) this.target, null, this);
            case 10:
                return ManageAiMemoryService.A04(null, (ManageAiMemoryService) this.target, null, this);
            case 11:
                return ManageAiMemoryService.A07(null, (ManageAiMemoryService) this.target, null, this);
            case 12:
                return ManageAiMemoryService.A08(null, (ManageAiMemoryService) this.target, null, this);
            case 20:
                return ((CloseFriendsFeedCommentsDataSource) this.target).A03(null, null, null, this, 0);
            case 23:
            // Ids 23 and 28 share one path, as do 49 and 50.
            case 28:
                return ((ContinuationDispatcher3) this.target).emit(null, this);
            case 29:
                return ((EmittingCollector) this.target).emit(null, this);
            case 30:
                // MomentRepositoryImpl results pass through AlphaMath.A1A only when the call
                // finished. A suspension leaves the switch and returns the marker unchanged, so
                // the coroutine machinery waits for the next resume.
                callResult = ((MomentRepositoryImpl) this.target).A0C(null, this);
                if (callResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return AlphaMath.A1A(callResult);
                }
                break;
            case 31:
                callResult = ((MomentRepositoryImpl) this.target).A0D(null, this);
                if (callResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return AlphaMath.A1A(callResult);
                }
                break;
            case 32:
                callResult = ((MomentRepositoryImpl) this.target).A0E(null, this);
                if (callResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return AlphaMath.A1A(callResult);
                }
                break;
            case 33:
                callResult = ((MomentRepositoryImpl) this.target).A0G(null, this);
                if (callResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return AlphaMath.A1A(callResult);
                }
                break;
            case 34:
                callResult = ((MomentRepositoryImpl) this.target).A0I(null, this);
                if (callResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return AlphaMath.A1A(callResult);
                }
                break;
            case 35:
                callResult = ((MomentRepositoryImpl) this.target).A0J(null, this);
                if (callResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return AlphaMath.A1A(callResult);
                }
                break;
            case 36:
                return ((SocialCueReplyXmaSender) this.target).buildSocialCueReply(null, null, this);
            case 41:
                return ((FlowLimiter) this.target).emit(null, this);
            case 48:
                return ((FlowCombiner) this.target).collect(null, this);
            case 49:
            case 50:
                return ((SearchFlow) this.target).collect(null, this);
            default:
                return ((CollectorHolder) this.target).emit(null, this);
        }
        // Reached only from the MomentRepositoryImpl cases, and then it holds COROUTINE_SUSPENDED.
        return callResult;
    }
}
