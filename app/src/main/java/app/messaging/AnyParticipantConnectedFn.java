/*
 * A single shared Function1 that forwards a CallModel to
 * CallModelUtils.isAnyParticipantConnectedOrConnecting and returns the boolean result boxed.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnyParticipantConnectedFn extends FunctionReferenceImpl implements Function1 {
    public static final AnyParticipantConnectedFn INSTANCE = new AnyParticipantConnectedFn();

    public AnyParticipantConnectedFn() {
        super(
            1,
            CallModelUtils.class,
            "isAnyParticipantConnectedOrConnecting",
            "isAnyParticipantConnectedOrConnecting(Lcom/facebook/rsys/call/gen/CallModel;)Z",
            1
        );
    }

    @Override
    public Object invoke(Object model) {
        CallModel callModel = (CallModel)model;
        // A null model fails this check before any call is made.
        Preconditions2.checkNotNull(callModel,0);
        return CallModelUtils.isAnyParticipantConnectedOrConnecting(callModel);
    }
}
