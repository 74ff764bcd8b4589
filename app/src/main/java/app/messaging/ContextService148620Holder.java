/*
 * Resolves a LazyService from ServiceLocator using the AppContextProvider context and a fixed key.
 */
package app.messaging;

public final class ContextService148620Holder {
    public final LazyService service = ServiceLocator.getWithContext(AppContextProvider.get(), 148620);
}
