/*
 * Holds a mutable boolean flag that is false after either constructor.
 */
package app.messaging;

public final class BooleanHolder17 {
    public boolean flag;

    public BooleanHolder17() {}

    public BooleanHolder17(int unused) {}
}
