/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType032 {
    public ReservedType032() {}

    public ReservedType032(int i) {}
}
