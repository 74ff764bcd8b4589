/*
 * Wraps CallModelUtils.isVideoCall as a Kotlin one-argument function reference, so it can be
 * passed wherever a Function1 is expected, with INSTANCE as a shared copy. invoke casts its
 * argument to CallModel, checks it as parameter 0, and boxes the result.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VideoCallPredicate extends FunctionReferenceImpl implements Function1 {
    public static final VideoCallPredicate INSTANCE = new VideoCallPredicate();

    public VideoCallPredicate() {
        super(1, CallModelUtils.class, "isVideoCall", "isVideoCall(Lcom/facebook/rsys/call/gen/CallModel;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object receiver) {
        CallModel callModel = (CallModel) receiver;
        Preconditions2.checkNotNullAt(callModel, 0);
        return Boolean.valueOf(CallModelUtils.isVideoCall(callModel));
    }
}
