/*
 * The information about a device, as a device entry keeps it.
 */
package app.messaging;

public class DeviceInfo4 {
}
