/*
 * Resumes one of five suspend calls chosen by kind: a dashboard load, a VM resolve, setting
 * onboarding completion, writing chat-ready state, or an AI training status fetch for any other
 * kind. invokeSuspend gets the receiver from storeResultAndGet, which first stores the resumed
 * value and flags the resume. It then re-enters the chosen call with itself. Only the status fetch
 * wraps a finished result; the rest return the callee's value unchanged.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.onboarding.HatchOnboardingStateManager;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;

public final class ViewModelActivationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public boolean started;
    public final Object this$0;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    public ViewModelActivationContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * OR-ing the sign bit leaves the low state bits intact, so a label of 3 becomes MIN_VALUE|3.
     * this$0 comes back as an Object for the caller to cast.
     */
    public static Object storeResultAndGet(Object object, ViewModelActivationContinuation continuation) {
        continuation.result = object;
        continuation.label |= Integer.MIN_VALUE;
        return continuation.this$0;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = storeResultAndGet(object, this);
        switch (n2) {
            case 0: {
                return HomebaseDashboardViewModel.loadDashboard((HomebaseDashboardViewModel)object2, this, false);
            } 
            case 1: {
                return ((HatchVmRepository)object2).resolveVm(false, this);
            } 
            case 2: {
                return ((HatchOnboardingStateManager)object2).setOnboardingCompleted(false, this);
            } 
            case 3: {
                return HatchActivationViewModel.writeChatReady((HatchActivationViewModel)object2, this, false);
            } 
            default: 
        }
        Object object3 = ((HatchAiTrainingApi)object2).fetchStatus(false, this);
        // A suspended fetch returns the marker upward unchanged; a completed one is passed to
        // ResultWrapper.wrap.
        if (object3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object3;
        }
        return ResultWrapper.wrap(object3);
    }
}
