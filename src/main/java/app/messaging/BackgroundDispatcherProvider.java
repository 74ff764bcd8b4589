/*
 * Wraps a dispatcher limited to parallelism 1, so its tasks run one at a time, in a
 * CoroutineRunner after a non-null check.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class BackgroundDispatcherProvider {
    @NeverInline
    public static final CoroutineRunner getBackgroundDispatcher() {
        TaskDispatcher dispatcher = DispatcherProvider.get().limitedParallelism(1, null);
        Preconditions2.requireNonNullValue(dispatcher);
        return CoroutineRunnerFactory.create(dispatcher);
    }
}
