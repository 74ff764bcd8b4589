/*
 * The holder of a pin status.
 */
package app.messaging;

public interface PinHolder2 {
    default Pin2 getPinStatus() {
        return getPin();
    }

    default Pin2 getPin() {
        return null;
    }
}
