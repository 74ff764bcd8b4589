/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType146 {
    public ReservedType146() {}

    public ReservedType146(int i) {}
}
