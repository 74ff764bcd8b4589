/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType024 {
    public ReservedType024() {}

    public ReservedType024(int i) {}
}
