/*
 * The store of device info maps that a DeviceInfoStoreHolder keeps.
 */
package app.messaging;

public interface MapHolderStore {
}
