/*
 * What subscribing to a wearable device's data gives back: whether the device's monitor can be
 * reached.
 */
package app.messaging;

public interface MonitorHandleType {
    boolean isAvailable();
}
