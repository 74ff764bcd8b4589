/*
 * Supplies a shared zero-argument Kotlin function that builds a new PouState each time it is
 * invoked.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference: () -> new PouState()
public final class PouConstructorFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * One shared instance; it keeps no receiver or state, so callers can reuse it freely.
     */
    public static final PouConstructorFunction INSTANCE = new PouConstructorFunction();

    public PouConstructorFunction() {
        super(0, PouState.class, "<init>", "<init>()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new PouState();
    }
}
