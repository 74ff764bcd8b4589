/*
 * Keeps the ServiceLocator7 that ThreadViewHelper.getCoreProvider() returns at construction.
 */
package app.messaging;

public final class ProviderHolderO3 {

    public final ServiceLocator7 provider = ThreadViewHelper.getCoreProvider();
}
