/*
 * Exposes CallModelUtils.isSelfInConnectedState as a shared one-argument Kotlin function. It can
 * then be passed wherever a (CallModel) -> Boolean predicate is expected.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference: (CallModel) -> CallModelUtils.isSelfInConnectedState(model)
public final class SelfConnectedStateFunction extends FunctionReferenceImpl implements Function1 {
    public static final SelfConnectedStateFunction INSTANCE = new SelfConnectedStateFunction();

    public SelfConnectedStateFunction() {
        super(1, CallModelUtils.class, "isSelfInConnectedState", "isSelfInConnectedState(Lcom/facebook/rsys/call/gen/CallModel;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        CallModel model = (CallModel) p0;
        // A null model is rejected here, before the predicate runs.
        NullChecks.checkFirstParam(model);
        // The primitive result is returned as one of the two shared Boolean constants.
        return CallModelUtils.isSelfInConnectedState(model) ? Boolean.TRUE : Boolean.FALSE;
    }
}
