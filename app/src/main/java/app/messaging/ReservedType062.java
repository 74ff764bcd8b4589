/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType062 {
    public ReservedType062() {}

    public ReservedType062(int i) {}
}
