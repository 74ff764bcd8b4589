/*
 * The interface that MuteStatusModel implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface DeviceKeysPageInfo {
    String getDisplayName();
    boolean isMuted();
}
