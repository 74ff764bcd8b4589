/*
 * Looks up service 181011 in ServiceLocator5 and casts it to ScopedService.
 */
package app.messaging;

public final class ScopedServiceHolder {

    public final ScopedService value = (ScopedService) ServiceLocator5.getService(181011);
}
