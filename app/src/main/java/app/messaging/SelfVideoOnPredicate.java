/*
 * Lets code that takes a Kotlin Function1 over CallModel use the self-video check through the
 * single shared INSTANCE. invoke casts its argument to CallModel and passes it to
 * Preconditions2.checkNotNull before delegating, so an argument of the wrong type fails with
 * ClassCastException.
 */
package app.messaging;

import com.facebook.rsys.call.gen.CallModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared reference to the static CallModelUtils.isSelfVideoOn. invoke returns that boolean boxed
 * as an Object.
 */
public final class SelfVideoOnPredicate extends FunctionReferenceImpl implements Function1 {
    public static final SelfVideoOnPredicate INSTANCE = new SelfVideoOnPredicate();

    public SelfVideoOnPredicate() {
        super(1, CallModelUtils.class, "isSelfVideoOn", "isSelfVideoOn(Lcom/facebook/rsys/call/gen/CallModel;)Z", 1);
    }

    @Override
    public Object invoke(Object value) {
        CallModel model = (CallModel) value;
        Preconditions2.checkNotNull(model);
        return CallModelUtils.isSelfVideoOn(model);
    }
}
