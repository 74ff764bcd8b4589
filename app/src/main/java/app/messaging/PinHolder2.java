/*
 * The holder of a pin status.
 */
package app.messaging;

public interface PinHolder2 {
    Pin2 getPinStatus();
}
