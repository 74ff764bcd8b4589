/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType093 {
    public ReservedType093() {}

    public ReservedType093(int i) {}
}
