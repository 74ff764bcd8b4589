/*
 * Keeps the ServiceLocator7 that ServiceLocator8.lazy(83769) returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderA {

    public final ServiceLocator7 provider = ServiceLocator8.lazy(83769);
}
