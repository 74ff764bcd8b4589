/*
 * Keeps the ServiceLocator7 that ProviderFactory2.lazy(16512) returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderH22 {

    public final ServiceLocator7 provider = ProviderFactory2.lazy(16512);
}
