/*
 * Keeps the MapHolderStore given at construction in the final field store.
 */
package app.messaging;

public final class DeviceInfoStoreHolder {
    public final MapHolderStore store;

    public DeviceInfoStoreHolder(MapHolderStore mapHolderStore) {
        this.store = mapHolderStore;
    }
}
