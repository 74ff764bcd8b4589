/*
 * A single shared Function1 that forwards a non-null CallModel to
 * CallModelUtils.getConnectedParticipants with the flag true and returns its list.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectedParticipantsGetter extends FunctionReferenceImpl implements Function1 {
    public static final ConnectedParticipantsGetter INSTANCE = new ConnectedParticipantsGetter();

    public ConnectedParticipantsGetter() {
        // Passes arity 1, the owner class, the name and the JVM signature of the referenced
        // function.
        super(1, CallModelUtils.class, "getConnectedParticipants", "getConnectedParticipants(Lcom/facebook/rsys/call/gen/CallModel;Z)Ljava/util/List;", 1);
    }

    @Override
    public Object invoke(Object model) {
        CallModel callModel = (CallModel) model;
        Preconditions2.checkNotNull(callModel, 0);
        return CallModelUtils.getConnectedParticipants(callModel, true);
    }
}
