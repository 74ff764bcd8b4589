/*
 * Power helpers: whether the device is in power save mode (PowerSaveModeReader reads it).
 */
package app.messaging;

public final class PowerModeUtils {
    private PowerModeUtils() {
    }

    public static boolean readPowerSaveMode() {
        return (Boolean) PowerSaveModeReader.INSTANCE.invoke();
    }
}
