package app.messaging;

public final class IntValueHolder {

    /**
     * Signed 32-bit; adding 1 to 2147483647 wraps to -2147483648.
     */
    public int intValue;
}
