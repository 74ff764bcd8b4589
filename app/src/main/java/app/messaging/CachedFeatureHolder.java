/*
 * Looks up a DeviceInfoStore by numeric key at construction and casts it.
 */
package app.messaging;

public final class CachedFeatureHolder {
    public final DeviceInfoStore featureFlags = (DeviceInfoStore) ServiceLocator6.getService(16512);
}
