package app.messaging;

public final class ShortValueHolder {

    /**
     * Signed 16-bit: holds -32768 to 32767; starts at 0.
     */
    public short shortValue;
}
