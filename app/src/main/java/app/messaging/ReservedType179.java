/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType179 {
    public ReservedType179() {}

    public ReservedType179(int i) {}
}
