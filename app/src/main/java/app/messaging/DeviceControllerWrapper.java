/*
 * Carries one DeviceController reference, fixed at construction and exposed as a final field.
 */
package app.messaging;

public final class DeviceControllerWrapper {
    public final DeviceController deviceController;

    public DeviceControllerWrapper(DeviceController deviceController) {
        this.deviceController = deviceController;
    }
}
