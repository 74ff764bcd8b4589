package app.messaging;

public final class ServiceHolder16 {
    public final SyncService service;

    public ServiceHolder16() {
        // The cast throws ClassCastException if the located instance is not a SyncService.
        this.service = (SyncService) ServiceLocator6.getInstance(131507);
    }
}
