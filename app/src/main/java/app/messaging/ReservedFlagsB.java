/*
 * A final class with no fields; its no-arg constructor and its int constructor both have empty
 * bodies.
 */
package app.messaging;

public final class ReservedFlagsB {
    public ReservedFlagsB() {}

    public ReservedFlagsB(int i) {}
}
