/*
 * Caches the shared executor from DispatcherProvider once, at class initialization.
 */
package app.messaging;

public abstract class SharedExecutorHolder {
    public static final SharedExecutor sharedExecutor = DispatcherProvider.getSharedExecutor();
}
