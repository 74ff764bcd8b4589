/*
 * Performs the thread-provider lookup and the two ServiceLocator8 lookups used by the triple
 * holders, plus a fourth ServiceLocator8 lookup, all once at construction.
 */
package app.messaging;

/**
 * Service quad holder
 */
public final class ServiceQuad2 {
    public final ServiceLocator7 first;
    public final ServiceLocator7 second;
    public final ServiceLocator7 third;
    public final ServiceLocator7 fourth;

    public ServiceQuad2() {
        this.first = ThreadViewHelper.getThreadProvider();
        this.second = ServiceLocator8.get(148553);
        this.third = ServiceLocator8.get(115858);
        this.fourth = ServiceLocator8.get(148556);
    }
}
