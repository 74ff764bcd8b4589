/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType010 {
    public ReservedType010() {}

    public ReservedType010(int i) {}
}
