/*
 * Turns a nullable vibration amplitude into the int VibrationEffect takes: -1, the device default
 * amplitude, when none is given.
 */
package app.messaging;

public final class AmplitudeUtils {
    private AmplitudeUtils() {
    }

    public static int intOrMinusOne(Number amplitude) {
        return amplitude != null ? amplitude.intValue() : -1;
    }
}
