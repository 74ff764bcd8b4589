/*
 * The wrapper of a pin status holder.
 */
package app.messaging;

public interface PinStatusWrapperData {
    PinHolder2 getPinStatusHolder();
}
