/*
 * Charging condition a worker can require: the device charging.
 */
package app.messaging;

public enum ChargingState {
    CHARGING
}
