/*
 * The device class that DeviceTierClassifier works out from total memory and core count.
 */
package app.messaging;

public enum DeviceTier {
    LOW_END,
    MID_END,
    HIGH_END
}
