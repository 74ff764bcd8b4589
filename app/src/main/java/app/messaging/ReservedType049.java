/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType049 {
    public ReservedType049() {}

    public ReservedType049(int i) {}
}
