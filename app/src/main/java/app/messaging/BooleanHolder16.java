/*
 * Holds a mutable boolean flag that is false after either constructor.
 */
package app.messaging;

public final class BooleanHolder16 {
    public boolean flag;

    public BooleanHolder16() {}

    public BooleanHolder16(int unused) {}
}
