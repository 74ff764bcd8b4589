/*
 * Resumes one of three static suspend methods, executeModule, fetchStoryDetails or subscribe,
 * after a suspension, chosen by kind. invokeSuspend saves the resumed value, sets the sign bit of
 * resumeLabel and reads receiver once into a local. It hands that receiver to the static call at
 * the position the method expects, with this object as the continuation, and returns the call's
 * result as is.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl.ExecuTorchMLModuleRun;
import com.facebook.messaging.mentions.xma.data.repository.ReshareStoryDetailsRepositoryImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import kotlin.coroutines.Continuation;

public final class ExecuTorchRunContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public int intArg;
    public Object secondArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object firstArg;
    public Object resumeValue;
    public Object thirdArg;

    public int resumeLabel;

    public ExecuTorchRunContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Each static call takes the receiver at its own position: second for executeModule, third
        // for fetchStoryDetails and second for subscribe.
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                return ExecuTorchMLModuleRun.executeModule(null, (ExecuTorchMLModuleRun) obj2, null, null, this, null, null, null, 0);
            case 1:
                return ReshareStoryDetailsRepositoryImpl.fetchStoryDetails(null, null, (ReshareStoryDetailsRepositoryImpl) obj2, null, this);
            default:
                return MDCoreMessageListSubscriptionImpl.subscribe(null, (MDCoreMessageListSubscriptionImpl) obj2, this, null);
        }
    }
}
