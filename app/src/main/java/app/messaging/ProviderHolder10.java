/*
 * Holds two lazy providers created at construction, plus a mutable active flag that starts false.
 */
package app.messaging;

public final class ProviderHolder10 {
    public boolean active;
    public final LazyProvider4 primaryProvider;
    public final LazyProvider4 secondaryProvider;

    public ProviderHolder10() {
        this.primaryProvider = LazyServices.create();
        this.secondaryProvider = ServiceLocator4.create(197457);
    }
}
