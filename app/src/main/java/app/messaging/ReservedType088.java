/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType088 {
    public ReservedType088() {}

    public ReservedType088(int i) {}
}
