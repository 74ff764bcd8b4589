/*
 * Reports six boolean network-use conditions: background, cellular and Wi-Fi permission, metered,
 * roaming and private mode.
 */
package app.messaging;

public abstract interface ConnectionFlags {

    // Boolean properties
    public abstract boolean isBackgroundAllowed();
    public abstract boolean isCellularAllowed();
    public abstract boolean isMetered();
    public abstract boolean isRoaming();
    public abstract boolean isWifiAllowed();
    public abstract boolean isPrivateMode();
}
