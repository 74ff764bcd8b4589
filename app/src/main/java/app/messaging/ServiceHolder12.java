/*
 * Looks up one service in the current scope at construction and casts it; a non-null result of the
 * wrong type throws ClassCastException.
 */
package app.messaging;

public final class ServiceHolder12 {
    public final AppContextHolder service;

    public ServiceHolder12() {
        this.service = (AppContextHolder) ServiceLocator6.getService(ServiceLocatorKeys.currentScope(), 131260);
    }
}
