/*
 * Each invoke builds a new single-thread ExecutorService, so a caller that invokes it twice owns
 * two executors and must shut each down itself.
 */
package app.messaging;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to Executors.newSingleThreadExecutor().
public final class SingleThreadExecutorFactory extends FunctionReferenceImpl implements Function0 {
    public static final SingleThreadExecutorFactory INSTANCE = new SingleThreadExecutorFactory();

    public SingleThreadExecutorFactory() {
        // The owner, name and signature are metadata only; invoke calls the method directly rather
        // than through them.
        super(0, Executors.class, "newSingleThreadExecutor", "newSingleThreadExecutor()Ljava/util/concurrent/ExecutorService;", 0);
    }

    @Override
    public final Object invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
