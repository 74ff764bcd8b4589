/*
 * A final class without fields, whose two constructors, one taking an int, do nothing.
 */
package app.messaging;

public final class ReservedHandlerA {
    public ReservedHandlerA() {}

    public ReservedHandlerA(int i) {}
}
