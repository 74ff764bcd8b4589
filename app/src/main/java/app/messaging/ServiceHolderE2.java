/*
 * Obtains a LazyProvider4 from ServiceLocator4.get(149229) at construction, not from
 * ProviderFactory.
 */
package app.messaging;

public final class ServiceHolderE2 {
    public final LazyProvider4 service;

    public ServiceHolderE2() {
        this.service = ServiceLocator4.get(149229);
    }
}
