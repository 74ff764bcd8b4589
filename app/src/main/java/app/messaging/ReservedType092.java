/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType092 {
    public ReservedType092() {}

    public ReservedType092(int i) {}
}
