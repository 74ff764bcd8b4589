/*
 * Mutable holder whose Boolean and Integer both start null under either constructor.
 */
package app.messaging;

public final class BooleanIntegerHolder {
    public Boolean flag;
    public Integer count;

    public BooleanIntegerHolder() {
    }

    public BooleanIntegerHolder(final int n) {
    }
}
