/*
 * Holds one lazy provider built by ProviderFactory from a fixed id.
 */
package app.messaging;

public final class ServiceHolder22 {
    public final LazyProvider4 getService = ProviderFactory.create(229395);
}
