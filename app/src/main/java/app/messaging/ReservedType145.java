/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType145 {
    public ReservedType145() {}

    public ReservedType145(int i) {}
}
