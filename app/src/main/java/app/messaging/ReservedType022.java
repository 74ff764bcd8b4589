/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType022 {
    public ReservedType022() {}

    public ReservedType022(int i) {}
}
