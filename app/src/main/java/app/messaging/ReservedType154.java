/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType154 {
    public ReservedType154() {}

    public ReservedType154(int i) {}
}
