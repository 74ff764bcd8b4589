/*
 * Fetches a ContextualParser from ServiceLocator5 once, in the constructor, and keeps it final.
 */
package app.messaging;

/** Holder for the located service. */
public final class ServiceLocatorHolder2 {
    public final ContextualParser locatedService;

    public ServiceLocatorHolder2() {
        this.locatedService = (ContextualParser) ServiceLocator5.getService(131320);
    }

}
