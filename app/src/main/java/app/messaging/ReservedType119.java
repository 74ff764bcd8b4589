/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType119 {
    public ReservedType119() {}

    public ReservedType119(int i) {}
}
