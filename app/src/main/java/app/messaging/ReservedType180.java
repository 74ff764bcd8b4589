/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType180 {
    public ReservedType180() {}

    public ReservedType180(int i) {}
}
