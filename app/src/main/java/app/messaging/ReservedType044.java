/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType044 {
    public ReservedType044() {}

    public ReservedType044(int i) {}
}
