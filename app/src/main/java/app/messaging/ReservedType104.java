/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType104 {
    public ReservedType104() {}

    public ReservedType104(int i) {}
}
