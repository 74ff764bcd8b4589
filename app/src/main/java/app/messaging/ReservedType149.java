/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType149 {
    public ReservedType149() {}

    public ReservedType149(int i) {}
}
