/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType012 {
    public ReservedType012() {}

    public ReservedType012(int i) {}
}
