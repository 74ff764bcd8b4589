/*
 * Holds no state; the int passed to the second constructor is never stored.
 */
package app.messaging;

public final class ReservedFlagsC {
    public ReservedFlagsC() {}

    public ReservedFlagsC(int i) {}
}
