/*
 * Pairs an FXAccessDeviceType with an AccessRequest in public fields, null until set.
 */
package app.messaging;

public final class DeviceTypeHolder {
    public FXAccessDeviceType deviceType;
    public AccessRequest accessRequest;
}
