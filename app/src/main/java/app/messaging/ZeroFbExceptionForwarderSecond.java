/*
 * Behaves like ZeroFbExceptionForwarder but in a separate class with its own INSTANCE singleton.
 * invoke casts the first argument to String and the second to Throwable, passes both through
 * Preconditions2, reports them via ZeroExceptionReporter.reportZeroException, and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZeroFbExceptionForwarderSecond extends FunctionReferenceImpl implements Callback2 {
    public static final ZeroFbExceptionForwarderSecond INSTANCE = new ZeroFbExceptionForwarderSecond();

    public ZeroFbExceptionForwarderSecond() {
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
