/*
 * Mutable device description whose model and version start as placeholder strings.
 */
package app.messaging;

public final class DeviceInfo3 {

    public String model;
    public String version;

    public DeviceInfo3() {
        this.model = "Unknown";
        this.version = "0";
    }
}
