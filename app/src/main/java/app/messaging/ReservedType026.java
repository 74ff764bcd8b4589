/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType026 {
    public ReservedType026() {}

    public ReservedType026(int i) {}
}
