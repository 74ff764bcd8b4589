/*
 * Supplies a shared zero-argument Kotlin function that builds a new PovState each time it is
 * invoked.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference: () -> new PovState()
public final class PovConstructorFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * One shared instance; it keeps no receiver or state, so callers can reuse it freely.
     */
    public static final PovConstructorFunction INSTANCE = new PovConstructorFunction();

    public PovConstructorFunction() {
        super(0, PovState.class, "<init>", "<init>()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new PovState();
    }
}
