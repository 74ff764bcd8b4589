/*
 * The app on this device whose account store a cross-app access request reads.
 */
package app.messaging;

public enum FXAccessDeviceType {
    FACEBOOK,
    INSTAGRAM,
    INSTAGRAM_WITH_LITE_PROVIDER
}
