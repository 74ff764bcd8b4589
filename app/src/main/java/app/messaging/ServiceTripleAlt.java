/*
 * Performs the same three lookups as ServiceTriple5, with the same ids and in the same order,
 * storing them as thread, message and sync providers.
 */
package app.messaging;

/**
 * Alternative service triple holder
 */
public final class ServiceTripleAlt {
    public final ServiceLocator7 threadProvider;
    public final ServiceLocator7 messageProvider;
    public final ServiceLocator7 syncProvider;

    public ServiceTripleAlt() {
        this.threadProvider = ThreadViewHelper.getThreadProvider();
        this.messageProvider = ServiceLocator8.get(148553);
        this.syncProvider = ServiceLocator8.get(115858);
    }
}
