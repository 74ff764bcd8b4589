/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType137 {
    public ReservedType137() {}

    public ReservedType137(int i) {}
}
