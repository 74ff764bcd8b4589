/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType015 {
    public ReservedType015() {}

    public ReservedType015(int i) {}
}
