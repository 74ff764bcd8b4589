/*
 * Kotlin function reference to Boolean.not. invoke unboxes its single argument and returns the
 * boxed negation, and INSTANCE is a shared singleton with no state.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BooleanNotFunction
        extends FunctionReferenceImpl implements Function1 {
    public static final BooleanNotFunction INSTANCE = new BooleanNotFunction();

    public BooleanNotFunction() {
        super(1, boolean.class, "not", "not()Z", 0);
    }

    @Override public Object invoke(Object arg) {
        return Boolean.valueOf(!RuntimeHelpers.unboxBoolean(arg));
    }
}
