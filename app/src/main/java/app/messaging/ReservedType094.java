/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType094 {
    public ReservedType094() {}

    public ReservedType094(int i) {}
}
