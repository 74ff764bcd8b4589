/*
 * Also behaves like ZeroFbExceptionForwarder. Its stateless singleton describes the referenced
 * function to the superclass with arity two. On invoke it hands the String and Throwable, after
 * the Preconditions2 calls, to ZeroExceptionReporter.reportZeroException and returns Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZeroFbExceptionForwarderThird extends FunctionReferenceImpl implements Callback2 {
    public static final ZeroFbExceptionForwarderThird INSTANCE = new ZeroFbExceptionForwarderThird();

    public ZeroFbExceptionForwarderThird() {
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
