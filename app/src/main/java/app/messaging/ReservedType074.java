/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType074 {
    public ReservedType074() {}

    public ReservedType074(int i) {}
}
