/*
 * Holds a lazy provider that ProviderFactory creates for each instance.
 */
package app.messaging;

public final class LazyLoggerHolder {
    public final LazyProvider4 logger = ProviderFactory.createLazyProvider();
}
