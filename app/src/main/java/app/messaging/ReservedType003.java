/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType003 {
    public ReservedType003() {}

    public ReservedType003(int i) {}
}
