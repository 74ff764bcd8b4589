/*
 * Battery conditions a worker can require: the battery not low.
 */
package app.messaging;

public enum BatteryLevel {
    NOT_LOW
}
