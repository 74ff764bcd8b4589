/*
 * Carries one TransportController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class TransportControllerWrapper {
    public final TransportController transportController;

    public TransportControllerWrapper(TransportController transportController) {
        this.transportController = transportController;
    }
}
