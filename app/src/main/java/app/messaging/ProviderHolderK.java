/*
 * Keeps the ServiceLocator7 that ProviderFactory2.lazy(16449) returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderK {

    public final ServiceLocator7 provider = ProviderFactory2.lazy(16449);
}
