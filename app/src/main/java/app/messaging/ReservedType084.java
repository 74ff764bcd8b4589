/*
 * Final class with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class ReservedType084 {
    public ReservedType084() {}

    public ReservedType084(int i) {}
}
