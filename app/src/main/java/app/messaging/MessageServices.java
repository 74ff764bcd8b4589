/*
 * Bundles a sender, a listener, a lazily held executor, an atomic-map scheduler and three service
 * locators named logger, provider and cache.
 */
package app.messaging;

public final class MessageServices {
    public ServiceLocator7 logger;
    public Sender sender;
    public LazyValue4 executor;
    public Listener listener;
    public ServiceLocator7 provider;
    public ServiceLocator7 cache;
    public AtomicMap scheduler;
}
