/*
 * Keeps the ServiceLocator7 that ServiceLocator8.lazy(83586) returns when this holder is built.
 */
package app.messaging;

public final class ProviderHolderR3 {

    public final ServiceLocator7 provider = ServiceLocator8.lazy(83586);
}
