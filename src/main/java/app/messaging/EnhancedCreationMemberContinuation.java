/*
 * Shared resumption object for two suspend functions, selected by tag. On resume, invokeSuspend
 * records the value in result, flags label, and reenters the selected function with itself as
 * continuation. The function then continues from label and the spilled fields. The receiver is
 * cast to the type that branch needs.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EnhancedCreationMemberContinuation extends ContinuationImpl {

    public final int tag;

    public final Object receiver;

    public Object spilled5;

    public int label;

    public Object result;

    public Object spilled1;

    public Object spilled2;
    public Object spilled4;
    public Object spilled6;
    public Object spilled7;
    public Object spilled8;

    public EnhancedCreationMemberContinuation(Object receiver, Continuation continuation, int tag) {
        super(continuation);
        this.tag = tag;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        // Any nonzero tag resumes buildMemberUpdate; only tag 0 resumes remixQuickCreation.
        if (i != 0) {
            Object buildMemberUpdate = ((MsgrQuicksnapListMemberRemoteDataSource) this.receiver).buildMemberUpdate(null, null, null, this, null, null);
            // Only this branch unwraps. The suspension marker passes back unchanged, and any other
            // value goes through ResultWrapper.unwrapResult.
            if (buildMemberUpdate == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return buildMemberUpdate;
            }
            return ResultWrapper.unwrapResult(buildMemberUpdate);
        }
        // The remix result, suspended or not, is returned as it comes.
        Object remixQuickCreation = ((AiBotEnhancedCreationService) this.receiver).remixQuickCreation(null, null, null, null, null, null, null, this);
        return remixQuickCreation;
    }
}
