/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType067 {
    public ReservedType067() {}

    public ReservedType067(int i) {}
}
