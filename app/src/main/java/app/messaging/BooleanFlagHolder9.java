/*
 * Holds a mutable boolean flag that is false after either constructor.
 */
package app.messaging;

public final class BooleanFlagHolder9 {
    public boolean flag;

    public BooleanFlagHolder9() {}

    public BooleanFlagHolder9(int unused) {}
}
