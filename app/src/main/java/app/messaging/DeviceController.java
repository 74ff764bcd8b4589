package app.messaging;

/**
 * The controller of a device (held by DeviceControllerWrapper).
 */
public interface DeviceController {
}
