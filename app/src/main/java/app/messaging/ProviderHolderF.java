/*
 * Keeps the ServiceLocator7 that ProviderFactory2.lazy(81957) returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderF {

    public final ServiceLocator7 provider = ProviderFactory2.lazy(81957);
}
