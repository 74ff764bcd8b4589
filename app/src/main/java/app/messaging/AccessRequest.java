/*
 * A cross-app access request: DeviceTypeHolder keeps one beside the app (FXAccessDeviceType) whose
 * account store it reads. Its holders only store it.
 */
package app.messaging;

public final class AccessRequest {
}
