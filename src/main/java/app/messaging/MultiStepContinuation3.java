/*
 * Resume state for four suspending calls, chosen by kind. On resume it records the result, sets
 * the sign bit of label to mark a resume, and re-enters the chosen call with itself as the
 * continuation. The five savedState slots are not touched here. They are public so the re-entered
 * call can keep values across its suspension points.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.quickpromotion.ondemand.OnDemandControllerManager;
import com.facebook.quickpromotion.sdk.controllers.QPSdkOnDemandSurfaceController;
import kotlin.coroutines.Continuation;

public final class MultiStepContinuation3
extends ContinuationImpl {
    public int label;
    public Object savedState1;
    public Object savedState2;
    public Object savedState3;
    public Object savedState4;
    public Object savedState5;
    public Object result;
    public final int kind;
    public final Object receiver;

    public MultiStepContinuation3(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.receiver = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.kind;
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Case 2 has no body and falls out to observeOwner, which takes this continuation first
        // rather than last. The default branch runs only for kinds above 2.
        switch (n) {
            default: {
                return ((MutableStateHolder)this.receiver).collect(null, this);
            }
            case 0: {
                return OnDemandControllerManager.fetchDefinition(null, null, (OnDemandControllerManager)this.receiver, null, this);
            }
            case 1: {
                return ((QPSdkOnDemandSurfaceController)this.receiver).loadSurface(null, null, null, null, null, this);
            }
            case 2: 
        }
        return ManagerOwner.observeOwner(this, null, (ManagerOwner)this.receiver);
    }
}
