/*
 * The wrapper of a pin status holder.
 */
package app.messaging;

public interface PinStatusWrapperData {
    default PinHolder2 getPinStatusHolder() {
        return getPinHolder();
    }

    default PinHolder2 getPinHolder() {
        return null;
    }
}
