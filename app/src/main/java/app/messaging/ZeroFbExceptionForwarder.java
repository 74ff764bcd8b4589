/*
 * Provides one shared singleton two-argument function reference. invoke passes its String and
 * Throwable arguments through Preconditions2, then hands them to
 * ZeroExceptionReporter.reportZeroException and returns Unit. The superclass receives the arity,
 * owner class, name and JVM descriptor for Kotlin reflection.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZeroFbExceptionForwarder extends FunctionReferenceImpl implements Callback2 {
    public static final ZeroFbExceptionForwarder INSTANCE = new ZeroFbExceptionForwarder();

    public ZeroFbExceptionForwarder() {
        super(2, ZeroExceptionReporter.class, "handleZeroFbException", "handleZeroFbException(Ljava/lang/String;Ljava/lang/Throwable;)V", 1);
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Preconditions2.requireNonNull(p);
        Preconditions2.requireNonNullValue(p2);
        ZeroExceptionReporter.reportZeroException((String) p, (Throwable) p2);
        return Unit.INSTANCE;
    }
}
