/*
 * Fetches a RegisteredService from ServiceLocator5 once and casts it; a wrong type throws
 * ClassCastException.
 */
package app.messaging;

public final class DzcHolder {

    public final RegisteredService service;

    public DzcHolder() {
        service = (RegisteredService) ServiceLocator5.getInstance(230830);
    }
}
