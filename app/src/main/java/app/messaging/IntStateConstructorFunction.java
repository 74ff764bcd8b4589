/*
 * Supplies a shared zero-argument Kotlin function that builds a fresh IntState with an initial
 * value of 0 on every call.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference: () -> new IntState(0)
public final class IntStateConstructorFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * One shared instance; it keeps no receiver or state, so callers can reuse it freely.
     */
    public static final IntStateConstructorFunction INSTANCE = new IntStateConstructorFunction();

    public IntStateConstructorFunction() {
        super(0, IntState.class, "<init>", "<init>()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new IntState(0);
    }
}
