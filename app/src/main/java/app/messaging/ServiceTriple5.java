/*
 * Resolves the thread provider from ThreadViewHelper and two ServiceLocator8 lookups by numeric
 * id, once per instance, holding all three as final fields.
 */
package app.messaging;

/**
 * Service triple holder
 */
public final class ServiceTriple5 {
    public final ServiceLocator7 threadProvider;
    public final ServiceLocator7 messageProvider;
    public final ServiceLocator7 syncProvider;

    public ServiceTriple5() {
        this.threadProvider = ThreadViewHelper.getThreadProvider();
        this.messageProvider = ServiceLocator8.get(148553);
        this.syncProvider = ServiceLocator8.get(115858);
    }
}
