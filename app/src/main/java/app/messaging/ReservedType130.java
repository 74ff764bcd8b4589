/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType130 {
    public ReservedType130() {}

    public ReservedType130(int i) {}
}
