/*
 * A final class with no state; both of its constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class ReservedFlagsA {
    public ReservedFlagsA() {}

    public ReservedFlagsA(int i) {}
}
