/*
 * Singleton one-argument Kotlin function: invoke casts its argument to ActiveState, requires it to
 * be non-null and returns its isActive() result, boxed as an Object.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Function reference to ActiveState.isActive(). */
public final class IsActiveFunction
        extends FunctionReferenceImpl
        implements Function1 {
    public static final IsActiveFunction instance = new IsActiveFunction();

    public IsActiveFunction() {
        super(1, ActiveState.class, "isActive", "isActive()Z", 0);
    }

    @Override
    public Object invoke(Object receiver) {
        ActiveState holder = (ActiveState) receiver;
        Preconditions2.checkNotNullAt(holder, 0);
        return holder.isActive();
    }
}
