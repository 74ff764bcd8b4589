/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType021 {
    public ReservedType021() {}

    public ReservedType021(int i) {}
}
