/*
 * Pairs a DeviceInfo4 value with a string id in two mutable fields.
 */
package app.messaging;

public final class DeviceEntry {
    public DeviceInfo4 device;
    public String id;
}
