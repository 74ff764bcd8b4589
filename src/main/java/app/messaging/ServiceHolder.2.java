package app.messaging;

public final class ServiceHolder {
    public final SyncService service;

    public ServiceHolder() {
        // The cast throws ClassCastException if the located instance is not a SyncService.
        this.service = (SyncService) ServiceLocator6.getInstance(131507);
    }
}
