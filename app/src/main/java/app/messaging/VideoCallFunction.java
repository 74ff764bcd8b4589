/*
 * Exposes CallModelUtils.isVideoCall as a shared one-argument Kotlin function. It can then be
 * passed wherever a (CallModel) -> Boolean predicate is expected.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference: (CallModel) -> CallModelUtils.isVideoCall(model)
public final class VideoCallFunction extends FunctionReferenceImpl implements Function1 {
    public static final VideoCallFunction INSTANCE = new VideoCallFunction();

    public VideoCallFunction() {
        super(1, CallModelUtils.class, "isVideoCall", "isVideoCall(Lcom/facebook/rsys/call/gen/CallModel;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        CallModel model = (CallModel) p0;
        // A null model is rejected here, before the predicate runs.
        NullChecks.checkFirstParam(model);
        // The primitive result is returned as one of the two shared Boolean constants.
        return CallModelUtils.isVideoCall(model) ? Boolean.TRUE : Boolean.FALSE;
    }
}
