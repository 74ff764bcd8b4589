/*
 * Gets a Provider4 from ContextualProviderFactory for the current app context and a fixed key,
 * kept final.
 */
package app.messaging;

public final class LazyRegistryHolderG  {
    public final Provider4 registry = ContextualProviderFactory.getService(AppContextProvider.get(), 115062);
}
