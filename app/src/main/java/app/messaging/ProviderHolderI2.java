/*
 * Keeps the ServiceLocator7 that ServiceLocator8.lazy(82075) returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderI2 {

    public final ServiceLocator7 provider = ServiceLocator8.lazy(82075);
}
