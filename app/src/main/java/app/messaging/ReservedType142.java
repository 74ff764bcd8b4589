/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType142 {
    public ReservedType142() {}

    public ReservedType142(int i) {}
}
