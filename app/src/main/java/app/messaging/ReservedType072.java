/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType072 {
    public ReservedType072() {}

    public ReservedType072(int i) {}
}
